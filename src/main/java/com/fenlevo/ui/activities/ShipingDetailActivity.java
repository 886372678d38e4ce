/*
 * Collects and checks a shipping address, then runs an order-then-pay flow for the cart stored in
 * the local database. onCreate reads the subtotal and coupon code from the launching intent and
 * flattens the cart rows into comma-joined id, name and price strings. A valid form opens a
 * confirmation dialog whose Pay button sends the address and cart strings through paymentHelper.
 * On status 1, handleOrderResult stores orderId and opens Razorpay checkout. A successful payment
 * sends orderId and couponCode back through paymentHelper, so orderId must already be set when
 * onPaymentSuccess runs; a success response from handleSuccessResponse then returns to
 * CartActivity.
 */
package com.fenlevo.ui.activities;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;
import com.fenlevo.R;
import com.fenlevo.databinding.ProfileBinding;
import com.fenlevo.ui.Extra.AppUtils;
import com.fenlevo.ui.Extra.LoadDialDatabaseHelper;
import com.fenlevo.ui.Extra.UserPrefs;
import com.fenlevo.ui.api2.CustomerPreferencesApi;
import com.fenlevo.ui.dialogs.DatePickerDialogFragment;
import com.fenlevo.ui.views.CustomerPreferencesView;
import com.fenlevo.ui.model.OrderResponse;

import org.json.JSONObject;

public class ShipingDetailActivity extends MediaActivity implements PaymentResultListener, CustomerPreferencesView {

    ProfileBinding binding;
    /**
     * Whole-rupee amount passed in under the "subtotal" extra; it is 0 when the extra is missing.
     */
    int subtotal;
    CustomerPreferencesApi paymentHelper;
    /**
     * loadCartItems fills the three cart strings with one value per cart row, each followed by a
     * comma, so two rows with ids 5 and 7 give "5,7,". onCreate replaces couponCode with the
     * intent extra, which may be null.
     */
    String cartNames = "", cartIds = "", cartPrices = "", couponCode = "";
    String subtotalText;
    /**
     * Set from the order response and later sent with the payment confirmation; it stays 0 until
     * an order returns status 1.
     */
    int orderId = 0;

    /**
     * The dialog is not cancelable and Pay is its only button, so Back or a tap outside cannot
     * close it.
     */
    private void showPaymentDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getResources().getString(R.string.pay_online_with_your_credit_or_debit_card_via_our_secure_gateway))
                .setCancelable(false).setPositiveButton("Pay", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                if (AppUtils.isNetworkAvailable(ShipingDetailActivity.this)) {
                    // Sends every form field, the subtotal and the three cart strings. replace
                    // strips the text "null" that string concatenation produces for a null
                    // database column, so "5,null," becomes "5,,". The company field is sent even
                    // though onClick never checks it.
                    paymentHelper.saveCustomerVehicle(ShipingDetailActivity.this, binding.firstName.getText().toString(), binding.lastName.getText().toString() ,binding.email.getText().toString(),binding.company.getText().toString(),binding.address.getText().toString(),binding.zip.getText().toString(),binding.city.getText().toString(),binding.mobile.getText().toString(), String.valueOf(subtotal),cartIds.replace("null",""),cartPrices.replace("null",""),cartNames.replace("null",""));
                } else {
                    showToast(ShipingDetailActivity.this, getResources().getString(R.string.Internet_connection));
                }
                // Runs on both branches, so the dialog closes whether or not the request went out.
                dialog.cancel();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.setTitle("Payment");
        dialog.show();
    }

    /**
     * Only the first argument is shown, in dobLabel; the other two are accepted and not used.
     */
    public void setHeaderText(String simpleDateFormat, String simpleDateFormat2, String simpleDateFormat3) {
        binding.dobLabel.setText("" + simpleDateFormat);
    }

  @Override
    public void handleSuccessResponse(OrderResponse response) {
        // Any status other than 1 is ignored here without a message.
        if (response.getStatus() == 1) {
            showToast(ShipingDetailActivity.this, "success");
            navigateToCart();
        }
    }

    @Override
    public void handleOrderResult(OrderResponse response) {
        String message = "";
        // Status 1 means the order was created; 0 and every other value show different failure
        // toasts.
        if (response.getStatus() == 1) {
           orderId = response.getOrderId();
            // Kept as text because openRazorpayCheckout builds the amount by appending to it.
            subtotalText = String.valueOf(subtotal);
            if (subtotalText != null && subtotalText.length() > 0) {
                // The loading dialog stays up while checkout runs; onPaymentError hides it.
                toggleDialog(ShipingDetailActivity.this, true, getResources().getString(R.string.loading));
                openRazorpayCheckout();
            } else {
                if (AppUtils.isNetworkAvailable(ShipingDetailActivity.this)) {
                    paymentHelper.saveCustomerPreferences(this,String.valueOf(orderId), couponCode);
                } else {
                    message = getResources().getString(R.string.Internet_connection);
                    showToast(ShipingDetailActivity.this, message);
                }
            }
        } else if (response.getStatus() == 0) {
            message = "not Add please try later";
            showToast(ShipingDetailActivity.this, message);
        } else {
            message = "The email or password you entered is incorrect.!!!";
            showToast(ShipingDetailActivity.this, message);
        }
    }


    /**
     * The view id picks the action. For continuepay, checks run in a fixed order and stop at the
     * first failing field, which gets the error text and focus: email (non-empty and valid), first
     * name, last name, address, postal code (exactly 6 characters after trimming), city, then
     * mobile (exactly 10 characters).
     */
    public void onClick(View view) {
        EditText focusView = null;
        switch (view.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.dob:
                new DatePickerDialogFragment().show(getSupportFragmentManager(), "DateDialog");
                break;
            case R.id.continuepay:
                if (binding.email.getText().toString().trim().length() == 0 || !AppUtils.isValidEmail(binding.email.getText().toString().trim())) {
                    binding.email.setError("please enter valid email id.");
                    focusView = binding.email;
                } else if (binding.firstName.getText().toString().trim().length() == 0) {
                    binding.firstName.setError("please enter your First name");
                    focusView = binding.firstName;
                } else if (binding.lastName.getText().toString().trim().length() == 0) {
                    binding.lastName.setError("please enter your Last name");
                    focusView = binding.lastName;
                }else if (binding.address.getText().toString().trim().length() == 0) {
                    binding.address.setError("please enter your Adress");
                    focusView = binding.address;
                } else if (binding.zip.getText().toString().trim().length() ==0) {
                        binding.zip.setError("please enter your Postal code");
                        focusView = binding.zip;
                } else if (binding.zip.getText().toString().trim().length() == 6) {
                    if (binding.city.getText().toString().trim().length() == 0) {
                        binding.city.setError("please enter your City");
                        focusView = binding.city;
                    } else {
                        if (binding.mobile.getText().toString().trim().length() == 0) {
                            binding.mobile.setError("please enter your Mobile No.");
                            focusView = binding.mobile;
                        } else if (binding.mobile.getText().toString().trim().length() == 10) {
                            // This is reached only when every earlier field passed, so focusView
                            // stays null on this path.
                            showPaymentDialog();
                        } else {
                            binding.mobile.setError("please enter your Valid Mobile No.");
                            focusView = binding.mobile;
                        }
                    }
                }else {
                    binding.zip.setError("please enter valid Postal code");
                    focusView = binding.zip;
                }

                // Focus moves only to the first field that failed; fields after it are not checked
                // on this click.
                if (focusView != null) {
                    focusView.requestFocus();
                }

                break;
        }

    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.shippingdetail);
        paymentHelper = new CustomerPreferencesApi();
        paymentHelper.setView(this);
        binding.toolbar.title.setText("Shipping Detail");
        subtotal = getIntent().getIntExtra("subtotal",0);
        // The key is read as "coupnCode"; when the extra is absent, couponCode becomes null.
        couponCode = getIntent().getStringExtra("coupnCode");
        // Fills the title spinner from the shipping string array, using stateadapteritem for the
        // closed view.
        ArrayAdapter adapter = new ArrayAdapter<String>(this,R.layout.stateadapteritem,
                getResources().getStringArray(R.array.shipping));

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_item);

        binding.title.setAdapter(adapter);
        // The cart strings are built once here, before any click can send them.
        loadCartItems();
    }

    @Override
    public void onPaymentSuccess(String s) {
        // s is the payment id that Razorpay returns.
        showToast(this, "Payment Successful: " + s);
        if (AppUtils.isNetworkAvailable(ShipingDetailActivity.this)) {
            // Sends the stored orderId and coupon code. Without network only a toast is shown, and
            // nothing is retried.
            paymentHelper.saveCustomerPreferences(this, String.valueOf(orderId), couponCode);
        } else {
            showToast(ShipingDetailActivity.this, getResources().getString(R.string.Internet_connection));
        }
    }

    @Override
    public void onPaymentError(int i, String s) {
        // Hides the loading dialog opened in handleOrderResult before showing the error code and
        // message.
        toggleDialog(this, false, "");
        showToast(this, "Error " + Integer.toString(i) + ": " + s);
    }
    private void openRazorpayCheckout() {
        Checkout checkout = new Checkout();
        try {
            // Base options come from a lenient JSON literal with unquoted keys and single-quoted
            // values, which org.json accepts.
            JSONObject options = new JSONObject("{description: 'Buy-Sell Vehicle',currency: 'INR'}");
            // Razorpay takes the amount in the smallest currency unit, so appending "00" to the
            // rupee text turns it into paise: a subtotal of 250 gives "25000".
            options.put("amount", subtotalText  + "00");
            options.put("name", UserPrefs.getUserName(this));
            JSONObject prefill = new JSONObject();
            // Prefills checkout with the email and mobile from the form, which onClick has already
            // checked.
            prefill.put("email", binding.email.getText().toString());
            prefill.put("contact", binding.mobile.getText().toString());
            options.put("prefill", prefill);
            checkout.setImage(R.mipmap.ic_launcher);
            checkout.open(ShipingDetailActivity.this, options);
        } catch (Exception e) {
            // Any failure while building the options or opening checkout is only reported as a
            // toast.
            showToast(this, e.getMessage());
            e.printStackTrace();
        }
    }
    /**
     * Appends columns 0, 2 and 7 of each cart row to cartIds, cartNames and cartPrices. Because it
     * appends to the existing values, a second call would list every item twice. A null cursor
     * leaves the strings unchanged.
     */
    public void loadCartItems() {
        LoadDialDatabaseHelper databaseHelper = new LoadDialDatabaseHelper(ShipingDetailActivity.this);
        Cursor cursor = databaseHelper.getCartItems();
        if (cursor != null) {
            // On an empty cursor moveToFirst fails, but the loop then runs zero times, so nothing
            // is read.
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                cartIds = cartIds + cursor.getString(0) + ",";
                cartNames = cartNames + cursor.getString(2) + ",";
                cartPrices = cartPrices + cursor.getString(7) + ",";
                cursor.moveToNext();
            }
            cursor.close();
        }

    }

    /**
     * Starts CartActivity after a one second delay, posted to the main thread's Handler.
     * FLAG_ACTIVITY_CLEAR_TOP removes every activity above an existing CartActivity in the task,
     * this one included.
     */
    public void navigateToCart() {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                Intent intent = new Intent(ShipingDetailActivity.this, CartActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        }, 1000L);

    }

}
