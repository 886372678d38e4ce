/*
 * Lists parts products and handles taps on a row's cart button or image. onCreateView wires a
 * BuySellVehicleLoader presenter back to this fragment as its BuySellView and opens a
 * LoadDialDatabaseHelper cart store. onResume, rerun by setUserVisibleHint when the fragment
 * becomes visible, requests the list. onProductListLoaded installs a BuySellAdapter, and that
 * adapter's taps come back through onItemClick.
 */
package com.fenlevo.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenlevo.R;
import com.fenlevo.databinding.RecyclerListBinding;
import com.fenlevo.ui.Extra.AppUtils;
import com.fenlevo.ui.Extra.LoadDialDatabaseHelper;
import com.fenlevo.ui.activities.CartActivity;
import com.fenlevo.ui.activities.ProductDetailActivity;
import com.fenlevo.ui.adapters.BuySellAdapter;
import com.fenlevo.ui.api2.BuySellVehicleLoader;
import com.fenlevo.ui.views.BuySellView;
import com.fenlevo.ui.model.Product2;
import com.fenlevo.ui.model.ProductListResponse2;

public class BuySellPartsFragment extends BaseFragment implements BuySellAdapter.BuySellListener, BuySellView {

    RecyclerListBinding binding;
    BuySellVehicleLoader presenter;

    /**
     * Local cart store, created in onCreateView with the host activity.
     */
    LoadDialDatabaseHelper cartHelper;

    @Override
    public void onResume() {
        super.onResume();
        // As in the other list fragments, loading happens only when the fragment is visible to the
        // user. When offline, a toast appears and the current list stays.
        if(!getUserVisibleHint())
            return;
        if (AppUtils.isNetworkAvailable(getActivity()))
        {
            presenter.loadBuySellVehicles(getActivity());

        }
        else {
            showToast(getActivity().getResources().getString(R.string.Internet_connection));
        }


    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = android.databinding.DataBindingUtil.inflate(inflater, R.layout.buy_sell_parts, container, false);
        presenter = new BuySellVehicleLoader();
        presenter.setView(this);
        cartHelper = new LoadDialDatabaseHelper(getActivity());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        return binding.getRoot();
    }

    @Override
    public void onItemClick(View v, int pos, Product2 item) {
        Intent i;
        // On a cart tap, the item is inserted only when hasCartItem is false for its id, so
        // repeated taps add no duplicate row. Either way the toast shows and CartActivity opens.
        if(v.getId() == R.id.cart)
        {
            String successfullyAdded = "";
            if(cartHelper.hasCartItem(item.getId()))
                successfullyAdded = "This Item is already in your cart";
            else
            {
                // The price is passed as a string next to the wholesale price. The last three
                // arguments are the same fixed constants for every item.
                cartHelper.insertCartItem(item.getId(), item.getName(), String.valueOf(item.getPrice()), item.getImageUrl(), item.getWholesalePrice(), "100", "", "1");
                successfullyAdded = "Successfully added in your cart";

            }

            showToast(successfullyAdded);
            i = new Intent(getActivity(), CartActivity.class);
            startActivity(i);


        }
        else if(v.getId() == R.id.partimage)
        {
            // Image tap starts the detail screen through getActivity() and returns. Other view ids do
            // nothing.
            i = new Intent(getActivity(), ProductDetailActivity.class);
            i.putExtra("id", item.getId());
            getActivity().startActivity(i);
            return;

        }
    }


    @Override
    public void onProductListLoaded(ProductListResponse2 vehicleRequirements) {
        // Any exception while building the adapter is printed and dropped, so the previous list
        // stays on screen.
        try {
            if (vehicleRequirements.getStatus() == 1) {

                BuySellAdapter adapter = new BuySellAdapter(vehicleRequirements.getProductList(), this);
                binding.recyclerView.setAdapter(adapter);
            } else {
                showToast("No data available");
            }
        }
        catch (Exception e){e.printStackTrace();}

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reruns onResume so the list loads when the fragment becomes visible while it is resumed.
        if (isVisibleToUser && isResumed())
            onResume();
    }
}
