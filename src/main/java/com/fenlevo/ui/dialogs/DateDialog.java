/*
 * Shows a date picker limited to the current moment or earlier, keeps the chosen day, zero-based
 * month and year in fields, and builds a short text from them that the OK button passes to the
 * host activity's setDateText. onCreateDialog seeds the fields from the current date, formats them
 * once, and registers a listener that refreshes the fields and the text on every change. dateText
 * therefore matches the picker whenever OK is pressed.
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
import android.widget.DatePicker;

import com.fenlevo.R;
import com.fenlevo.databinding.DateTimeBinding;
import com.fenlevo.ui.activities.ProfileUpdateActivity;
import com.fenlevo.ui.activities.VehicleDetail;

import java.util.Calendar;

public class DateDialog extends BaseDialogFragment {
     DateTimeBinding dateBinding;
    private int year;
    /**
     * Zero-based month as DatePicker and Calendar report it (0 for January), shifted by one before
     * monthName is called.
     */
    private int month;
    private int day;
    /**
     * Text handed to the host on OK; it stays "" only until onCreateDialog calls updateDateText.
     */
    String dateText="";
    /**
     * Returns null unless the host is a ProfileUpdateActivity. The OK button hands the date to
     * that host, or to a VehicleDetail host.
     */
    private ProfileUpdateActivity getProfileActivity() {
        if (getActivity() instanceof ProfileUpdateActivity){
            return ((ProfileUpdateActivity)getActivity());
        }
        return null;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Joins the day, the short month name and the year with spaces; month index 2 with day 7 gives
     * "7 Mar " followed by the year.
     */
    public void updateDateText() {

        dateText = day + " " + monthName(month+1) + " " + year;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dateBinding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.date_dialog, null, false);

        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(false);


        WindowManager wm = (WindowManager) getActivity().getSystemService(getActivity().WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        int width = display.getWidth();
        dialog.getWindow().setBackgroundDrawable(null);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = width-70;
        lp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(lp);
        // The layout also holds a time picker; hiding it leaves only the date picker visible.
        dateBinding.timePicker.setVisibility(View.GONE);
        // Starting from the current date makes the picker and dateText agree before any change.
        Calendar calendar = Calendar.getInstance();
         year = calendar.get(Calendar.YEAR);
         month = calendar.get(Calendar.MONTH);
         day = calendar.get(Calendar.DAY_OF_MONTH);


        updateDateText();

        // init sets the starting date and the listener in one call; the listener's parameters
        // shadow the fields, which is why the DateDialog.this qualifiers are needed.
        dateBinding.datePicker.init(year, month, day,
                new DatePicker.OnDateChangedListener() {
                    public void onDateChanged(DatePicker view, int year, int month, int day) {
                        DateDialog.this.year = year;
                        DateDialog.this.month = month;
                        DateDialog.this.day = day;
                        updateDateText();
                    }
                });
        // Any date later than the moment the dialog is built cannot be selected.
        dateBinding.datePicker.setMaxDate(Calendar.getInstance().getTimeInMillis());
        return new AlertDialog.Builder(getActivity()).setView(dateBinding.getRoot()).setTitle("Date Picker")
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // A VehicleDetail host is checked first; any other host goes through
                        // getProfileActivity.
                        if (getActivity() instanceof VehicleDetail) ((VehicleDetail) getActivity()).setDateText(dateText);
                        else getProfileActivity().setDateText(dateText);

                    }
                })

                .create();
    }

     /**
      * Maps a one-based month number to a three-letter name, so 1 gives "Jan"; any value not
      * between 1 and 11, including 12, 0 or 13, falls through to "Dec".
      */
     String monthName(int number) {

        if (number == 1) {
            return "Jan";
        } else if (number == 2) {
            return "Feb";
        } else if (number == 3) {
            return "Mar";
        } else if (number == 4) {
            return "Apr";
        } else if (number == 5) {
            return "May";
        } else if (number == 6) {
            return "Jun";
        } else if (number == 7) {
            return "Jul";
        } else if (number == 8) {
            return "Aug";
        } else if (number == 9) {
            return "Sep";
        } else if (number == 10) {
            return "Oct";
        } else if (number == 11) {
            return "Nov";
        }
        return "Dec";
    }
}
