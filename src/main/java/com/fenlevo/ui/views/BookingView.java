package com.fenlevo.ui.views;

import android.content.Context;

import com.fenlevo.ui.model.BookingListResponse;

/**
 * The enquiry-list fragments' side of BookingApi: one page of the goods or the vehicle list.
 */
public interface BookingView extends BaseView {
    void toggleProgress(Context context, boolean showProgress, String message);
    void onBookingListLoaded(BookingListResponse response);
}
