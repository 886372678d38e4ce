/*
 * Shows a customer-care screen that prefills the user's id, mobile and email from UserPrefs and
 * sends a typed query through a CustomerEditor presenter. onCreate creates the presenter and gives
 * it this activity as its view, so the reply arrives in onQueryReply. That method closes the
 * screen on status 1 and otherwise shows a toast.
 */
package com.fenlevo.ui.activities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.fenlevo.R;
import com.fenlevo.databinding.CustomerCareBinding;
import com.fenlevo.ui.Extra.AppUtils;
import com.fenlevo.ui.Extra.UserPrefs;
import com.fenlevo.ui.api2.CustomerEditor;
import com.fenlevo.ui.model.OrderResponse;
import com.fenlevo.ui.views.CustomerCareView;

public class CustomerCare extends MediaActivity implements CustomerCareView {
    CustomerCareBinding binding;
    CustomerEditor presenter;

    @Override
    public void onQueryReply(OrderResponse response) {
        String msg;
        // Status 1 closes the screen after the toast. Statuses 0, 2 and 3 each show their own
        // message and keep the screen open, and any other code does nothing.
        if (response.getStatus().intValue() == 1) {
            showToast(this, "Sucessfully Send Your Query.");
            finish();
        } else if (response.getStatus().intValue() == 0) {
            msg = "Internal error occured";
            showToast(this, msg);
        } else if (response.getStatus().intValue() == 2) {
            msg = "Your verification code is wrong.please enter correct code.";
            showToast(this, msg);
        } else if (response.getStatus().intValue() == 3) {
            msg = "Your OTP is expired please regenerate the OTP.";
            showToast(this, msg);
        }
    }

    public void onClick(View v) {
        String msg;
        int id = v.getId();
        if (id != R.id.back) {
            if (id == R.id.submit) {
                // Whitespace-only input counts as empty, but the untrimmed text is what gets sent.
                // The network is checked before the presenter is called.
                if (binding.commentsInput.getText().toString().trim().length() == 0) {
                    msg = "please enter your Query";
                    showToast(this, msg);
                } else if (AppUtils.isNetworkAvailable(this)) {
                    presenter.updateCustomerDetails(this, binding.commentsInput.getText().toString());
                } else {
                    msg = getResources().getString(R.string.Internet_connection);
                    showToast(this, msg);
                }
            }
        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.customercare);
        this.presenter = new CustomerEditor();
        // setView has to come before any request so that replies reach this activity.
        this.presenter.setView(this);
        this.binding.toolbar.title.setText(getResources().getString(R.string.customercare));
        this.binding.customerIdLabel.setText(UserPrefs.getUserId(this));
        this.binding.mobileLabel.setText(UserPrefs.getUserMobile(this));
        this.binding.emailLabel.setText(UserPrefs.getEmailId(this));
    }
}
