package com.fenlevo.ui.views;

import android.content.Context;

import com.fenlevo.ui.model.OrderResponse;

/**
 * BookingConfirmActivity's side of BookingUploader: the reply to a submitted booking.
 */
public interface BookingView2 extends BaseView {
    void toggleDialog(Context context, boolean showDialog, String message);
    void onBookingResponse(OrderResponse response);
}
