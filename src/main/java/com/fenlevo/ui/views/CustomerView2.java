/*
 * Callbacks a presenter drives on the trip screens, one for each kind of server reply it receives,
 * plus a busy-dialog toggle and a plain text message; each reply arrives as that call's parsed
 * response object.
 */
package com.fenlevo.ui.views;

import android.content.Context;

import com.fenlevo.ui.model.ChargeResponse;
import com.fenlevo.ui.model.OrderResponse;
import com.fenlevo.ui.model.PaymentResponse;
import com.fenlevo.ui.model.RatingResponse;
import com.fenlevo.ui.model.ResponseWrapper;
import com.fenlevo.ui.model.TripUpdateResponse;

/**
 * The trip screens' side of CustomerPresenter2.
 */
public interface CustomerView2 extends BaseView {
    void toggleDialog(Context context, boolean showDialog, String message);
    void onMessage(String message);
    void onPaymentStatusLoaded(PaymentResponse response);
    void onTripUpdated(TripUpdateResponse response);
    void onRatingLoaded(RatingResponse response);
    void onReceiptGenerated(OrderResponse response);
    /**
     * This callback and onTripStatusChanged are the only ones here that take a string as well as
     * the reply, naming the flag or status the reply is about.
     */
    void onContractFlagUpdated(OrderResponse response, String flag);
    void openEContract(ResponseWrapper response);
    void calculateBalance(ChargeResponse response);
    void onDataSaved(OrderResponse response);
    void onTripStatusChanged(OrderResponse response, String status);
}
