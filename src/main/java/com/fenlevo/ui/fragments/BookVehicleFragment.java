/*
 * Shows vehicle enquiries with up to three quotations each, fetched once through CustomerLookupApi
 * when the view is created. onVehicleListLoaded lists them in a QuotationAdapter. onItemClick
 * first converts the clicked EnquiryItem into an EnquiryDetail, then the clicked view's id chooses
 * the action. An order button opens QuotationOrderLoad for a quotation that has data, a comment
 * button shows a FreightDialog for that quotation, and the row opens EnquiryLoadActivity with the
 * data repacked as a GoodsBooking. Only the binding and the presenter persist between calls.
 */
package com.fenlevo.ui.fragments;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenlevo.R;
import com.fenlevo.databinding.LoadEnquiryBinding2;
import com.fenlevo.ui.Extra.AppUtils;
import com.fenlevo.ui.activities.EnquiryLoadActivity;
import com.fenlevo.ui.activities.QuotationOrderLoad;
import com.fenlevo.ui.adapters.QuotationAdapter;
import com.fenlevo.ui.api2.CustomerLookupApi;
import com.fenlevo.ui.dialogs.FreightDialog;
import com.fenlevo.ui.views.CustomerLookupView;
import com.fenlevo.ui.model.EnquiryDetail;
import com.fenlevo.ui.model.EnquiryItem;
import com.fenlevo.ui.model.EnquiryListResponse;
import com.fenlevo.ui.model.GoodsBooking;

public class BookVehicleFragment extends BaseFragment implements QuotationAdapter.ItemClickListener,CustomerLookupView {

    LoadEnquiryBinding2 binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle b) {
        binding = DataBindingUtil.inflate(inflater,R.layout.book_load_enq_list,container,false);

        presenter = new CustomerLookupApi();
        presenter.setView(this);

        // The list stays empty until onVehicleListLoaded sets an adapter.
        binding.loadEnquiryList.setLayoutManager(new LinearLayoutManager(getActivity()));

        // When offline, only a toast is shown, and nothing in this fragment retries the load.
        if (AppUtils.isNetworkAvailable(getActivity()))
            presenter.loadCustomerSummary(getActivity());
        else
            showToast(getActivity().getResources().getString(R.string.Internet_connection));

        return binding.getRoot();
    }

    CustomerLookupApi presenter;
    @Override
    public void onItemClick(View v, int position, EnquiryItem item) {

        Intent intent;
        // Built on every click, though only the order cases send it. The first comment comes from
        // getComment(), the date from the vehicle requirement date, and the locations, count and
        // weight from the vehicle-prefixed fields.
        EnquiryDetail eItem = new EnquiryDetail();
        eItem.setAmount1(item.getAmount1());
        eItem.setAmount2(item.getAmount2());
        eItem.setAmount3(item.getAmount3());
        eItem.setComment1(item.getComment());
        eItem.setComment2(item.getComment2());
        eItem.setComment3(item.getComment3());
        eItem.setCustomer1(item.getCustomer1());
        eItem.setCustomer2(item.getCustomer2());
        eItem.setCustomer3(item.getCustomer3());
        eItem.setVehicleAvailableDate(item.getVehicleRequirementDate());
        eItem.setEnquiryId(item.getEnquiryId());
        eItem.setQuotationId(item.getQuotationId());
        eItem.setDateTime(item.getDateTime());
        eItem.setLocationFrom(item.getVehicleLocationFrom());
        eItem.setLocationTo(item.getVehicleLocationTo());
        eItem.setMaterialType(item.getMaterialType());
        eItem.setVehicleCount(item.getVehicleNoOfVehicle());
        eItem.setWeightInTons(item.getVehicleWeightInTons());

        Bundle bundle = new Bundle();
        FreightDialog  fragment;

        // Ids not listed match no case, and nothing happens.
        switch (v.getId()) {
            case R.id.order1:
                // A missing quotation, or one with an empty id, only shows a toast; the break
                // inside the if leaves the switch, so no screen opens. order2 and order3 apply the
                // same test to their own data.
                if (item.getData1() == null|| TextUtils.isEmpty(item.getData1().getId())){
                    showToast("No Quotation data available ");
                    break;
                }
                intent = new Intent(getActivity(), QuotationOrderLoad.class);
                // The quotation goes out as "item", the converted enquiry as "object" and the
                // number as the string "1".
                intent.putExtra("item",  item.getData1());
                intent.putExtra("product", "Book Vehicle");
                intent.putExtra("object", eItem);
                intent.putExtra("quotationno", "1");
                getActivity().startActivity(intent);
                break;
            case R.id.comment1:

                // The amount and the invoice file come from the same quotation number, and the
                // material is sent as an empty string in all three comment cases.
                bundle.putSerializable("item", item.getData1());
                bundle.putString("title", "Quotation No 1");
                bundle.putString("pdfFile",item.getFileAttachInvoice1());
                bundle.putString("advance",item.getAmount1());
                bundle.putString("material","");
                fragment = new FreightDialog();
                fragment.setArguments(bundle);
                fragment.show(getActivity().getSupportFragmentManager(), "QuationDialog");

                break;
            case R.id.order2:
                intent = new Intent(getActivity(), QuotationOrderLoad.class);
                if (item.getData2() == null || TextUtils.isEmpty(item.getData2().getId())){
                    showToast("No Quotation data available ");
                    break;
                }
                intent.putExtra("item",  item.getData2());
                intent.putExtra("product", "Book Vehicle");
                intent.putExtra("object", eItem);
                intent.putExtra("quotationno", "2");
                getActivity().startActivity(intent);
                break;
            case R.id.comment2:

                bundle.putSerializable("item", item.getData2());
                bundle.putString("title", "Quotation No 2");
                bundle.putString("pdfFile",item.getFileAttachInvoice2());
                bundle.putString("advance",item.getAmount2());
                bundle.putString("material","");
                fragment = new FreightDialog();
                fragment.setArguments(bundle);
                fragment.show(getActivity().getSupportFragmentManager(), "QuationDialog");

                break;
            case R.id.order3:
                if (item.getData3() == null || TextUtils.isEmpty(item.getData3().getId())){
                    showToast("No Quotation data available ");
                    break;
                }
                intent = new Intent(getActivity(), QuotationOrderLoad.class);
                intent.putExtra("item",  item.getData3());
                intent.putExtra("product", "Book Vehicle");
                intent.putExtra("object", eItem);
                intent.putExtra("quotationno", "3");
                getActivity().startActivity(intent);
                break;
            case R.id.comment3:

                bundle.putSerializable("item", item.getData3());
                bundle.putString("title", "Quotation No 3");
                bundle.putString("pdfFile",item.getFileAttachInvoice3());
                bundle.putString("advance",item.getAmount3());
                bundle.putString("material","");
                fragment = new FreightDialog();
                fragment.setArguments(bundle);
                fragment.show(getActivity().getSupportFragmentManager(), "QuationDialog");

                break;
            case R.id.mainLayout:
                // The row's data travels in GoodsBooking fields named for other things: the
                // amounts go into truck number, driver name and driver phone, and the comments
                // into owner name, owner phone and pickup location.
                GoodsBooking enquiry = new GoodsBooking();
                enquiry.setGoodsLocationFrom(item.getVehicleLocationFrom());
                enquiry.setGoodsLocationTo(item.getVehicleLocationTo());
                // Here the id is the quotation id and the customer id comes from the item, with
                // cancel status "0" and an empty reply status.
                enquiry.setId(item.getQuotationId());
                enquiry.setVehicleType(item.getVehicleType());
                enquiry.setGoodsWeightInTons(item.getVehicleWeightInTons());
                enquiry.setMaterialType(item.getMaterialType());
                enquiry.setNoOfVehicle(item.getVehicleNoOfVehicle());
                enquiry.setCancelStatus("0");
                enquiry.setReplyStatus("");
                enquiry.setCustomerId(item.getCustomerId());
                enquiry.setTruckNo(item.getAmount1());
                enquiry.setDriverName(item.getAmount2());
                enquiry.setDriverPhone(item.getAmount3());
                enquiry.setOwnerName(item.getComment());
                enquiry.setOwnerPhone(item.getComment2());
                enquiry.setPickupLocation(item.getComment3());
                enquiry.setDateTime(item.getDateTime());
                // The drop-location field carries quotation 1's total freight and is left unset
                // when that quotation is missing.
                if (item.getData1() != null)
                    enquiry.setDropLocation(item.getData1().getTotalFreight());
                Intent it = new Intent(getActivity(), EnquiryLoadActivity.class);
                it.putExtra("object",enquiry);
                // "4" marks this list as the origin; the load quotation list sends "2" and the
                // booking list sends "1".
                it.putExtra("activity_pos","4");
                startActivity(it);
                break;
        }
    }

    @Override
    public void onVehicleListLoaded(EnquiryListResponse response) {
        // Status 1 replaces the adapter with one over response.getList(); any other status keeps
        // the current list and shows a toast.
        if (response.getStatus() == 1) {
            QuotationAdapter adapter = new QuotationAdapter(response.getList(), this);
            binding.loadEnquiryList.setAdapter(adapter);
        }
        else {
            showToast("No Enquiry Found");
        }
    }
}
