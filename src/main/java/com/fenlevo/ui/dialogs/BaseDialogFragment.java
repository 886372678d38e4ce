package com.fenlevo.ui.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.widget.Toast;

import com.fenlevo.R;
import com.fenlevo.ui.Extra.AppUtils;

import dmax.dialog.SpotsDialog;

public class BaseDialogFragment extends DialogFragment {

    SpotsDialog progressDialog;

    public AlertDialog.Builder createAlertBuilder(String title, String message, boolean showTitle) {
        return new AlertDialog.Builder(getActivity(), R.style.AppTheme_AlertDialog).setTitle(title).setMessage(message).setCancelable(showTitle);
    }

    /**
     * An existing dialog is reused, so message only takes effect when none exists yet. Nothing
     * happens when context is null or isAdded() is false. Exceptions are printed, not thrown.
     */
    public void showProgress(Context context, String message, boolean cancellable) {
        try {
            if (context != null && isAdded()) {
                if (progressDialog == null) {
                    progressDialog = new SpotsDialog(getActivity(), message, R.style.SpotCustomDialog);
                }
                progressDialog.setCancelable(cancellable);
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void toggleProgress(Context ctx, boolean show, String message) {
        if (show) {
            showProgress(ctx, AppUtils.isNotNullOrEmpty(message) ? message : getString(R.string.loading), false);
        } else {
            hideProgress(ctx);
        }
    }

    /**
     * A null or empty message falls back to R.string.default_error. When onCompletionFinish is
     * true, pressing OK calls finish() on getActivity(). Otherwise the OK button has no listener.
     */
    public void showAlert(String message, boolean onCompletionFinish) {
        DialogInterface.OnClickListener onClick = null;
        AlertDialog.Builder alertDialog;
        String okText;
        if (AppUtils.isNotNullOrEmpty(message)) {
            alertDialog = createAlertBuilder(null, message, true);
            okText = getString(R.string.Ok);
            if (onCompletionFinish) {
                onClick = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        BaseDialogFragment.this.getActivity().finish();
                    }
                };
            }
            alertDialog.setPositiveButton(okText, onClick).show();
            return;
        }
        alertDialog = createAlertBuilder(null, getString(R.string.default_error), true);
        okText = getString(R.string.Ok);
        if (onCompletionFinish) {
            onClick = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    BaseDialogFragment.this.getActivity().finish();
                }
            };
        }
        alertDialog.setPositiveButton(okText, onClick).show();
    }

    public void hideProgress(Context context) {
        try {
            if (context != null && isAdded() && progressDialog != null) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // Clearing the reference makes the next showProgress build a new dialog with its
                // own message.
                progressDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Never finishes on OK. Skipped when getActivity() is null or isAdded() is false.
     */
    public void showAlertMessage(String message) {
        if (getActivity() != null && isAdded()) {
            showAlert(message, false);
        }
    }

    /**
     * The activities' and fragments' name for showAlertMessage, for views that an activity
     * implements too.
     */
    public void showError(String message) {
        showAlertMessage(message);
    }

    /**
     * Shown only when isAdded() is true; calls made at other times are dropped silently.
     */
    public void showToast(String message) {
        if (isAdded()) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        }
    }
}
