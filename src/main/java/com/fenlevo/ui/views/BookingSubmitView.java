package com.fenlevo.ui.views;

import android.content.Context;

import com.fenlevo.ui.model.ListDetailsResponse;
import com.fenlevo.ui.model.OrderResponse;

/**
 * FreeListing's side of BookingSubmitApi: the stored listing, a media upload and the submitted
 * listing.
 */
public interface BookingSubmitView extends BaseView {
    void toggleDialog(Context context, boolean showDialog, String message);
    void onRegistered(OrderResponse response);
    void onMediaUploaded(OrderResponse response, String type);
    void onListLoaded(ListDetailsResponse response);
}
