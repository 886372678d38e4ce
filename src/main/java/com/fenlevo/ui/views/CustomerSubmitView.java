package com.fenlevo.ui.views;

import android.content.Context;

import com.fenlevo.ui.model.ChargeResponse;
import com.fenlevo.ui.model.OrderResponse;

/**
 * ExtraPaymentRequestTrip's side of CustomerSubmitApi: the updated and the loaded extra charges.
 */
public interface CustomerSubmitView extends BaseView {
    void toggleDialog(Context context, boolean showDialog, String message);
    void onUpdateResult(OrderResponse response);
    void onExtraPaymentLoaded(ChargeResponse response);
}
