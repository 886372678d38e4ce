/*
 * Shows a paged, filterable list of load enquiries fetched through BookingApi, with the device
 * location sent along with each page request. Each response arrives in onBookingListLoaded, which
 * adds every entry to allItems and the user's own entries to ownItems. It adds to the shown list
 * items only the entries that pass the active vehicle-type and place filters. filterByOrigin and
 * filterBySearch rebuild items from allItems, and setListMode switches the adapter between items
 * and ownItems. Pages are requested from the scroll listener and from onLocationChanged; a scroll
 * request clears canLoadMore, and a response with status 1 sets it again.
 */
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
import com.fenlevo.databinding.LoadEnquiryBinding2;
import com.fenlevo.ui.Extra.AppUtils;
import com.fenlevo.ui.Extra.LocationService;
import com.fenlevo.ui.Extra.UserPrefs;
import com.fenlevo.ui.activities.EnquiryLoadActivity;
import com.fenlevo.ui.adapters.VehicleEnquiryAdapter;
import com.fenlevo.ui.api2.BookingApi;
import com.fenlevo.ui.views.BookingView;
import com.fenlevo.ui.model.BookingListResponse;
import com.fenlevo.ui.model.GoodsBooking;
import com.fenlevo.ui.model.LoadEnquiry;

import java.util.ArrayList;
import java.util.Locale;

public class BookLoadFragment2 extends BaseFragment implements VehicleEnquiryAdapter.VehicleEnquiryClickListener,BookingView {

    LoadEnquiryBinding2 binding;
    VehicleEnquiryAdapter adapter;
    /**
     * The list the adapter shows in normal mode. Responses add to it in place, while the two
     * filter methods replace it with a new list.
     */
    ArrayList<LoadEnquiry> items;
    /**
     * Every entry received so far, unfiltered; both filter methods rebuild items from it.
     */
    ArrayList<LoadEnquiry> allItems;
    /**
     * Entries whose customer id equals the stored user id, ignoring case; shown in own-list mode.
     */
    ArrayList<LoadEnquiry> ownItems;


    /**
     * Cleared when a scroll sends a page request and set again by a response with status 1, so
     * scrolling keeps at most one request pending.
     */
    boolean canLoadMore = true;
    /**
     * Last page requested, sent as text; starting from 1, the first scroll request sends "2".
     */
    int page = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle b) {
        binding = DataBindingUtil.inflate(inflater, R.layout.book_load_enq_list, container, false);


        presenter = new BookingApi();
        presenter.setView(this);

        // Stores this instance in the static field; each new view creation overwrites it.
        currentInstance = this;
        items = new ArrayList<>();
        allItems = new ArrayList<>();
        ownItems = new ArrayList<>();
        layoutManager = new LinearLayoutManager(getActivity());
        binding.loadEnquiryList.setLayoutManager(layoutManager);
        // The adapter holds the items list object itself, so it shows later additions to that list
        // after notifyDataSetChanged but not a replacement list, which is why the filters build a
        // new adapter.
        adapter = new VehicleEnquiryAdapter(items, this);
        binding.loadEnquiryList.setAdapter(adapter);


        // onCreateView sends no page request itself; pages come from onLocationChanged and from
        // the scroll listener below.
        Intent it = new Intent(getActivity(), LocationService.class);
        getActivity().startService(it);

        binding.loadEnquiryList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // request the next page once the last item is reached while scrolling down
                if (dy > 0) {
                    // With n items the check passes when position n-1 is fully visible; for
                    // example, 10 items need position 9 in view.
                    if (layoutManager.findLastCompletelyVisibleItemPosition() == adapter.getItemCount() - 1) {
                        if (canLoadMore) {
                            page += 1;
                            canLoadMore = false;

                            // When offline, the page step and the lock are undone, so a later
                            // scroll retries the same page.
                            if (AppUtils.isNetworkAvailable(getActivity()))
                                presenter.saveBooking(getActivity(),String.valueOf(page), locationQuery);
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

    LinearLayoutManager layoutManager;
    public static BookLoadFragment2 currentInstance;
    String locationQuery = "";

    /**
     * Stores the position as "lat,lng" for later scroll requests, then requests the current page
     * again, and its entries are appended to the lists; for example, 12.5 and 77.25 give
     * "12.5,77.25".
     */
    public void onLocationChanged(double lat, double lng) {
        locationQuery = lat+","+String.valueOf(lng);
        if (AppUtils.isNetworkAvailable(getActivity()))
            presenter.saveBooking(getActivity(),String.valueOf(page), lat+","+String.valueOf(lng));
        else
            showToast(getActivity().getResources().getString(R.string.Internet_connection));

    }

    BookingApi presenter;
    @Override
    public void onItemClick(View v, int position, LoadEnquiry item) {

        // Copies the enquiry's fields into a GoodsBooking, which is sent under the "object" extra
        // with remarks left empty.
        GoodsBooking enquiry = new GoodsBooking();
        enquiry.setGoodsLocationFrom(item.getLocationFrom());
        enquiry.setGoodsLocationTo(item.getLocationTo());
        enquiry.setId(item.getId());
        enquiry.setVehicleType(item.getVehicleType());
        enquiry.setGoodsWeightInTons(item.getWeightInTons());
        enquiry.setMaterialType(item.getMaterialType());
        enquiry.setNoOfVehicle(item.getVehicleCount());
        enquiry.setRemarks("");
        enquiry.setCancelStatus(item.getCancelStatus());
        enquiry.setCustomerId(item.getCustomerId());
        enquiry.setReplyStatus(item.getReplyStatus());
        enquiry.setGoodsVehicleAvailableDate(item.getVehicleAvailableDate());
        enquiry.setAmount(item.getAmount());
        enquiry.setPostedDate(item.getPostedDate());
        enquiry.setComment(item.getComment());

        Intent intent = new Intent(getActivity(), EnquiryLoadActivity.class);
        intent.putExtra("object", enquiry);
        intent.putExtra("pos", position);
        intent.putExtra("activity_pos", "1");
        // Started from the host activity with request code 1, so the result goes to the activity's
        // onActivityResult and not to this fragment's; "pos" carries the clicked row index.
        getActivity().startActivityForResult(intent, 1);

    }

    @Override
    public void onBookingListLoaded(BookingListResponse response) {

        // Any other status changes nothing, including canLoadMore.
        if (response.getStatus() == 1) {

            canLoadMore = true;
            // Every returned entry goes into the master list, and into the shown list when no filter is active.
            if (originFilter.equals("") && searchText.equals(""))
                items.addAll(response.getCustomerBookVehicleList());
            allItems.addAll(response.getCustomerBookVehicleList());
            // entries posted by the current user also go to the own list
            for (int i=0;i<response.getCustomerBookVehicleList().size();i++){
                if (UserPrefs.getUserId(getActivity()).equalsIgnoreCase(response.getCustomerBookVehicleList().get(i).getCustomerId())){
                    ownItems.add(response.getCustomerBookVehicleList().get(i));
                }
            }

            // With a vehicle-type filter, only this page's entries of that type are added to
            // items, the same test filterByOrigin applies to allItems.
            if (!originFilter.equalsIgnoreCase("")){
                for (int i = 0; i < response.getCustomerBookVehicleList().size(); i++) {
                    if (response.getCustomerBookVehicleList().get(i).getVehicleType().equalsIgnoreCase(originFilter)) {
                        items.add(response.getCustomerBookVehicleList().get(i));
                    }
                }
            }

            // Page entries whose From or To contains any comma-separated term are added once each;
            // for example, "Pune , Delhi" gives the terms "pune" and "delhi". With both filters
            // set, items gets the type matches plus any place matches not already there.
            if (!searchText.equalsIgnoreCase("")) {
                String[] filterItems;
                filterItems = searchText.toLowerCase(Locale.getDefault()).trim().split("\\s*,\\s*");
                for (int j = 0; j < filterItems.length; j++) {
                    for (LoadEnquiry item : response.getCustomerBookVehicleList()) {
                        if (item.getLocationTo().toLowerCase(Locale.getDefault()).contains(filterItems[j]) || item.getLocationFrom().toLowerCase(Locale.getDefault()).contains(filterItems[j])) {
                            if (!items.contains(item)) {
                                items.add(item);
                            }
                        }
                    }
                }
            }

            // Refreshes whichever list the current adapter holds; both items and ownItems were
            // extended in place above.
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * Each switch builds a new layout manager and adapter and stores them in the fields the scroll
     * listener reads, so the end-of-list check follows the list now shown.
     */
    public void setListMode(boolean ownList){
        ownListMode = ownList;
        if (ownList){
            layoutManager = new LinearLayoutManager(getActivity());
            binding.loadEnquiryList.setLayoutManager(layoutManager);
            adapter = new VehicleEnquiryAdapter(ownItems, this);
            binding.loadEnquiryList.setAdapter(adapter);
        }
        else {
            layoutManager = new LinearLayoutManager(getActivity());
            binding.loadEnquiryList.setLayoutManager(layoutManager);
            adapter = new VehicleEnquiryAdapter(items, this);
            binding.loadEnquiryList.setAdapter(adapter);

        }
    }

    /**
     * Decides which list removeItem and markItemSeen index; only setListMode changes it.
     */
    boolean ownListMode = false;
    /**
     * pos indexes the shown list (ownItems in own-list mode, else items). allItems is left
     * unchanged, so a later filter brings the entry back.
     */
    public void removeItem(int pos){
        (ownListMode ? ownItems : items).remove(pos);
        adapter.notifyDataSetChanged();
    }
    /**
     * An empty string means no filter; onBookingListLoaded reads both fields to decide which new
     * entries join items.
     */
    String originFilter = "";
    String searchText = "";
    /**
     * Rebuilds items from allItems with the entries whose vehicle type equals origin ignoring
     * case, or all of them when origin is empty. searchText is not applied here, and a new adapter
     * is set because items is now a new list.
     */
    public void filterByOrigin(String origin){
        originFilter = origin;
        items = new ArrayList<>();
        for (int i=0;i<allItems.size();i++){
            if (origin.equals("") || allItems.get(i).getVehicleType().equalsIgnoreCase(origin)){
                items.add(allItems.get(i));
            }
        }
        adapter = new VehicleEnquiryAdapter(items, this);
        binding.loadEnquiryList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }
    /**
     * pos indexes the shown list, which may be a filtered one or ownItems.
     */
    public void markItemSeen(int pos){
        (ownListMode ? ownItems : items).get(pos).setSeen("1");
        adapter.notifyDataSetChanged();
    }

    /**
     * Rebuilds items from allItems: every entry for an empty query, otherwise those whose To or
     * From contains a comma-separated term, each added once. originFilter is not applied here.
     */
    public void filterBySearch(String query){
        searchText = query;
        items = new ArrayList<>();
        if (query.length() == 0) {
            items.addAll(allItems);
        } else {
            String[] filterItems;
            filterItems = query.toLowerCase(Locale.getDefault()).trim().split("\\s*,\\s*");
            for (int j = 0; j < filterItems.length; j++) {
                for (LoadEnquiry item : allItems) {
                    if (item.getLocationTo().toLowerCase(Locale.getDefault()).contains(filterItems[j]) || item.getLocationFrom().toLowerCase(Locale.getDefault()).contains(filterItems[j])) {
                        if (!items.contains(item))
                            items.add(item);
                    }
                }
            }
        }

        adapter = new VehicleEnquiryAdapter(items, this);
        binding.loadEnquiryList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }



    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

}
