/*
 * Collects pickup and delivery details in a dialog whose behaviour depends on the "type" argument.
 * For type "2" it shows a FreightEnquiry's addresses, lets only that enquiry's owner edit them,
 * and sends changes through CustomerStatusUpdateApi, whose answer comes back to onResponse. For
 * any other type, apply passes the from, to and comment text to
 * BookingConfirmActivity.setExtraDetails. onCreate reads type and, for "2" only, item, and both
 * onCreateDialog and onClick depend on those fields.
 */
package com.fenlevo.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.fenlevo.R;
import com.fenlevo.databinding.ReportFormBinding;
import com.fenlevo.ui.Extra.AppUtils;
import com.fenlevo.ui.Extra.UserPrefs;
import com.fenlevo.ui.activities.BookingConfirmActivity;
import com.fenlevo.ui.api2.CustomerStatusUpdateApi;
import com.fenlevo.ui.views.CustomerStatusUpdateView;
import com.fenlevo.ui.model.FreightEnquiry;
import com.fenlevo.ui.model.OrderResponse;

public class BookingConfirmDialog extends BaseDialogFragment implements CustomerStatusUpdateView {
    ReportFormBinding binding;
    String type = "";
    FreightEnquiry item = null;
    CustomerStatusUpdateApi bookingRequester;

    /**
     * The cast throws ClassCastException unless getActivity() yields a BookingConfirmActivity. Only
     * non-type-2 confirms reach it.
     */
    private BookingConfirmActivity getBookingConfirmActivity() {
        return (BookingConfirmActivity) getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments must carry "type"; a missing value is null and the comparison below
        // throws.
        type = getArguments().getString("type");
        if (type.equalsIgnoreCase("2"))
            item = (FreightEnquiry) getArguments().getSerializable("item");
    }

    /**
     * Reached only after a type "2" update was sent, so item is set here. Status 1 counts as
     * success and copies the typed addresses into item; any other status only shows a retry toast.
     * Either way the dialog closes.
     */
    @Override
    public void onResponse(OrderResponse response) {
        if (response.getStatus() == 1) {
            showToast("Address Updated Successfully");
            item.setPickupAddress(binding.fromInput.getText().toString());
            item.setDeliveryAddress(binding.toInput.getText().toString());
        } else {
            showToast("Try After Some Time");
        }
        dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.coupon_code, null, false);
        binding.setPresenter(this);
        bookingRequester = new CustomerStatusUpdateApi();
        bookingRequester.setView(this);
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Not cancelable, so back and outside touches are ignored and only the apply or cancel
        // buttons (or, for type "2", the update's answer) close it.
        dialog.setCancelable(false);
        dialog.setContentView(binding.getRoot());
        final int width;
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        // The window is the display width less 70 pixels, centered: on a 1080-pixel-wide display
        // it is 1010 pixels wide.
        width = wm.getDefaultDisplay().getWidth();
        dialog.getWindow().setBackgroundDrawable(null);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        params.copyFrom(window.getAttributes());
        params.width = width - 70;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        if (type.equalsIgnoreCase("2")) {
            binding.fromInput.setHint("Detailed pick up address with landmark");
            binding.toInput.setHint("Detailed delivery address with landmark");
            binding.fromInput.setText(item.getPickupAddress());
            binding.toInput.setText(item.getDeliveryAddress());
            // Only the enquiry owner may edit the addresses
            if (UserPrefs.getUserId(getActivity()).equalsIgnoreCase(item.getEnqOwnerId())) {
                binding.fromInput.setEnabled(true);
                binding.toInput.setEnabled(true);
                // Only the owner branch enables confirmText; for others it keeps whatever state
                // the layout gives it.
                binding.confirmText.setEnabled(true);
            } else {
                binding.fromInput.setEnabled(false);
                binding.toInput.setEnabled(false);
            }
        }
        // Type "1" only changes the delivery hint and is otherwise handled like any type other
        // than "2".
        if (type.equalsIgnoreCase("1"))
            binding.toInput.setHint("Receiving party / consignee address (optional)");
        return dialog;
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.apply:
                // Type "2" stays open until the update's answer (onResponse closes it), so the
                // answer still finds the dialog added for its progress and message.
                if (!type.equalsIgnoreCase("2")) dismiss();
                // Types other than "2" were already dismissed above and hand the three texts to
                // the activity, read from the binding field after the dismiss.
                if (type.equalsIgnoreCase("2")) {
                    // A non-owner's apply does nothing and the dialog stays open; without a
                    // network a toast is shown and the dialog also stays open for another try.
                    if (UserPrefs.getUserId(getActivity()).equalsIgnoreCase(item.getEnqOwnerId())) {
                        if (AppUtils.isNetworkAvailable(getActivity()))
                            bookingRequester.updateCustomerStatus(getActivity(), binding.fromInput.getText().toString(), binding.toInput.getText().toString(), item.getEnquiryId());
                        else
                            showToast(getActivity().getResources().getString(R.string.Internet_connection));

                    }
                } else
                    getBookingConfirmActivity().setExtraDetails(binding.fromInput.getText().toString(), binding.toInput.getText().toString(), binding.commentInput.getText().toString());

                break;
            case R.id.cancel:
                dismiss();
                break;
        }

    }
}
