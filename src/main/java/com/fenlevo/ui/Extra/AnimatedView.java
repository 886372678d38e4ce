package com.fenlevo.ui.Extra;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The view of the locating screen's animation slot (LocatingAnimationBinding.animView). Only the
 * constructor the layout inflater calls is needed.
 */
public class AnimatedView extends View {

    public AnimatedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
