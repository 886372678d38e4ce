/*
 * Shows the customer's freight-enquiry list and opens LoadOrderActivity for a tapped row.
 * onCreateView wires a CustomerSummaryApi presenter back to this fragment as its
 * CustomerSummaryView. onResume asks it to load when the fragment is visible, and
 * onFreightEnquiryLoaded puts a new VehicleOrderAdapter on the list after each successful
 * response.
 */
package com.fenlevo.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenlevo.R;
import com.fenlevo.databinding.LoadEnquiryBinding2;
import com.fenlevo.ui.Extra.AppUtils;
import com.fenlevo.ui.activities.LoadOrderActivity;
import com.fenlevo.ui.adapters.VehicleOrderAdapter;
import com.fenlevo.ui.api2.CustomerSummaryApi;
import com.fenlevo.ui.views.CustomerSummaryView;
import com.fenlevo.ui.model.FreightEnquiry;
import com.fenlevo.ui.model.FreightEnquiryResponse;

public class LoadEnquiryFragment extends BaseFragment implements VehicleOrderAdapter.VehicleOrderClickListener, CustomerSummaryView {

    LoadEnquiryBinding2 binding;
    CustomerSummaryApi presenter;

    @Override
    public void onResume() {
        super.onResume();
        // Loads only when the fragment is visible to the user. When offline, a toast appears and
        // the current list stays.
        if(!getUserVisibleHint())
            return;
        if (AppUtils.isNetworkAvailable(getActivity()))
        {
            presenter.loadCustomerSummary(getActivity());

        }
        else {
            showToast(getActivity().getResources().getString(R.string.Internet_connection));
        }


    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = android.databinding.DataBindingUtil.inflate(inflater, R.layout.book_load_enq_list, container, false);
        presenter = new CustomerSummaryApi();
        presenter.setView(this);

        binding.loadEnquiryList.setLayoutManager(new LinearLayoutManager(getActivity()));
        return binding.getRoot();
    }

    /**
     * Passes the FreightEnquiry as it is, with "type_id" set to "1", where BookLoadFragment sends
     * "0" to the same activity. The request code is 1.
     */
    @Override
    public void onItemClick(View v, int pos, FreightEnquiry item) {
        Intent i = new Intent(getActivity(), LoadOrderActivity.class);
        i.putExtra("object", item);
        i.putExtra("pos", pos);
        i.putExtra("type_id", "1");
        startActivityForResult(i, 1);
    }


    @Override
    public void onFreightEnquiryLoaded(FreightEnquiryResponse freightEnquiryResponse) {

        // Status 1 installs a new adapter over the returned list. Any other status only shows a
        // toast and keeps the old adapter.
        if(freightEnquiryResponse.getStatus() == 1) {
            VehicleOrderAdapter adapter = new VehicleOrderAdapter(freightEnquiryResponse.getList(), this);
            binding.loadEnquiryList.setAdapter(adapter);
        }
        else
        {
            showToast("No Enquiry Found");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads when shown to the user while isResumed() is true, as BookLoadFragment does.
        if (isVisibleToUser && isResumed())
            onResume();
    }
}
