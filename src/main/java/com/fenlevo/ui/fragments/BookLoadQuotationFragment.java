/*
 * Shows the user's load enquiries with up to three quotations each, fetched once through
 * CustomerSearchApi when the view is created. onEnquiryListLoaded shows them in a
 * LoadQuotationAdapter. Clicks come back to onItemClick with the clicked view, whose id picks the
 * action. Ordering a quotation opens QuotationOrderLoad, a comment button opens a FreightDialog
 * for that quotation, and the row itself opens EnquiryLoadActivity with the enquiry repacked as a
 * GoodsBooking. No state is kept between calls apart from the binding and the presenter.
 */
package com.fenlevo.ui.fragments;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenlevo.R;
import com.fenlevo.databinding.LoadEnquiryBinding2;
import com.fenlevo.ui.Extra.AppUtils;
import com.fenlevo.ui.activities.EnquiryLoadActivity;
import com.fenlevo.ui.activities.QuotationOrderLoad;
import com.fenlevo.ui.adapters.LoadQuotationAdapter;
import com.fenlevo.ui.api2.CustomerSearchApi;
import com.fenlevo.ui.dialogs.FreightDialog;
import com.fenlevo.ui.views.BookLoadView;
import com.fenlevo.ui.model.EnquiryDetail;
import com.fenlevo.ui.model.EnquiryListResponse2;
import com.fenlevo.ui.model.GoodsBooking;

public class BookLoadQuotationFragment extends BaseFragment implements LoadQuotationAdapter.LoadQuotationClickListener,BookLoadView {

    LoadEnquiryBinding2 binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle b) {

        binding = DataBindingUtil.inflate(inflater,R.layout.book_load_enq_list,container,false);
        presenter = new CustomerSearchApi();
        presenter.setView(this);
        // The adapter is set only when a response arrives, so the list stays empty until then.
        binding.loadEnquiryList.setLayoutManager(new LinearLayoutManager(getActivity()));

        // When offline, only a toast is shown, and nothing in this fragment retries the request.
        if (AppUtils.isNetworkAvailable(getActivity())) {
            presenter.searchCustomer(getActivity());
        }
        else {
            showToast(getActivity().getResources().getString(R.string.Internet_connection));
        }

        return binding.getRoot();
    }

    CustomerSearchApi presenter;
    @Override
    public void onItemClick(View v, int position, EnquiryDetail item) {
        // Used by the three comment cases; the order and row cases leave it empty.
        Bundle bundle = new Bundle();
        FreightDialog  fragment;

        Intent intent;
        // Ids not listed match no case, and nothing happens.
        switch (v.getId()) {
            // The three order cases differ only in the quotation number, which is sent as the
            // string "1", "2" or "3", not as an int, and in the freight data sent with it.
            case R.id.order1:
                intent = new Intent(getActivity(), QuotationOrderLoad.class);
                intent.putExtra("product", "Book Load");
                intent.putExtra("item", item.getFreight1());
                intent.putExtra("object", item);
                intent.putExtra("quotationno", "1");
                getActivity().startActivity(intent);
                break;
            // The dialog gets quotation 1's freight data, its invoice file, its amount as the
            // advance and the enquiry's material type; comment2 and comment3 do the same with
            // their own numbered fields, and all three use the same dialog tag.
            case R.id.comment1:

                bundle.putSerializable("item", item.getFreight1());
                bundle.putString("title", "Quotation No 1");
                bundle.putString("pdfFile",item.getInvoice1File());
                bundle.putString("advance",item.getAmount1());
                bundle.putString("material",item.getMaterialType());
                fragment = new FreightDialog();
                fragment.setArguments(bundle);
                fragment.show(getActivity().getSupportFragmentManager(), "QuationDialog");

                break;
            case R.id.order2:
                intent = new Intent(getActivity(), QuotationOrderLoad.class);
                intent.putExtra("product", "Book Load");
                intent.putExtra("item", item.getFreight2());
                intent.putExtra("object", item);
                intent.putExtra("quotationno", "2");
                getActivity().startActivity(intent);
                break;
            case R.id.comment2:

                bundle.putSerializable("item", item.getFreight2());
                bundle.putString("title", "Quotation No 2");
                bundle.putString("pdfFile",item.getInvoice2File());
                bundle.putString("advance",item.getAmount2());
                bundle.putString("material",item.getMaterialType());
                fragment = new FreightDialog();
                fragment.setArguments(bundle);
                fragment.show(getActivity().getSupportFragmentManager(), "QuationDialog");

                break;
            case R.id.order3:
                intent = new Intent(getActivity(), QuotationOrderLoad.class);
                intent.putExtra("product", "Book Load");
                intent.putExtra("item", item.getFreight3());
                intent.putExtra("object", item);
                intent.putExtra("quotationno", "3");
                getActivity().startActivity(intent);
                break;
            case R.id.comment3:

                bundle.putSerializable("item", item.getFreight3());
                bundle.putString("title", "Quotation No 3");
                bundle.putString("pdfFile",item.getInvoice3File());
                bundle.putString("advance",item.getAmount3());
                bundle.putString("material",item.getMaterialType());
                fragment = new FreightDialog();
                fragment.setArguments(bundle);
                fragment.show(getActivity().getSupportFragmentManager(), "QuationDialog");

                break;
            case R.id.mainLayout:
                // The row's data travels in GoodsBooking fields named for other things: the three
                // amounts go into truck number, driver name and driver phone, and the three
                // comments into owner name, owner phone and pickup location. The receiving screen
                // must read them under these names.
                GoodsBooking enquiry = new GoodsBooking();
                enquiry.setGoodsLocationFrom(item.getLocationFrom());
                enquiry.setGoodsLocationTo(item.getLocationTo());
                // The GoodsBooking id is the enquiry id here, with cancel status "0" and an empty
                // customer id and reply status.
                enquiry.setId(item.getEnquiryId());
                enquiry.setVehicleType(item.getVehicleType());
                enquiry.setGoodsWeightInTons(item.getWeightInTons());
                enquiry.setMaterialType(item.getMaterialType());
                enquiry.setNoOfVehicle(item.getVehicleCount());
                enquiry.setCancelStatus("0");
                enquiry.setCustomerId("");
                enquiry.setReplyStatus("");
                enquiry.setTruckNo(item.getAmount1());
                enquiry.setDriverName(item.getAmount2());
                enquiry.setDriverPhone(item.getAmount3());
                enquiry.setOwnerName(item.getComment1());
                enquiry.setOwnerPhone(item.getComment2());
                enquiry.setPickupLocation(item.getComment3());
                enquiry.setDateTime(item.getDateTime());
                // The total freight (read by QuotationScreenActivity) always comes from quotation 1,
                // whichever quotation exists.
                if (item.getFreight1() != null)
                    enquiry.setDropLocation(item.getFreight1().getTotalFreight());
                intent = new Intent(getActivity(), EnquiryLoadActivity.class);
                intent.putExtra("object",enquiry);
                // "2" marks this list as the origin, distinct from the "1" sent by the booking
                // list and the "4" sent by the vehicle list.
                intent.putExtra("activity_pos","2");
                // Unlike the other cases, this one starts the activity from the fragment itself.
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onEnquiryListLoaded(EnquiryListResponse2 response) {
        // Status 1 replaces the adapter with one over the new enquiries; any other status leaves
        // the list as it was and shows a toast.
        if (response.getStatus() == 1) {
            LoadQuotationAdapter adapter = new LoadQuotationAdapter(response.getEnquiries(), this);
            binding.loadEnquiryList.setAdapter(adapter);
        } else {
            showToast("No Enquiry Found");
        }
    }
}
