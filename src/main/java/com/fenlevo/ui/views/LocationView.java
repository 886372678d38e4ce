package com.fenlevo.ui.views;

import android.content.Context;

import com.fenlevo.ui.model.FrequencyResponse;
import com.fenlevo.ui.model.LocationResponse;
import com.fenlevo.ui.model.OrderResponse;

/**
 * TrackVendor's side of LocationPresenter: the saved location, the vehicle's location and its
 * refresh interval.
 */
public interface LocationView extends BaseView {
    void toggleDialog(Context context, boolean showDialog, String message);
    void onServiceBusy(OrderResponse response);
    void onAddressResolved(LocationResponse response);
    void onRefreshIntervalReceived(FrequencyResponse response);
}
