/*
 * Callbacks a presenter drives on its fragment: toggling a progress indicator with a message, then
 * handing over the loaded freight enquiries.
 */
package com.fenlevo.ui.views;

import android.content.Context;

import com.fenlevo.ui.model.FreightEnquiryResponse;

/**
 * LoadEnquiryFragment's side of CustomerSummaryApi: the load orders.
 */
public interface CustomerSummaryView extends BaseView {
    void toggleProgress(Context context, boolean showProgress, String message);
    void onFreightEnquiryLoaded(FreightEnquiryResponse response);
}
