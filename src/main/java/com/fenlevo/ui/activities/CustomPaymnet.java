/*
 * Takes a payer's name, amount, email and mobile and opens Razorpay Checkout with them. After a
 * successful payment it records the details through CustomerPreferencesApi. The form is prefilled
 * from UserPrefs, and a "Price" extra fixes the amount and disables its field. Checkout reports
 * through onPaymentSuccess or onPaymentError, and only success triggers the save request, whose
 * result arrives in handleOrderResult.
 */
package com.fenlevo.ui.activities;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;
import com.fenlevo.R;
import com.fenlevo.databinding.PaymentFormBinding;
import com.fenlevo.ui.Extra.AppUtils;
import com.fenlevo.ui.Extra.UserPrefs;
import com.fenlevo.ui.api2.CustomerPreferencesApi;
import com.fenlevo.ui.views.CustomerPreferencesView;
import com.fenlevo.ui.model.OrderResponse;

import org.json.JSONArray;
import org.json.JSONObject;

public class CustomPaymnet extends MediaActivity implements PaymentResultListener, CustomerPreferencesView {
    PaymentFormBinding binding;
    /**
     * Holds the "Price" extra, or "" when none was passed. The payment itself reads the amount
     * field, not this value.
     */
    String price = "";
    CustomerPreferencesApi presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(CustomPaymnet.this, R.layout.custome_payment);
        presenter = new CustomerPreferencesApi();
        presenter.setView(this);
        binding.toolbar.title.setText(getResources().getString(R.string.customerpayment));
        if (getIntent().hasExtra("Price")) {
            price = getIntent().getStringExtra("Price");
            binding.amountInput.setText(getIntent().getStringExtra("Price"));
            binding.amountInput.setEnabled(false);
        }
        binding.nameInput.setText(UserPrefs.getUserName(this));
        binding.emailInput.setText(UserPrefs.getEmailId(this));
        binding.mobileInput.setText(UserPrefs.getUserMobile(this));
    }

    /**
     * Fields are checked in the order name, amount, email, mobile, and only the first empty one
     * gets an error and focus. Only the presence of text is checked, not its format.
     */
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.back:
                finish();
                break;
            case R.id.PayNow:

                if (binding.nameInput.getText().toString().trim().length() == 0) {
                    binding.nameInput.setError("Please enter valid Name");
                    binding.nameInput.requestFocus();
                } else if (binding.amountInput.getText().toString().trim().length() == 0) {
                    binding.amountInput.setError("please enter valid Amount.");
                    binding.amountInput.requestFocus();

                } else if (binding.emailInput.getText().toString().trim().length() == 0) {
                    binding.emailInput.setError("please enter valid email id.");
                    binding.emailInput.requestFocus();

                } else if (binding.mobileInput.getText().toString().trim().length() == 0) {
                    binding.mobileInput.setError("Please enter valid Mobile number");
                    binding.mobileInput.requestFocus();
                } else
                    startPayment();
        }
    }

    private void startPayment() {
        final Activity activity = this;
        final Checkout co = new Checkout();
        try {
            // amount is sent in paise
            Integer integer = Integer.parseInt(binding.amountInput.getText().toString()) * 100;
            String s = String.valueOf(integer);
            JSONObject options = new JSONObject();
            options.put("name", binding.nameInput.getText().toString());
            options.put("description", "Haulmark Charges");
            options.put("currency", "INR");
            options.put("amount", s);

            JSONObject preFill = new JSONObject();
            preFill.put("email", binding.emailInput.getText().toString());
            preFill.put("contact", binding.mobileInput.getText().toString());

            // The wallets array under "external" names one outside wallet for checkout to offer.
            // prefill fills email and contact from the form.
            JSONArray paymentMethods = new JSONArray();
            paymentMethods.put("paytm");
            JSONObject external = new JSONObject();
            external.put("wallets", paymentMethods);

            options.put("external", external);
            options.put("prefill", preFill);
            co.setImage(R.mipmap.ic_launcher);
            // Checkout is opened on this activity, which must implement PaymentResultListener to
            // receive the outcome callbacks.
            co.open(activity, options);
        } catch (Exception e) {
            showToast(CustomPaymnet.this, e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public void onPaymentError(int i, String s) {
        // Every error code and message is reported to the user as a cancellation.
        showToast(CustomPaymnet.this, "Payment Cancel ");
    }

    @Override
    public void onPaymentSuccess(String s) {
        showToast(CustomPaymnet.this, "Payment Successful: " + s);
        // The save request reads the form again at this point, so the fields must still hold what
        // was paid. When offline, the payment stands but nothing is saved.
        if (AppUtils.isNetworkAvailable(CustomPaymnet.this)) {
            presenter.saveCustomerContact(CustomPaymnet.this, binding.nameInput.getText().toString(), binding.amountInput.getText().toString(), binding.emailInput.getText().toString(), binding.mobileInput.getText().toString());
        } else
            showToast(CustomPaymnet.this, getResources().getString(R.string.Internet_connection));

    }

    @Override
    public void handleOrderResult(OrderResponse body) {
        // Status 1 clears the amount field and status 0 shows an error toast. Any other status
        // shows nothing.
        if (body.getStatus() == 1) {
            showToast(CustomPaymnet.this, "Payment Successful: ");
            binding.amountInput.setText("");
        } else if (body.getStatus() == 0) {
            showToast(CustomPaymnet.this, "Internal error occured.");
        }

    }

    @Override
    public void handleSuccessResponse(OrderResponse body) {

    }
}
