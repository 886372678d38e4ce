package com.fenlevo.ui.views;

import android.content.Context;

import com.fenlevo.ui.model.OrderResponse;

/**
 * EnquiryLoadActivity's side of BookingActions: the replies to cancelling and to deleting an
 * enquiry.
 */
public interface BookingActionsView extends BaseView {
    void toggleDialog(Context context, boolean showDialog, String message);
    void onCancelResult(OrderResponse orderResponse);
    void onStatusResult(OrderResponse orderResponse);
}
