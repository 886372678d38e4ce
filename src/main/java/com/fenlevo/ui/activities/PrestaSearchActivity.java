/*
 * Lists products loaded by BuySellVehiclePresenter and filters them by name as the user types.
 * allProducts keeps the full result while filteredProducts is the list the adapter shows, refilled
 * on every text change. Tapping a row opens ProductDetailActivity with that product's id.
 */
package com.fenlevo.ui.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.fenlevo.R;
import com.fenlevo.databinding.SearchListBinding;
import com.fenlevo.ui.Extra.AppUtils;
import com.fenlevo.ui.model.ProductSummary;
import com.fenlevo.ui.model.ProductSummaryResponse;
import com.fenlevo.ui.adapters.SearchListAdapter;
import com.fenlevo.ui.api2.BuySellVehiclePresenter;
import com.fenlevo.ui.views.BuySellVehicleView;

import java.util.ArrayList;

public class PrestaSearchActivity extends MediaActivity implements SearchListAdapter.SearchClickListener, BuySellVehicleView {
    SearchListBinding binding;
    BuySellVehiclePresenter presenter;
    /**
     * The full loaded set; filtering never changes it.
     */
    ArrayList<ProductSummary> allProducts;
    /**
     * The same list instance is handed to the adapter, so it is changed in place and followed by
     * notifyDataSetChanged.
     */
    ArrayList<ProductSummary> filteredProducts;
    SearchListAdapter adapter;
    @Override
    public void onProductsLoaded(ProductSummaryResponse response) {
        if (response.getStatus() == 1){
            // Both lists receive the whole result, so everything is shown before any typing.
            filteredProducts.addAll(response.getProductList());
            allProducts.addAll(response.getProductList());
            adapter.notifyDataSetChanged();
        }else {
            showToast(this,"No Data Found");
        }
    }
    @Override
    public void onItemClick(View view, int position, ProductSummary productSummary) {
        Intent i = new Intent(this, ProductDetailActivity.class);
        i.putExtra("id", productSummary.getId());
        startActivity(i);
    }

    public void onClick(View view) {
        if (view.getId() == R.id.back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.prestasearch);
        this.binding.toolbar.title.setText("Search Trucks,Spares,Equipments");
        presenter = new BuySellVehiclePresenter();
        this.presenter.setView(this);
        this.filteredProducts = new ArrayList<>();
        this.allProducts = new ArrayList<>();
        this.binding.searchList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SearchListAdapter(this.filteredProducts, this);
        this.binding.searchList.setAdapter(adapter);

        if (AppUtils.isNetworkAvailable(this)){
            this.presenter.fetchBuySellVehicles(this);
        } else {
            showToast(this, getResources().getString(R.string.Internet_connection));
        }
        this.binding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                PrestaSearchActivity.this.binding.searchList.setVisibility(View.VISIBLE);

                // Case-insensitive substring match on the name only: "tru" matches "Truck Spares";
                // empty text restores the full list.
                filteredProducts.clear();
                if (!s.toString().equalsIgnoreCase("")) {
                    for (int i = 0; i < allProducts.size(); i++) {
                        if (allProducts.get(i).getName().toLowerCase().contains(s.toString().toLowerCase())) {
                            filteredProducts.add(allProducts.get(i));
                        }
                    }
                } else {
                    filteredProducts.addAll(allProducts);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }
}
