/*
 * Lists deals in a RecyclerView and reacts to taps on them. onCreate wires a CustomerRemover
 * presenter to this activity and, when online, asks it for the list, which comes back in
 * onDealsLoaded. A tap sends the deal's id back through the presenter, and the answer lands in
 * onRequestReply.
 */
package com.fenlevo.ui.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.fenlevo.R;
import com.fenlevo.databinding.DealListBinding;
import com.fenlevo.ui.Extra.AppUtils;
import com.fenlevo.ui.adapters.DealsAdapter;
import com.fenlevo.ui.api2.CustomerRemover;
import com.fenlevo.ui.model.Deal;
import com.fenlevo.ui.model.GoodsListResponse;
import com.fenlevo.ui.model.OrderResponse;
import com.fenlevo.ui.views.DealsView;

public class DealAndOffer extends MediaActivity implements DealsAdapter.DealsListener, DealsView {
    DealListBinding binding;
    CustomerRemover presenter;

    @Override
    public void onItemClick(View view, int position, Deal deal) {
        if (AppUtils.isNetworkAvailable(this)) {
            this.presenter.loadCustomerByName(this, String.valueOf(deal.getId()));
        } else {
            showToast(this, getResources().getString(R.string.Internet_connection));
        }
        // The payment screen opens whenever the price string is non-empty, independently of the
        // network check above and of any reply. For example, a deal priced "250" starts
        // CustomPaymnet with the extra Price = "250".
        if (!deal.getPrice().equalsIgnoreCase("")) {
            Intent intent = new Intent(this, CustomPaymnet.class);
            intent.putExtra("Price", deal.getPrice());
            startActivity(intent);
        }
    }

    @Override
    public void onRequestReply(OrderResponse response) {
        String msg;
        // Only statuses 1 and 2 produce a toast; every other code returns before showToast.
        if (response.getStatus().intValue() == 1) {
            msg = " Your Request send Succesfull";
        } else if (response.getStatus().intValue() != 2) {
            return;
        } else {
            msg = "Email id does not exist.";
        }
        showToast(this, msg);
    }

    @Override
    public void onDealsLoaded(GoodsListResponse response) {
        // Any status other than 1 leaves the list without an adapter and shows the toast.
        if (response.getStatus().intValue() == 1) {
            DealsAdapter adapter = new DealsAdapter(response.getList(), this);
            this.binding.dealList.setAdapter(adapter);
            return;
        }
        showToast(this, "No Deal Found");
    }

    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.dealsandoffer);
        this.presenter = new CustomerRemover();
        this.presenter.setView(this);
        this.binding.toolbar.title.setText(getResources().getString(R.string.deals));
        // The layout manager is set here, before onDealsLoaded can attach an adapter. Without
        // network nothing is requested and the list stays empty.
        this.binding.dealList.setLayoutManager(new LinearLayoutManager(this));
        if (AppUtils.isNetworkAvailable(this)) {
            this.presenter.loadCustomerList(this);
        } else {
            showToast(this, getResources().getString(R.string.Internet_connection));
        }
    }
}
