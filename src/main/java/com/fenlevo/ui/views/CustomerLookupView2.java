package com.fenlevo.ui.views;

import android.content.Context;

import com.fenlevo.ui.model.ChargeResponse;

/**
 * LoadOrderActivity's side of CustomerLookupApi2: the extra-payment charges of an order.
 */
public interface CustomerLookupView2 extends BaseView {
    void toggleDialog(Context context, boolean showDialog, String message);
    void showOrder(ChargeResponse response);
}
