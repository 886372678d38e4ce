/*
 * Shows the image whose URL arrives in the "url" Intent extra.
 */
package com.fenlevo.ui.activities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fenlevo.R;
import com.fenlevo.databinding.LoadImageBinding;
import com.fenlevo.ui.glide.GlideHelper;

public class ImageViewActivity extends MediaActivity {
    LoadImageBinding binding;
    String imageUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_image_view);
        // Without the extra nothing is loaded and the image view stays empty. With it, Glide
        // caches the image on disk and shows the logo both while loading and on failure.
        if(getIntent().hasExtra("url")){
            imageUrl = getIntent().getStringExtra("url");
        GlideHelper.with(getApplicationContext()).load(imageUrl).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.logo).error(R.drawable.logo).into(binding.loadImage);
    }
    }
}
