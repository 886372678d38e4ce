/*
 * Shows an uploaded document whose location arrives in the "path" extra. PDF and DOC addresses
 * load in a WebView through the Google Docs viewer, and anything else loads as an image with
 * Glide. A shared progressDialog is shown when loading starts and is dismissed by PdfWebViewClient
 * when a page finishes, or straight away for images.
 */
package com.fenlevo.ui.activities;

import android.app.ProgressDialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bumptech.glide.Glide;
import com.fenlevo.R;
import com.fenlevo.databinding.QuotationDialogBinding;

public class ShowPdfActivity extends MediaActivity {
    QuotationDialogBinding binding;
    ProgressDialog progressDialog;

    private void loadDocument(String pathName, WebView webview){
        webview.setWebViewClient(new PdfWebViewClient());
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setUseWideViewPort(true);
        webview.getSettings().setSupportZoom(true);
        webview.getSettings().setLoadsImagesAutomatically(true);
        webview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webview.getSettings().setBuiltInZoomControls(true);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading");
        progressDialog.setCancelable(true);
        progressDialog.show();
        // The extension can match anywhere in the text, so "a.docx" and "file.pdf?x=1" also go to
        // the viewer.
        if (pathName.contains(".pdf") || pathName.contains(".doc"))
            webview.loadUrl("https://docs.google.com/viewer?url=" + pathName);
        else {
            Glide.with(ShowPdfActivity.this).load(pathName).into(binding.quotationImage);
            // Dismissed right after the image load starts, so it does not wait for Glide to
            // finish.
            progressDialog.dismiss();
        }

    }

    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.close:
                finish();
                break;
        }

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.show_pdf_layout);
        String path = getIntent().getStringExtra("path");
        // An empty path only shows a toast and leaves the WebView's visibility as the layout set
        // it.
        if (path.length() > 0) {
            binding.webview.setVisibility(View.VISIBLE);
            loadDocument(path, binding.webview);
        } else
            showToast(ShowPdfActivity.this, "No Document Uploaded");
    }
    public class PdfWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            progressDialog.show();
            // Returning false lets the WebView load the new address itself; the dialog reappears
            // for each navigation until onPageFinished.
            return false;
        }

        @Override
        public void onPageFinished(WebView view, String url){
            super.onPageFinished(view, url);
            progressDialog.dismiss();
        }
    }
}
