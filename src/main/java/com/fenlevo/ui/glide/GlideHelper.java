package com.fenlevo.ui.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Entry point for image loading; hands the context on to Glide.
 */
public class GlideHelper {

    public static RequestManager with(Context context) {
        return Glide.with(context);
    }
}
