/*
 * Builds the payment screen for one chosen quote: it computes a payable total from the quote
 * amount plus 5.9% of the total freight, shows it, and lets the user lower it with a promo code
 * and loyalty points before paying. Requests go through CustomerInfoPresenter, and results come
 * back through the CustomerInfoView callbacks onPointsResponse, onPromoResponse and
 * onQuoteResponse. The text of binding.totalAmount is the running payable amount: the promo and
 * points handlers rewrite it, and PayNow reads it to choose between opening Checkout (positive)
 * and recording the order straight away (zero or less). The totalAmount field keeps the
 * undiscounted figure and is sent alongside it. A successful payment records the order through
 * updateCustomerInfo, and a status-1 onQuoteResponse opens QuotePaymentSuccessDialog.
 */
package com.fenlevo.ui.activities;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;
import com.fenlevo.R;
import com.fenlevo.databinding.PaymentBinding;
import com.fenlevo.ui.Extra.AppUtils;
import com.fenlevo.ui.dialogs.QuotePaymentSuccessDialog;
import com.fenlevo.ui.api2.CustomerInfoPresenter;
import com.fenlevo.ui.views.CustomerInfoView;
import com.fenlevo.ui.model.EnquiryDetail;
import com.fenlevo.ui.model.FreightInfo;
import com.fenlevo.ui.model.OrderResponse;
import com.fenlevo.ui.model.PointsDetail;
import com.fenlevo.ui.model.PointsResponse;

import org.json.JSONObject;

public class QuotationOrderLoad extends MediaActivity implements PaymentResultListener, CustomerInfoView {

    CustomerInfoPresenter presenter;
    /**
     * Start as empty strings so the length and equals checks work before any response.
     * discountPercent stays empty until a promo is accepted; amount and sellerId are chosen in
     * populateQuotation.
     */
    String product = "", quotationNo = "", discountPercent = "", amount = "", sellerId = "", extraInfo = "";
    /**
     * Set once in populateQuotation. Promo and points deductions only change the displayed total,
     * never this value.
     */
    double totalAmount = 0.0;
    /**
     * isFirstLoad makes the first points response only show the balance. promoApplicable blocks a
     * second promo request, and every failure path sets it back to true.
     */
    boolean isFirstLoad = true,promoApplicable=true;
    PaymentBinding binding;
    EnquiryDetail quotation;
    FreightInfo freightItem;

    /**
     * Charges the currently displayed total, rounded to whole rupees. The result arrives later in
     * onPaymentSuccess or onPaymentError.
     */
    private void openCheckout() {

        final Checkout co = new Checkout();
        // Rounds the displayed total, which may be a float string after a promo; for example
        // "953.1" becomes 953.
        int RS = (int) Math.round(Double.parseDouble(binding.totalAmount.getText().toString()));

        try {
            JSONObject options = new JSONObject();
            options.put("description", product);
            options.put("image", "https://rzp-m0obile.s3.amazonaws.com/images/rzp.png");
            options.put("currency", "INR");
            // Checkout takes the amount in the smallest currency unit, so 953 rupees is sent as
            // 95300.
            options.put("amount", RS * 100);
            // The name, email and contact prefill come from the same three fields that PayNow
            // checks as name, email and mobile number.
            options.put("name", binding.promotionCodeLabel.getText().toString());
            JSONObject preFill = new JSONObject();
            preFill.put("email", binding.paymentAmount.getText().toString());
            preFill.put("contact", binding.productName.getText().toString());
            options.put("prefill", preFill);

            co.setImage(R.mipmap.ic_launcher);

            final Activity activity = this;

            co.open(activity, options);

        } catch (Exception e) {
            showToast(this, e.getMessage());
            e.printStackTrace();

        }


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding and the presenter must exist before populateQuotation runs, because it
        // writes to the views and sends a request.
        binding = DataBindingUtil.setContentView(this, R.layout.quotation_order);

        presenter = new CustomerInfoPresenter();
        presenter.setView(this);

        binding.toolbar.title.setText("Payment");

        product = getIntent().getStringExtra("product");
        // Must be present, because populateQuotation reads amounts and sellers from it without a
        // null check.
        quotation = (EnquiryDetail) getIntent().getSerializableExtra("object");
        quotationNo = getIntent().getStringExtra("quotationno");
        // populateQuotation reads getTotalFreight from freightItem, so callers need to pass the
        // "item" extra.
        if (getIntent().hasExtra("item")){
            freightItem = (FreightInfo) getIntent().getSerializableExtra("item");
        }
        populateQuotation();

    }

    @Override
    public void showError(String errorMessage) {
        // When no discount is recorded yet, this reopens the promo button so that a failed request
        // does not leave it blocked.
        if (discountPercent.length() == 0) promoApplicable = true;
        super.showError(errorMessage);
    }

    public void onClick(View v) {
        String message = "";
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;

            case R.id.btn_apply:
                // When a 100% discount is in force, points cannot be applied, and the field is
                // cleared to "0".
                if (discountPercent.equalsIgnoreCase("100")) {
                    showToast(QuotationOrderLoad.this, "Your Discount is 100%");
                    binding.points.setText("0");
                } else {
                    if (binding.points.getText().toString().length() != 0) {
                        if (AppUtils.isNetworkAvailable(this)) {
                            // This is the same request that populateQuotation sends when the
                            // screen opens.
                            presenter.fetchCustomerDetails(this);
                        } else {
                            message = getResources().getString(R.string.Internet_connection);

                            showToast(QuotationOrderLoad.this, message);
                        }
                    } else {
                        message = "Please enter Points";

                        showToast(QuotationOrderLoad.this, message);
                    }

                }
                break;
            case R.id.btn_accept:
                // The flag is cleared before the request, so a second tap cannot send a second
                // promo lookup. It is set back when offline, on a failed promo response, or in
                // showError when no discount exists.
                if (promoApplicable){
                    promoApplicable = false;
                    if (AppUtils.isNetworkAvailable(this)) {
                        presenter.loadCustomerSummary(this);
                    } else {
                        promoApplicable = true;
                        message = getResources().getString(R.string.Internet_connection);

                        showToast(QuotationOrderLoad.this, message);
                    }
                } else {
                    message = "This Promotion code is already Applied";
                    showToast(QuotationOrderLoad.this, message);
                }
                break;
            case R.id.PayNow:
                // The fields are checked in order, and only the first empty one is reported.
                if (binding.promotionCodeLabel.getText().toString().trim().length() == 0) {
                    message = "please enter the name";
                    showToast(QuotationOrderLoad.this, message);
                } else if (binding.paymentAmount.getText().toString().trim().length() == 0) {
                    message = "please enter the email";
                    showToast(QuotationOrderLoad.this, message);

                } else if (binding.productName.getText().toString().trim().length() == 0) {
                    message = "please enter the Mobile No";
                    showToast(QuotationOrderLoad.this, message);
                } else if (binding.address.getText().toString().trim().length() == 0) {
                    message = "please enter the Address";
                    showToast(QuotationOrderLoad.this, message);
                } else {
                    // A positive total goes to Checkout. Zero or less, for example after a 100%
                    // promo, records the order directly with no payment.
                    if (Float.parseFloat(binding.totalAmount.getText().toString()) > 0) {
                        openCheckout();
                    } else {
                        // This sends the same arguments as onPaymentSuccess, so the paid path and
                        // the free path record identical data. totalAmount is the undiscounted
                        // figure.
                        presenter.updateCustomerInfo(this, product, binding.promotionCodeInput.getText().toString(),
                                binding.points.getText().toString(),
                                totalAmount + "",
                                amount,
                                quotation.getQuotationId(),
                                quotationNo,
                                binding.promotionCodeLabel.getText().toString(),
                                binding.paymentAmount.getText().toString(),
                                binding.productName.getText().toString(),
                                binding.address.getText().toString(),sellerId,  extraInfo);
                    }
                }
                break;

        }

    }

    @Override
    public void onPaymentSuccess(String razorpayPaymentID) {
        showToast(this, "Payment Successful: " + razorpayPaymentID);

        // The payment ID is only shown in a toast; it is not among the values passed to
        // updateCustomerInfo.
        presenter.updateCustomerInfo(this, product, binding.promotionCodeInput.getText().toString(),
                binding.points.getText().toString(),
                totalAmount + "",
                amount,
                quotation.getQuotationId(),
                quotationNo,
                binding.promotionCodeLabel.getText().toString(),
                binding.paymentAmount.getText().toString(),
                binding.productName.getText().toString(),
                binding.address.getText().toString(), sellerId, extraInfo
        );
    }

    @Override
    public void onPaymentError(int i, String s) {
        // The error code and text are ignored, and nothing is recorded, so the user can tap PayNow
        // again.
        showToast(this, "Payment Cancel ");
    }

    @Override
    public void onQuoteResponse(OrderResponse response) {
        // The dialog receives both the displayed total after deductions ("TotalRS") and the
        // undiscounted totalAmount.
        if (response.getStatus() == 1) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("object", quotation);
            bundle.putSerializable("item", freightItem);
            bundle.putString("amount", amount);
            bundle.putString("seller_id", sellerId);
            bundle.putString("TotalRS", binding.totalAmount.getText().toString());

            bundle.putDouble("totalAmount", totalAmount);
            QuotePaymentSuccessDialog quotePaymentDialog =
                    new QuotePaymentSuccessDialog();
            quotePaymentDialog.setArguments(bundle);
            quotePaymentDialog.show(getSupportFragmentManager(), "QuoteDialog");
        } else {
            showToast(this, "Internal error occured.");
        }
    }

    @Override
    public void onPromoResponse(PointsResponse response) {
        if (response.getStatus() == 1) {
            // A status-1 reply whose message is "Expired This Code" is treated as a failure and
            // reopens the promo button.
            if (!response.getMessage().equalsIgnoreCase("Expired This Code")) {
                binding.promotionCodeInput.setText(String.valueOf(response.getData().getPromoCode()));

                discountPercent = String.valueOf(response.getData().getDiscountPercent());
                // The percent applies to the current displayed total, which may already have
                // points deducted. For example, 1000 at 10% gives a cut of 100.0.
                float perc = Float.valueOf(binding.totalAmount.getText().toString()) * (response.getData().getDiscountPercent()) / 100;

                // The text becomes a float string such as "900.0". openCheckout and PayNow parse
                // it as a decimal, so the fractional part is accepted.
                binding.totalAmount.setText(String.valueOf(Float.valueOf(binding.totalAmount.getText().toString()) - perc + ""));

            } else {
                promoApplicable = true;
                showToast(this, "" + response.getMessage());
            }
        } else {
            promoApplicable = true;
            showToast(this, "" + response.getMessage());
        }
    }

    @Override
    public void onPointsResponse(PointsResponse response) {
        float loyalityPts;
        int maxRedemp, maxLoyalPts, maxlimit;
        if (response.getStatus() == 1) {
            PointsDetail details = response.getData();
            // Truncates the computed total toward zero; for example, 1090.5 becomes 1090.
            int totalAmt = (int) (float) totalAmount;

            // Multiplies the point balance by the point value; for example, 200 points at value 1
            // gives 200.
            int noOfPoints = (details.getPoints()) * Integer.parseInt(details.getPointValue());
            if (discountPercent.equalsIgnoreCase("100")) {
                showToast(this, "Your Discount is 100%");
                binding.points.setText("0");
            } else {

                // On the first response the balance is only displayed; entered points are
                // validated only on later responses, which come from btn_apply.
                if (isFirstLoad) {
                    binding.accumulatedPoints.setText(details.getPoints() + "");
                    isFirstLoad = false;
                } else {
                    // Chooses which limit caps the entry. When the order total is below the
                    // balance, the cap is a share of the order; otherwise it is a share of the
                    // balance.
                    if (totalAmt < details.getPoints()) {
                        // Integer math, so 1090 × 10 / 100 gives 109.
                        maxLoyalPts = (totalAmt * Integer.parseInt(details.getAmountRedeemPercent())) / 100;
                        // Entered points above the cap times the point value are not deducted.
                        // Instead, a toast shows the points to be earned and the allowed maximum.
                        if (Integer.parseInt(binding.points.getText().toString().trim()) > (maxLoyalPts) * Integer.parseInt(details.getPointValue())) {
                            binding.accumulatedPoints.setText(noOfPoints + "");


                            // Earned points are totalAmount × earnPercent / 100 × earnRate / 100.
                            // For example, 1090 at 5% and rate 100 gives 54.5, shown as 54.
                            loyalityPts = (float) (totalAmount * Integer.parseInt(details.getEarnPercent()) / 100) * Integer.parseInt(details.getEarnRate()) / 100;

                            maxRedemp = totalAmt * ((Integer.parseInt(details.getAmountRedeemPercent()))) / 100;
                            maxlimit = ((details.getPoints()) * Integer.parseInt(details.getBalanceRedeemPercent())) / 100;
                            // The toast always shows the smaller of the two limits, the
                            // order-based one or the balance-based one.
                            if (maxRedemp > maxlimit) {
                                final Toast toast = Toast.makeText(this, "You will earn " + (int) loyalityPts + " (" + details.getEarnPercent() + "% of advance )" + "loyalty points for this order." + "You can enter maximum of " + maxlimit + " loyalty points for this order(" + details.getBalanceRedeemPercent() + "% of point balance)", Toast.LENGTH_SHORT);
                                toast.show();
                                // Shows the short toast again every second for 5 seconds, then
                                // cancels it, so the long message stays on screen.
                                CountDownTimer countDownTimer = new CountDownTimer(5000, 1000) {

                                    public void onTick(long millisUntilFinished) {
                                        toast.show();
                                    }

                                    public void onFinish() {
                                        toast.cancel();
                                    }
                                };
                                countDownTimer.start();

                            } else {
                                final Toast toast = Toast.makeText(this, "You will earn " + (int) loyalityPts + " (" + details.getEarnPercent() + "% of advance )" + "loyalty points for this order." + "You can enter maximum of " + maxRedemp + " loyalty points for this order(" + details.getAmountRedeemPercent() + "% of point balance)", Toast.LENGTH_SHORT);
                                toast.show();
                                CountDownTimer countDownTimer = new CountDownTimer(5000, 1000) {
                                    public void onTick(long millisUntilFinished) {
                                        toast.show();
                                    }

                                    public void onFinish() {
                                        toast.cancel();
                                    }
                                };
                                countDownTimer.start();

                            }
                        } else {
                            // Recomputes from the truncated total rather than the displayed text,
                            // so repeated applies do not stack. For example, 1090 at 10% gives
                            // 981, and entering 50 points leaves 931.
                            binding.totalAmount.setText(discountedTotal(totalAmt) - Integer.parseInt(binding.points.getText().toString().trim()) + "");
                            // The shown balance drops by the entered points, starting from the
                            // full balance times the point value.
                            binding.accumulatedPoints.setText(noOfPoints - Integer.parseInt(binding.points.getText().toString().trim()) + "");
                        }

                    } else {

                        // Here the order total is at least the balance, so the cap is
                        // balanceRedeemPercent of the balance; for example, 200 × 20 / 100 gives
                        // 40.
                        maxLoyalPts = ((details.getPoints()) * Integer.parseInt(details.getBalanceRedeemPercent())) / 100;
                        // A zero balance skips validation here and is handled by the block below.
                        if (details.getPoints() != 0) {

                            if (Integer.parseInt(binding.points.getText().toString().trim()) > (maxLoyalPts) * Integer.parseInt(details.getPointValue())) {

                                binding.accumulatedPoints.setText(noOfPoints + "");


                                loyalityPts = (float) (totalAmount * Integer.parseInt(details.getEarnPercent()) / 100) * Integer.parseInt(details.getEarnRate()) / 100;
                                maxlimit = totalAmt * ((Integer.parseInt(details.getAmountRedeemPercent()))) / 100;
                                maxRedemp = ((details.getPoints()) * Integer.parseInt(details.getBalanceRedeemPercent())) / 100;
                                // This is the same smaller-of-two rule as above, with the local
                                // names swapped.
                                if (maxlimit > maxRedemp) {
                                    final Toast toast = Toast.makeText(this, "You will earn " + (int) loyalityPts + " (" + details.getEarnPercent() + "% of advance )" + "loyalty points for this order." + "You can enter maximum of " + maxRedemp + " loyalty points for this order(" + details.getBalanceRedeemPercent() + "% of point balance)", Toast.LENGTH_SHORT);
                                    toast.show();
                                    CountDownTimer countDownTimer = new CountDownTimer(5000, 1000) {

                                        public void onTick(long millisUntilFinished) {
                                            toast.show();
                                        }

                                        public void onFinish() {
                                            toast.cancel();
                                        }
                                    };
                                    countDownTimer.start();
                                } else {
                                    final Toast toast = Toast.makeText(this, "You will earn " + (int) loyalityPts + " (" + details.getEarnPercent() + "% of advance )" + "loyalty points for this order." + "You can enter maximum of " + maxlimit + " loyalty points for this order(" + details.getAmountRedeemPercent() + "% of point balance)", Toast.LENGTH_SHORT);
                                    toast.show();
                                    CountDownTimer countDownTimer = new CountDownTimer(5000, 1000) {
                                        public void onTick(long millisUntilFinished) {
                                            toast.show();
                                        }

                                        public void onFinish() {
                                            toast.cancel();
                                        }
                                    };
                                    countDownTimer.start();

                                }

                            } else {
                                binding.totalAmount.setText(discountedTotal(totalAmt) - Integer.parseInt(binding.points.getText().toString().trim()) + "");
                                binding.accumulatedPoints.setText(noOfPoints - Integer.parseInt(binding.points.getText().toString().trim()) + "");
                            }
                        }
                    }
                }
                // This runs on every response, the first one included, whenever the balance is
                // zero. maxRedemp is then 0, so any positive order cap makes the toast show a
                // maximum of 0.
                if (details.getPoints() == 0) {

                    binding.accumulatedPoints.setText(details.getPoints() + "");
                    loyalityPts = (float) (totalAmount * Integer.parseInt(details.getEarnPercent()) / 100) * Integer.parseInt(details.getEarnRate()) / 100;
                    maxlimit = totalAmt * ((Integer.parseInt(details.getAmountRedeemPercent()))) / 100;

                    maxRedemp = ((details.getPoints()) * Integer.parseInt(details.getBalanceRedeemPercent())) / 100;

                    if (maxlimit > maxRedemp) {
                        final Toast toast = Toast.makeText(this, "You will earn " + (int) loyalityPts + " (" + details.getEarnPercent() + "% of advance )" + "loyalty points for this order." + "You can enter maximum of " + maxRedemp + " loyalty points for this order(" + details.getBalanceRedeemPercent() + "% of point balance)", Toast.LENGTH_SHORT);
                        toast.show();
                        CountDownTimer countDownTimer = new CountDownTimer(5000, 1000) {

                            public void onTick(long millisUntilFinished) {
                                toast.show();
                            }

                            public void onFinish() {
                                toast.cancel();
                            }
                        };
                        countDownTimer.start();
                    } else {
                        final Toast toast = Toast.makeText(this, "You will earn " + (int) loyalityPts + " (" + details.getEarnPercent() + "% of advance )" + "loyalty points for this order." + "You can enter maximum of " + maxlimit + " loyalty points for this order(" + details.getAmountRedeemPercent() + "% of point balance)", Toast.LENGTH_SHORT);
                        toast.show();
                        CountDownTimer countDownTimer = new CountDownTimer(5000, 1000) {
                            public void onTick(long millisUntilFinished) {
                                toast.show();
                            }

                            public void onFinish() {
                                toast.cancel();
                            }
                        };
                        countDownTimer.start();
                    }
                }
            }

        } else {
            // Any status other than 1 leaves the displayed total and balance unchanged.
            showToast(this, "No points Found");
        }
    }

    /**
     * With no promo, returns the total unchanged; otherwise it truncates the discounted value. For
     * example, 1090 at 10% gives 981.
     */
    private int discountedTotal(int totalAmt) {
        if (discountPercent.length() == 0) {
            return totalAmt;
        }
        return (int) (totalAmt - totalAmt * Float.parseFloat(discountPercent) / 100);
    }

    void populateQuotation() {
        // "1" and "2" pick the first and second quote; any other value, null excluded, falls
        // through to the third.
        if (quotationNo.equals("1")) {
            amount = quotation.getAmount1();
            sellerId = quotation.getCustomer1();
        } else if (quotationNo.equals("2")) {
            amount = quotation.getAmount2();
            sellerId = quotation.getCustomer2();
        } else {
            amount = quotation.getAmount3();
            sellerId = quotation.getCustomer3();
        }
        // Adds 5.9% of the total freight to the quote amount. For example, freight 10000 and
        // amount 500 give 590 + 500 = 1090.0.
        totalAmount = ((Double.parseDouble(freightItem.getTotalFreight()) * 5.9) / 100) + (Double.parseDouble(amount));
        binding.taxLabel.setText("5.9% of the total freight of Rs. " + freightItem.getTotalFreight());
        Log.e("Seller ID", sellerId + " , " + amount + " , " + totalAmount + " , " + quotationNo);
        binding.date.setText(quotation.getVehicleAvailableDate());
        binding.paymentLabel.setText(amount.replace(".00", ""));
        // "%.0f" rounds to a whole number for display, so 1090.5 is shown as "1091", while
        // totalAmount keeps the exact value.
        binding.totalAmount.setText((String.format("%.0f", totalAmount) + "").replace(".00", ""));
        binding.productsLabel.setText(quotation.getEnquiryId());

        if (AppUtils.isNetworkAvailable(this)) {
            // This first request is the one that isFirstLoad treats as display-only in
            // onPointsResponse.
            presenter.fetchCustomerDetails(this);
        } else {
            showToast(this, getResources().getString(R.string.Internet_connection));
        }
    }
}
