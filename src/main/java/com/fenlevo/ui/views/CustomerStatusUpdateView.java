package com.fenlevo.ui.views;

import android.content.Context;

import com.fenlevo.ui.model.OrderResponse;

/**
 * BookingConfirmDialog's side of CustomerStatusUpdateApi: the reply to an address update.
 */
public interface CustomerStatusUpdateView extends BaseView {
    void toggleProgress(Context context, boolean showProgress, String message);
    void onResponse(OrderResponse response);
}
