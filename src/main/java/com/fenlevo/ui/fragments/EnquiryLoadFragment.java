/*
 * Shows a paged list of goods bookings with a vehicle-type filter, a location search and an
 * owner-only view. onCreateView requests page 1 from a BookingApi presenter and adds a scroll
 * listener that asks for the next page at the bottom of the list. Each page comes back through
 * onBookingListLoaded. It appends the rows to allItems, adds the current user's rows to
 * ownerItems, and adds rows that pass the active filters to items. filterByOwner and
 * filterBySearch rebuild items from allItems, setListMode switches the adapter between items and
 * ownerItems, and onActivityResult marks or removes the row that the detail screen reports.
 */
package com.fenlevo.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenlevo.R;
import com.fenlevo.databinding.LoadEnquiryBinding2;
import com.fenlevo.ui.Extra.AppUtils;
import com.fenlevo.ui.Extra.UserPrefs;
import com.fenlevo.ui.activities.EnquiryLoadActivity;
import com.fenlevo.ui.adapters.EnquiryAdapter;
import com.fenlevo.ui.api2.BookingApi;
import com.fenlevo.ui.views.BookingView;
import com.fenlevo.ui.model.BookingListResponse;
import com.fenlevo.ui.model.GoodsBooking;

import java.util.ArrayList;
import java.util.Locale;

public class EnquiryLoadFragment extends BaseFragment implements EnquiryAdapter.EnquiryClickListener, BookingView {

    /**
     * Rows shown in normal mode after the filters. The adapter wraps this list directly, so it
     * must be changed in place and never replaced.
     */
    ArrayList<GoodsBooking> items;
    /**
     * Every row loaded so far across all pages, never filtered. Both filters rebuild items from
     * this list.
     */
    ArrayList<GoodsBooking> allItems;
    /**
     * Rows whose customerId matches the UserPrefs user id, ignoring case. These are shown in owner
     * mode.
     */
    ArrayList<GoodsBooking> ownerItems;

    EnquiryAdapter adapter;
    LinearLayoutManager layoutManager;
    LoadEnquiryBinding2 binding;
    BookingApi presenter;

    /**
     * page is the last page requested. While hasMore is false, no new page is requested; it is
     * cleared while a request is pending and then reset by whether the returned page had rows.
     */
    boolean hasMore =true;
    int page=1;

    /**
     * The active vehicle-type filter and search text, where "" means off. onBookingListLoaded
     * applies both to each new page.
     */
    String filterOwner = "";
    String searchQuery = "";
    /**
     * Chooses whether removeItem and markItemRead index ownerItems or items.
     */
    boolean ownerListMode = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = android.databinding.DataBindingUtil.inflate(inflater, R.layout.book_load_enq_list, container, false);

        presenter = new BookingApi();
        presenter.setView(this);

        items = new ArrayList<>();
        allItems = new ArrayList<>();
        ownerItems = new ArrayList<>();
        layoutManager = new LinearLayoutManager(getActivity());
        binding.loadEnquiryList.setLayoutManager(layoutManager);
        // The adapter wraps items directly, so filters change items in place and then call
        // adapter.notifyDataSetChanged().
        adapter = new EnquiryAdapter(items, this);
        binding.loadEnquiryList.setAdapter(adapter);

        if (AppUtils.isNetworkAvailable(getActivity()))
        {
            // The first page loads here rather than in onResume, so it loads once each time the
            // view is created.
            presenter.createBooking(getActivity(),String.valueOf(page));
        }
        else {
            showToast(getActivity().getResources().getString(R.string.Internet_connection));
        }
        binding.loadEnquiryList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // load the next page once the last item is reached
                if (dy > 0) //scroll down
                {
                    // Triggers only while scrolling down and when the last completely visible
                    // position equals adapter.getItemCount() - 1.
                    if (layoutManager.findLastCompletelyVisibleItemPosition() == adapter.getItemCount() - 1) {

                        if (EnquiryLoadFragment.this.hasMore) {
                            // For example, reaching the bottom after page 1 moves page to 2 and
                            // sets hasMore false, so further scroll events wait for the response.
                            // If offline, the next two lines set page back to 1 and hasMore to
                            // true, so the next scroll tries again.
                            page++;
                            hasMore =false;
                            if (AppUtils.isNetworkAvailable(getActivity()))
                            {
                                presenter.createBooking(getActivity(),String.valueOf(page));
                            }
                            else {
                                page--;
                                hasMore = true;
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the one onItemClick starts with. A "succes" extra of "succes1"
        // marks the row read, and any other value removes it. "position" defaults to 0.
        if (requestCode == 1)
        {
            int pos = data.getIntExtra("position",0);
            String success = data.getStringExtra("succes");
            if (success.equalsIgnoreCase("succes1"))
            {
                markItemRead(pos);
            }
            else {
                removeItem(pos);
            }
        }
    }

    /**
     * Sends the booking as "object", the position as "pos" and "activity_pos" as "0". The request
     * is started through the host activity with code 1.
     */
    @Override
    public void onItemClick(View v, int pos, GoodsBooking item) {
        Intent i = new Intent(getActivity(), EnquiryLoadActivity.class);
        i.putExtra("object", item);
        i.putExtra("pos", pos);
        i.putExtra("activity_pos", "0");
        getActivity().startActivityForResult(i,1);
    }


    @Override
    public void onBookingListLoaded(BookingListResponse vehicleRequirements) {
        try {
            if (vehicleRequirements.getStatus() == 1) {
                // An empty page sets hasMore false and ends paging. A page with rows lets the next
                // bottom scroll fetch page + 1.
                hasMore = !vehicleRequirements.getCustomerBookGoodsList().isEmpty();
                // Every row of the new page goes into allItems, and into items when no vehicle-type
                // filter is set. Rows whose customerId matches the user id, ignoring case, also go
                // into ownerItems.
                if (filterOwner.equalsIgnoreCase("") && searchQuery.equalsIgnoreCase(""))
                    items.addAll(vehicleRequirements.getCustomerBookGoodsList());
                allItems.addAll(vehicleRequirements.getCustomerBookGoodsList());

                for(int i=0; i<vehicleRequirements.getCustomerBookGoodsList().size();i++)
                {
                    if (UserPrefs.getUserId(getActivity()).equalsIgnoreCase(vehicleRequirements.getCustomerBookGoodsList().get(i).getCustomerId()))
                    {
                        ownerItems.add(vehicleRequirements.getCustomerBookGoodsList().get(i));
                    }
                }

                // The type filter and the search each append to items separately. When both are
                // set, a row is added if it passes either one, and the search step skips rows that
                // are already present.
                if (!filterOwner.equalsIgnoreCase(""))
                {
                    for(int i=0; i<vehicleRequirements.getCustomerBookGoodsList().size(); i++)
                    {
                        if (vehicleRequirements.getCustomerBookGoodsList().get(i).getVehicleType().equalsIgnoreCase(filterOwner))
                        {
                            items.add(vehicleRequirements.getCustomerBookGoodsList().get(i));
                        }
                    }

                }
                // Search terms are split on commas, e.g. "pune,delhi" gives two terms. A row
                // matches when its lowercased from or to location contains any term. Terms are
                // lowercased and trimmed.
                if (!searchQuery.equalsIgnoreCase(""))
                {
                    String[] spinnerText = searchQuery.toLowerCase(Locale.getDefault()).trim().split("\\s*,\\s*");
                    for(int query=0; query<spinnerText.length;query++){

                        for(GoodsBooking item : vehicleRequirements.getCustomerBookGoodsList())
                        {
                            if (item.getGoodsLocationFrom().toLowerCase(Locale.getDefault()).contains(spinnerText[query]) ||
                                    item.getGoodsLocationTo().toLowerCase(Locale.getDefault()).contains(spinnerText[query]))
                            {
                                if (!items.contains(item)) {
                                    items.add(item);
                                }

                            }
                        }
                    }

                }

                // A single notify after all the appends redraws the adapter that is current at
                // that moment.
                adapter.notifyDataSetChanged();
            }
        }
        catch (Exception e){e.printStackTrace();}

    }

    /**
     * Builds a new adapter and layout manager. The scroll listener reads the layoutManager and
     * adapter fields, so its bottom check follows this switch.
     */
    public void setListMode(boolean isOwnerList)
    {
        if (isOwnerList)
        {
            layoutManager = new LinearLayoutManager(getActivity());
            binding.loadEnquiryList.setLayoutManager(layoutManager);
            adapter = new EnquiryAdapter(ownerItems, this);
        }
        else {
            layoutManager = new LinearLayoutManager(getActivity());
            binding.loadEnquiryList.setLayoutManager(layoutManager);
            adapter = new EnquiryAdapter(items, this);
        }
        ownerListMode = isOwnerList;
        binding.loadEnquiryList.setAdapter(adapter);

    }

    /**
     * pos indexes the shown list (ownerItems in owner mode, else items as currently filtered);
     * allItems keeps the row.
     */
    public void removeItem(int pos)
    {
        (ownerListMode ? ownerItems : items).remove(pos);
        adapter.notifyDataSetChanged();
    }

    /**
     * Rebuilds items from allItems, keeping rows whose vehicle type equals ownerType ignoring
     * case; "" keeps every row. searchQuery is not applied here.
     */
    public void filterByOwner(String ownerType)
    {
        filterOwner = ownerType;
        items.clear();
        for(int i =0; i<allItems.size();i++)
        {
            if (ownerType.equals("") || allItems.get(i).getVehicleType().equalsIgnoreCase(ownerType))
            {
                items.add(allItems.get(i));
            }
        }

        adapter.notifyDataSetChanged();

    }

    /**
     * Sets replyStatus to "1" on the row at pos in the list currently shown.
     */
    public void markItemRead(int pos)
    {
        (ownerListMode ? ownerItems : items).get(pos).setReplyStatus("1");
        adapter.notifyDataSetChanged();
    }

    /**
     * Rebuilds items from allItems. Empty text restores every row; otherwise it uses the same
     * comma split as onBookingListLoaded, so " Pune , Delhi " becomes "pune" and "delhi".
     * filterOwner is not applied, and the contains check stops a row that matches two terms from
     * being added twice.
     */
    public void filterBySearch(String searchTxt)
    {
        searchQuery = searchTxt;
        items.clear();

        if (searchTxt.length() ==0)
        {
            items.addAll(allItems);
        }
        else {

            String[] spinnerText = searchTxt.toLowerCase(Locale.getDefault()).trim().split("\\s*,\\s*");
            for(int query=0; query<spinnerText.length;query++){

                for(GoodsBooking item : allItems)
                {
                    if (item.getGoodsLocationFrom().toLowerCase(Locale.getDefault()).contains(spinnerText[query]) ||
                            item.getGoodsLocationTo().toLowerCase(Locale.getDefault()).contains(spinnerText[query]))
                    {
                        if (!items.contains(item))
                            items.add(item);
                    }
                }
            }

        }
        adapter.notifyDataSetChanged();

    }
}
