/*
 * Shows a page hosted on the server inside a WebView. The constructor fixes the page address.
 * onCreate configures the WebView, loads the address after passing it through
 * AppController.toServer, and installs a client that shows a progress dialog while each page
 * loads. A back press steps through the WebView history before leaving, while the toolbar's back
 * view closes the screen at once.
 */
package com.fenlevo.ui.activities;

import android.app.ProgressDialog;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fenlevo.AppController;
import com.fenlevo.R;
import com.fenlevo.databinding.WebViewBinding;

public class AdvertisingActivity extends MediaActivity {
    /**
     * Set once in the constructor and loaded only after AppController.toServer has transformed it.
     */
    String url;
    /**
     * Null until onCreate assigns it; onBackPressed dereferences it.
     */
    WebViewBinding binding;

    public AdvertisingActivity() {
        this.url = "http://www.cargolink.example/premiumListing.php";
    }

    /**
     * Performs onBackPressed Event
     */
    @Override
    public void onBackPressed() {
        // Pages reached through links inside the WebView are undone one at a time. Only when no
        // history is left does the default handling finish the activity.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Performs Onclick Event
     *
     * @param view the clicked view
     **/
    public void onClick(View view) {
        // Only back is handled, and it finishes the activity directly, skipping the WebView
        // history that onBackPressed walks.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }


    @Override
    protected void onCreate(Bundle context) {
        super.onCreate(context);

        binding = DataBindingUtil.
                setContentView(this, R.layout.advertise);

        binding.toolbar.title.setText(getResources().getString(R.string.Advertising));
        WebSettings settings = binding.webView.getSettings();
        // JavaScript and DOM storage are switched on so that the hosted page's scripts and web
        // storage can run.
        settings.setJavaScriptEnabled(true);
        binding.webView.setScrollBarStyle(0);
        settings.setDomStorageEnabled(true);
        // NARROW_COLUMNS asks the WebView to keep text columns no wider than the screen where
        // possible, while the wide viewport lets the page declare its own viewport width.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setUseWideViewPort(true);
        binding.webView.loadUrl(AppController.toServer(this.url));
        binding.webView.getSettings().setCacheMode(2);
        binding.webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        // Replaces the WebView's default user agent, so the server receives this fixed browser
        // identity instead.
        binding.webView.getSettings().setUserAgentString("Mozilla/5.0 (iPhone; U; CPU like Mac OS X; en) AppleWebKit/420+ (KHTML, like Gecko) Version/3.0 Mobile/1A543a Safari/419.3");
        binding.webView.setLayerType(1, null);

        // A single dialog serves every page load: onPageStarted shows it and onPageFinished
        // dismisses it. Because it is cancelable, the user can close it with back or a tap outside
        // while loading continues.
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading.......");
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(true);

        // Installing a WebViewClient keeps link navigation inside this WebView instead of handing
        // URLs to another app.
        binding.webView.setWebViewClient(new WebViewClient() {
            /**
             * Performs onPageFinished Event
             *
             * @param view contains web view
             * @param url  contains URL of the page
             **/
            public void onPageFinished(WebView view, String url) {
                // Logs each finished URL under the tag Load, then hides the dialog.
                Log.i("Load", "Finished loading URL: " + url);
                progressDialog.dismiss();
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }

            /**
             * Performs onPageStarted Event
             *
             * @param view contains web view
             * @param url  contains URL of the page
             **/
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Runs at the start of every page load, including link taps, so the dialog
                // reappears on each navigation.
                progressDialog.show();
            }
        });
    }
}
