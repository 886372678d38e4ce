package com.fenlevo.ui.views;

import android.content.Context;

import com.fenlevo.ui.model.MaterialListResponse;
import com.fenlevo.ui.model.VehicleListResponse2;

/**
 * The booking hubs' side of BookingHistoryApi: the vehicle and goods lists.
 */
public interface BookingHistoryView extends BaseView {
    void toggleDialog(Context context, boolean showDialog, String message);
    void onVehicleListLoaded(VehicleListResponse2 response);
    void onGoodsLoaded(MaterialListResponse response);
}
