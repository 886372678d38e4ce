/*
 * An AlertDialog is built around the bound layout, with both pickers preset to the current date
 * and time. Only the positive button has a listener, so dismissing the dialog sends nothing. On OK
 * the two pickers are merged into one Calendar and formatted three ways. The results go to
 * whichever of the three host activities the dialog is attached to; under any other host nothing
 * happens.
 */
package com.fenlevo.ui.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;

import com.fenlevo.R;
import com.fenlevo.databinding.DateTimeBinding;
import com.fenlevo.ui.activities.BookLoadActivity;
import com.fenlevo.ui.activities.HomeActivity;
import com.fenlevo.ui.activities.ShipingDetailActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Picks a date and a time of day in the shared date_dialog layout, with both pickers shown. OK
 * hands three texts to the host screen: the date for display ("05 Mar 2024 03:30 PM"), the AM/PM
 * marker ("PM") and the date sent to the server ("2024-03-05 03:30:00", 12-hour clock, the form
 * BookingConfirmActivity reads back). Hosts: HomeActivity, BookLoadActivity, ShipingDetailActivity.
 */
public class DatePickerDialogFragment extends BaseDialogFragment {

    /**
     * This is set in onCreateDialog and read again on OK, so onDateTimePicked needs the dialog to
     * have been created first.
     */
    DateTimeBinding dateBinding;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dateBinding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.date_dialog, null, false);
        Calendar now = Calendar.getInstance();
        // No change listener is set, because the picker values are read only when OK is pressed.
        dateBinding.datePicker.init(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH), null);
        // The hour is passed in 24-hour form, so 15 shows as 3 PM.
        dateBinding.timePicker.setCurrentHour(now.get(Calendar.HOUR_OF_DAY));
        dateBinding.timePicker.setCurrentMinute(now.get(Calendar.MINUTE));

        return new AlertDialog.Builder(getActivity()).setView(dateBinding.getRoot()).setTitle("Date Picker")
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        onDateTimePicked();
                    }
                })
                .create();
    }

    void onDateTimePicked() {
        Calendar picked = Calendar.getInstance();
        picked.set(dateBinding.datePicker.getYear(), dateBinding.datePicker.getMonth(), dateBinding.datePicker.getDayOfMonth(),
                dateBinding.timePicker.getCurrentHour(), dateBinding.timePicker.getCurrentMinute(), 0);
        // Locale.ENGLISH keeps month names and the AM/PM text in English whatever the device
        // language is.
        String display = new SimpleDateFormat("dd MMM yyyy hh:mm a", Locale.ENGLISH).format(picked.getTime());
        String amPm = new SimpleDateFormat("a", Locale.ENGLISH).format(picked.getTime());
        // With hh, 15:30 formats as "03:30:00", the same as 03:30 in the morning, so the separate
        // amPm text is what tells them apart.
        String date = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.ENGLISH).format(picked.getTime());

        // The first matching host wins, and a host that is none of the three receives nothing.
        if (getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).submitBookingWithSchedule(display, amPm, date);
        } else if (getActivity() instanceof BookLoadActivity) {
            ((BookLoadActivity) getActivity()).setSchedule(display, amPm, date);
        } else if (getActivity() instanceof ShipingDetailActivity) {
            ((ShipingDetailActivity) getActivity()).setHeaderText(display, amPm, date);
        }
    }
}
