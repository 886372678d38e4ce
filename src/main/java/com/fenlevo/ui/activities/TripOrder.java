/*
 * Shows one freight trip's details and runs its payment and delivery steps for two roles. The
 * goods owner pays the balance through the Razorpay Checkout screen. The transporter requests
 * extra payments and controls receipt generation. onCreate reads the trip, optional charge data,
 * balance and type id from the launching intent, and setupViews picks the role by comparing the
 * signed-in user id with the enquiry owner id. User actions send requests through a
 * CustomerPresenter2, whose replies come back through the CustomerView2 callbacks; these show or
 * hide layout sections and, after several successful updates, return to the order list.
 */
package com.fenlevo.ui.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;
import com.fenlevo.R;
import com.fenlevo.databinding.DeliveryPaymentBinding;
import com.fenlevo.ui.Extra.AppUtils;
import com.fenlevo.ui.Extra.UserPrefs;
import com.fenlevo.ui.api2.CustomerPresenter2;
import com.fenlevo.ui.dialogs.FeedbackDialog;
import com.fenlevo.ui.dialogs.PinPasswordDialog;
import com.fenlevo.ui.views.CustomerView2;
import com.fenlevo.ui.model.ChargeResponse;
import com.fenlevo.ui.model.FreightEnquiry;
import com.fenlevo.ui.model.PaymentResponse;
import com.fenlevo.ui.model.ResponseWrapper;
import com.fenlevo.ui.model.OrderResponse;
import com.fenlevo.ui.model.RatingResponse;
import com.fenlevo.ui.model.TripUpdateResponse;

import java.util.Calendar;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Receives checkout outcomes through PaymentResultListener and presenter replies through
 * CustomerView2, so most screen changes happen in callbacks rather than where the request is sent.
 */
public class TripOrder extends MediaActivity implements PaymentResultListener, CustomerView2 {

    DeliveryPaymentBinding binding;
    /**
     * Passed unchanged as the type argument of most presenter requests and of the feedback dialog.
     */
    String typeId;
    /**
     * The trip being shown, taken from the "object" extra; onTripUpdated writes refreshed status
     * flags into it before handing it back to the caller.
     */
    FreightEnquiry trip;
    /**
     * True when the signed-in user owns the enquiry, false otherwise; setupViews assigns it and
     * nearly every handler below branches on it.
     */
    Boolean isCustomer;
    CustomerPresenter2 tripService;
    /**
     * Charge data optionally passed in as "Apidata"; when present, the balance is computed locally
     * instead of being fetched.
     */
    ChargeResponse apiData;
    /**
     * Last successful payment status reply, kept so the insurance radio handler can read the bid
     * amount from it.
     */
    PaymentResponse tripResponse;
    /**
     * rating and comment start empty and are filled by onRatingLoaded, then handed to the feedback
     * dialog.
     */
    String rating = "";
    String comment = "";
    /**
     * Set to "0" before each receipt save request in the generate-bill handler.
     */
    String receiptFlag = "";
    /**
     * Holds the transporter's extra kilometres text from the submit click; onPaymentSuccess sends
     * it again, so it is still "" if submit was never used.
     */
    String extraAmount = "";
    /**
     * Raw "balance" extra, shown in editAmount by onCreate.
     */
    String balance= "";


    /**
     * Opens the Checkout payment sheet for a whole-rupee amount; an empty amount does nothing at
     * all.
     */
    private void startPayment(String amount) {
        final Checkout checkout = new Checkout();
        if (!amount.equalsIgnoreCase("")) {
            // Checkout expects the smallest currency unit, so rupees are multiplied by 100, e.g.
            // "250" becomes "25000". The parse runs before the try block, so an amount such as
            // "12.5" throws NumberFormatException out of this method instead of reaching the toast
            // below.
            String amount1 = String.valueOf((Integer.parseInt(amount) * 100));
            try {
                // org.json accepts this lenient literal with unquoted keys and single-quoted
                // strings; amount, name and prefill are then added on top of these base options.
                JSONObject options = new JSONObject("{description: 'Buy-Sell Vehicle',image: 2131558400,currency: 'INR'}");
                Log.e("Json", options.toString());
                options.put("amount", amount1);
                // The leading "" turns a null user name into the text "null" instead of leaving
                // the key out.
                options.put("name", "" + UserPrefs.getUserName(this));
                // Prefilled email and phone come from stored user preferences, so the payer does
                // not retype them.
                JSONObject preFill = new JSONObject();
                preFill.put("email", UserPrefs.getEmailId(TripOrder.this));
                preFill.put("contact", UserPrefs.getUserMobile(TripOrder.this));
                options.put("prefill", preFill);
                checkout.setImage(R.mipmap.ic_launcher);
                // Only starts the payment UI; the outcome arrives later in onPaymentSuccess or
                // onPaymentError.
                checkout.open(TripOrder.this, options);
            } catch (Exception e) {
                showToast(this, e.getMessage());
                e.printStackTrace();
            }
        }

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onPaymentStatusLoaded(PaymentResponse tripResponse) {
        // Null replies and any status other than 1 leave both the screen and the stored
        // tripResponse untouched.
        if (tripResponse != null && tripResponse.getStatus() == 1) {
            // Stored before any layout work so the insurance radio handler can later read the bid
            // amount.
            this.tripResponse = tripResponse;
            if (isCustomer) {
                if (tripResponse.getResponse().getTripStatus().equalsIgnoreCase("start")) {
                    binding.extraPayAccept.setVisibility(View.VISIBLE);
                }
            }
            // Goods owner branch: the extra payment flag decides between a finished view and an
            // editable payment view.
            if (isCustomer) {
                // A server value of "YES" (any case) means the extra payment is settled, so
                // payment inputs are hidden and the delivery sections are shown.
                if (tripResponse.getResponse().getExtraPaymentDone().equalsIgnoreCase("YES")) {
                    binding.payYesNoText.setVisibility(View.VISIBLE);
                    binding.customerLayout.setVisibility(View.GONE);
                    binding.vendorLayout.setVisibility(View.GONE);
                    binding.extraKms.setVisibility(View.GONE);
                    binding.payYesNoText.setText("Yes");
                    // Delivery file, confirmation and insurance sections appear only after the
                    // relevant acceptance flag on the trip is "1": the owner payment status for
                    // the enquiry owner, the payment accept flag for anyone else.
                    if (UserPrefs.getUserId(this).equalsIgnoreCase(trip.getEnqOwnerId())) {
                        if (trip.getOwnerPaymentStatus().equalsIgnoreCase("1")) {
                            binding.fileLayout.setVisibility(View.VISIBLE);
                            binding.goodDeliveryConfirmationLayout.setVisibility(View.VISIBLE);
                            binding.insuranceAcceptLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (trip.getPaymentAccept().equalsIgnoreCase("1")) {
                            binding.fileLayout.setVisibility(View.VISIBLE);
                            binding.goodDeliveryConfirmationLayout.setVisibility(View.VISIBLE);
                            binding.insuranceAcceptLayout.setVisibility(View.VISIBLE);
                        }
                    }
                    binding.deliveredLayout.setVisibility(View.VISIBLE);
                    binding.paymentLayout.setVisibility(View.GONE);
                    binding.extraPayAccept.setVisibility(View.GONE);
                    binding.optionText.setVisibility(View.GONE);
                    // The label quotes editAmount1, the balance that calculateBalance or
                    // onActivityResult put there.
                    binding.extraPayText.setText("Extra payment (" + binding.editAmount1.getText().toString() + ") done by customer:");
                } else {
                    binding.payYesNoText.setVisibility(View.VISIBLE);
                    binding.payYesNoText.setText("No");
                    binding.fileLayout.setVisibility(View.GONE);
                    binding.goodDeliveryConfirmationLayout.setVisibility(View.GONE);
                    binding.insuranceAcceptLayout.setVisibility(View.GONE);
                    binding.deliveredLayout.setVisibility(View.GONE);
                    binding.extraPayAccept.setVisibility(View.VISIBLE);
                    binding.optionText.setVisibility(View.VISIBLE);
                    if (isCustomer) {
                        binding.vendorLayout.setVisibility(View.GONE);
                        binding.customerLayout.setVisibility(View.VISIBLE);
                    } else {
                        binding.vendorLayout.setVisibility(View.VISIBLE);
                        binding.customerLayout.setVisibility(View.GONE);
                    }

                    binding.extraKms.setVisibility(View.VISIBLE);
                }
                // Bill and feedback controls are touched only when the loaded label reads "YES"; a
                // server canGenerate of "1" checks the box and shows both, any other value
                // unchecks and hides them.
                if (binding.loadedText.getText().toString().equalsIgnoreCase("YES")) {
                    if (tripResponse.getResponse().getCanGenerate().equalsIgnoreCase("1")) {
                        binding.canGenerate.setChecked(true);
                        binding.generateBill.setVisibility(View.VISIBLE);
                        binding.feedback.setVisibility(View.VISIBLE);
                    } else {
                        binding.canGenerate.setChecked(false);
                        binding.generateBill.setVisibility(View.GONE);
                        binding.feedback.setVisibility(View.GONE);
                    }
                }
            }
            // Transporter branch: an extra request, extra kilometres or extra amount from the
            // server decides which controls remain.
            if (!isCustomer) {
                // Any non-empty extra request hides the boarded switch and pay button and shows
                // the extra payment acceptance row.
                if (tripResponse.getResponse().getExtraRequest().length() > 0) {
                    binding.extraKms.setVisibility(View.VISIBLE);
                    binding.boarded.setVisibility(View.GONE);
                    binding.extraPayAccept.setVisibility(View.VISIBLE);
                    binding.payButton.setVisibility(View.GONE);
                }
                // Runs when the server reports either extra kilometres or an extra amount; an
                // empty pair skips straight to the settlement check below.
                if (tripResponse.getResponse().getExtraKms().length() > 0 || tripResponse.getResponse().getExtraAmount().length() > 0) {
                    if (!isCustomer) {
                        if (tripResponse.getResponse().getExtraPaymentDone().equalsIgnoreCase("YES")) {
                            binding.extraKms.setVisibility(View.GONE);
                            binding.boarded.setVisibility(View.GONE);
                            binding.extraPayAccept.setVisibility(View.GONE);
                            binding.extraPayAcceptLayout.setVisibility(View.GONE);
                            binding.customerLayout.setVisibility(View.GONE);
                            binding.vendorLayout.setVisibility(View.GONE);
                            binding.payButton.setVisibility(View.GONE);
                            binding.paymentLayout.setVisibility(View.GONE);
                            // The transporter's label quotes editAmount, which onCreate fills from
                            // the balance extra, not editAmount1.
                            binding.extraPayText.setText("Extra payment(" + binding.editAmount.getText().toString() + ")done by customer:");
                        } else {
                            binding.extraKms.setVisibility(View.VISIBLE);
                            binding.boarded.setVisibility(View.GONE);
                            binding.extraPayAccept.setVisibility(View.GONE);
                            binding.extraPayAcceptLayout.setVisibility(View.GONE);
                            binding.payButton.setVisibility(View.GONE);
                            if (isCustomer) {
                                binding.vendorLayout.setVisibility(View.GONE);
                                binding.customerLayout.setVisibility(View.VISIBLE);
                            } else {
                                binding.vendorLayout.setVisibility(View.VISIBLE);
                                binding.customerLayout.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        binding.boarded.setVisibility(View.GONE);
                        binding.extraPayAccept.setVisibility(View.GONE);
                        binding.extraPayAcceptLayout.setVisibility(View.GONE);
                        binding.payButton.setVisibility(View.GONE);
                    }
                }
                // This settlement check runs after the blocks above and sets the final visibility
                // of the delivery and payment sections, overriding what they chose.
                if (tripResponse.getResponse().getExtraPaymentDone().equalsIgnoreCase("YES")) {
                    if (UserPrefs.getUserId(this).equalsIgnoreCase(trip.getEnqOwnerId())) {
                        if (trip.getOwnerPaymentStatus().equalsIgnoreCase("1")) {
                            binding.fileLayout.setVisibility(View.VISIBLE);
                            binding.goodDeliveryConfirmationLayout.setVisibility(View.VISIBLE);
                            binding.insuranceAcceptLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (trip.getPaymentAccept().equalsIgnoreCase("1")) {
                            binding.fileLayout.setVisibility(View.VISIBLE);
                            binding.goodDeliveryConfirmationLayout.setVisibility(View.VISIBLE);
                            binding.insuranceAcceptLayout.setVisibility(View.VISIBLE);
                        }
                    }
                    binding.deliveredLayout.setVisibility(View.VISIBLE);
                    binding.extraKms.setVisibility(View.GONE);
                    binding.extraPayText.setText("Extra payment(" + binding.editAmount.getText().toString() + ")done by customer:");
                    binding.customerLayout.setVisibility(View.GONE);
                    binding.vendorLayout.setVisibility(View.GONE);
                    binding.extraKms.setVisibility(View.GONE);
                } else {
                    binding.fileLayout.setVisibility(View.GONE);
                    binding.goodDeliveryConfirmationLayout.setVisibility(View.GONE);
                    binding.insuranceAcceptLayout.setVisibility(View.GONE);
                    binding.deliveredLayout.setVisibility(View.GONE);
                    binding.extraKms.setVisibility(View.VISIBLE);
                    if (isCustomer) {
                        binding.vendorLayout.setVisibility(View.GONE);
                        binding.customerLayout.setVisibility(View.VISIBLE);
                    } else {
                        binding.vendorLayout.setVisibility(View.VISIBLE);
                        binding.customerLayout.setVisibility(View.GONE);
                    }
                    binding.extraKms.setVisibility(View.VISIBLE);

                }
                // Same rule as the owner branch: canGenerate "1" checks the box and shows bill and
                // feedback, provided the loaded label reads "YES".
                if (binding.loadedText.getText().toString().equalsIgnoreCase("YES")) {
                    if (tripResponse.getResponse().getCanGenerate().equalsIgnoreCase("1")) {
                        binding.canGenerate.setChecked(true);
                        binding.generateBill.setVisibility(View.VISIBLE);
                        binding.feedback.setVisibility(View.VISIBLE);
                    } else {
                        binding.canGenerate.setChecked(false);
                        binding.generateBill.setVisibility(View.GONE);
                        binding.feedback.setVisibility(View.GONE);
                    }
                }
            }
            // The extra kilometres field is refreshed from the reply for both roles, after all
            // visibility changes.
            binding.extraKms.setText("" + tripResponse.getResponse().getExtraKms());
        }
    }

    /**
     * Applies a trip status update, then returns the updated trip to the caller and closes the
     * screen.
     */
    @Override
    public void onTripUpdated(TripUpdateResponse tripUpdateResponse) {
        if (tripUpdateResponse != null) {
            // Three status flags are copied into the trip so the caller receives them in the
            // result intent.
            trip.setGoodDeliveryStatus(tripUpdateResponse.getGoodDeliveryStatus());
            trip.setPaymentAccept(tripUpdateResponse.getPaymentAccept());
            trip.setOwnerPaymentStatus(tripUpdateResponse.getOwnerPaymentStatus());
            // Recomputes delivery section visibility with the same owner/other rule as in
            // onPaymentStatusLoaded, just before the screen finishes.
            if (UserPrefs.getUserId(this).equalsIgnoreCase(trip.getEnqOwnerId())) {
                if (trip.getOwnerPaymentStatus().equalsIgnoreCase("1")) {
                    binding.fileLayout.setVisibility(View.VISIBLE);
                    binding.goodDeliveryConfirmationLayout.setVisibility(View.VISIBLE);
                    binding.insuranceAcceptLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.fileLayout.setVisibility(View.GONE);
                    binding.goodDeliveryConfirmationLayout.setVisibility(View.GONE);
                    binding.insuranceAcceptLayout.setVisibility(View.GONE);
                }
            } else {
                if (trip.getPaymentAccept().equalsIgnoreCase("1")) {
                    binding.fileLayout.setVisibility(View.VISIBLE);
                    binding.goodDeliveryConfirmationLayout.setVisibility(View.VISIBLE);
                    binding.insuranceAcceptLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.fileLayout.setVisibility(View.GONE);
                    binding.goodDeliveryConfirmationLayout.setVisibility(View.GONE);
                    binding.insuranceAcceptLayout.setVisibility(View.GONE);
                }
            }
            Intent intent = new Intent();
            intent.putExtra("item", trip);
            // Result code 100 tells the caller that the trip in the "item" extra has changed; a
            // null response skips this and the screen stays open.
            setResult(100, intent);
            finish();
        }
    }


    @Override
    public void onRatingLoaded(RatingResponse ratingResponse) {
        // Only a status of 1 updates the stored values; otherwise rating and comment keep their
        // previous contents, "" at first.
        if (ratingResponse.getStatus() == 1) {
            // An empty or null server rating is stored as "" so the feedback dialog always
            // receives a string.
            rating = !TextUtils.isEmpty(ratingResponse.getResponse().getRating()) ? ratingResponse.getResponse().getRating() : "";
            comment = ratingResponse.getResponse().getComment();
        }
    }

    @Override
    public void onReceiptGenerated(OrderResponse orderResponse) {
        // After the success toast naming the stored email, returnToOrders switches to the order
        // list after its one-second delay.
        if (orderResponse.getStatus() == 1) {
            showToast(this, "Receipt Succssfully Generated Please check your mail id" + UserPrefs.getEmailId(this));
            returnToOrders();
        }
    }

    /**
     * Echoes the receipt permission flag back onto the transporter's controls; the owner's screen
     * only gets the toast.
     */
    @Override
    public void onContractFlagUpdated(OrderResponse orderResponse, String flag) {
        if (orderResponse.getStatus() == 1) {
            showToast(this, "Data Changed Successfully");
            if (!isCustomer) {
                // For flag "1", setChecked(true) notifies the canGenerate listener from setupViews
                // only if the box was unchecked; when the flag matches the current state, no new
                // request is sent.
                if (flag.equalsIgnoreCase("1")) {
                    binding.canGenerate.setChecked(true);
                    binding.generateBill.setVisibility(View.VISIBLE);
                    binding.feedback.setVisibility(View.VISIBLE);
                } else {
                    binding.canGenerate.setChecked(false);
                    binding.generateBill.setVisibility(View.GONE);
                    binding.feedback.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void openEContract(ResponseWrapper responseWrapper) {
        // Needs a non-null wrapper whose response names a non-empty file; otherwise the user is
        // told no e-contract exists.
        if (responseWrapper != null && !TextUtils.isEmpty(responseWrapper.getResponse().getFileName())) {
            // The file name is appended to a fixed document path, and that address is embedded as
            // the url parameter of an online viewer that opens in an external app through
            // ACTION_VIEW.
            String fileUrl = "https://freight-docs.example/order_invoice_templates/" + responseWrapper.getResponse().getFileName();
            String url = String.format(Locale.ENGLISH, "https://drive.google.com/viewerng/viewer?embedded=true&url=%s", fileUrl);
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } else {
            showToast(this, "No E-Contract File Found");
        }
    }

    /**
     * Presenter messages are ignored on this screen.
     */
    @Override
    public void onMessage(String flag) {

    }

    /**
     * Works out the balance to pay or receive from eight server charge fields, the trip freight
     * and the amounts already paid.
     */
    @Override
    public void calculateBalance(ChargeResponse chargeResponse) {
        // This request is sent with role code "1" for the owner and "2" otherwise, before and
        // independent of the charge status check below.
        if (AppUtils.isNetworkAvailable(this)) {
            tripService.deleteCustomer(this, trip.getEnquiryId(), isCustomer ? "1" : "2", typeId);
        } else {
            showToast(this, getResources().getString(R.string.Internet_connection));
        }
        if (chargeResponse.getStatus() == 1) {

            // Each charge string must parse as a float; an empty or null value throws instead of
            // counting as zero.
            float extraVehicleCharge = Float.parseFloat(chargeResponse.getData().getSurcharge());
            float extraKmsCharge = Float.parseFloat(chargeResponse.getData().getMamul());
            float lateChargeCharge = Float.parseFloat(chargeResponse.getData().getHamali());
            float lateLoadingCharge = Float.parseFloat(chargeResponse.getData().getDoorColli());
            float lateunLoadingCharge = Float.parseFloat(chargeResponse.getData().getCancelCharge());
            float adhocCharge = Float.parseFloat(chargeResponse.getData().getRiskCharge());
            float cartageCharge = Float.parseFloat(chargeResponse.getData().getStch());
            float loadingCharge = Float.parseFloat(chargeResponse.getData().getOtherExp());

            // Sum of all eight charges.
            float amount = extraVehicleCharge + extraKmsCharge + lateChargeCharge + lateLoadingCharge + lateunLoadingCharge + adhocCharge + cartageCharge + loadingCharge;
            double comission = 0.00;
            // 5.9% of the total freight plus the extra charges
            if (!trip.getTotalFreight().equalsIgnoreCase("")) {
                // The int cast drops the charges' fractional part only for this step: with charges
                // 500.75 and total freight "10000" the commission is (500 + 10000) × 5.9 / 100 =
                // 619.5. An empty total freight leaves it at 0.
                comission = (((int) amount + Integer.parseInt(trip.getTotalFreight())) * 5.9) / 100;
            }

            // The commission is added for the trip's customer and subtracted for anyone else.
            if (trip.getCustomerId() != null && trip.getCustomerId().equals(UserPrefs.getUserId(TripOrder.this))) {
                // With freight 10000, charges 500 and commission 619.5, an amount of "3000" and
                // pay done of "0" give 11119.5 − 3000 = 8119.5. "%.0f" rounds half up to "8120",
                // which is shown. An empty amount subtracts nothing.
                double balance_fare = (Integer.parseInt(trip.getTotalFreight()) + amount + comission) - (trip.getAmount().equalsIgnoreCase("") ? 0 : (Double.valueOf(trip.getAmount()) + Double.valueOf(trip.getPayDone())));
                // Math.abs shows an overpayment as a positive figure, so −200 also displays as
                // "200".
                binding.editAmount1.setText("" + (int) Double.parseDouble(String.format("%.0f", Math.abs(balance_fare))));
            } else {
                // Other side of the same trip: 10500 − 619.5 − 3000 = 6880.5, shown as "6881".
                double balance_fare = (Integer.parseInt(trip.getTotalFreight()) + amount) - comission - (trip.getAmount().equalsIgnoreCase("") ? 0 : (Double.valueOf(trip.getAmount()) + Double.valueOf(trip.getPayDone())));
                binding.editAmount1.setText("" + (int) Double.parseDouble(String.format("%.0f", Math.abs(balance_fare))));
            }
        }
    }

    @Override
    public void onDataSaved(OrderResponse orderResponse) {
        // Saving is confirmed to both roles, but only the owner's screen marks the trip boarded
        // and completed and returns to the order list.
        if (orderResponse.getStatus() == 1) {
            Toast.makeText(this, "Data Save Successfully", Toast.LENGTH_SHORT).show();
            if (isCustomer) {
                binding.tripComp.setChecked(true);
                binding.boarded.setChecked(true);
                binding.boarded.setVisibility(View.GONE);
                returnToOrders();
            }
        }
    }


    /**
     * tripStatus "1" is handled as trip started; any other value is handled as delivered. Only the
     * owner's view changes.
     */
    @Override
    public void onTripStatusChanged(OrderResponse orderResponse, String tripStatus) {
        if (orderResponse.getStatus() == 1) {
            if (tripStatus.equalsIgnoreCase("1")) {
                if (isCustomer) {
                    showToast(this, "Trip Started");
                    // A started trip shows the switch row and the loaded label while the boarded
                    // switch is hidden, since boarding is done.
                    binding.switchLayout.setVisibility(View.VISIBLE);
                    binding.boarded.setChecked(true);
                    binding.boarded.setVisibility(View.GONE);
                    binding.loadedText.setVisibility(View.VISIBLE);
                    binding.deliveredLayout.setVisibility(View.VISIBLE);
                }
            } else {
                if (isCustomer) {
                    showToast(this, "Trip Delivered");
                    // On delivery the switch row is replaced by the trip-complete text, and both
                    // the boarded and completed toggles are left checked.
                    binding.switchLayout.setVisibility(View.GONE);
                    binding.boarded.setChecked(true);
                    binding.boarded.setVisibility(View.GONE);
                    binding.tripComp.setChecked(true);
                    binding.tripCompText.setVisibility(View.VISIBLE);
                    binding.loadedText.setVisibility(View.VISIBLE);
                    binding.deliveredLayout.setVisibility(View.VISIBLE);
                }
            }
            // On status 1 both roles go back to the order list after the delay.
            returnToOrders();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one used by both extra payment request buttons.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                // On RESULT_OK the returned "totalAmount" replaces both amount fields, so the
                // payable amount follows the new request.
                String amount = data.getStringExtra("totalAmount");
                binding.editAmount.setText(amount);
                binding.editAmount1.setText(amount);
            }
        }

    }

    /**
     * Routes every click by view id; branches that need network check it or rely on the presenter.
     */
    public void onClick(View view) {
        Intent mIntent;
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_submitButtton:
                // Only the transporter's submit does anything, and only while the extra kilometres
                // field is enabled, which setupViews allows for non-owners.
                if (!isCustomer && binding.extraKms.isEnabled()) {
                    extraAmount = binding.extraKms.getText().toString();
                    if (extraAmount.length() > 0) {
                        // The "2" in the seventh slot separates this submit from the one after a
                        // successful payment, which sends "1" there.
                        tripService.submitOrder(TripOrder.this, (isCustomer ? "YES" : "NO"), extraAmount, (binding.canGenerate.isChecked()) ? "1" : "0", trip.getEnquiryId(), "", "2", typeId, binding.editAmount1.getText().toString().trim());
                    } else {
                        showToast(this, "Atleast Fill data in One Field");
                    }
                }
                break;

            case R.id.econtract:
                // The reply comes back through openEContract, which opens the file or reports that
                // none exists.
                tripService.fetchInvoice(this, trip.getOrderNo());
                break;
            case R.id.feedback: {
                Bundle bundle = new Bundle();
                // Passes the rating and comment loaded earlier so the dialog can show what was
                // already given.
                bundle.putString("rating", rating);
                bundle.putString("comment", comment);
                bundle.putString("Enq_id", trip.getEnquiryId());
                bundle.putString("type_id", typeId);
                FeedbackDialog feedbackDialog = new FeedbackDialog();
                feedbackDialog.setArguments(bundle);
                feedbackDialog.show(getSupportFragmentManager(), "BookCommentsDialog");
                break;
            }
            // Receipt rules: completeStatus "1" needs the canGenerate box checked and a network
            // connection. Status "2" also needs pay done "1". Otherwise a receiptStatus of "1"
            // saves directly. Any path that does not return shows the waiting toast, e.g. status
            // "1" with the box unchecked.
            case R.id.generateBill:
                if (trip.getCompleteStatus().equalsIgnoreCase("1")) {
                    if (binding.canGenerate.isChecked()) {
                        receiptFlag = "0";
                        if (AppUtils.isNetworkAvailable(this)) {
                            tripService.saveCustomerDetails(this, trip, receiptFlag, binding.editAmount1.getText().toString(), isCustomer ? "1" : "0", typeId);
                        } else {
                            String string = getResources().getString(R.string.Internet_connection);
                            showToast(this, string);
                        }
                        // Returning here skips the waiting toast even when the save could not be
                        // sent because there was no network.
                        return;
                    }
                } else if (trip.getCompleteStatus().equalsIgnoreCase("2")) {
                    String string;
                    // For completeStatus "2" a pay done value other than "1" blocks the receipt
                    // with a toast.
                    if (!trip.getPayDone().equalsIgnoreCase("1")) {
                        string = "pay before generate receipt";
                        Toast.makeText(this, string, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (binding.canGenerate.isChecked()) {
                        receiptFlag = "0";
                        tripService.saveCustomerDetails(this, trip, receiptFlag, binding.editAmount1.getText().toString(), isCustomer ? "1" : "0", typeId);
                        return;
                    }
                } else if (trip.getReceiptStatus().equalsIgnoreCase("1")) {
                    receiptFlag = "0";
                    tripService.saveCustomerDetails(this, trip, receiptFlag, binding.editAmount1.getText().toString(), isCustomer ? "1" : "0", typeId);
                    return;
                }
                String message = "Waiting for Vender Choice";
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
                break;
            case R.id.payButton:
                // The length is checked before trimming, so spaces alone pass this test;
                // startPayment then receives "" and does nothing.
                if (binding.editAmount1.getText().toString().length() > 0) {
                    startPayment(binding.editAmount1.getText().toString().trim());
                } else {
                    Toast.makeText(this, "Amount is not entered", Toast.LENGTH_SHORT).show();
                }
                break;
            // Both request buttons open the same screen with request code 1; the extra key is
            // spelled "isCustmer", so the receiving screen must read that exact key.
            case R.id.extraPayReqCheck:
                mIntent = new Intent(this, ExtraPaymentRequestTrip.class);
                mIntent.putExtra("object", trip);
                mIntent.putExtra("enq_id", trip.getEnquiryId());
                mIntent.putExtra("isCustmer", isCustomer);
                startActivityForResult(mIntent, 1);
                break;
            case R.id.extraPayReqCheck1:
                mIntent = new Intent(this, ExtraPaymentRequestTrip.class);
                mIntent.putExtra("object", trip);
                mIntent.putExtra("enq_id", trip.getEnquiryId());
                mIntent.putExtra("isCustmer", isCustomer);
                startActivityForResult(mIntent, 1);
                break;
            // Selects insurance, shows the premium on the option text and records the choice with
            // a timestamp from Date.toString.
            case R.id.radio1:
                binding.radio1.setChecked(true);
                binding.radio2.setChecked(false);
                String sDateTime = Calendar.getInstance().getTime().toString();
                int amount = 0;
                // Insurance premium is Rs 15 per 1,00,000 of the goods value
                if (UserPrefs.getUserId(TripOrder.this).equalsIgnoreCase(trip.getEnqOwnerId())) {
                    // tripResponse is read here, so onPaymentStatusLoaded must already have stored
                    // a reply; an empty bid amount leaves the amount at 0.
                    if (!TextUtils.isEmpty(tripResponse.getResponse().getBidAmount())) {
                        amount = Integer.parseInt(tripResponse.getResponse().getBidAmount());
                    }

                    // Owner side charges only for value above 1,000,000: a bid of 1,500,000 gives
                    // (500,000 × 15) / 100,000 = 75, shown as " Rs 75". Lower bids keep the
                    // default text.
                    if (amount <= 1000000) {
                        binding.radio1.setText(getResources().getString(R.string.insurance_txt1));
                    } else {
                        amount = amount - 1000000;
                        amount = (amount * 15) / 100000;
                        // The replacement changes the text only if the insurance_txt1 string
                        // contains "upto Rs 150 only".
                        binding.radio1.setText(getResources().getString(R.string.insurance_txt1).replace("upto Rs 150 only", " Rs " + amount));
                    }
                    // The owner's choice is sent in the seventh slot and the eighth is left empty;
                    // the transporter branch sends it the other way round.
                    tripService.submitBooking(this, trip.getEnquiryId(), "1", "1", typeId, sDateTime, "1", "");
                } else {
                    if (!TextUtils.isEmpty(tripResponse.getResponse().getBidAmount())) {
                        amount = Integer.parseInt(tripResponse.getResponse().getBidAmount());
                    }
                    // Transporter side charges on the full value up to 1,000,000, truncating with
                    // integer division: 250,000 gives 3,750,000 / 100,000 = 37. Higher values show
                    // " Rs 150 ".
                    if (amount <= 1000000) {
                        amount = (amount * 15) / 100000;
                        binding.radio1.setText(getResources().getString(R.string.insurance_txt1).replace("upto Rs 150 only", " Rs " + amount));
                    } else {
                        binding.radio1.setText(getResources().getString(R.string.insurance_txt1).replace("upto Rs 150 only", " Rs 150 "));
                    }
                    tripService.submitBooking(this, trip.getEnquiryId(), "1", "1", typeId, sDateTime, "", "1");
                }
                break;
            // Declining insurance restores the default option text and sends "0" in the same
            // role-specific slot that radio1 fills with "1".
            case R.id.radio2:
                binding.radio1.setChecked(false);
                binding.radio2.setChecked(true);
                binding.radio1.setText(getResources().getString(R.string.insurance_txt1));
                String sDateTime1 = Calendar.getInstance().getTime().toString();
                if (UserPrefs.getUserId(TripOrder.this).equalsIgnoreCase(trip.getEnqOwnerId())) {
                    tripService.submitBooking(this, trip.getEnquiryId(), "1", "1", typeId, sDateTime1, "0", "");
                } else {
                    tripService.submitBooking(this, trip.getEnquiryId(), "1", "1", typeId, sDateTime1, "", "0");
                }
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is given this activity as its view before any request is made, so replies
        // can reach the callbacks.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_trip_order);
        tripService = new CustomerPresenter2();
        tripService.setView(this);
        binding.toolbar.title.setText("Trip/Order Details");
        // trip, apiData and typeId must be read from the intent before setupViews, which uses all
        // three.
        trip = (FreightEnquiry) getIntent().getSerializableExtra("object");
        apiData = (ChargeResponse) getIntent().getSerializableExtra("Apidata");
        balance = getIntent().getStringExtra("balance");
        typeId = getIntent().getStringExtra("type_id");
        binding.editAmount.setText(""+balance);

        setupViews();
    }

    /**
     * Reveals feedback and reports the payment with "1" in the seventh slot, sending the current
     * extraAmount and the trimmed payable amount.
     */
    @Override
    public void onPaymentSuccess(String s) {
        binding.feedback.setVisibility(View.VISIBLE);
        showToast(this, "Payment Successfull");
        // Without network the payment stays unreported to the server; only a toast is shown.
        if (AppUtils.isNetworkAvailable(this)) {
            tripService.submitOrder(TripOrder.this, (isCustomer ? "YES" : "NO"), extraAmount, (binding.canGenerate.isChecked()) ? "1" : "0", trip.getEnquiryId(), "", "1", typeId, binding.editAmount1.getText().toString().trim());
        } else {
            showToast(this, getResources().getString(R.string.Internet_connection));
        }
    }

    /**
     * Sets the initial view from the trip's status flags, decides the role, loads or computes the
     * balance, then attaches the listeners. Switches are set before their listeners exist, so
     * initial values send no requests.
     */
    void setupViews() {
        if (trip.getStartStatus().equalsIgnoreCase("1")) {
            binding.loadedText.setVisibility(View.VISIBLE);
            binding.deliveredLayout.setVisibility(View.VISIBLE);
            binding.boarded.setVisibility(View.GONE);
            if (isCustomer) {
                binding.boarded.setChecked(true);
                binding.switchLayout.setVisibility(View.VISIBLE);
            } else {
                binding.boarded.setChecked(true);
            }
        }
        // The checkbox is shown ticked and cannot be changed.
        binding.checkbox.setChecked(true);
        binding.checkbox.setEnabled(false);
        // The insurance radio reflects the owner's flag for the owner and the driver's flag for
        // everyone else; an empty flag leaves it unchecked.
        if (UserPrefs.getUserId(this).equalsIgnoreCase(trip.getEnqOwnerId())) {
            if (trip != null) {
                if (!TextUtils.isEmpty(trip.getInsuranseCheck())) {
                    if (trip.getInsuranseCheck().equalsIgnoreCase("1")) {
                        binding.radio1.setChecked(true);
                    }
                }
            }
        } else {
            if (trip != null) {
                if (!TextUtils.isEmpty(trip.getInsuranseCheckDriver())) {
                    if (trip.getInsuranseCheckDriver().equalsIgnoreCase("1")) {
                        binding.radio1.setChecked(true);
                    }
                }
            }
        }

        // Set before the listener at the end of setupViews is attached, so this initial state does
        // not call fetchBookings.
        if (UserPrefs.getUserId(this).equalsIgnoreCase(trip.getEnqOwnerId())) {
            if (trip.getOwnerPaymentStatus().equalsIgnoreCase("1")) {
                binding.commercialAdjustAcceptSwitch.setChecked(true);
                binding.payYesNoText.setText("Yes");

            } else {
                binding.commercialAdjustAcceptSwitch.setChecked(false);
                binding.payYesNoText.setText("No");
            }
        } else {
            if (trip.getPaymentAccept().equalsIgnoreCase("1")) {
                binding.commercialAdjustAcceptSwitch.setChecked(true);
                binding.payYesNoText.setText("Yes");

            } else {
                binding.commercialAdjustAcceptSwitch.setChecked(false);
                binding.payYesNoText.setText("No");

            }
        }

        if (UserPrefs.getUserId(this).equalsIgnoreCase(trip.getEnqOwnerId())) {
            // Only the owner can toggle delivery confirmation; others see a text status, in
            // English and Hindi, instead of the switch.
            if (trip.getGoodDeliveryStatus().equalsIgnoreCase("1")) {
                binding.goodDeliveryConfirmationSwitch.setChecked(true);
            } else {
                binding.goodDeliveryConfirmationSwitch.setChecked(false);

            }
        } else {
            binding.goodDeliveryConfirmationSwitch.setVisibility(View.GONE);
            if (trip.getGoodDeliveryStatus().equalsIgnoreCase("1")) {
                binding.goodDeliveryConfirmationNo.setText("Delivered / पहुंचा दिया");
            } else {
                binding.goodDeliveryConfirmationNo.setText("Awaited / बहुप्रतीक्षित");
            }
        }
        // Role choice: the owner gets a read-only balance and the pay button, the transporter an
        // editable extra field and the vendor layout. isCustomer is assigned here.
        if (UserPrefs.getUserId(this).equalsIgnoreCase(trip.getEnqOwnerId())) {
            binding.extraKms.setEnabled(false);
            binding.editAmount1.setEnabled(false);
            binding.boarded.setVisibility(View.VISIBLE);
            binding.payButton.setVisibility(View.VISIBLE);
            binding.optionText.setText("Balance Payments");
            binding.optionText.setTextColor(getResources().getColor(R.color.option_color_green));
            binding.optionText1.setText("Request submitted by transporter\nट्रांसपोर्टर द्वारा अनुरोधित शेष भुगतान");
            binding.amountPayReceive.setText("Balance Amount Payable (Rs)");
            binding.vendorLayout.setVisibility(View.GONE);
            binding.customerLayout.setVisibility(View.VISIBLE);
            isCustomer = true;
            binding.extraPayText.setText("Is balance payable amount correct?\nक्या शेष देय राशि सही है?");
        } else {
            binding.extraKms.setEnabled(true);
            binding.boarded.setVisibility(View.GONE);
            binding.payButton.setVisibility(View.GONE);
            binding.optionText.setText("Request for extra payments (if any)");
            binding.optionText.setTextColor(getResources().getColor(R.color.option_color_green));
            binding.optionText1.setText("Note to goods owner / consignor / shipper\nमाल मालिक को अतिरिक्त भुगतान के लिए अनुरोध (यदि कोई हो या पहले से सहमत हो)\n");
            binding.amountPayReceive.setText("Amount receivable (Rs)");
            binding.vendorLayout.setVisibility(View.VISIBLE);
            binding.customerLayout.setVisibility(View.GONE);
            isCustomer = false;
            binding.extraPayText.setText("Is balance receivable amount correct?\nक्या प्राप्य राशि सही है?");
        }
        // A pay done value of "1" hides all payment inputs and shows the delivered sections, gated
        // again by the acceptance flags.
        if (trip.getPayDone().equalsIgnoreCase("1")) {
            binding.extraPayAccept.setVisibility(View.GONE);
            binding.optionText.setVisibility(View.GONE);
            binding.customerLayout.setVisibility(View.GONE);
            binding.vendorLayout.setVisibility(View.GONE);
            binding.extraKms.setVisibility(View.GONE);
            if (UserPrefs.getUserId(this).equalsIgnoreCase(trip.getEnqOwnerId())) {
                if (trip.getOwnerPaymentStatus().equalsIgnoreCase("1")) {
                    binding.fileLayout.setVisibility(View.VISIBLE);
                    binding.goodDeliveryConfirmationLayout.setVisibility(View.VISIBLE);
                    binding.insuranceAcceptLayout.setVisibility(View.VISIBLE);
                }
            } else {
                if (trip.getPaymentAccept().equalsIgnoreCase("1")) {
                    binding.fileLayout.setVisibility(View.VISIBLE);
                    binding.goodDeliveryConfirmationLayout.setVisibility(View.VISIBLE);
                    binding.insuranceAcceptLayout.setVisibility(View.VISIBLE);
                }
            }
            binding.deliveredLayout.setVisibility(View.VISIBLE);


        } else {

            if (isCustomer) {
                binding.vendorLayout.setVisibility(View.GONE);
                binding.customerLayout.setVisibility(View.VISIBLE);
            } else {
                binding.vendorLayout.setVisibility(View.VISIBLE);
                binding.customerLayout.setVisibility(View.GONE);
            }

            binding.fileLayout.setVisibility(View.GONE);
            binding.goodDeliveryConfirmationLayout.setVisibility(View.GONE);
            binding.insuranceAcceptLayout.setVisibility(View.GONE);
            binding.deliveredLayout.setVisibility(View.GONE);
            binding.extraKms.setVisibility(View.VISIBLE);
        }

        // Without charge data from the intent, account and customer details are fetched; with it,
        // the balance is computed at once.
        if(apiData == null) {
            if(AppUtils.isNetworkAvailable(this)) {
                tripService.fetchAccount(this, typeId, trip.getEnquiryId());
                tripService.fetchCustomer(this,trip.getEnquiryId());
            } else {
                showToast(this,getResources().getString(R.string.Internet_connection));
            }
        } else {
            calculateBalance(apiData);
        }

         // Runs whether or not apiData was supplied, so account data is requested on every open
         // while online.
         if (AppUtils.isNetworkAvailable(this)) {
             tripService.fetchAccount(TripOrder.this, typeId, trip.getEnquiryId());
         } else {
             showToast(TripOrder.this, getResources().getString(R.string.Internet_connection));
         }

        // A completed trip shows the delivered state; the receipt option appears only when the
        // loaded label reads "YES", and is checked from receiptStatus.
        if (trip.getCompleteStatus().equalsIgnoreCase("1")) {
            binding.deliveredLayout.setVisibility(View.VISIBLE);
            binding.loadedText.setVisibility(View.VISIBLE);
            binding.tripCompText.setVisibility(View.VISIBLE);
            binding.switchLayout.setVisibility(View.GONE);
            binding.tripComp.setChecked(true);
            binding.boarded.setChecked(true);
            binding.boarded.setVisibility(View.GONE);
            if (binding.loadedText.getText().toString().equalsIgnoreCase("YES")) {
                binding.canGenerateLayout.setVisibility(View.VISIBLE);
                binding.canGenerate.setVisibility(View.VISIBLE);
                if (trip.getReceiptStatus().equalsIgnoreCase("1")) {
                    binding.canGenerate.setChecked(true);
                } else {
                    binding.canGenerate.setChecked(false);
                }
            }
        }
        // Only the transporter can toggle receipt generation, each change sending "1" or "0" with
        // the order number; for the owner the box is display-only.
        if (!isCustomer) {
            binding.canGenerate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (AppUtils.isNetworkAvailable(TripOrder.this)) {
                        tripService.fetchStatusList(TripOrder.this, (isChecked) ? "1" : "0", typeId, trip.getOrderNo());
                    } else {
                        showToast(TripOrder.this, getResources().getString(R.string.Internet_connection));
                    }
                }
            });
        } else {
            binding.canGenerate.setClickable(false);
        }

        // For the owner, a new check is undone at once and a PIN dialog opens with the goods
        // owner's PIN; any later boarding action is not handled in this listener.
        binding.boarded.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (isCustomer) {
                        binding.boarded.setChecked(false);
                        Bundle bundle = new Bundle();
                        bundle.putString("Pin", trip.getGoodsOwnerPin());
                        PinPasswordDialog pinDialog = new PinPasswordDialog();
                        pinDialog.setArguments(bundle);
                        pinDialog.show(getSupportFragmentManager(), "PinPasswordDailog");
                    }
                }
            }
        });
        // The owner is asked to confirm on every change of the completed toggle; Cancel unchecks
        // it.
        binding.tripComp.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isCustomer) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(TripOrder.this);
                    builder.setTitle("Trip Delivered");
                    builder.setIcon(R.mipmap.ic_launcher);
                    builder.setCancelable(false);
                    builder.setMessage("Are you sure you want to Delivered trip ?");
                    builder.setNegativeButton("Cancle", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            binding.tripComp.setChecked(false);
                        }
                    });

                    builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (AppUtils.isNetworkAvailable(TripOrder.this)) {
                                // For material "Water", trip details are sent as a separate
                                // request before the delivery booking.
                                if (trip.getMaterialType().equalsIgnoreCase("Water")) {
                                    tripService.sendRawRequest(TripOrder.this, trip.getEnquiryId(), trip.getDateTime(), trip.getMaterialType(), trip.getGoodsLocationTo(), trip.getGoodsNoOfVehicle(), trip.getGoodsWeightInTons(), trip.getVehicleType());
                                }
                                String sDateTime = Calendar.getInstance().getTime().toString();
                                // "2" as the status argument marks delivery, where the insurance
                                // handlers send "1".
                                tripService.submitBooking(TripOrder.this, trip.getEnquiryId(), "2", "1", typeId, sDateTime, "", "");
                            } else {
                                showToast(TripOrder.this, getResources().getString(R.string.Internet_connection));
                            }
                        }
                    });

                    builder.show();
                }
            }
        });

        // The Yes/No label follows the switch; the owner sends the flag in the fourth argument and
        // the transporter in the third.
        binding.commercialAdjustAcceptSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    binding.payYesNoText.setText("Yes");
                    if (isCustomer) {
                        tripService.fetchBookings(TripOrder.this, trip.getOrderNo(), "", "1", "");
                    } else {
                        tripService.fetchBookings(TripOrder.this, trip.getOrderNo(), "1", "", "");
                    }

                } else {
                    binding.payYesNoText.setText("No");
                    if (isCustomer) {
                        tripService.fetchBookings(TripOrder.this, trip.getOrderNo(), "", "0", "");
                    } else {
                        tripService.fetchBookings(TripOrder.this, trip.getOrderNo(), "0", "", "");
                    }
                }
            }
        });

        // Both roles send the same request, with the flag in the fifth argument.
        binding.goodDeliveryConfirmationSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (isCustomer) {
                        tripService.fetchBookings(TripOrder.this, trip.getOrderNo(), "", "", "1");
                    } else {
                        tripService.fetchBookings(TripOrder.this, trip.getOrderNo(), "", "", "1");
                    }
                } else {
                    if (isCustomer) {
                        tripService.fetchBookings(TripOrder.this, trip.getOrderNo(), "", "", "0");
                    } else {
                        tripService.fetchBookings(TripOrder.this, trip.getOrderNo(), "", "", "0");
                    }
                }
            }
        });
    }

    /**
     * A failed or cancelled checkout leaves the screen unchanged.
     */
    @Override
    public void onPaymentError(int i, String s) {

    }

    /**
     * Waits one second so the preceding toast stays visible, then returns to the order list.
     */
    public void returnToOrders()
    {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // commit writes synchronously, so the flag and the list position taken from the
                // "pos" extra (0 if absent) are stored before the order list starts.
                SharedPreferences.Editor editor = getApplicationContext().getSharedPreferences("pref", Context.MODE_PRIVATE).edit();
                editor.putString("flag", "true");
                editor.putInt("pos", getIntent().getIntExtra("pos",0));
                editor.commit();
                Intent intent = new Intent(TripOrder.this, OrderActivity.class);
                // CLEAR_TOP removes the activities above an OrderActivity already in the back
                // stack instead of stacking a new copy on top of this screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        }, 1000);
    }
}
