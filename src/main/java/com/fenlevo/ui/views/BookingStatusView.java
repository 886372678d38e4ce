package com.fenlevo.ui.views;

import android.content.Context;

import com.fenlevo.ui.model.ShipmentResponse;

/**
 * LoyalityPoint's side of BookingStatusApi: the loyalty card and the header messages.
 */
public interface BookingStatusView extends BaseView {
    void toggleDialog(Context context, boolean showDialog, String message);
    void onLoyaltyCardLoaded(ShipmentResponse response);
    void onLoyaltyListLoaded(ShipmentResponse response);
}
