/*
 * Shows the customer's vehicle-requirement list and opens an order screen for a tapped row.
 * onCreateView inflates the list and wires a CustomerStatusApi presenter back to this fragment as
 * its CustomerStatusView. onResume, which setUserVisibleHint reruns when the fragment becomes
 * visible, asks the presenter to load, and onVehicleRequirementLoaded puts a new GoodOrderAdapter
 * on the list. A tap in that adapter comes back through onItemClick, which copies the row into a
 * FreightEnquiry and starts LoadOrderActivity for a result.
 */
package com.fenlevo.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenlevo.R;
import com.fenlevo.databinding.LoadEnquiryBinding2;
import com.fenlevo.ui.Extra.AppUtils;
import com.fenlevo.ui.activities.LoadOrderActivity;
import com.fenlevo.ui.adapters.GoodOrderAdapter;
import com.fenlevo.ui.api2.CustomerStatusApi;
import com.fenlevo.ui.views.CustomerStatusView;
import com.fenlevo.ui.model.FreightEnquiry;
import com.fenlevo.ui.model.VehicleRequirement;
import com.fenlevo.ui.model.VehicleRequirementResponse;

public class BookLoadFragment extends BaseFragment implements GoodOrderAdapter.OnItemClickListener, CustomerStatusView {
    /**
     * Set in onCreateView. Each successful load replaces the adapter on its loadEnquiryList.
     */
    LoadEnquiryBinding2 binding;
    /**
     * Created in onCreateView. onResume uses it, so onCreateView must run before the first load.
     */
    CustomerStatusApi presenter;

    @Override
    public void onResume() {
        super.onResume();
        // Loading only goes ahead when getUserVisibleHint() is true. When offline, it shows a toast and leaves the
        // current list in place.
        if(!getUserVisibleHint())
            return;
        if (AppUtils.isNetworkAvailable(getActivity()))
        {
            presenter.loadCustomerStatus(getActivity());

        }
        else {
            showToast(getActivity().getResources().getString(R.string.Internet_connection));
        }


    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = android.databinding.DataBindingUtil.inflate(inflater, R.layout.book_load_enq_list, container, false);

        // The view is attached at creation, so callbacks have a target before onResume() can trigger a
        // load.
        presenter = new CustomerStatusApi();
        presenter.setView(this);

        // The layout manager is set once here, while each load brings a new adapter.
        binding.loadEnquiryList.setLayoutManager(new LinearLayoutManager(getActivity()));
        return binding.getRoot();
    }

    /**
     * Copies VehicleRequirement fields into a FreightEnquiry, and some land under other names.
     * Vehicle location from and to become goods location, getWeight becomes goodsWeightInTons,
     * getVehicle becomes vehicleType, and getVehicleRequirementDate becomes
     * goodsVehicleAvailableDate. getCustomerId fills both enqOwnerId and customerId.
     */
    @Override
    public void onItemClick(View v, int pos, VehicleRequirement item)
    {

        FreightEnquiry freightEnquiry = new FreightEnquiry();
        freightEnquiry.setId(item.getId());
        freightEnquiry.setGoodsLocationFrom(item.getVehicleLocationFrom());
        freightEnquiry.setGoodsLocationTo(item.getVehicleLocationTo());
        freightEnquiry.setGoodsNoOfVehicle(item.getVehicleNoOfVehicle());
        freightEnquiry.setMaterialType(item.getMaterialType());
        freightEnquiry.setGoodsWeightInTons(item.getWeight());
        freightEnquiry.setFreight(item.getFreight());
        freightEnquiry.setTotalFreight(item.getTotalFreight());
        freightEnquiry.setAmount(item.getAmount());
        freightEnquiry.setBalance(item.getBalance());
        freightEnquiry.setTruckNo(item.getTruckNo());
        freightEnquiry.setVehicleType(item.getVehicle());
        freightEnquiry.setStatus(item.getStatus());
        freightEnquiry.setOrderNo(item.getOrderNo());
        freightEnquiry.setReceiptStatus(item.getReceiptStatus());
        // payDone is stored as the String.valueOf form of the getter's value.
        freightEnquiry.setPayDone(String.valueOf(item.getPayDone()));
        freightEnquiry.setPickupAddress(item.getPickupAddress());
        freightEnquiry.setDeliveryAddress(item.getDeliveryAddress());
        freightEnquiry.setCancelStatus(item.getCancelStatus());
        freightEnquiry.setReplyStatus(item.getReplyStatus());
        freightEnquiry.setComment(item.getComment());
        freightEnquiry.setGoodsVehicleAvailableDate(item.getVehicleRequirementDate());
        freightEnquiry.setDateTime(item.getDateTime());
        freightEnquiry.setPaymentCustomerId(item.getPaymentCustomerId());
        freightEnquiry.setStartStatus(item.getStartStatus());
        freightEnquiry.setCompleteStatus(item.getCompleteStatus());
        freightEnquiry.setEnqOwnerId(item.getCustomerId());
        freightEnquiry.setEnquiryId(item.getEnquiryId());
        freightEnquiry.setCustomer(item.getCustomer());
        freightEnquiry.setReqFlag(item.getReqFlag());
        // ratingComment is set again a few lines below with null mapped to "", and that later
        // value is the one kept.
        freightEnquiry.setRatingComment(item.getRatingComment());
        freightEnquiry.setCustomerId(item.getCustomerId());
        freightEnquiry.setGoodsOwnerPin(item.getGoodsOwnerPin());
        freightEnquiry.setPaymentAccept(item.getPaymentAccept());
        // For file, ratingComment and the two insurance checks, a null or empty value is stored as
        // "", so these fields never hold null.
        freightEnquiry.setFile(item.getFile()==null || TextUtils.isEmpty(item.getFile()) ?"":item.getFile());
        freightEnquiry.setRatingComment(item.getRatingComment()==null || TextUtils.isEmpty(item.getRatingComment()) ?"":item.getRatingComment());
        freightEnquiry.setOwnerPaymentStatus(item.getOwnerPaymentStatus());
        freightEnquiry.setGoodDeliveryStatus(item.getGoodDeliveryStatus());
        freightEnquiry.setInsuranseCheck(item.getInsuranseCheck()==null || TextUtils.isEmpty(item.getInsuranseCheck()) ?"":item.getInsuranseCheck());
        freightEnquiry.setInsuranseCheckDriver(item.getInsuranseCheckDriver()==null || TextUtils.isEmpty(item.getInsuranseCheckDriver()) ?"":item.getInsuranseCheckDriver());



        // The extras are the enquiry under "object", the adapter position under "pos", and
        // "type_id" as "0". LoadEnquiryFragment opens the same activity with "1". The activity is
        // started with request code 1.
        Intent i = new Intent(getActivity(), LoadOrderActivity.class);
        i.putExtra("object", freightEnquiry);
        i.putExtra("pos", pos);
        i.putExtra("type_id", "0");
        startActivityForResult(i, 1);
    }


    @Override
    public void onVehicleRequirementLoaded(final VehicleRequirementResponse vehicleRequirements) {

        // Status 1 means a list came back, and each success builds a new adapter over it. Any
        // other status keeps the previous adapter and only shows a toast.
        if(vehicleRequirements.getStatus() == 1) {
            GoodOrderAdapter adapter = new GoodOrderAdapter(vehicleRequirements.getList(), this);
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
        // Reloads when shown to the user while isResumed() is true. onResume() still checks getUserVisibleHint() itself.
        if (isVisibleToUser && isResumed())
            onResume();
    }

}
