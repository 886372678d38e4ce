/*
 * Asks for a mobile number, sends it through a CustomerUpdateApi presenter, and reacts to the
 * LoginResponse that the presenter hands back to this dialog as its ConnectionListener.
 * onCreateDialog binds the layout with this fragment as its listener and creates the presenter.
 * onClick checks the input and the network before calling updateCustomerEmail. onLoginResult then
 * shows either a success alert or an error toast.
 */
package com.fenlevo.ui.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.fenlevo.R;
import com.fenlevo.databinding.MailIdBinding;
import com.fenlevo.ui.Extra.AppUtils;
import com.fenlevo.ui.api2.CustomerUpdateApi;
import com.fenlevo.ui.views.ConnectionListener;
import com.fenlevo.ui.model.LoginResponse;

public class ForgotPasswordDialog extends BaseDialogFragment implements ConnectionListener {
    /**
     * The binding's mailIdInput field holds the number the user types.
     */
    MailIdBinding forgotPasswordBinding;
    CustomerUpdateApi forgotPasswordPresenter;

    /**
     * Builds a non-cancelable alert whose single button closes both the alert and this fragment;
     * it needs an attached activity for the builder.
     */
    private void showSuccessDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage("Thank you. Password sent to your mobile no. and email (if already registered)")
                .setCancelable(false)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        ForgotPasswordDialog.this.dismiss();
                        dialog.cancel();
                    }
                });

        AlertDialog alert = builder.create();
        alert.setTitle("Sucess");
        alert.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public void onLoginResult(LoginResponse loginUser) {

        // Any exception thrown while handling the response, including one from a null response or
        // a null status, is caught and printed and not passed on.
        try {
            // The status is compared as a string: "1" means the password was sent, "0" means an
            // internal error, and any other value, such as "2", means the number is not
            // registered.
            switch (loginUser.getStatus()) {
                case "1": {
                    // The success dialog is built only while getActivity() is non-null, because the builder
                    // needs it.
                    if (getActivity() != null) {
                        showSuccessDialog();
                    }
                }
                break;
                case "0": {

                    showToast("Internal error occured.");
                    return;
                }
                default:
                    showToast("Mobile no does not exist.Please register");
                    return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        forgotPasswordBinding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.forgotpasswordpopup, null, false);
        forgotPasswordBinding.setListener(this);
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(false);
        dialog.setContentView(forgotPasswordBinding.getRoot());

        WindowManager wm = (WindowManager) getActivity().getSystemService(getActivity().WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        int width = display.getWidth();
        dialog.getWindow().setBackgroundDrawable(null);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = width-70;
        lp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(lp);

        // setView(this) routes the presenter's result to onLoginResult.
        forgotPasswordPresenter = new CustomerUpdateApi();
        forgotPasswordPresenter.setView(this);

        return dialog;
    }
    public void onClick(View v) {
        switch (v.getId()) {
            // button_close dismisses the dialog without sending anything.
            case R.id.button_close:
                dismiss();
                return;
            // cancellay acts as the send button: an empty field shows a prompt, a missing network
            // shows the Internet_connection string, and otherwise the value is sent.
            case R.id.cancellay:
                String mailId = forgotPasswordBinding.mailIdInput.getText().toString();
                if (mailId.length() > 0) {
                    if (AppUtils.isNetworkAvailable(getActivity())) {
                        forgotPasswordPresenter.updateCustomerEmail(getActivity(), mailId);
                    } else {
                        showToast(getActivity().getResources().getString(R.string.Internet_connection));
                    }
                } else {
                    showToast("Please enter mobile no.");
                }
                return;
            default:
                return;
        }
    }
}
