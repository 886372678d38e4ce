/*
 * Hosts two tabs over a ViewPager: LoadEnquiryFragment labelled "Book Load" followed by
 * BookLoadFragment labelled "Book Vehicle". The only click handled is back, which closes the
 * screen.
 */
package com.fenlevo.ui.activities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.fenlevo.R;
import com.fenlevo.databinding.TabsBinding;
import com.fenlevo.ui.adapters.TabPagerAdapter;
import com.fenlevo.ui.fragments.BookLoadFragment;
import com.fenlevo.ui.fragments.LoadEnquiryFragment;

public class OrderActivity extends MediaActivity {
    TabsBinding binding;

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.quotation);
        this.binding.toolbar.title.setText("Order Placed");
        this.binding.tabs.setupWithViewPager(this.binding.viewPager);
        // Tab titles are the labels given to addFragment, in the order added.
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new LoadEnquiryFragment(), "Book Load");
        adapter.addFragment(new BookLoadFragment(), "Book Vehicle");
        this.binding.viewPager.setAdapter(adapter);
    }
}
