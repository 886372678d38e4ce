/*
 * Shows a web page with JavaScript enabled, loading the address passed in the "url" intent extra;
 * without that extra the url field is still null when loadUrl is called.
 */
package com.fenlevo.ui.activities;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.fenlevo.R;
import com.fenlevo.databinding.MapViewBinding;

public class MapActivity extends AppCompatActivity {
    MapViewBinding binding;
    String url;

    @Override
    @SuppressLint({"SetJavaScriptEnabled"})
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_map);
        if (getIntent().hasExtra("url")) {
            this.url = getIntent().getStringExtra("url");
        }
        this.binding.mapView.getSettings().setJavaScriptEnabled(true);
        this.binding.mapView.loadUrl(this.url);
    }
}
