package com.fenlevo.ui.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.fenlevo.R;
import com.fenlevo.ui.Extra.AppUtils;

/**
 * Shared helpers for alerts, progress and toasts. Most are skipped unless y() holds, and some also
 * need s().
 */
public class BaseFragment extends android.support.v4.app.g {

    /**
     * Holds at most one progress dialog per fragment. It is created on demand and set to null on
     * hide.
     */
    dmax.dialog.e progressDialog;

    public AlertDialog.Builder createAlertBuilder(String title, String message, boolean isCancelable) {
        AlertDialog.Builder builder = new AlertDialog.Builder(s(), R.style.AppTheme_AlertDialog)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(isCancelable);
        return builder;
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.a(inflater, container, savedInstanceState);
    }

    public void showProgress(Context context, String message, boolean isCancelable) {

        // The message only applies when the dialog is first created. A second call while one
        // exists keeps the earlier text.
        if (context != null && y()) {
            if (progressDialog == null)
                progressDialog = new dmax.dialog.e(s(), message, R.style.SpotCustomDialog);

            if (!progressDialog.isShowing())
                progressDialog.show();
        }
    }


    public void toggleProgress(Context context, boolean showProgress, String message) {

        // Does nothing at all when y() is false.
        if (y()) {
            if (showProgress)
                showProgress(context, message, false);
            else
                hideProgress(context);
        }
    }

    public void showAlert(String message, boolean isFinish) {

        AlertDialog.Builder builder = null;
        String positiveButton = null;
        DialogInterface.OnClickListener dialogInterfaceOnclickListener = null;

        // A null or empty message falls back to R.string.default_error. In both branches, isFinish
        // makes Ok finish s(); otherwise Ok just dismisses.
        if (AppUtils.isNotNullOrEmpty(message)) {

            builder = createAlertBuilder(null, message, false);
            positiveButton = a(R.string.Ok);

            if (isFinish) {
                dialogInterfaceOnclickListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        s().finish();
                    }
                };
            }

        } else {
            builder = createAlertBuilder(null, a(R.string.default_error), false);
            positiveButton = a(R.string.Ok);

            if (isFinish) {
                dialogInterfaceOnclickListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        s().finish();
                    }
                };
            }

        }

        builder.setPositiveButton(positiveButton, dialogInterfaceOnclickListener);
        builder.show();
    }


    public void hideProgress(Context context) {

        if (context != null && progressDialog != null) {

            if (y() && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }

            // The reference is dropped even when y() is false, so the next showProgress builds a
            // new dialog.
            progressDialog = null;
        }
    }

    public void showError(String message) {
        if (s() != null && y())
            showAlert(message, false);
    }

    public void showToast(String message)
    {
        if(y() && s() != null)
            Toast.makeText(s(), message, Toast.LENGTH_SHORT).show();

    }
}
