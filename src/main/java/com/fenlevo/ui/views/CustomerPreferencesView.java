package com.fenlevo.ui.views;

import android.content.Context;

import com.fenlevo.ui.model.OrderResponse;

/**
 * The payment screens' side of CustomerPreferencesApi: a saved order or payment, and the completed
 * order.
 */
public interface CustomerPreferencesView extends BaseView {
    void toggleDialog(Context context, boolean showDialog, String message);
    void handleOrderResult(OrderResponse response);
    void handleSuccessResponse(OrderResponse response);
}
