/*
 * Builds and shows an AlertDialog around the date_dialog binding, with both pickers starting from
 * one held Calendar. On OK, the pickers' values are written back into that Calendar, and the
 * callback receives the picked moment in many forms; Cancel only calls onCancel. set24HourView and
 * setDateTime take effect only if called before show, because show reads them while building the
 * dialog. The same Calendar is kept across shows, so a confirmed pick becomes the starting point
 * of the next show.
 */
package com.fenlevo.ui.Extra;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.support.v7.app.AlertDialog;

import com.fenlevo.R;
import com.fenlevo.databinding.DateTimeBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * A date and time picker in one dialog (the shared date_dialog layout with both pickers shown).
 * OK reports the picked moment to the callback in many forms at once; Cancel calls onCancel.
 */
public class DateTimePickerDialog {

    /**
     * monthNumber is 0-based (0 = January). hour24 is 0 to 23, hour12 is 1 to 12 with amPm "AM" or
     * "PM".
     */
    public interface DateTimeCallback {
        void onDateTimeSet(Dialog dialog, Calendar calendar, java.util.Date date, int year, String monthFullName,
                           String monthShortName, int monthNumber, int dayOfMonth, String weekDayFullName,
                           String weekDayShortName, int hour24, int hour12, int minute, int second, String amPm);

        void onCancel();
    }

    private final Activity activity;
    private final DateTimeCallback callback;
    /**
     * Starts at the current time. The callback receives this same object, so any change the
     * callback makes to it also moves the pickers' start for the next show.
     */
    private final Calendar calendar = Calendar.getInstance();
    private boolean is24HourView = true;

    public DateTimePickerDialog(Activity activity, DateTimeCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public void set24HourView(boolean is24HourView) {
        this.is24HourView = is24HourView;
    }

    /**
     * The moment the pickers start at.
     */
    public void setDateTime(Calendar dateTime) {
        // Copies only the instant and not the Calendar itself, so later edits to the caller's
        // Calendar do not move the pickers.
        calendar.setTimeInMillis(dateTime.getTimeInMillis());
    }

    public void show() {
        final DateTimeBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.date_dialog, null, false);
        // No change listener is set; the picked values are read only when OK is pressed.
        binding.datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), null);
        binding.timePicker.setIs24HourView(is24HourView);
        binding.timePicker.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
        binding.timePicker.setCurrentMinute(calendar.get(Calendar.MINUTE));

        final AlertDialog dialog = new AlertDialog.Builder(activity).setView(binding.getRoot()).create();
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, activity.getString(android.R.string.ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int which) {
                // The second is set to 0 and the millisecond cleared, so the callback's second
                // argument is always 0.
                calendar.set(binding.datePicker.getYear(), binding.datePicker.getMonth(), binding.datePicker.getDayOfMonth(),
                        binding.timePicker.getCurrentHour(), binding.timePicker.getCurrentMinute(), 0);
                calendar.set(Calendar.MILLISECOND, 0);
                // Calendar.HOUR gives 0 for midnight and noon, which shows as 12: 00:30 gives
                // hour12 12 with "AM", and 13:05 gives 1 with "PM".
                int hour12 = calendar.get(Calendar.HOUR) == 0 ? 12 : calendar.get(Calendar.HOUR);
                callback.onDateTimeSet(dialog, calendar, calendar.getTime(), calendar.get(Calendar.YEAR),
                        format("MMMM"), format("MMM"), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH),
                        format("EEEE"), format("EEE"), calendar.get(Calendar.HOUR_OF_DAY), hour12,
                        calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND), format("a"));
            }
        });
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, activity.getString(android.R.string.cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int which) {
                callback.onCancel();
            }
        });
        dialog.show();
    }

    private String format(String pattern) {
        // Reads the Calendar that OK has just updated. Locale.ENGLISH keeps month, weekday and
        // AM/PM names in English whatever the device's locale is.
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(calendar.getTime());
    }
}
