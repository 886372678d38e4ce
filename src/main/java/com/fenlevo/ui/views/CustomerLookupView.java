/*
 * Callbacks a presenter drives on its fragment: toggling a progress indicator with a message, then
 * handing over the loaded quotations.
 */
package com.fenlevo.ui.views;

import android.content.Context;

import com.fenlevo.ui.model.EnquiryListResponse;

/**
 * BookVehicleFragment's side of CustomerLookupApi: the vehicle quotations.
 */
public interface CustomerLookupView extends BaseView {
    void toggleProgress(Context context, boolean showProgress, String message);
    void onVehicleListLoaded(EnquiryListResponse response);
}
