/*
 * Static helpers that add dividers to a RecyclerView and load images into an ImageView with Glide.
 */
package com.fenlevo.ui.images;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fenlevo.R;
import com.fenlevo.ui.Extra.DividerItemDecoration;
import com.fenlevo.ui.glide.GlideHelper;

public class ImageLoader {

    public static void addDivider(RecyclerView recyclerView, int orientation, Drawable divider) {
        recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), orientation, divider));
    }

    /**
     * A null URL sets the launcher icon at once without Glide; otherwise Glide loads the URL with
     * disk caching of all versions and shows the same icon while loading and on failure.
     */
    public static void loadImage(ImageView view, String imageUrl) {
        if (imageUrl == null) {
            view.setImageResource(R.mipmap.ic_launcher);
            return;
        }
        GlideHelper.with(view.getContext()).load(imageUrl).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).into(view);
    }

    /**
     * Works like loadImage, with the imo drawable in place of the launcher icon.
     */
    public static void loadImageWithFallback(ImageView view, String imageUrl) {
        if (imageUrl == null) {
            view.setImageResource(R.drawable.imo);
            return;
        }
        GlideHelper.with(view.getContext()).load(imageUrl).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.imo).error(R.drawable.imo).into(view);
    }
}
