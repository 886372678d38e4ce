/*
 * Shows vessel schedules found for the ports and country passed in the intent, loading them page
 * by page into a RecyclerView. onCreate requests page 1 through presenter.createCustomerAccount,
 * and a scroll listener asks for the next page when the last row comes into view. hasMoreData is
 * cleared before each page request and set again only by onSearchResponse, so it also blocks
 * duplicate requests while one is in flight. Tapping a schedule opens BookShipActivity with its
 * id, voyage number and vessel name, and closes this screen.
 */
package com.fenlevo.ui.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenlevo.R;
import com.fenlevo.databinding.LoadEnquiryBinding;
import com.fenlevo.ui.Extra.AppUtils;
import com.fenlevo.ui.adapters.OceanScheduleAdapter;
import com.fenlevo.ui.api2.CustomerCreateApi;
import com.fenlevo.ui.views.CustomerCreateView;
import com.fenlevo.ui.model.VesselSchedule;
import com.fenlevo.ui.model.VesselScheduleResponse;

import java.util.ArrayList;

public class SearchResultActivity extends MediaActivity implements OceanScheduleAdapter.OceanScheduleClickListener, CustomerCreateView {

    LoadEnquiryBinding binding;
    CustomerCreateApi presenter;
    LinearLayoutManager layoutManager;
    /**
     * Handed to the adapter when it is created; onSearchResponse appends to this list and then
     * notifies the adapter.
     */
    ArrayList<VesselSchedule> results;
    OceanScheduleAdapter adapter;
    String toCountry = "";
    String fromPort = "";
    String toPort = "";
    String destination = "";

    /**
     * The page to request; it starts at 1 for the first call and is incremented before each
     * scroll-triggered load.
     */
    int page = 1;
    /**
     * True only when another page may be requested and no request is pending.
     */
    boolean hasMoreData = true;

    @Override
    public void onItemClick(View itemView, int pos, VesselSchedule data) {

        Intent intent = new Intent(SearchResultActivity.this, BookShipActivity.class);
        intent.putExtra("productId", data.getId());
        intent.putExtra("voyageNumber", data.getOceanVoyageNo());
        intent.putExtra("VesselName", data.getOceanVesselName());
        startActivity(intent);
        // finish removes the results screen, so going back from the booking screen skips it.
        finish();
    }

    @Override
    public void onSearchResponse(VesselScheduleResponse response) {
        // Only a successful, non-empty response re-opens paging. New items are appended, so earlier
        // pages stay in the list.
        hasMoreData = response.getStatus() == 1 && !response.getSearchList().isEmpty();
        if (response.getStatus() == 1) {
            results.addAll(response.getSearchList());
        } else {
            showToast(SearchResultActivity.this, "No data available");
        }
        adapter.notifyDataSetChanged();

    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }
    @Override
    @SuppressLint("SetTextI18n")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.search_result);
        binding.toolbar.title.setText("Search Result");
        presenter = new CustomerCreateApi();
        presenter.setView(this);
        toCountry = getIntent().getStringExtra("tocountry");
        fromPort = getIntent().getStringExtra("fromport");
        toPort = getIntent().getStringExtra("toport");
        // The extra key is spelled "destinetion", and the caller must use the same spelling.
        destination = getIntent().getStringExtra("destinetion");


        results = new ArrayList<>();
        layoutManager = new LinearLayoutManager(this);
        binding.enquiryList.setLayoutManager(layoutManager);
        adapter = new OceanScheduleAdapter(results , this);
        binding.enquiryList.setAdapter(adapter);


        // Without a network the first page is never requested, and the list stays empty apart from
        // the toast.
        if(AppUtils.isNetworkAvailable(SearchResultActivity.this)){
            presenter.createCustomerAccount(SearchResultActivity.this , String.valueOf(page) , fromPort,toCountry ,toPort ,destination);
        }else {
            showToast(SearchResultActivity.this ,getResources().getString(R.string.Internet_connection) );
        }


        // Load the next page when scrolled down to the last item
        binding.enquiryList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls can trigger a load, so scrolling back up never requests a
                // page.
                if (dy > 0) {
                    int lastVisibleItem = layoutManager.findLastVisibleItemPosition();


                    // Fires when the last adapter row is visible, e.g. with 10 rows, when
                    // findLastVisibleItemPosition returns 9.
                    if (lastVisibleItem == adapter.getItemCount() - 1) {
                        if (hasMoreData) {
                            page++;
                            // Cleared before the request so that further scroll events cannot ask
                            // for the same page again.
                            hasMoreData = false;
                            if(AppUtils.isNetworkAvailable(SearchResultActivity.this)){
                                presenter.createCustomerAccount(SearchResultActivity.this , String.valueOf(page) , fromPort,toCountry ,toPort ,destination);
                            }else {
                                // Offline: the page number and the flag are rolled back, so the
                                // next scroll to the end retries the same page.
                                page--;
                                hasMoreData = true;
                                showToast(SearchResultActivity.this ,getResources().getString(R.string.Internet_connection) );
                            }

                        }
                    }

                }
            }
        });
    }



}
