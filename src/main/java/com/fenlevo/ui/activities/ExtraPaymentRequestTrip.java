/*
 * Shows and recomputes the extra charges of one trip: eight charge fields, the trip's freight and
 * its advance combine into a misc sum, a tax figure and a final balance. onCreate reads the
 * enquiry id, the mode flag and the FreightEnquiry from the Intent. configureFields then sets up
 * the mode, requests the saved charges and attaches this activity as a TextWatcher to every charge
 * field. A ChargeResponse in onExtraPaymentLoaded fills the fields and totals, and after that each
 * edit reruns updateTotals. The update control sends all eight fields, and a status of 1 returns
 * the displayed balance to the caller.
 */
package com.fenlevo.ui.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.fenlevo.R;
import com.fenlevo.databinding.FreightBillBinding;
import com.fenlevo.ui.Extra.AppUtils;
import com.fenlevo.ui.api2.CustomerSubmitApi;
import com.fenlevo.ui.model.ChargeResponse;
import com.fenlevo.ui.model.FreightEnquiry;
import com.fenlevo.ui.model.OrderResponse;
import com.fenlevo.ui.views.CustomerSubmitView;

/**
 * Acts as its own TextWatcher and as the view of CustomerSubmitApi, so the same instance receives
 * field edits and server callbacks.
 */
public class ExtraPaymentRequestTrip extends MediaActivity implements TextWatcher, CustomerSubmitView {

    FreightBillBinding binding;
    CustomerSubmitApi presenter;
    /**
     * Set once in onCreate from getBooleanExtra, so it is not null when configureFields and the
     * total methods unbox it; true selects the read-only layout and the balance with tax added.
     */
    Boolean isCustomer;
    /**
     * Empty until onCreate copies the "enq_id" extra; the same id is used both to load the charges
     * and to submit them.
     */
    String enquiryId = "";
    /**
     * Supplies totalFreight and amount (the advance); both are read without null checks, so the
     * Intent must carry a FreightEnquiry with non-null values for them.
     */
    FreightEnquiry trip;

    /**
     * Recomputes misc, tax and balance from the current field text, and runs on every text change
     * of a charge field. Each field is truncated to an int before it is added, so two fields of
     * 10.5 sum to 20, not 21.
     */
    @SuppressLint("SetTextI18n")
    private void updateTotals() {


        int total = 0;
        // An empty field counts as zero. Non-empty text must be a number; any decimal part is
        // dropped, and Float.parseFloat rejects any other text.
        if (  !binding.surchargeEdit.getText().toString().equals("") && binding.surchargeEdit.getText().length() > 0) {
            total = total + (int) Float.parseFloat(binding.surchargeEdit.getText().toString());
        }

        if (  !binding.hamaliEdit.getText().toString().equals("") && binding.hamaliEdit.getText().length() > 0) {
            total = total + (int) Float.parseFloat(binding.hamaliEdit.getText().toString());
        }

        if (  !binding.mamulEdit.getText().toString().equals("") && binding.mamulEdit.getText().length() > 0) {
            total = total + (int) Float.parseFloat(binding.mamulEdit.getText().toString());
        }

        if (  !binding.doorColliEdit.getText().toString().equals("") && binding.doorColliEdit.getText().length() > 0) {
            total = total + (int) Float.parseFloat(binding.doorColliEdit.getText().toString());
        }


        if (  !binding.cancelEdit.getText().toString().equals("") && binding.cancelEdit.getText().length() > 0) {
            total = total + (int) Float.parseFloat(binding.cancelEdit.getText().toString());
        }
        if (  !binding.riskChargeEdit.getText().toString().equals("") && binding.riskChargeEdit.getText().length() > 0) {
            total = total + (int) Float.parseFloat(binding.riskChargeEdit.getText().toString());
        }

        if (  !binding.stchEdit.getText().toString().equals("") && binding.stchEdit.getText().length() > 0) {
            total = total + (int) Float.parseFloat(binding.stchEdit.getText().toString());
        }

        if (  !binding.otherExpEdit.getText().toString().equals("") && binding.otherExpEdit.getText().length() > 0) {
            total = total + (int) Float.parseFloat(binding.otherExpEdit.getText().toString());
        }

        // total2 is the tax base, the charges plus the freight; here the freight must be integer
        // text, because Integer.parseInt rejects a decimal point.
        int total2 = total;
        if (!trip.getTotalFreight().equalsIgnoreCase("")) {
            total2 = total + Integer.parseInt(trip.getTotalFreight());
        }
        // 5.9% of freight plus extra charges
        double gst = ((total2) * 5.9 )/100;
        // The tax field shows the truncated value, but the balance below uses the full gst: with
        // charges 150 and freight 1000, gst is 67.85 and the field shows 67.
        binding.totalFeeTaxEdit.setText("" + (int) gst);
        binding.miscEdit.setText(total + "");
        float freight = 0;
        float advance = 0;

        if (!TextUtils.isEmpty(trip.getTotalFreight()))
            freight = Float.parseFloat(trip.getTotalFreight());

        // An empty advance counts as zero. Float.parseFloat accepts text such as "500.00".
        advance = (!TextUtils.isEmpty(trip.getAmount())) ? Float.parseFloat(trip.getAmount()) : 0;
        // In customer mode the tax is added; otherwise it is deducted together with the advance.
        // With the figures above and an advance of 500, the customer balance is 150 + 1000 + 67.85
        // - 500 = 717.85, which %.0f shows as 718; the other mode gives 150 + 1000 - (67.85 + 500)
        // = 582.15, shown as 582.
        if (isCustomer) {
            binding.totalChargeEdit.setText( "" + String.format("%.0f", (total + freight + (float) gst - advance)));
        } else {
            binding.totalChargeEdit.setText( "" + String.format("%.0f", (total + freight - ((float) gst + advance))));
        }
    }

    @Override
    public void onUpdateResult(OrderResponse data) {
        // Any status other than 1 leaves the screen open with no message. On success the caller
        // receives the displayed balance text under "totalAmount".
        if (data.getStatus() == 1) {
            showToast(this, "Data Changed Successfully");
            Intent returnIntent = new Intent();
            returnIntent.putExtra("totalAmount", binding.totalChargeEdit.getText().toString());
            setResult(RESULT_OK, returnIntent);
            finish();
        }
    }

    /**
     * Fills the charge fields from the server and recomputes the totals from the server values.
     * Each value must be non-null numeric text, since Float.parseFloat throws on an empty string.
     * Decimals are accepted here and when the user edits a field.
     */
    @SuppressLint({"DefaultLocale", "SetTextI18n"})
    @Override
    public void onExtraPaymentLoaded(ChargeResponse data) {
        float total = 0;

        if (data.getStatus() == 1) {

            // If the text listeners are already attached, each setText also runs updateTotals; the
            // recomputation below then overwrites those intermediate results.
            binding.surchargeEdit.setText(data.getData().getSurcharge());
            binding.mamulEdit.setText(data.getData().getMamul());
            binding.hamaliEdit.setText(data.getData().getHamali());
            binding.riskChargeEdit.setText(data.getData().getRiskCharge());
            binding.doorColliEdit.setText(data.getData().getDoorColli());
            binding.cancelEdit.setText(data.getData().getCancelCharge());
            binding.stchEdit.setText(data.getData().getStch());
            binding.otherExpEdit.setText(data.getData().getOtherExp());

            // Unlike updateTotals, this sums the server values as floats and truncates only once,
            // so 10.5 and 10.5 give 21 here but 20 after the next edit.
            total = Float.parseFloat(data.getData().getSurcharge()) +
                    Float.parseFloat(data.getData().getMamul()) +
                    Float.parseFloat(data.getData().getHamali()) +
                    Float.parseFloat(data.getData().getRiskCharge()) +
                    Float.parseFloat(data.getData().getDoorColli()) +
                    Float.parseFloat(data.getData().getCancelCharge()) +
                    Float.parseFloat(data.getData().getStch()) +
                    Float.parseFloat(data.getData().getOtherExp());

            showToast(this, "Data Changed Successfully");
            int total2 = (int) total;
            if (!trip.getTotalFreight().equalsIgnoreCase("")) {
                total2 = (int) total + Integer.parseInt(trip.getTotalFreight());
            }
            double gst = ((total2) * 5.9 )/100;


            binding.totalFeeTaxEdit.setText("" + (int) gst);
            binding.miscEdit.setText("" + (int) total);
            float freight = 0;
            float advance = 0;
            if (!TextUtils.isEmpty(trip.getTotalFreight()) && !TextUtils.isEmpty(trip.getTotalFreight()))
                freight = Float.parseFloat(trip.getTotalFreight());
            // Float.parseFloat reads text such as "1200.00" directly. A missing advance counts as
            // zero.
            advance = (!TextUtils.isEmpty(trip.getAmount())) ? Float.parseFloat(trip.getAmount()) : 0;
            if (isCustomer) {
                binding.totalChargeEdit.setText( "" + String.format("%.0f", (total + freight + (float) gst - advance)));
            } else {
                binding.totalChargeEdit.setText( "" + String.format("%.0f", (total + freight - ((float) gst + advance))));
            }
        } else {

            // A status other than 1 treats the charges as zero, so tax and balance come from
            // freight and advance alone, and the charge fields keep their current text. With
            // freight 1000 and advance 200, gst is 59, the customer balance is 859 and the other
            // mode shows 741.
            total = 0; double gst = 0;
            int total2 = (int) total;
            if (!trip.getTotalFreight().equalsIgnoreCase("")) {
                total2 = (int) total + Integer.parseInt(trip.getTotalFreight());
            }
            gst = ((total2) * 5.9 )/100;

            binding.totalFeeTaxEdit.setText("" + (int) gst);
            binding.miscEdit.setText("" + (int) total);
            float freight = 0;
            float advance = 0;
            if (!TextUtils.isEmpty(trip.getTotalFreight()) && !TextUtils.isEmpty(trip.getTotalFreight()))
                freight = Float.parseFloat(trip.getTotalFreight());
            advance = (!TextUtils.isEmpty(trip.getAmount())) ? Float.parseFloat(trip.getAmount()) : 0;
            if (isCustomer) {
                binding.totalChargeEdit.setText( "" + String.format("%.0f", (total + freight + (float) gst - advance)));
            } else {
                binding.totalChargeEdit.setText( "" + String.format("%.0f", (total + freight - ((float) gst + advance))));
            }
        }
    }

    /**
     * Only onTextChanged does any work; the other two TextWatcher hooks are required by the
     * interface and left empty.
     */
    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        updateTotals();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Close and cancel both finish without setting a result. The update control needs a network
     * connection and sends the eight field texts as typed, empty ones included, in the order
     * surchargeEdit, mamulEdit, hamaliEdit, doorColliEdit, cancelEdit, riskChargeEdit, stchEdit,
     * otherExpEdit.
     */
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.close:
            case R.id.cancel:
                finish();
                break;


            case R.id.UpdateReq1:
                if (AppUtils.isNetworkAvailable(this)) {
                    presenter.submitBookingRequest(this, enquiryId, binding.surchargeEdit.getText().toString(), binding.mamulEdit.getText().toString(), binding.hamaliEdit.getText().toString(), binding.doorColliEdit.getText().toString(), binding.cancelEdit.getText().toString(), binding.riskChargeEdit.getText().toString(), binding.stchEdit.getText().toString(), binding.otherExpEdit.getText().toString());
                } else {
                    showToast(this, getResources().getString(R.string.Internet_connection));
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be bound before configureFields runs, because it touches the binding
        // views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_extra_payment_request_trip);
        presenter = new CustomerSubmitApi();
        presenter.setView(this);
        enquiryId = getIntent().getStringExtra("enq_id");
        // Without the "isCustmer" extra the screen opens in customer mode.
        isCustomer = getIntent().getBooleanExtra("isCustmer", true);
        trip = (FreightEnquiry) getIntent().getSerializableExtra("object");
        binding.toolbarInclude.title.setText("Extra Payment Request");
        configureFields();
    }

    /**
     * Customer mode disables the eight charge fields and shows only the close control. The other
     * mode enables them, shows update and cancel, and sets new labels and Hindi hints. Both modes
     * then request the saved charges and attach the listeners.
     */
    void configureFields() {
        if (isCustomer) {
            binding.surchargeEdit.setEnabled(false);
            binding.hamaliEdit.setEnabled(false);
            binding.mamulEdit.setEnabled(false);
            binding.doorColliEdit.setEnabled(false);
            binding.cancelEdit.setEnabled(false);
            binding.riskChargeEdit.setEnabled(false);
            binding.stchEdit.setEnabled(false);
            binding.otherExpEdit.setEnabled(false);
            binding.cancelText.setEnabled(true);
            binding.updateRequestText.setEnabled(true);
            binding.updateRequestText.setVisibility(View.GONE);
            binding.cancelText.setVisibility(View.GONE);
            binding.closeText.setVisibility(View.VISIBLE);
            binding.freightLabel.setText("Freight (Rs)");
        } else {

            binding.surchargeEdit.setEnabled(true);
            binding.hamaliEdit.setEnabled(true);
            binding.mamulEdit.setEnabled(true);
            binding.doorColliEdit.setEnabled(true);
            binding.cancelEdit.setEnabled(true);
            binding.riskChargeEdit.setEnabled(true);
            binding.stchEdit.setEnabled(true);
            binding.otherExpEdit.setEnabled(true);
            binding.cancelText.setEnabled(true);
            binding.updateRequestText.setEnabled(true);
            binding.updateRequestText.setText("Update");
            binding.updateRequestText.setVisibility(View.VISIBLE);
            binding.cancelText.setVisibility(View.VISIBLE);
            binding.closeText.setVisibility(View.GONE);
            binding.freightLabel.setText("Total freight (Rs)");
            binding.paidLabel.setText("Advance Received (Rs)");



            binding.surchargeEdit.setHint("\u20B9 अतिरिक्त वजन के लिए माल ढुलाई");
            binding.hamaliEdit.setHint("\u20B9 कैरियर देयता बीमा");
            binding.mamulEdit.setHint("\u20B9 कुली / हमाली");
            binding.doorColliEdit.setHint("\u20B9 जेब खर्च ");
            binding.cancelEdit.setHint("\u20B9 डोर कलेक्शन चार्ज");
            binding.riskChargeEdit.setHint("\u20B9 डोर डिलीवरी चार्ज");
            binding.stchEdit.setHint("\u20B9 विविध खर्च");
            binding.otherExpEdit.setHint("\u20B9 टोल / आरटीओ / पार्किंग");
            binding.miscLabel.setText("Misc./ फुटकर खर्च (Rs)");
            binding.balanceText.setText("Total Receivable (Rs)");

        }
        // The request starts before the listeners below are attached. A response that arrives
        // first fills the fields without triggering updateTotals, and onExtraPaymentLoaded
        // computes the totals itself in either case.
        if (AppUtils.isNetworkAvailable(this)) {
            presenter.submitCustomerCode(this, enquiryId);
        } else {
            showToast(this, getResources().getString(R.string.Internet_connection));
        }
        binding.surchargeEdit.addTextChangedListener(this);
        binding.hamaliEdit.addTextChangedListener(this);
        binding.mamulEdit.addTextChangedListener(this);
        binding.doorColliEdit.addTextChangedListener(this);
        binding.cancelEdit.addTextChangedListener(this);
        binding.riskChargeEdit.addTextChangedListener(this);
        binding.stchEdit.addTextChangedListener(this);
        binding.otherExpEdit.addTextChangedListener(this);
        // No listener is attached to these two fields, so filling them does not trigger
        // updateTotals.
        binding.totalFreightEdit.setText(trip.getTotalFreight());
        // Shows the advance without a trailing ".00" or ".0".
        binding.totalAdvanceEdit.setText(trip.getAmount().replaceAll("\\.0+$", ""));
    }
}
