/*
 * Callbacks a presenter drives on its fragment: toggling a progress indicator with a message, then
 * handing over the loaded vehicle requirements.
 */
package com.fenlevo.ui.views;

import android.content.Context;

import com.fenlevo.ui.model.VehicleRequirementResponse;

/**
 * BookLoadFragment's side of CustomerStatusApi: the vehicle orders.
 */
public interface CustomerStatusView extends BaseView {
    void toggleProgress(Context context, boolean showProgress, String message);
    void onVehicleRequirementLoaded(VehicleRequirementResponse response);
}
