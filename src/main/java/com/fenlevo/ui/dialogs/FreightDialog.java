/*
 * Displays freight payment details read from optional fragment arguments and lets the user close
 * the dialog or open the linked file. onCreate copies "item", "title", "pdfFile", "advance" and
 * "material" when they are present. onCreateDialog binds item to the layout and fills the text
 * fields. onClick either dismisses the dialog or starts ShowPdfActivity with pdfFile as the "path"
 * extra.
 */
package com.fenlevo.ui.dialogs;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.fenlevo.R;
import com.fenlevo.databinding.ExtraPaymentBinding;
import com.fenlevo.ui.model.FreightInfo;
import com.fenlevo.ui.activities.ShowPdfActivity;

public class FreightDialog extends BaseDialogFragment{
    FreightInfo item;
    ExtraPaymentBinding freightBinding;
    /**
     * Each of these starts as "", and keeps that value when its key is absent from the arguments.
     */
    String title="",pdfFile="",advance="",material="";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The argument bundle itself may be missing, and each key inside it is optional.
        if (getArguments()!=null) {
            if (getArguments().containsKey("item")) {
                 item = (FreightInfo) getArguments().getSerializable("item");
            }

            if (getArguments().containsKey("title")) {
                title = getArguments().getString("title");
            }

            if (getArguments().containsKey("pdfFile")) {
                pdfFile = getArguments().getString("pdfFile");
            }

            if (getArguments().containsKey("advance")) {
                advance = getArguments().getString("advance");
            }
            if (getArguments().containsKey("material")) {
                material = getArguments().getString("material");
            }
        }
    }
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        freightBinding= DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.freight_dialog, null, false);
        freightBinding.setClickHandler(this);
        // item stays null here when no "item" argument was supplied.
        freightBinding.setPaymentModel(item);

        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(false);
        dialog.setContentView(freightBinding.getRoot());

        WindowManager wm = (WindowManager) getActivity().getSystemService(getActivity().WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        int width = display.getWidth();
        dialog.getWindow().setBackgroundDrawable(null);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        // The width is the screen width less 20 pixels, a narrower margin than the 70 pixels the
        // other dialogs here use.
        lp.width = width-20;
        lp.gravity = Gravity.CENTER;

        dialog.getWindow().setAttributes(lp);

        freightBinding.titleText.setText(title);
        freightBinding.truckNumberInput.setText(pdfFile);
        // Every ".00" is removed, so "1500.00" shows as "1500".
        freightBinding.advanceText.setText(advance.replace(".00",""));
        freightBinding.truckNoInput.setText(material);
        // An empty material labels the field "Truck no"; any other value labels it "Goods".
        freightBinding.truckNumberText.setText(material.equals("") ?"Truck no":"Goods");
        return dialog;

    }

    public void onClick(View v) {
        switch (v.getId()){
            case R.id.UpdateReq:
                dismiss();
                break;
            case R.id.quatation_file_link:
                Intent intent=new Intent(getActivity(), ShowPdfActivity.class);
                // Concatenating with "" makes the extra a String; a null pdfFile would be sent as
                // "null".
                intent.putExtra("path",""+pdfFile);
                getActivity().startActivity(intent);
                break;
        }
    }
}
