/*
 * Shows a booking and payment receipt built from the enquiry, the freight item and the amounts
 * passed as arguments. It offers two actions: the terms page, or a return to OrderActivity.
 * onCreate reads the arguments, onCreateDialog fills every text field, and onClick handles the two
 * buttons. Taxes and fees are derived as totalAmount minus amount, formatted to two decimals.
 */
package com.fenlevo.ui.dialogs;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.fenlevo.R;
import com.fenlevo.databinding.EnquiryDetailBinding2;
import com.fenlevo.ui.Extra.UserPrefs;
import com.fenlevo.ui.model.EnquiryDetail;
import com.fenlevo.ui.model.FreightInfo;
import com.fenlevo.ui.activities.OrderActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class QuotePaymentSuccessDialog extends BaseDialogFragment {
    EnquiryDetail order;
    EnquiryDetailBinding2 successBinding;
    /**
     * Full amount from "totalAmount"; amount is subtracted from it to give the taxes and fees.
     */
    double totalAmount;
    /**
     * amount must parse as a float; totalRs and sellerId are shown exactly as given.
     */
    String totalRs,amount,sellerId;
    FreightInfo item;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getArguments() must be non-null, and "object" must hold an EnquiryDetail, because the
        // fields below read from it without checks.
        order=(EnquiryDetail) getArguments().getSerializable("object");
        amount=getArguments().getString("amount");
        sellerId=getArguments().getString("seller_id");
        totalRs=getArguments().getString("TotalRS");
        totalAmount=getArguments().getDouble("totalAmount");
        // item is set only when supplied, but onCreateDialog() reads item.getWeight() unconditionally. The
        // "item" argument is therefore required.
        if (getArguments().containsKey("item")) {
            item = (FreightInfo) getArguments().getSerializable("item");
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        successBinding= DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.quote_payment_success, null, false);
        successBinding.setModel(this);
        new Dialog(getActivity());
       Dialog dialog = new Dialog(getActivity());
        // This dialog can be cancelled with the back key, unlike the others here.
        dialog.setCancelable(true);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(successBinding.getRoot());
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        // Full width, height fitted to the content, centred horizontally.
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        successBinding.weight.setText("Actual Weight");
        Calendar calendar = Calendar.getInstance();
        // The payment time is the moment the dialog is built, formatted in the default locale as
        // weekday, month, day and 12-hour time.
        SimpleDateFormat sdf = new SimpleDateFormat("EEE,MMM dd,hh:mm a");
        String timing = sdf.format(calendar.getTime());



        // Concatenating with "" turns a null value into the text "null" instead of throwing.
        successBinding.enquiryNo.setText(""+order.getEnquiryId());
        successBinding.bookingDate.setText(""+order.getDateTime());
        successBinding.requestDate.setText(""+order.getVehicleAvailableDate());

        successBinding.paymentDate.setText(""+timing);
        successBinding.from.setText(""+order.getLocationFrom());
        successBinding.to.setText(""+order.getLocationTo());
        successBinding.duration.setText(order.getMaterialType());
        successBinding.passengerCount.setText(""+order.getVehicleCount());
        // A weight that already contains "ton", such as "10 tons", is shown as is; "12" becomes
        // "12 tons".
        if (item.getWeight().contains("ton")){
            successBinding.purpose.setText(item.getWeight());
        }else {
            successBinding.purpose.setText(item.getWeight()+" tons");
        }


        successBinding.quotation.setText(""+sellerId);
        successBinding.commentsAsBelow.setText(""+order.getComment1());
        successBinding.amountPaidInEscrow.setText(""+totalRs);

        // amount is parsed as a float and widened to double, so small binary errors can appear;
        // the two-decimal format hides them. With totalAmount 1180 and amount "1000", amt is 180
        // and the text reads "180.00", or "180,00" in locales that use a decimal comma.
        double amt=totalAmount - Float.parseFloat(amount);

        // double round off to 2 decimal
        String decimalNine=String.valueOf(String.format("%.2f", amt));
        successBinding.taxAndFees.setText(""+decimalNine);
        successBinding.bookedBy.setText(""+ UserPrefs.getUserName(getActivity()));
        return dialog;
    }

    public void onClick(View view) {
        Intent intent;
        switch (view.getId()){
            // termCondi opens the terms page in whichever app handles ACTION_VIEW for that link.
            case R.id.termCondi:
                 intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://terms.example/conditions"));
                startActivity(intent);
                break;
            case R.id.okButton:
                dismiss();
                // CLEAR_TOP reuses an OrderActivity already on the back stack and closes the
                // activities above it; finishing the host also removes it from the stack.
                intent=new Intent(getActivity(),OrderActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                getActivity().finish();
                break;
        }
    }

}
