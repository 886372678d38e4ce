/*
 * Shows a full-width card that offers to buy or sell a used vehicle and routes the choice to
 * another screen. onCreateDialog inflates the buy_sell_vehicle layout, hands this fragment to its
 * binding as item, sizes the window and fills the action and description texts. onClick then
 * closes the dialog and, for the buy or sell choice, starts EnquiryActivity or BuyTruckActivity.
 */
package com.fenlevo.ui.dialogs;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.fenlevo.R;
import com.fenlevo.databinding.OptionCardBinding;
import com.fenlevo.ui.activities.BuyTruckActivity;
import com.fenlevo.ui.activities.EnquiryActivity;

public class BuySellVehicleDialog extends BaseDialogFragment {

    OptionCardBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.buy_sell_vehicle, null, false);
        // The layout receives this fragment as its item variable, the only object handed to it.
        binding.setItem(this);
        Dialog dialog = new Dialog(getActivity());
        // Cancelable, so back presses and outside touches close the card without any choice being
        // made.
        dialog.setCancelable(true);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(binding.getRoot());
        final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        final Window window = dialog.getWindow();
        params.copyFrom(window.getAttributes());
        // WRAP_CONTENT height and MATCH_PARENT width make the card span the screen while taking
        // only the height its content needs, centered horizontally.
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER_HORIZONTAL;
        window.setAttributes(params);
        // A transparent window background leaves only the layout's own card visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding.actionText.setText(Html.fromHtml("<font color=#0000FF>Make this screen as your home screen</font><br><font color=#FF0000>\u0907\u0938 \u0938\u094d\u0915\u094d\u0930\u0940\u0928 \u0915\u094b \u0905\u092a\u0928\u0940 \u0939\u094b\u092e \u0938\u094d\u0915\u094d\u0930\u0940\u0928 \u0915\u0947 \u0930\u0942\u092a \u092e\u0947\u0902 \u092c\u0928\u093e\u090f\u0901</font>"));
        // The action text is filled and then hidden with GONE, so it takes no space in the layout.
        binding.actionText.setVisibility(View.GONE);
        // The description is parsed as HTML into two paragraphs, the second being the English
        // line.
        binding.descriptionText.setText(Html.fromHtml("<p><span style=\"font-weight: 400; font-size: 14pt;\">\u092d\u093e\u0930\u0924 \u0915\u0940 \u092a\u0939\u0932\u0940 \u0914\u0930 \u0938\u092c\u0938\u0947 \u092c\u0921\u093c\u0940 \u0907\u0938\u094d\u0924\u0947\u092e\u093e\u0932 \u0915\u092e\u0930\u094d\u0936\u093f\u092f\u0932 \u0935\u093e\u0939\u0928\u094b\u0902 \u0915\u0940 \u0916\u0930\u0940\u0926\u0940 \u0914\u0930 \u092c\u093f\u0915\u094d\u0930\u0940 \u0915\u093e \u0938\u092c\u0938\u0947 \u0938\u0930\u0932, \u0906\u0938\u093e\u0928 \u0914\u0930 \u0915\u093f\u092b\u093e\u092f\u0924\u0940 \u0911\u0928\u0932\u093e\u0907\u0928 \u092e\u0902\u091a</span></p>\n" +
                "<p><br /><span style=\"font-weight: 400; font-size: 12pt;\">India's first and largest online platform for purchase and sale of used commercial vehicles</span></p>"));
        return dialog;
    }

    public void onClick(View view) {
        // Every branch calls dismiss() before acting. close and tv_home do nothing more.
        switch (view.getId()) {
            case R.id.buyUsed:
                dismiss();
                Intent goToBuyTruckScreen = new Intent(getActivity(), EnquiryActivity.class);
                goToBuyTruckScreen.putExtra("poss", 2);
                startActivity(goToBuyTruckScreen);
                break;
            case R.id.close:
                dismiss();
                break;
            case R.id.sellUsed:
                dismiss();
                startActivity(new Intent(getActivity(), BuyTruckActivity.class));
                break;
            case R.id.tv_home:
                dismiss();
                break;
        }

    }
}
