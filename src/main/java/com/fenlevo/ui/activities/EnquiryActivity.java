/*
 * Hosts four ViewPager tabs titled Truck Available, Goods Available, Buy/Sell Used Truck and Ocean
 * Schedule, plus a shared search bar whose look depends on the tab. Each time a tab is shown,
 * showDescriptionDialog reshapes the bar and opens a DescriptionDialogFragment keyed to that tab.
 * The bar's text watcher, the switch and applySearchText forward filtering only to the first two
 * fragments, chosen by the pager's current item. onCreate reads the start tab from the "poss"
 * extra, shows its dialog, builds the tabs, and only then adds the page listener that covers later
 * tab changes.
 */
package com.fenlevo.ui.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;

import com.fenlevo.R;
import com.fenlevo.databinding.HomeSearchBinding;
import com.fenlevo.ui.adapters.TabPagerAdapter;
import com.fenlevo.ui.dialogs.DescriptionDialogFragment;
import com.fenlevo.ui.dialogs.MultiSelectDialog;
import com.fenlevo.ui.fragments.BookLoadFragment2;
import com.fenlevo.ui.fragments.BuySellPartsFragment;
import com.fenlevo.ui.fragments.EnquiryLoadFragment;
import com.fenlevo.ui.fragments.OceanBookingFragment;

import java.util.List;
import java.util.Locale;

public class EnquiryActivity extends MediaActivity {
    HomeSearchBinding binding;
    EnquiryLoadFragment truckAvailableFragment;
    BookLoadFragment2 goodsAvailableFragment;
    BuySellPartsFragment sellUsedTruckFragment;
    /**
     * Start tab from the "poss" intent extra, 0 when absent; setupTabs also uses it to select the
     * page.
     */
    int initialTab;

    @SuppressLint({"SetTextI18n"})
    void showDescriptionDialog(int tabPosition) {
        Bundle args = new Bundle();
        // Tabs 0 and 1 get an editable search field with the self switch. Tabs 2 and 3 lock the
        // field and show a fixed label, with tab 2 showing the buy/sell layout and tab 3 the ocean
        // search icon. Any other position still opens the dialog, with no Activity_key in its
        // arguments.
        if (tabPosition == 0 || tabPosition == 1) {
            args.putString("Activity_key", tabPosition == 0 ? "enquiry_0" : "enquiry_1");
            this.binding.vehicleSearchEdit.setEnabled(true);
            this.binding.buySellLayout.setVisibility(8);
            this.binding.vehicleSearchEdit.setBackgroundResource(R.drawable.background);
            this.binding.selfSwitch.setVisibility(0);
            this.binding.vehicleSearchEdit.setText("");
            this.binding.oceanSearchIcon.setVisibility(8);
        } else if (tabPosition == 3) {
            args.putString("Activity_key", "enquiry_3");
            this.binding.vehicleSearchEdit.setBackgroundDrawable(null);
            this.binding.vehicleSearchEdit.setText("Ocean Schedule");
            this.binding.oceanSearchIcon.setVisibility(0);
            this.binding.selfSwitch.setVisibility(8);
            this.binding.vehicleSearchEdit.setEnabled(false);
            this.binding.buySellLayout.setVisibility(8);
        } else if (tabPosition == 2) {
            args.putString("Activity_key", "enquiry_2");
            this.binding.vehicleSearchEdit.setBackgroundDrawable(null);
            this.binding.vehicleSearchEdit.setText("For sale");
            this.binding.buySellLayout.setVisibility(0);
            this.binding.oceanSearchIcon.setVisibility(8);
            this.binding.selfSwitch.setVisibility(8);
            this.binding.vehicleSearchEdit.setEnabled(false);
        }
        DescriptionDialogFragment newFragment = new DescriptionDialogFragment();
        newFragment.setArguments(args);
        newFragment.show(getSupportFragmentManager(), "DescriptionDailog");
    }

    public void applySearchText(String text) {
        this.binding.vehicleSearchEdit.setText(text);
        // Only tabs 0 and 1 filter, the first by owner and the second by origin, both using the
        // trimmed text. On tabs 2 and 3 the text is only displayed.
        if (this.binding.viewPager.getCurrentItem() == 0) {
            this.truckAvailableFragment.filterByOwner(text.trim());
        } else if (this.binding.viewPager.getCurrentItem() == 1) {
            this.goodsAvailableFragment.filterByOrigin(text.trim());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1 with data present is handled, and a missing "position" extra means
        // item 0. A "success1" value in the "succes" extra marks that item as read or seen, and
        // any other value removes it. The truck fragment is used on tab 0 and the goods fragment
        // on any other tab.
        if (requestCode == 1 && data != null) {
            int pos = data.getIntExtra("position", 0);
            if (data.getStringExtra("succes").equalsIgnoreCase("success1")) {
                if (this.binding.viewPager.getCurrentItem() == 0) {
                    this.truckAvailableFragment.markItemRead(pos);
                } else {
                    this.goodsAvailableFragment.markItemSeen(pos);
                }
            } else if (this.binding.viewPager.getCurrentItem() == 0) {
                this.truckAvailableFragment.removeItem(pos);
            } else {
                this.goodsAvailableFragment.removeItem(pos);
            }
        }
    }

    public void onClick(View v) {
        Intent intent;
        // Navigation cases set intent and break to the shared startActivity below. Back, the
        // search dialog and unknown ids return before it.
        switch (v.getId()) {
            case R.id.back:
                finish();
                return;
            case R.id.cartIcon:
                intent = new Intent(this, CartActivity.class);
                break;
            case R.id.comment_icon:
                intent = new Intent(this, CommentActivity.class);
                break;
            case R.id.searchButtonVehicle:
                new MultiSelectDialog().show(getSupportFragmentManager(), "SearchEnquiryDailog");
                return;
            case R.id.searchIcon:
                intent = new Intent(this, PrestaSearchActivity.class);
                break;
            case R.id.searchOcean:
                intent = new Intent(this, OceanSearchActivity.class);
                break;
            default:
                return;
        }
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_enquiry);
        this.initialTab = getIntent().getIntExtra("poss", 0);
        showDescriptionDialog(this.initialTab);
        setupTabs();
        // This listener is added after setupTabs, so selecting initialTab there does not open a
        // second dialog. From here on, every page change calls showDescriptionDialog.
        this.binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int position) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // a newly selected tab updates the search bar and shows its description
            @Override
            public void onPageSelected(int position) {
                EnquiryActivity.this.showDescriptionDialog(position);
            }
        });
        this.binding.selfSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean check) {
                // The switch only reaches the first two tabs, where it is visible, and its checked
                // state is passed as the list mode.
                if (EnquiryActivity.this.binding.viewPager.getCurrentItem() == 0) {
                    EnquiryActivity.this.truckAvailableFragment.setListMode(check);
                } else if (EnquiryActivity.this.binding.viewPager.getCurrentItem() == 1) {
                    EnquiryActivity.this.goodsAvailableFragment.setListMode(check);
                }
            }
        });
        this.binding.cityCodeSearchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Each edit refilters the current tab's list with the whole field text lowercased
                // in the default locale, so "Pune" and "PUNE" both become "pune". Tabs 2 and 3
                // ignore it.
                if (EnquiryActivity.this.binding.viewPager.getCurrentItem() == 0) {
                    EnquiryActivity.this.truckAvailableFragment.filterBySearch(EnquiryActivity.this.binding.cityCodeSearchEdit.getText().toString().toLowerCase(Locale.getDefault()));
                } else if (EnquiryActivity.this.binding.viewPager.getCurrentItem() == 1) {
                    EnquiryActivity.this.goodsAvailableFragment.filterBySearch(EnquiryActivity.this.binding.cityCodeSearchEdit.getText().toString().toLowerCase(Locale.getDefault()));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
    }

    void setupTabs() {
        // Fragments the manager already holds, for example after recreation, are reused so that
        // the pager and these fields point at the same instances. The ocean fragment is always
        // created new.
        this.truckAvailableFragment = restoredOr(new EnquiryLoadFragment());
        this.goodsAvailableFragment = restoredOr(new BookLoadFragment2());
        this.sellUsedTruckFragment = restoredOr(new BuySellPartsFragment());
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(this.truckAvailableFragment, "Truck Available");
        adapter.addFragment(this.goodsAvailableFragment, "Goods Available");
        adapter.addFragment(this.sellUsedTruckFragment, "Buy/Sell Used Truck");
        adapter.addFragment(new OceanBookingFragment(), "Ocean Schedule");
        this.binding.viewPager.setAdapter(adapter);
        // Keeps the tab strip in step with swipes; setupWithViewPager then takes its titles from
        // the adapter.
        this.binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(this.binding.tabLayout));
        this.binding.tabLayout.setupWithViewPager(this.binding.viewPager);
        this.binding.viewPager.setCurrentItem(this.initialTab);
    }

    @SuppressWarnings("unchecked")
    private <T extends Fragment> T restoredOr(T fresh) {
        // Matches by exact runtime class, not subclass, and returns the first match. A null list
        // and null entries are skipped, and the method falls back to the fresh instance.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null) {
            for (Fragment f : fragments) {
                if (f != null && f.getClass() == fresh.getClass()) {
                    return (T) f;
                }
            }
        }
        return fresh;
    }
}
