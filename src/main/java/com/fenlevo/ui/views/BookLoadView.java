/*
 * The implementing screen gets the enquiry list in onEnquiryListLoaded and failures through the
 * inherited showError.
 */
package com.fenlevo.ui.views;

import android.content.Context;

import com.fenlevo.ui.model.EnquiryListResponse2;

/**
 * BookLoadQuotationFragment's side of CustomerSearchApi: the load quotations.
 */
public interface BookLoadView extends BaseView {
    void toggleProgress(Context context, boolean showProgress, String message);
    void onEnquiryListLoaded(EnquiryListResponse2 response);
}
