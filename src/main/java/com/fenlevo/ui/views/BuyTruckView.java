package com.fenlevo.ui.views;

import android.content.Context;

import com.fenlevo.ui.model.OrderResponse;
import com.fenlevo.ui.model.VehicleListResponse;
import com.fenlevo.ui.model.VehicleSearchResponse;

/**
 * BuyTruckActivity's side of BookingApi2: makes, states, cities, the photo upload and the submitted
 * vehicle.
 */
public interface BuyTruckView extends BaseView {
    void toggleDialog(Context context, boolean showDialog, String message);
    void onMakesLoaded(VehicleListResponse response);
    void onStatesLoaded(VehicleSearchResponse response);
    void onCitiesLoaded(VehicleSearchResponse response);
    void onPhotoUploaded(OrderResponse response);
    void onEnquiryResponse(OrderResponse response);
}
