/*
 * Shows one freight order to either its goods owner or the transporter, and lets each side move it
 * along: boarding, delivery confirmation, extra payment requests and their acceptance, insurance
 * choice, online payment, receipt, e-contract and feedback. onCreate reads the order, optional
 * charge data, balance and type id from the launching intent, then calls populateViews.
 * populateViews picks the role by comparing the stored user id with the order owner id, and shows
 * or hides views from the order's string status flags. User actions go out through the
 * CustomerPresenter2 instance. Results come back through the CustomerView2 and
 * PaymentResultListener callbacks, which redraw views, return a result or go back to the order
 * list.
 */
package com.fenlevo.ui.activities;

import android.annotation.SuppressLint;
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
import com.fenlevo.databinding.PaymentDeliveryBinding;
import com.fenlevo.ui.Extra.AppUtils;
import com.fenlevo.ui.Extra.UserPrefs;
import com.fenlevo.ui.api2.CustomerPresenter2;
import com.fenlevo.ui.dialogs.FeedbackDialog;
import com.fenlevo.ui.dialogs.PinPasswordDialog;
import com.fenlevo.ui.views.CustomerView2;
import com.fenlevo.ui.model.ChargeResponse;
import com.fenlevo.ui.model.FreightEnquiry;
import com.fenlevo.ui.model.OrderResponse;
import com.fenlevo.ui.model.PaymentResponse;
import com.fenlevo.ui.model.RatingResponse;
import com.fenlevo.ui.model.ResponseWrapper;
import com.fenlevo.ui.model.TripUpdateResponse;

import java.util.Calendar;
import java.util.Locale;

import org.json.JSONObject;

public class TripOrderNew extends MediaActivity implements PaymentResultListener,CustomerView2 {
    /**
     * Generated binding for the layout set in onCreate. Every view read or changed in this
     * activity is reached through it, so it must be assigned before populateViews or any callback
     * runs.
     */
    PaymentDeliveryBinding binding;
    /**
     * Set only in populateViews: true when the stored user id equals the order's owner id,
     * otherwise false. It stays null until then, so any callback that unboxes it must not run
     * before populateViews.
     */
    Boolean isCustomer;
    /**
     * Order passed in under the "object" extra. It is read throughout, and onTripUpdated updates
     * three of its status fields before handing it back to the caller.
     */
    FreightEnquiry order;
    CustomerPresenter2 tripApi;
    String typeId;
    /**
     * ratingText and commentText hold the last rating loaded for the feedback dialog.
     * submittedAmount is the extra kms text last sent by the transporter and is reused by the
     * payment and escrow submissions. Each starts as an empty string, so the dialog and
     * submissions get empty values until the matching step has run.
     */
    String ratingText = "",commentText = "",paymentAmount ="",submittedAmount = "",balance = "";
    /**
     * Charge breakdown from the "Apidata" extra. When present, populateViews computes the balance
     * from it straight away instead of asking the presenter for account data.
     */
    ChargeResponse apiData;
    /**
     * Last payment status response with status 1. The insurance option reads its bid amount from
     * here and falls back to 0 while it is still null.
     */
    PaymentResponse statusResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding must exist before the toolbar title and amount are set. populateViews runs
        // last because it reads the order and typeId taken from the intent just above it.
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_trip_order_new);
        tripApi = new CustomerPresenter2();
        tripApi.setView(this);
        binding.toolbar.title.setText("Trip/Order Details");
        order = (FreightEnquiry) getIntent().getSerializableExtra("object");
        apiData = (ChargeResponse)getIntent().getSerializableExtra("Apidata");
        balance = getIntent().getStringExtra("balance");
        typeId = getIntent().getStringExtra("type_id");
        binding.edtAmount.setText(""+balance);
        populateViews();
    }

    @SuppressLint("SetTextI18n")
    void populateViews(){

        // The goods owner side: the extra kms and payable amount fields are read-only, the boarded
        // toggle and payment layout are shown, and the submit button is hidden.
        if (UserPrefs.getUserId(this).equalsIgnoreCase(order.getEnqOwnerId())) {
            binding.extraKms.setEnabled(false);
            binding.edtAmount1.setEnabled(false);
            binding.extraPayReq.setVisibility(View.GONE);
            binding.boarded.setVisibility(View.VISIBLE);
            binding.lyrPayment.setVisibility(View.VISIBLE);
            binding.submitButton.setVisibility(View.GONE);

            binding.txtOption.setText("Balance Payments");
            binding.txtOption.setTextColor(getResources().getColor(R.color.option_color_green));
            binding.txtOption1.setText("Request submitted by transporter\nट्रांसपोर्टर द्वारा अनुरोधित शेष भुगतान");
            binding.amountPayReceive.setText("Balance Amount Payable (Rs)");

            binding.lyrVendor.setVisibility(View.GONE);
            binding.lyrCustomer.setVisibility(View.VISIBLE);
            binding.txtExtraPay.setText("Is balance payable amount correct?\nक्या शेष देय राशि सही है?");
            isCustomer = true;

        } else {
            binding.extraKms.setEnabled(true);
            binding.extraPayReq.setVisibility(View.VISIBLE);
            binding.boarded.setVisibility(View.GONE);
            binding.lyrPayment.setVisibility(View.GONE);
            binding.txtOption.setText("Request for extra payments (if any)");
            binding.txtOption.setTextColor(getResources().getColor(R.color.option_color_green));
            binding.txtOption1.setText("Note to goods owner / consignor / shipper\nमाल मालिक को अतिरिक्त भुगतान के लिए अनुरोध (यदि कोई हो या पहले से सहमत हो)\n");
            binding.amountPayReceive.setText("Amount receivable (Rs)");

            binding.lyrVendor.setVisibility(View.VISIBLE);
            binding.lyrCustomer.setVisibility(View.GONE);
            binding.txtExtraPay.setText("Is balance receivable amount correct?\nक्या प्राप्य राशि सही है?");
            isCustomer = false;
        }

        // Start status "1" means the trip has already started, so the loaded label replaces the
        // boarded toggle. Checking boarded here is silent, because its listener, which opens the
        // PIN dialog, is only attached later in this method.
        if (order.getStartStatus().equalsIgnoreCase("1")) {
            binding.loadedTxt.setVisibility(View.VISIBLE);
            binding.boarded.setVisibility(View.GONE);
            if(isCustomer) {
                binding.boarded.setChecked(true);
                binding.switchLayout.setVisibility(View.VISIBLE);
            }
            else
                binding.boarded.setChecked(true);
        }
        else {
            // Before the trip has started, the commercial adjustment accept block is not offered
            // to either side.
            binding.commericalAdjustAcceptLayout.setVisibility(View.GONE);
        }

        binding.checkbox.setChecked(true);
        binding.checkbox.setEnabled(false);

        // The insurance radio is pre-checked from the owner's flag for the owner and from the
        // driver's flag for the transporter. In each case the flag must be exactly "1", ignoring
        // case; an empty flag leaves it unchecked.
        if(UserPrefs.getUserId(this).equalsIgnoreCase(order.getEnqOwnerId()) ? order!=null && !TextUtils.isEmpty(order.getInsuranseCheck()) && order.getInsuranseCheck().equalsIgnoreCase("1") :
                order!=null && !TextUtils.isEmpty(order.getInsuranseCheckDriver()) && order.getInsuranseCheckDriver().equalsIgnoreCase("1"))
            binding.radio1.setChecked(true);

        // Each side sees its own acceptance flag: ownerPaymentStatus for the owner and
        // paymentAccept for the transporter. When it is "1", the switch is locked on. No
        // fetchBookings call fires here, because the switch listener is attached further down.
        if(UserPrefs.getUserId(this).equalsIgnoreCase(order.getEnqOwnerId()) ? order.getOwnerPaymentStatus().equalsIgnoreCase("1")  :
                order.getPaymentAccept().equalsIgnoreCase("1")) {
            binding.commericalAdjustAcceptSwitch.setClickable(false);
            binding.commericalAdjustAcceptSwitch.setChecked(true);
            binding.txtPayYesNo.setText("Yes");
        }
        else {
            binding.commericalAdjustAcceptSwitch.setChecked(false);
            binding.txtPayYesNo.setText("No");
        }

        // Picks the guidance text from the pair (ownerPaymentStatus, paymentAccept), with one
        // message set per role for each of the four "0"/"1" pairs. When both are "1", the
        // delivered layout is also shown. Any other value leaves the text as the layout defines
        // it.
        if(UserPrefs.getUserId(this).equalsIgnoreCase(order.getEnqOwnerId()))
        {
            if(order.getOwnerPaymentStatus().equalsIgnoreCase("0") && order.getPaymentAccept().equalsIgnoreCase("0")){
                binding.balancePayableTxt.setText("Transporter may update with extra payment request if agreed prior as per pro-forma invoice.\n\nयदि प्रो-फ़ार्म चालान के अनुसार सहमति दी है, तो ट्रांसपोर्टर अतिरिक्त भुगतान अनुरोध के साथ अपडेट कर सकता है\n");

            }else if(order.getOwnerPaymentStatus().equalsIgnoreCase("1") && order.getPaymentAccept().equalsIgnoreCase("0")){
                binding.balancePayableTxt.setText("Transporter has yet not updated or accepted this. Waiting for his confirmation on this before proceeding.\n\nट्रांसपोर्टर ने अभी तक इसे अपडेट या स्वीकार नहीं किया है। आगे बढ़ने से पहले इस पर उनकी पुष्टि की प्रतीक्षा की जा रही है।\n");

            }else if(order.getOwnerPaymentStatus().equalsIgnoreCase("1") && order.getPaymentAccept().equalsIgnoreCase("1")){
                binding.balancePayableTxt.setText("Request to pay this amount by clicking “PAY” button as above, before goods are delivered.\n \nमाल पहुंचाने से पहले ऊपर दिए गए \"PAY\" बटन पर क्लिक करके इस राशि का भुगतान करें।\n");
                binding.lyrDelivered.setVisibility(View.VISIBLE);
            }
            else if(order.getOwnerPaymentStatus().equalsIgnoreCase("0") && order.getPaymentAccept().equalsIgnoreCase("1")) {
                binding.balancePayableTxt.setText("Transporter has requested to reconfirm amount and to pay by clicking “PAY” button as above before goods are delivered / to proceed further.  \n\nट्रांसपोर्टर ने माल के सुपुर्द होने से पहले \"PAY\" बटन पर क्लिक करके राशि को फिर से जमा करने और भुगतान करने का अनुरोध किया है।\n");

            }
        } else {
            if(order.getOwnerPaymentStatus().equalsIgnoreCase("0") && order.getPaymentAccept().equalsIgnoreCase("0")){
                binding.balancePayableTxt.setText("Please update extra payment request (if any) as per payment terms agreed or call call / sms / whatsapp / email customer care on 01234567890 / info@freight-app.example before goods delivery or unloading.\n\nभुगतान की शर्तों के अनुसार कृपया अतिरिक्त भुगतान अनुरोध (यदि कोई हो) को अपडेट करें या माल की डिलीवरी या उतराई से पहले 01234567890 / info@freight-app.example पर कॉल / एसएमएस / व्हाट्सएप / ईमेल ग्राहक सेवा को करें।");

            }else if(order.getOwnerPaymentStatus().equalsIgnoreCase("1") && order.getPaymentAccept().equalsIgnoreCase("0")){
                binding.balancePayableTxt.setText("Goods owner has indicated this is correct. Kindly confirm / update in order to proceed further.\n\nमाल मालिक ने संकेत दिया है कि यह सही है। आगे बढ़ने के लिए कृपया पुष्टि करें / अपडेट करें।\n");

            }else if(order.getOwnerPaymentStatus().equalsIgnoreCase("1") && order.getPaymentAccept().equalsIgnoreCase("1")){
                binding.balancePayableTxt.setText("Please call / sms / whatsapp / email customer care on 01234567890 / info@freight-app.example before goods delivery or unloading.\nमाल डिलीवरी या अनलोडिंग से पहले 01234567890 / info@freight-app.example पर कॉल / एसएमएस / व्हाट्सएप / ईमेल ग्राहक सेवा को करें।\n");
                binding.lyrDelivered.setVisibility(View.VISIBLE);
                // Only for the transporter with both acceptances at "1": when the trip is not
                // marked complete, the completion label is shown reading "Not Yet".
                if(!order.getCompleteStatus().equalsIgnoreCase("1")) {
                    binding.tripCompTV.setVisibility(View.VISIBLE);
                    binding.tripCompTV.setText("Not Yet");
                }
            }
            else if(order.getOwnerPaymentStatus().equalsIgnoreCase("0") && order.getPaymentAccept().equalsIgnoreCase("1")) {
                binding.balancePayableTxt.setText("Awaiting confirmation from consignor on this before proceeding. Kindly do not deliver without confirmation or call/sms/whatsapp: 01234567890 / info@freight-app.example \n\nआगे बढ़ने से पहले इस पर कंसाइनर की पुष्टि की प्रतीक्षा है। कृपया पुष्टि या कॉल / एसएमएस / व्हाट्सएप के बिना वितरित न करें: 01234567890 / info@freight-app.example\n");

            }
        }

        // PayDone "1" hides every extra payment control. Otherwise the vendor or customer amount
        // layout is shown by role, together with the extra kms field.
        if(order.getPayDone().equalsIgnoreCase("1")){
            binding.paidReExtra.setVisibility(View.GONE);
            binding.extraPayAccep.setVisibility(View.GONE);
            binding.txtOption.setVisibility(View.GONE);
            binding.lyrCustomer.setVisibility(View.GONE);
            binding.lyrVendor.setVisibility(View.GONE);
            binding.extraKms.setVisibility(View.GONE);
        }
        else {
            if(isCustomer) {
                binding.lyrVendor.setVisibility(View.GONE);
                binding.lyrCustomer.setVisibility(View.VISIBLE);
            }
            else {
                binding.lyrVendor.setVisibility(View.VISIBLE);
                binding.lyrCustomer.setVisibility(View.GONE);
            }
            binding.extraKms.setVisibility(View.VISIBLE);
        }


        // Without charge data from the intent, account and customer data are requested through the
        // presenter. With it, the balance is computed locally by calculateBalance.
        if(apiData==null) {
            if (AppUtils.isNetworkAvailable(this)) {
                tripApi.fetchAccount(this, typeId, order.getEnquiryId());
                tripApi.fetchCustomer(this,order.getEnquiryId());
            }
            else
                showToast(this, getResources().getString(R.string.Internet_connection));
        }
        else
            calculateBalance(apiData);

        // fetchAccount is requested here on every run that has a network connection, whatever the
        // apiData check above has done.
        if (AppUtils.isNetworkAvailable(this))
            tripApi.fetchAccount(this, typeId, order.getEnquiryId());
        else
            showToast(this, getResources().getString(R.string.Internet_connection));

        // Complete status "1" locks the trip as delivered: the delivery toggle is checked and made
        // unclickable, and boarded is checked and hidden. The e-contract and feedback entries are
        // also shown.
        if(order.getCompleteStatus().equalsIgnoreCase("1"))
        {
            binding.loadedTxt.setVisibility(View.VISIBLE);

            binding.tripCompTV.setVisibility(View.VISIBLE);
            binding.switchLayout.setVisibility(View.GONE);
            binding.tripComp.setChecked(true);
            binding.tripComp.setClickable(false);
            binding.boarded.setChecked(true);
            binding.boarded.setVisibility(View.GONE);
            // The receipt choice is offered only when the loaded label reads "YES", ignoring case.
            // ReceiptStatus "1" locks it on, and this happens before its listener exists, so no
            // status update is sent.
            if(binding.loadedTxt.getText().toString().equalsIgnoreCase("YES"))
            {
                binding.lycanGenerate.setVisibility(View.VISIBLE);
                binding.canGenerate.setVisibility(View.VISIBLE);
               if(order.getReceiptStatus().equalsIgnoreCase("1")){
                    binding.canGenerate.setChecked(true);
                    binding.canGenerate.setClickable(false);
                }
                else {
                    binding.canGenerate.setChecked(false);
                }

            }
            // After completion, the owner loses the whole escrow layout, while the transporter
            // only loses the escrow toggle itself.
            if(isCustomer)
            {
                binding.lyextraPaymentEscro.setVisibility(View.GONE);
            }
            else {
                binding.extraPaymentEscro.setVisibility(View.GONE);
            }
            binding.econtractLayout.setVisibility(View.VISIBLE);
            binding.econtract.setVisibility(View.VISIBLE);
            binding.feedback.setVisibility(View.VISIBLE);
        }
        else if(order.getCompleteStatus().equalsIgnoreCase("2"))
        {
            binding.extraPaymentEscro.setVisibility(View.GONE);
            binding.lyextraPaymentEscro.setVisibility(View.GONE);
        }

        // Only the transporter can change the receipt choice. Each change sends fetchStatusList
        // with "1" or "0" for the new state. The owner's toggle is made unclickable instead.
        if(!isCustomer) {
            binding.canGenerate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton b, boolean isChecked) {
                    if (AppUtils.isNetworkAvailable(TripOrderNew.this))
                        tripApi.fetchStatusList(TripOrderNew.this, isChecked ? "1" : "0", typeId, order.getOrderNo());
                    else
                        showToast(TripOrderNew.this, getResources().getString(R.string.Internet_connection));
                }
            });
        }
        else {
            binding.canGenerate.setClickable(false);
        }


        // For the owner, checking boarded is undone at once and a PIN dialog is opened with the
        // order's goods owner PIN. The boarding request is then made from onConfirmYes. The
        // immediate uncheck calls this listener again with false, and that call does nothing.
        binding.boarded.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b) {
                    if(isCustomer) {
                        binding.boarded.setChecked(false);
                        Bundle bundle = new Bundle();
                        bundle.putString("Pin", order.getGoodsOwnerPin());

                        PinPasswordDialog dialog = new PinPasswordDialog();
                        dialog.setArguments(bundle);
                        dialog.show(getSupportFragmentManager(), "PinPasswordDailog");
                    }
                }
            }
        });


        // When the owner checks the delivery toggle, a dialog that cannot be cancelled asks for
        // confirmation. Cancel unchecks the toggle. OK sends submitBooking with "2" and "1" and
        // the current time as text.
        binding.tripComp.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isCustomer && isChecked)
                {
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(TripOrderNew.this);
                    alertDialogBuilder.setTitle("Goods delivery confirmation");
                    alertDialogBuilder.setIcon(R.mipmap.ic_launcher);
                    alertDialogBuilder.setCancelable(false);
                    alertDialogBuilder.setMessage("Are you sure you want to confirm that goods are delivered ?");
                    alertDialogBuilder.setNegativeButton("Cancle", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                            binding.tripComp.setChecked(false);
                        }
                    });
                    alertDialogBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                           if (AppUtils.isNetworkAvailable(TripOrderNew.this)) {
                                // For material type "Water", sendRawRequest is sent with the trip
                                // details before the delivery booking call. Other material types
                                // skip it.
                                if(order.getMaterialType().equalsIgnoreCase("Water")){
                                    tripApi.sendRawRequest(TripOrderNew.this,order.getEnquiryId(), order.getDateTime(), order.getMaterialType(), order.getGoodsLocationTo(), order.getGoodsNoOfVehicle(), order.getGoodsWeightInTons(), order.getVehicleType());
                                }
                               String dateTime = Calendar.getInstance().getTime().toString();
                               tripApi.submitBooking(TripOrderNew.this, order.getEnquiryId(), "2", "1", typeId, dateTime,"","");
                            } else
                                showToast(TripOrderNew.this, getResources().getString(R.string.Internet_connection));
                        }
                    });
                    alertDialogBuilder.show();
                }
            }
        });


        // Sends the acceptance choice through fetchBookings. The owner's "1" or "0" goes in the
        // fourth argument and the transporter's in the third, with the other argument left empty.
        // The Yes/No label follows the switch.
        binding.commericalAdjustAcceptSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b) {
                    binding.txtPayYesNo.setText("Yes");
                    if (isCustomer)
                        tripApi.fetchBookings(TripOrderNew.this, order.getOrderNo(), "", "1", "");
                    else
                        tripApi.fetchBookings(TripOrderNew.this, order.getOrderNo(), "1", "", "");

                } else {
                    binding.txtPayYesNo.setText("No");
                    if (isCustomer)
                        tripApi.fetchBookings(TripOrderNew.this, order.getOrderNo(), "", "0", "");
                    else
                        tripApi.fetchBookings(TripOrderNew.this, order.getOrderNo(), "0", "", "");
                }
            }
        });

        // Both roles send the extra payment acceptance the same way, as "1" or "0" in the last
        // fetchBookings argument.
        binding.extraPayAccep.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b){
                    if(isCustomer)
                        tripApi.fetchBookings(TripOrderNew.this,order.getOrderNo(),"","","1");
                    else
                        tripApi.fetchBookings(TripOrderNew.this,order.getOrderNo(),"","","1");
                }
                else {
                    if(isCustomer)
                        tripApi.fetchBookings(TripOrderNew.this,order.getOrderNo(),"","","0");
                    else
                        tripApi.fetchBookings(TripOrderNew.this,order.getOrderNo(),"","","0");
                }
            }
        });



    }

    /**
     * After a one second delay, writes "flag" = "true" and the list position from the "pos" extra
     * (0 if absent) to the "pref" preferences, using commit so they are written before the next
     * screen starts. It then starts OrderActivity with FLAG_ACTIVITY_CLEAR_TOP, which removes any
     * activities above an existing OrderActivity in the task.
     */
    public void returnToOrders(){
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                SharedPreferences.Editor editor = getApplicationContext().getSharedPreferences("pref", MODE_PRIVATE).edit();
                editor.putString("flag", "true");
                editor.putInt("pos",getIntent().getIntExtra("pos",0));
                editor.commit();
                Intent mainIntent = new Intent(TripOrderNew.this, OrderActivity.class);
                mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(mainIntent);

            }
        }, 1000);
    }
    @Override
    public void onMessage(String m) {

    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onPaymentStatusLoaded(PaymentResponse response) {
        if (response != null && response.getStatus() == 1) {
            statusResponse = response;
            if (isCustomer) {
                // Owner: a trip status of "start" offers the extra payment accept toggle and hides
                // the payable extra amount.
                if (response.getResponse().getTripStatus().equalsIgnoreCase("start")) {
                    binding.extraPayAccep.setVisibility(View.VISIBLE);
                    binding.extraAmouPay.setVisibility(View.GONE);
                }
                if (isCustomer) {
                    // ExtraPaymentDone "YES" closes the extra payment flow for the owner. The
                    // summary line shows the amount from edtAmount1, and the e-contract becomes
                    // visible when the owner's acceptance flag is "1".
                    if (response.getResponse().getExtraPaymentDone().equalsIgnoreCase("YES")) {
                        binding.txtPayYesNo.setVisibility(View.VISIBLE);
                        binding.lyrCustomer.setVisibility(View.GONE);
                        binding.lyrVendor.setVisibility(View.GONE);
                        binding.extraKms.setVisibility(View.GONE);
                        binding.txtPayYesNo.setText("Yes");
                        if (UserPrefs.getUserId(this).equalsIgnoreCase(order.getEnqOwnerId()) ? order.getOwnerPaymentStatus().equalsIgnoreCase("1") :
                                order.getPaymentAccept().equalsIgnoreCase("1")) {
                            binding.econtractLayout.setVisibility(View.VISIBLE);
                            binding.econtract.setVisibility(View.VISIBLE);
                        }
                        binding.lyextraPayAccep.setVisibility(View.GONE);
                        binding.extraPayAccep.setVisibility(View.GONE);
                        binding.extraAmouPay.setVisibility(View.GONE);
                        binding.txtOption.setVisibility(View.GONE);
                        binding.txtExtraPay.setText("Extra payment (" + binding.edtAmount1.getText().toString() + ") done by customer:");
                    } else {
                        binding.txtPayYesNo.setVisibility(View.VISIBLE);
                        binding.txtPayYesNo.setText("No");
                        binding.extraPayAccep.setVisibility(View.VISIBLE);
                        binding.extraAmouPay.setVisibility(View.GONE);
                        binding.txtOption.setVisibility(View.VISIBLE);
                        if (isCustomer) {
                            binding.lyrVendor.setVisibility(View.GONE);
                            binding.lyrCustomer.setVisibility(View.VISIBLE);
                        } else {
                            binding.lyrVendor.setVisibility(View.VISIBLE);
                            binding.lyrCustomer.setVisibility(View.GONE);
                        }
                        binding.extraKms.setVisibility(View.VISIBLE);
                    }
                }
                // On a loaded trip, canGenerate "1" locks the receipt choice on and shows bill
                // generation and feedback. Any other value hides both.
                if (binding.loadedTxt.getText().toString().equalsIgnoreCase("YES")) {
                    if (response.getResponse().getCanGenerate().equalsIgnoreCase("1")) {
                        binding.canGenerate.setChecked(true);
                        binding.canGenerate.setClickable(false);
                        binding.generateBill.setVisibility(View.VISIBLE);
                        binding.feedback.setVisibility(View.VISIBLE);
                    } else {
                        binding.canGenerate.setChecked(false);
                        binding.generateBill.setVisibility(View.GONE);
                        binding.feedback.setVisibility(View.GONE);
                    }
                }
            }
            if (!isCustomer) {
                // Transporter: any non-empty extra request switches the screen to the acceptance
                // view, hiding the request entry, boarding, escrow and payment layouts.
                if (response.getResponse().getExtraRequest().length() > 0) {
                    binding.extraKms.setVisibility(View.VISIBLE);
                    binding.extraPayReq.setVisibility(View.GONE);
                    binding.extraAmouPay.setVisibility(View.GONE);
                    binding.switchLayout.setVisibility(View.GONE);
                    binding.boarded.setVisibility(View.GONE);
                    binding.extraPaymentEscro.setVisibility(View.GONE);
                    binding.lyextraPaymentEscro.setVisibility(View.GONE);
                    binding.extraPayAccep.setVisibility(View.VISIBLE);
                    binding.lyrPayment.setVisibility(View.GONE);
                }
                // When extra kms or an extra amount exists, a completed extra payment hides every
                // extra payment layout. Otherwise the request fields stay editable and only the
                // vendor amount layout is shown.
                if (response.getResponse().getExtraKms().length() > 0 || response.getResponse().getExtraAmount().length() > 0) {
                    if (!isCustomer) {
                        if (response.getResponse().getExtraPaymentDone().equalsIgnoreCase("YES")) {
                            binding.extraKms.setVisibility(View.GONE);
                            binding.extraPayReq.setVisibility(View.GONE);
                            binding.extraAmouPay.setVisibility(View.GONE);
                            binding.switchLayout.setVisibility(View.GONE);
                            binding.boarded.setVisibility(View.GONE);
                            binding.extraPaymentEscro.setVisibility(View.GONE);
                            binding.lyextraPaymentEscro.setVisibility(View.GONE);
                            binding.extraPayAccep.setVisibility(View.GONE);
                            binding.lyrAmount.setVisibility(View.GONE);
                            binding.lyrCustomer.setVisibility(View.GONE);
                            binding.lyrVendor.setVisibility(View.GONE);
                            binding.lyrPayment.setVisibility(View.GONE);
                            binding.lyextraPayAccep.setVisibility(View.GONE);
                            binding.txtExtraPay.setText("Extra payment(" + binding.edtAmount.getText().toString() + ")done by customer:");
                        } else {
                            binding.extraKms.setVisibility(View.VISIBLE);
                            binding.extraPayReq.setVisibility(View.VISIBLE);
                            binding.extraAmouPay.setVisibility(View.GONE);
                            binding.boarded.setVisibility(View.GONE);
                            binding.extraPaymentEscro.setVisibility(View.GONE);
                            binding.extraPayAccep.setVisibility(View.GONE);
                            binding.lyrAmount.setVisibility(View.GONE);
                            binding.lyrPayment.setVisibility(View.GONE);
                            if (isCustomer) {
                                binding.lyrVendor.setVisibility(View.GONE);
                                binding.lyrCustomer.setVisibility(View.VISIBLE);
                            } else {
                                binding.lyrVendor.setVisibility(View.VISIBLE);
                                binding.lyrCustomer.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        binding.extraPayReq.setVisibility(View.VISIBLE);
                        binding.extraAmouPay.setVisibility(View.GONE);
                        binding.boarded.setVisibility(View.GONE);
                        binding.extraPaymentEscro.setVisibility(View.GONE);
                        binding.lyextraPaymentEscro.setVisibility(View.GONE);
                        binding.extraPayAccep.setVisibility(View.GONE);
                        binding.lyrAmount.setVisibility(View.GONE);
                        binding.lyrPayment.setVisibility(View.GONE);
                    }
                }
                // Extra payment done: the summary shows the amount from edtAmount, and the
                // e-contract is shown when the transporter's acceptance flag is "1". Otherwise the
                // extra kms field and the vendor layout are restored.
                if (response.getResponse().getExtraPaymentDone().equalsIgnoreCase("YES")) {
                    if (UserPrefs.getUserId(this).equalsIgnoreCase(order.getEnqOwnerId()) ? order.getOwnerPaymentStatus().equalsIgnoreCase("1") :
                            order.getPaymentAccept().equalsIgnoreCase("1")) {
                        binding.econtractLayout.setVisibility(View.VISIBLE);
                        binding.econtract.setVisibility(View.VISIBLE);
                    }
                    binding.extraKms.setVisibility(View.GONE);
                    binding.txtExtraPay.setText("Extra payment(" + binding.edtAmount.getText().toString() + ")done by customer:");
                    binding.lyrCustomer.setVisibility(View.GONE);
                    binding.lyrVendor.setVisibility(View.GONE);
                    binding.extraKms.setVisibility(View.GONE);
                } else {
                    binding.extraKms.setVisibility(View.VISIBLE);
                    if (isCustomer) {
                        binding.lyrVendor.setVisibility(View.GONE);
                        binding.lyrCustomer.setVisibility(View.VISIBLE);
                    } else {
                        binding.lyrVendor.setVisibility(View.VISIBLE);
                        binding.lyrCustomer.setVisibility(View.GONE);
                    }
                    binding.extraKms.setVisibility(View.VISIBLE);
                }
                // Because canGenerate's listener is attached for the transporter, a change of
                // checked state here also sends fetchStatusList.
                if (binding.loadedTxt.getText().toString().equalsIgnoreCase("YES")) {
                    if (response.getResponse().getCanGenerate().equalsIgnoreCase("1")) {
                        binding.canGenerate.setChecked(true);
                        binding.canGenerate.setClickable(false);
                        binding.generateBill.setVisibility(View.VISIBLE);
                        binding.feedback.setVisibility(View.VISIBLE);
                    } else {
                        binding.canGenerate.setChecked(false);
                        binding.generateBill.setVisibility(View.GONE);
                        binding.feedback.setVisibility(View.GONE);
                    }
                }
            }
            // Values are joined to an empty string, so a null field becomes the text "null"
            // instead of throwing.
            binding.extraKms.setText("" + response.getResponse().getExtraKms());
            binding.extraPayReq.setText("" + response.getResponse().getExtraAmount());
            binding.extraAmouPay.setText("" + response.getResponse().getExtraAmount());
            return;
        }
        binding.lyextraPaymentEscro.setVisibility(View.GONE);
    }

    @Override
    public void onTripUpdated(TripUpdateResponse arp) {
        // Copies the delivery, acceptance and owner payment statuses from the response into the
        // order, then redraws the switch and guidance text with the same rules as populateViews.
        if(arp!=null) {
            order.setGoodDeliveryStatus(arp.getGoodDeliveryStatus());
            order.setPaymentAccept(arp.getPaymentAccept());
            order.setOwnerPaymentStatus(arp.getOwnerPaymentStatus());


            if(UserPrefs.getUserId(this).equalsIgnoreCase(order.getEnqOwnerId()) ? order.getOwnerPaymentStatus().equalsIgnoreCase("1") :
                    order.getPaymentAccept().equalsIgnoreCase("1")) {
                // The switch listener is attached by now, so a change of checked state here also
                // sends fetchBookings.
                binding.commericalAdjustAcceptSwitch.setClickable(false);
                binding.commericalAdjustAcceptSwitch.setChecked(true);
                binding.txtPayYesNo.setText("Yes");
            }
            else {
                binding.commericalAdjustAcceptSwitch.setChecked(false);
                binding.txtPayYesNo.setText("No");
            }

            if(UserPrefs.getUserId(this).equalsIgnoreCase(order.getEnqOwnerId()))
            {
                if(order.getOwnerPaymentStatus().equalsIgnoreCase("0") && order.getPaymentAccept().equalsIgnoreCase("0")){
                    binding.balancePayableTxt.setText("Transporter may update with extra payment request if agreed prior as per pro-forma invoice.\n\nयदि प्रो-फ़ार्म चालान के अनुसार सहमति दी है, तो ट्रांसपोर्टर अतिरिक्त भुगतान अनुरोध के साथ अपडेट कर सकता है\n");

                }else if(order.getOwnerPaymentStatus().equalsIgnoreCase("1") && order.getPaymentAccept().equalsIgnoreCase("0")){
                    binding.balancePayableTxt.setText("Transporter has yet not updated or accepted this. Waiting for his confirmation on this before proceeding.\n\nट्रांसपोर्टर ने अभी तक इसे अपडेट या स्वीकार नहीं किया है। आगे बढ़ने से पहले इस पर उनकी पुष्टि की प्रतीक्षा की जा रही है।\n");

                }else if(order.getOwnerPaymentStatus().equalsIgnoreCase("1") && order.getPaymentAccept().equalsIgnoreCase("1")){
                    binding.balancePayableTxt.setText("Request to pay this amount by clicking “PAY” button as above, before goods are delivered.\n \nमाल पहुंचाने से पहले ऊपर दिए गए \"PAY\" बटन पर क्लिक करके इस राशि का भुगतान करें।\n");
                    binding.lyrDelivered.setVisibility(View.VISIBLE);
                }
                else if(order.getOwnerPaymentStatus().equalsIgnoreCase("0") && order.getPaymentAccept().equalsIgnoreCase("1")) {
                    binding.balancePayableTxt.setText("Transporter has requested to reconfirm amount and to pay by clicking “PAY” button as above before goods are delivered / to proceed further.  \n\nट्रांसपोर्टर ने माल के सुपुर्द होने से पहले \"PAY\" बटन पर क्लिक करके राशि को फिर से जमा करने और भुगतान करने का अनुरोध किया है।\n");

                }
            }
            else {
                if(order.getOwnerPaymentStatus().equalsIgnoreCase("0") && order.getPaymentAccept().equalsIgnoreCase("0")){
                    binding.balancePayableTxt.setText("Please update extra payment request (if any) as per payment terms agreed or call call / sms / whatsapp / email customer care on 01234567890 / info@freight-app.example before goods delivery or unloading.\n\nभुगतान की शर्तों के अनुसार कृपया अतिरिक्त भुगतान अनुरोध (यदि कोई हो) को अपडेट करें या माल की डिलीवरी या उतराई से पहले 01234567890 / info@freight-app.example पर कॉल / एसएमएस / व्हाट्सएप / ईमेल ग्राहक सेवा को करें।");

                }else if(order.getOwnerPaymentStatus().equalsIgnoreCase("1") && order.getPaymentAccept().equalsIgnoreCase("0")){
                    binding.balancePayableTxt.setText("Goods owner has indicated this is correct. Kindly confirm / update in order to proceed further.\n\nमाल मालिक ने संकेत दिया है कि यह सही है। आगे बढ़ने के लिए कृपया पुष्टि करें / अपडेट करें।\n");

                }else if(order.getOwnerPaymentStatus().equalsIgnoreCase("1") && order.getPaymentAccept().equalsIgnoreCase("1")){
                    binding.balancePayableTxt.setText("Please call / sms / whatsapp / email customer care on 01234567890 / info@freight-app.example before goods delivery or unloading.\nमाल डिलीवरी या अनलोडिंग से पहले 01234567890 / info@freight-app.example पर कॉल / एसएमएस / व्हाट्सएप / ईमेल ग्राहक सेवा को करें।\n");
                    binding.lyrDelivered.setVisibility(View.VISIBLE);
                }
                else if(order.getOwnerPaymentStatus().equalsIgnoreCase("0") && order.getPaymentAccept().equalsIgnoreCase("1")) {
                    binding.balancePayableTxt.setText("Awaiting confirmation from consignor on this before proceeding. Kindly do not deliver without confirmation or call/sms/whatsapp: 01234567890 / info@freight-app.example \n\nआगे बढ़ने से पहले इस पर कंसाइनर की पुष्टि की प्रतीक्षा है। कृपया पुष्टि या कॉल / एसएमएस / व्हाट्सएप के बिना वितरित न करें: 01234567890 / info@freight-app.example\n");

                }
            }


            // Returns the updated order under "item" with result code 100 and closes the screen.
            // The caller therefore gets the new status flags without fetching them again.
            Intent intent = new Intent();
            intent.putExtra("item", order);
            setResult(100, intent);

            finish();
        }
    }


    @Override
    public void onPaymentSuccess(String s) {
        // Runs after Razorpay checkout succeeds. It shows feedback and reports the payment with
        // submitOrder, passing "1" where the escrow and submit paths pass "2". The amount sent is
        // edtAmount1 trimmed, and submittedAmount is empty unless the transporter submitted
        // earlier in this screen.
        binding.feedback.setVisibility(View.VISIBLE);
        showToast(this,"Payment Successfull");
        if (AppUtils.isNetworkAvailable(this))

            tripApi.submitOrder(this,isCustomer? "YES" : "NO",submittedAmount,binding.canGenerate.isChecked()?"1":"0",order.getEnquiryId(),binding.extraAmouPay.getText().toString(),"1",typeId,binding.edtAmount1.getText().toString().trim());
        else
            showToast(this, getResources().getString(R.string.Internet_connection));
    }

    @Override
    public void onPaymentError(int i, String s) {

    }

    @Override
    public void onRatingLoaded(RatingResponse r) {
        // Keeps the rating (an empty string if the rating is empty) and the comment, which the
        // feedback dialog is later opened with. A status other than 1 keeps the previous values.
        if(r.getStatus()==1) {
            ratingText = TextUtils.isEmpty(r.getResponse().getRating())? "" : r.getResponse().getRating();
            commentText = r.getResponse().getComment();
        }
    }

    @Override
    public void onReceiptGenerated(OrderResponse or) {
        // On success, the toast appends the stored email id directly after the message, and then
        // the screen goes back to the order list.
        if (or.getStatus() == 1) {
            showToast(this, "Receipt Succssfully Generated Please check your mail id"+ UserPrefs.getEmailId(this));
            returnToOrders();
        }
    }

    @Override
    public void onContractFlagUpdated(OrderResponse or, String flag) {
        // For the transporter, flag "1" locks the receipt choice on and shows bill and feedback,
        // while any other flag unchecks it and hides both. The owner sees only the toast.
        if (or.getStatus() == 1) {
            showToast(this, "Data Changed Successfully");
            if (!isCustomer) {
                if (flag.equalsIgnoreCase("1")) {
                    binding.canGenerate.setChecked(true);
                    binding.canGenerate.setClickable(false);
                    binding.generateBill.setVisibility(View.VISIBLE);
                    binding.feedback.setVisibility(View.VISIBLE);
                }
                else {
                    binding.canGenerate.setChecked(false);
                    binding.generateBill.setVisibility(View.GONE);
                    binding.feedback.setVisibility(View.GONE);
                }
            } else {
                return;
            }
        }
    }
    @Override
    public void openEContract(ResponseWrapper rw) {
        // Needs a non-null wrapper with a non-empty file name. The file's address is built under
        // the invoice templates path and wrapped in the Google Docs viewer address, then opened
        // with ACTION_VIEW. Otherwise a toast says no file was found.
        if (rw != null && !TextUtils.isEmpty(rw.getResponse().getFileName())) {
            String url = "https://freight-app.example/order_invoice_templates/" + rw.getResponse().getFileName();
            String googleDocsUrl = String.format(Locale.ENGLISH,"https://drive.google.com/viewerng/viewer?embedded=true&url=%s", url);
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(googleDocsUrl)));
        }
        else
            showToast(this, "No E-Contract File Found");
    }


    @Override
    public void calculateBalance(ChargeResponse chr) {
        if (AppUtils.isNetworkAvailable(this))
            tripApi.deleteCustomer(this,order.getEnquiryId(),isCustomer? "1": "2",typeId);
        else
            showToast(this, getResources().getString(R.string.Internet_connection));

         float total;
           if (chr.getStatus() == 1) {
               // Adds the eight charge values as floats. Any empty or non-numeric value throws
               // NumberFormatException, and the balance field is then left unchanged.
               total = (Float.parseFloat(chr.getData().getSurcharge()) + Float.parseFloat(chr.getData().getMamul()) + Float.parseFloat(chr.getData().getHamali()) + Float.parseFloat(chr.getData().getDoorColli()) + Float.parseFloat(chr.getData().getCancelCharge()) + Float.parseFloat(chr.getData().getRiskCharge()) + Float.parseFloat(chr.getData().getStch()) + Float.parseFloat(chr.getData().getOtherExp()));
               double TDCommission=0;
               if(!order.getTotalFreight().equalsIgnoreCase(""))
               {
                   // The commission base truncates the charges to an int. Example: freight 10000
                   // with charges 0 gives 10000 × 5.9 / 100 = 590.
                   int amount  = Integer.parseInt(order.getTotalFreight()) + (int) total;
                   TDCommission = amount * 5.9/100;
               }
               double remaining = 0;
               int freight = order.getTotalFreight().equalsIgnoreCase("") ? 0 : Integer.parseInt(order.getTotalFreight());
               // Example with freight 10000, charges 0, commission 590 and 4000 already paid. The
               // customer owes 10000 + 590 − 4000 = 6590, and anyone else is shown 10000 − 590 −
               // 4000 = 5410. "%.0f" rounds half up, and Math.abs turns an overpaid, negative
               // result into a positive figure.
               if(order.getCustomerId()!=null && order.getCustomerId().equals(UserPrefs.getUserId(this))){
                   remaining = (freight + total + TDCommission);

                   if (!order.getAmount().equalsIgnoreCase("")) {
                       remaining -= Double.valueOf(order.getAmount());
                   }
                   binding.edtAmount1.setText("" + (int)Double.parseDouble(String.format("%.0f",Math.abs(remaining))));
               }
               else {
                   remaining = freight + total - TDCommission;
                   if (!order.getAmount().equalsIgnoreCase("")) {
                       remaining -= Double.valueOf(order.getAmount());
                   }
                   binding.edtAmount.setText("" + (int)Double.parseDouble(String.format("%.0f",Math.abs(remaining))));
               }
               return;
           }
            // When the charge status is not 1, the charges count as 0. The commission is then 5.9%
            // of freight alone, and the same customer and non-customer formulas apply.
            double TDCommission=0;
            double remaining = 0;
            int freight = order.getTotalFreight().equalsIgnoreCase("") ? 0 : Integer.parseInt(order.getTotalFreight());
               if(!order.getTotalFreight().equalsIgnoreCase(""))
               {
                   int amount  = (int)(Integer.parseInt(order.getTotalFreight())+0);
                   TDCommission = amount * 5.9/100;
               }

           if(order.getCustomerId()!=null && order.getCustomerId().equals(UserPrefs.getUserId(this)))
           {
               remaining = (freight + 0 + TDCommission);

               if (!order.getAmount().equalsIgnoreCase(""))
                   remaining -= Double.valueOf(order.getAmount());

               binding.edtAmount1.setText("" + (int)Double.parseDouble(String.format("%.0f",Math.abs(remaining))));
           }
           else {
               remaining = freight + 0 - TDCommission;
               if (!order.getAmount().equalsIgnoreCase(""))
                   remaining -= Double.valueOf(order.getAmount());

               binding.edtAmount.setText("" + (int)Double.parseDouble(String.format("%.0f",Math.abs(remaining))));
           }



    }

    @Override
    public void onDataSaved(OrderResponse or) {
        // For the owner, the listeners are removed before the toggles are checked, so neither the
        // delivery confirmation dialog nor the PIN dialog opens again. Then the screen goes back
        // to the list. The transporter only loses the request and escrow controls.
        if (or.getStatus() == 1) {
            Toast.makeText(this, "Data Save Successfully", Toast.LENGTH_SHORT).show();
            if (isCustomer) {
                binding.switchLayout.setVisibility(View.GONE);
                binding.tripComp.setOnCheckedChangeListener(null);
                binding.boarded.setOnCheckedChangeListener(null);
                binding.tripComp.setChecked(true);
                binding.boarded.setChecked(true);
                binding.boarded.setVisibility(View.GONE);
                binding.extraPaymentEscro.setVisibility(View.GONE);
                binding.lyextraPaymentEscro.setVisibility(View.GONE);
                returnToOrders();
            }
            else {
                binding.extraPayReq.setVisibility(View.GONE);
                binding.extraPaymentEscro.setVisibility(View.GONE);
                binding.lyextraPaymentEscro.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onTripStatusChanged(OrderResponse or, String status) {
        // Status "1" is shown to the owner as a started trip, and any other status as delivered.
        // Boarded's listener is cleared before checking it, so the PIN dialog stays closed. Either
        // way, the screen returns to the order list after a status of 1.
        if (or.getStatus() == 1) {
            if (status.equalsIgnoreCase("1")) {
                if (isCustomer) {
                    showToast(this, "Trip Started");
                    binding.switchLayout.setVisibility(View.VISIBLE);
                    binding.boarded.setOnCheckedChangeListener(null);
                    binding.boarded.setChecked(true);
                    binding.boarded.setVisibility(View.GONE);
                    binding.loadedTxt.setVisibility(View.VISIBLE);
                }
            } else {
                if (isCustomer) {
                    showToast(this, "Trip Delivered");
                    binding.switchLayout.setVisibility(View.GONE);
                    binding.boarded.setOnCheckedChangeListener(null);
                    binding.boarded.setChecked(true);
                    binding.boarded.setVisibility(View.GONE);
                    binding.tripComp.setChecked(true);
                    binding.extraPaymentEscro.setVisibility(View.VISIBLE);
                    binding.lyextraPaymentEscro.setVisibility(View.GONE);
                    binding.tripCompTV.setVisibility(View.VISIBLE);
                    binding.loadedTxt.setVisibility(View.VISIBLE);
                }
            }
            returnToOrders();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is what both extra payment request buttons use. On RESULT_OK, the
        // "totalAmount" text they return replaces edtAmount.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            String amount = data.getStringExtra("totalAmount");
            binding.edtAmount.setText(amount);
            binding.edtAmount.setText(amount);
        }
    }

    public void onClick(View v) {

        // Sends each clickable view to its action by view id. Ids not listed are ignored.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.payButton:
                // The checkout amount is taken from edtAmount1 trimmed, while paymentAmount
                // records the extra amount text. An empty field stops with a toast.
                paymentAmount =binding.extraAmouPay.getText().toString();
                if(binding.edtAmount1.getText().toString().length()>0)
                    startRazorpayPayment(binding.edtAmount1.getText().toString().trim());
                else
                    Toast.makeText(this,"Amount is not entered",Toast.LENGTH_SHORT).show();
                break;
            case R.id.generateBill:
                // Receipt generation needs a checked receipt choice on a completed trip (status
                // "1"), or a checked choice with payDone "1" (status "2"), or receiptStatus "1"
                // otherwise. It sends saveCustomerDetails with payment "0". Any case that does not
                // return here ends with the waiting toast below.
                if (order.getCompleteStatus().equalsIgnoreCase("1")) {
                    if (binding.canGenerate.isChecked()) {
                        paymentAmount ="0";
                        if (!AppUtils.isNetworkAvailable(TripOrderNew.this)) {
                            showToast(this, getResources().getString(R.string.Internet_connection));
                            return;
                        }
                        tripApi.saveCustomerDetails(this, order, paymentAmount, binding.edtAmount1.getText().toString(), isCustomer ? "1" : "0", typeId);
                        return;
                    }
                } else if (order.getCompleteStatus().equalsIgnoreCase("2")) {
                    if (order.getPayDone().equalsIgnoreCase("1")) {
                        if (binding.canGenerate.isChecked()) {
                            paymentAmount ="0";
                            tripApi.saveCustomerDetails(TripOrderNew.this, order, paymentAmount, binding.edtAmount1.getText().toString(), isCustomer ? "1" : "0", typeId);
                            return;
                        }
                    } else {
                        // Status "2" without payDone "1" stops here, so the waiting toast is not
                        // shown as well.
                        Toast.makeText(this, "pay before generate receipt", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                else{
                    if(order.getReceiptStatus().equalsIgnoreCase("1")){
                        paymentAmount ="0";
                        tripApi.saveCustomerDetails(this, order,paymentAmount, binding.edtAmount1.getText().toString(), isCustomer ? "1" : "0", typeId);
                        return;
                    }
                }

                Toast.makeText(this, "Waiting for Vender Choice", Toast.LENGTH_SHORT).show();
                break;

            case R.id.feedback:
                // Opens the feedback dialog with the rating and comment loaded earlier, which are
                // empty strings if none arrived, plus the enquiry and type ids.
                Bundle bundle = new Bundle();
                bundle.putString("rating", ratingText);
                bundle.putString("comment", commentText);
                bundle.putString("Enq_id", order.getEnquiryId());
                bundle.putString("type_id", typeId);
                FeedbackDialog dialog = new FeedbackDialog();
                dialog.setArguments(bundle);
                dialog.show(getSupportFragmentManager(), "BookCommentsDialog");
                break;
            case R.id.econtract:
                tripApi.fetchInvoice(TripOrderNew.this, order.getOrderNo());
                break;

            case R.id.btn_submitButtton:
                // Only the transporter submits, and only while both request fields are enabled.
                // Extra kms must be non-empty. It is kept in submittedAmount and sent with
                // submitOrder flag "2".
                if(!isCustomer) {
                    if (binding.extraKms.isEnabled() && binding.extraPayReq.isEnabled()) {
                        submittedAmount = binding.extraKms.getText().toString();
                        if (submittedAmount.length() > 0)
                            tripApi.submitOrder(this, isCustomer ? "YES" : "NO", submittedAmount, binding.canGenerate.isChecked() ? "1" : "0", order.getEnquiryId(), binding.extraAmouPay.getText().toString(), "2", typeId, binding.edtAmount1.getText().toString().trim());
                        else
                            showToast(this, "Atleast Fill data in One Field");
                        return;
                    }
                }
                break;

            case R.id.extraPaymentEscro:
                // Owner only: a checked escrow toggle submits with flag "2" and the last
                // submittedAmount. An unchecked one shows a toast.
                if (isCustomer) {
                    if (binding.extraPaymentEscro.isChecked())
                        tripApi.submitOrder(this, isCustomer ? "YES" : "NO", submittedAmount, binding.canGenerate.isChecked() ? "1" : "0", order.getEnquiryId(), binding.extraAmouPay.getText().toString(), "2", typeId, binding.edtAmount1.getText().toString().trim());
                    else
                        showToast(this, "Atleast Fill data in One Field");
                    return;
                }
                break;

            case R.id.radio1:
                // Chooses insurance. For the owner, a bid up to 1000000 keeps the default text.
                // Above that, the fee is (bid − 1000000) × 15 / 100000 in integer arithmetic, so a
                // bid of 2000000 gives 150. The choice is sent as "1" in submitBooking's seventh
                // argument.
                String dateTime = Calendar.getInstance().getTime().toString();
                binding.radio1.setChecked(true);
                binding.radio2.setChecked(false);
                if(UserPrefs.getUserId(this).equalsIgnoreCase(order.getEnqOwnerId())) {
                    int bidAmount = 0;
                    if (statusResponse != null && !TextUtils.isEmpty(statusResponse.getResponse().getBidAmount())) {
                        bidAmount = Integer.parseInt(statusResponse.getResponse().getBidAmount());
                    }
                    if(bidAmount<=1000000)
                        binding.radio1.setText(getResources().getString(R.string.insurance_txt1));
                    else
                    {
                        int result = ((bidAmount-1000000) * 15)/100000;
                        binding.radio1.setText(getResources().getString(R.string.insurance_txt1).replace("upto Rs 150 only"," Rs "+result));
                    }
                    tripApi.submitBooking(TripOrderNew.this, order.getEnquiryId(), "1", "1", typeId,dateTime,"1","");
                }
                else{

                    // For the transporter, a bid up to 1000000 gives bid × 15 / 100000, so 500000
                    // gives 75. A larger bid shows a fixed Rs 150. A missing response or empty bid
                    // counts as 0. The choice goes in the eighth argument.
                    int bidAmount = 0;
                    if (statusResponse != null && !TextUtils.isEmpty(statusResponse.getResponse().getBidAmount()))
                        bidAmount = Integer.parseInt(statusResponse.getResponse().getBidAmount());

                    if(bidAmount<=1000000){
                        int result = (bidAmount * 15)/100000;
                        binding.radio1.setText(getResources().getString(R.string.insurance_txt1).replace("upto Rs 150 only"," Rs "+result));
                    }
                    else
                        binding.radio1.setText(getResources().getString(R.string.insurance_txt1).replace("upto Rs 150 only"," Rs 150 "));


                    tripApi.submitBooking(TripOrderNew.this, order.getEnquiryId(), "1", "1", typeId,dateTime,"","1");
                }
                break;
            case R.id.radio2:
                // Declining insurance restores the default text and sends "0" in the same argument
                // the owner or transporter uses when choosing it.
                binding.radio1.setChecked(false);
                binding.radio2.setChecked(true);
                binding.radio1.setText(getResources().getString(R.string.insurance_txt1));
                String dateTime1 = Calendar.getInstance().getTime().toString();

                if(UserPrefs.getUserId(this).equalsIgnoreCase(order.getEnqOwnerId()))
                tripApi.submitBooking(TripOrderNew.this,order.getEnquiryId(),"1","1",typeId,dateTime1,"0","");
                else
                tripApi.submitBooking(TripOrderNew.this,order.getEnquiryId(),"1","1",typeId,dateTime1,"","0");
                break;

            case R.id.extraPayReqCheck:
                // Opens the extra payment request screen with the order, enquiry id and role.
                // Request code 1 routes its result to onActivityResult.
                Intent intent = new Intent(TripOrderNew.this, ExtraPaymentRequestTrip.class);
                intent.putExtra("object", order);
                intent.putExtra("enq_id", order.getEnquiryId());
                intent.putExtra("isCustmer", isCustomer);
                startActivityForResult(intent, 1);
                break;

            case R.id.extraPayReqCheck1:
            intent = new Intent(TripOrderNew.this, ExtraPaymentRequestTrip.class);
            intent.putExtra("object", order);
            intent.putExtra("enq_id", order.getEnquiryId());
            intent.putExtra("isCustmer", isCustomer);
            startActivityForResult(intent, 1);
            break;

        }
    }

    /**
     * Called with the PIN dialog's answer. Only "Yes" (ignoring case) sends the boarding booking
     * with "1" and "1" and the current time. Anything else unchecks boarded, which this activity's
     * listener ignores for false.
     */
    public void onConfirmYes(String str) {
        if (str.equalsIgnoreCase("Yes")) {
            if (AppUtils.isNetworkAvailable(this)) {
                String dateTime = Calendar.getInstance().getTime().toString();
                tripApi.submitBooking(this, order.getEnquiryId(), "1", "1", typeId, dateTime,"","");
            } else
                showToast(this, getResources().getString(R.string.Internet_connection));
        } else {
            binding.boarded.setChecked(false);
        }
    }


    /**
     * An empty amount does nothing. Otherwise the whole-rupee amount is multiplied by 100, since
     * Razorpay takes amounts in the smallest currency unit: "1500" becomes "150000". A non-integer
     * such as "1500.50" throws and is shown as a toast.
     */
    private void startRazorpayPayment(String amount) {
        Checkout co = new Checkout();
        if (!amount.equalsIgnoreCase("")) {
            try {
                String newAmount = String.valueOf(Integer.parseInt(amount) * 100);
                // Base checkout options parsed from a JSON literal. Amount, name and prefill are
                // added to the same object afterwards, so the log line shows only these base
                // fields.
                JSONObject options = new JSONObject("{description: 'Buy-Sell Vehicle'," +
                        "image: 2131558400," +
                        "currency: 'INR'}");
                Log.e("Json", options.toString());
                options.put("amount", newAmount);
                options.put("name", "" + UserPrefs.getUserName(this));
                JSONObject preFill = new JSONObject();
                // Prefills the checkout with the stored email and mobile number, so the user does
                // not retype them.
                preFill.put("email", UserPrefs.getEmailId(this));
                preFill.put("contact", UserPrefs.getUserMobile(this));
                options.put("prefill", preFill);
                co.setImage(R.mipmap.ic_launcher);
                // Opens Razorpay checkout on this activity. Its outcome comes back through
                // onPaymentSuccess or onPaymentError, which this class implements as
                // PaymentResultListener.
                co.open(this, options);
            } catch (Exception e) {
                showToast(this, e.getMessage());
                e.printStackTrace();
            }
        }

    }
}
