/*
 * Shows a stored PIN and asks the TripOrderNew host to confirm, passing "Yes" or "No" to its
 * onConfirmYes. onCreate takes the PIN from the optional "Pin" argument, and onCreateDialog shows
 * it in the editFrom field. onClick sends the answer and then closes the dialog.
 */
package com.fenlevo.ui.dialogs;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.fenlevo.R;
import com.fenlevo.databinding.FromLocationBinding;
import com.fenlevo.ui.activities.TripOrderNew;

public class PinPasswordDialog extends BaseDialogFragment{
    /**
     * Stays "" unless a "Pin" argument is supplied; an empty value blocks the Yes answer.
     */
    String pin="";
    FromLocationBinding pinBinding;
    private TripOrderNew getTripOrder() {
        if (getActivity() instanceof TripOrderNew){
            return ((TripOrderNew)getActivity());
        }
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null; only the "Pin" key is optional.
        if (getArguments().containsKey("Pin")){
            pin=getArguments().getString("Pin");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        pinBinding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.pin_password, null, false);
        pinBinding.setItem(this);
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(false);
        dialog.setContentView(pinBinding.getRoot());

        WindowManager wm = (WindowManager) getActivity().getSystemService(getActivity().WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        int width = display.getWidth();
        dialog.getWindow().setBackgroundDrawable(null);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = width-70;
        lp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(lp);
        // onClick checks the pin field, not this text box, so edits made in the box do not change
        // the outcome.
        pinBinding.editFrom.setText(pin);
        return dialog;
    }

    public void onClick(View v) {
        switch (v.getId()){
            case R.id.Yes:
                // An empty pin does not confirm, but the break still reaches dismiss() below.
                if (TextUtils.isEmpty(pin)){
                    showToast("Please sms/whatsapp/call: 01234567890 / support@freight-app.example if PIN is not yet generated");
                }else {
                    getTripOrder().onConfirmYes("Yes");
                }

                break;
            case R.id.No:
                // No is passed on without looking at the PIN.
                getTripOrder().onConfirmYes("No");
                break;
            default:
                // Other ids return early and skip the dismiss() call.
                return;
        }
        dismiss();
    }
}
