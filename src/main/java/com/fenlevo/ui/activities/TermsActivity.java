/*
 * Shows the terms text from a string resource with its web addresses made clickable, plus a view
 * that opens the full terms page in another app. Back and submit both close the screen.
 */
package com.fenlevo.ui.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.util.Linkify;
import android.view.View;

import com.fenlevo.R;
import com.fenlevo.databinding.TermsBinding;

/**
 *  show terms and condition
 */
public class TermsActivity extends AppCompatActivity {
    TermsBinding binding;

    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.back:
            case R.id.submit:
                finish();
                break;
            case R.id.termCondiView:
                // ACTION_VIEW hands the address to an app that handles web links; startActivity
                // throws ActivityNotFoundException if none can.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://docs.example/terms"));
                startActivity(intent);
                break;

            default:
                break;
        }

    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the dialog_rate_card layout, which holds the toolbar and docText used below.
        binding = DataBindingUtil.setContentView(this, R.layout.dialog_rate_card);
        binding.toolbar.title.setText(getResources().getString(R.string.process_and_terms_amp_conditions));
        binding.docText.setText(getResources().getString(R.string.terms));
        // Runs after setText, because Linkify scans the text already in the view.
        Linkify.addLinks(binding.docText, Linkify.WEB_URLS);
    }

}
