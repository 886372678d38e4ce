package com.fenlevo.ui.views;

import android.content.Context;

import com.fenlevo.ui.model.OrderResponse;
import com.fenlevo.ui.model.VehicleSearchResponse;

/**
 * BookShipActivity's side of BookingDetailsApi: the city list and the reply to a ship booking.
 */
public interface BookingDetailsView extends BaseView {
    void toggleDialog(Context context, boolean showDialog, String message);
    void onVesselListLoaded(VehicleSearchResponse response);
    void onBookingResult(OrderResponse response);
}
