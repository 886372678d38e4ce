/*
 * Gives the screen fragments one place to build alert dialogs, show or hide a single reused
 * SpotsDialog spinner, and raise toasts. The spinner lives in progressDialog: showProgress builds
 * it on first use and then reuses it, hideProgress dismisses and clears it, and toggleProgress
 * picks between the two. showAlert builds its dialog through createAlertBuilder, so each alert
 * gets the R.style.AppTheme_AlertDialog theme, and showError and showToast check isAdded() and
 * getActivity() before they touch the host.
 */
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
 * Shared helpers for alerts, progress and toasts. Most are skipped unless isAdded() holds, and some also
 * need getActivity().
 */
public class BaseFragment extends android.support.v4.app.Fragment {

    /**
     * The one spinner that all progress calls share. It is null until showProgress first builds
     * it, and it becomes null again after hideProgress.
     */
    dmax.dialog.SpotsDialog progressDialog;

    /**
     * Returns the builder without showing it, so callers can add buttons first. showAlert passes a
     * null title and a non-cancelable flag.
     */
    public AlertDialog.Builder createAlertBuilder(String title, String message, boolean isCancelable) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AppTheme_AlertDialog)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(isCancelable);
        return builder;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * The message is read only when the dialog is first built. Later calls reuse the held dialog
     * and change only its cancelable flag, so a new message does not replace one that is still
     * held. The context is only null-checked, and the dialog itself is bound to getActivity().
     */
    public void showProgress(Context context, String message, boolean isCancelable) {

        if (context != null && isAdded()) {
            if (progressDialog == null)
                progressDialog = new dmax.dialog.SpotsDialog(getActivity(), message, R.style.SpotCustomDialog);
            progressDialog.setCancelable(isCancelable);

            // The isShowing check means a dialog that is already open is not shown a second time.
            if (!progressDialog.isShowing())
                progressDialog.show();
        }
    }


    public void toggleProgress(Context context, boolean showProgress, String message) {

        // showProgress checks isAdded() itself; a hide also runs after the fragment is detached.
        if (showProgress)
            showProgress(context, message, false);
        else
            hideProgress(context);
    }

    /**
     * The dialog is built as non-cancelable, so the user has to tap Ok to close it.
     */
    public void showAlert(String message, boolean isFinish) {

        AlertDialog.Builder builder = null;
        String positiveButton = null;
        DialogInterface.OnClickListener dialogInterfaceOnclickListener = null;

        // A null or empty message falls back to R.string.default_error. In both branches, isFinish
        // makes Ok finish getActivity(); otherwise Ok just dismisses.
        if (AppUtils.isNotNullOrEmpty(message)) {

            builder = createAlertBuilder(null, message, false);
            positiveButton = getString(R.string.Ok);

            if (isFinish) {
                dialogInterfaceOnclickListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        getActivity().finish();
                    }
                };
            }

        } else {
            builder = createAlertBuilder(null, getString(R.string.default_error), false);
            positiveButton = getString(R.string.Ok);

            if (isFinish) {
                dialogInterfaceOnclickListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        getActivity().finish();
                    }
                };
            }

        }

        // When isFinish is false the listener stays null, so Ok only closes the dialog.
        builder.setPositiveButton(positiveButton, dialogInterfaceOnclickListener);
        builder.show();
    }


    public void hideProgress(Context context) {

        if (context != null && progressDialog != null) {

            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }

            // The reference is dropped even when isAdded() is false, so the next showProgress builds a
            // new dialog.
            progressDialog = null;
        }
    }

    /**
     * Calls showAlert with isFinish false, so Ok only dismisses. Nothing happens while the
     * fragment is detached.
     */
    public void showError(String message) {
        if (getActivity() != null && isAdded())
            showAlert(message, false);
    }

    /**
     * Uses LENGTH_SHORT. Nothing is shown when the fragment is not added or has no activity.
     */
    public void showToast(String message)
    {
        if(isAdded() && getActivity() != null)
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();

    }
}
