package com.fenlevo.ui.fragments;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenlevo.R;
import com.fenlevo.databinding.RecyclerBinding;
import com.fenlevo.ui.Extra.AppUtils;
import com.fenlevo.ui.activities.BookShipActivity;
import com.fenlevo.ui.adapters.OceanScheduleAdapter;
import com.fenlevo.ui.api2.CustomerCreateApi;
import com.fenlevo.ui.views.CustomerCreateView;
import com.fenlevo.ui.model.VesselSchedule;
import com.fenlevo.ui.model.VesselScheduleResponse;

import java.util.ArrayList;

/**
 * Paged list of vessel schedules. The page counter and the canLoadMore flag together keep
 * scrolling from sending overlapping page requests.
 */
public class OceanBookingFragment extends BaseFragment implements OceanScheduleAdapter.OceanScheduleClickListener,CustomerCreateView {

    RecyclerBinding binding;
    @Override
    public void onResume() {
        super.onResume();

        // only load while the page is visible to the user
        if (!getUserVisibleHint())
            return;
        // Each return reloads from the first page, whose rows replace those shown. The page goes
        // out as text, so the first request sends "1".
        if (AppUtils.isNetworkAvailable(getActivity())) {
          page = 1;
          presenter.createCustomerAccount(getActivity(),String.valueOf(page),"","","","");
        } else
            showToast(getActivity().getResources().getString(R.string.Internet_connection));


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle b) {

        binding = DataBindingUtil.inflate(inflater,R.layout.ocean_fragment,container,false);

        presenter = new CustomerCreateApi();
        presenter.setView(this);
        shipItems = new ArrayList<>();
        layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new OceanScheduleAdapter(shipItems, OceanBookingFragment.this);
        binding.recyclerView.setAdapter(adapter);

        // The listener reads the layoutManager and adapter fields at each scroll event, not copies
        // taken when it was added.
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // request the next page once the last item is reached while scrolling down
                if (dy > 0) {
                    if (layoutManager.findLastCompletelyVisibleItemPosition() == adapter.getItemCount() - 1) {
                        if (canLoadMore) {
                            // The page is advanced and the flag cleared before the request, so
                            // later scroll events send nothing until onSearchResponse sets the
                            // flag again.
                            page += 1;
                            canLoadMore = false;
                            if (AppUtils.isNetworkAvailable(getActivity()))
                                presenter.createCustomerAccount(getActivity(),String.valueOf(page),"","","","");
                            else {
                                page -= 1;
                                canLoadMore = true;
                                showToast(getActivity().getResources().getString(R.string.Internet_connection));
                            }
                        }
                    }
                }
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onItemClick(View v, int position, VesselSchedule item) {
        Intent intent = new Intent(getActivity(), BookShipActivity.class);
        intent.putExtra("productId", item.getId());
        intent.putExtra("voyageNumber", item.getOceanVoyageNo());
        intent.putExtra("VesselName", item.getOceanVesselName());
        startActivity(intent);
    }
    boolean canLoadMore = true;
    int page = 1;
    CustomerCreateApi presenter ;
    ArrayList<VesselSchedule> shipItems;
    OceanScheduleAdapter adapter;
    LinearLayoutManager layoutManager;



    @Override
    public void onSearchResponse(VesselScheduleResponse response) {
        // Paging is re-enabled on every response, successful or not.
        canLoadMore = true;
        if (response.getStatus() == 1) {
            // The first page replaces the rows shown; later pages are appended.
            if (page == 1)
                shipItems.clear();
            shipItems.addAll(response.getSearchList());

        } else {

            showToast("No data available");
        }
        // The refresh runs in both branches.
        adapter.notifyDataSetChanged();

    }

    /**
     * Loading from here happens only when the fragment becomes visible and isResumed() is true. The body
     * of onResume() then runs its own check.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (isResumed()) {
                onResume();
            }
        }
    }
}
