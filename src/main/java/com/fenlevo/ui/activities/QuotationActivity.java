/*
 * Shows a quotation screen with two swipeable tabs, Book Load and Book Vehicle, each backed by its
 * own fragment in a TabPagerAdapter. onCreate links the tab strip to the pager, adds the fragments
 * in display order, and then attaches the adapter. The only click handled is the back button,
 * which closes the screen.
 */
package com.fenlevo.ui.activities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.fenlevo.R;
import com.fenlevo.databinding.TabsBinding;
import com.fenlevo.ui.adapters.TabPagerAdapter;
import com.fenlevo.ui.fragments.BookLoadQuotationFragment;
import com.fenlevo.ui.fragments.BookVehicleFragment;

public class QuotationActivity extends MediaActivity {
    TabsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.quotation);
        binding.toolbar.title.setText("Quotation");
        // The tabs take their labels from the adapter once it is attached below, so the titles
        // passed to addFragment are what appear on the strip.
        binding.tabs.setupWithViewPager(binding.viewPager);
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        tabPagerAdapter.addFragment(new BookLoadQuotationFragment(), "Book Load");
        tabPagerAdapter.addFragment(new BookVehicleFragment(), "Book Vehicle");
        binding.viewPager.setAdapter(tabPagerAdapter);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }
}
