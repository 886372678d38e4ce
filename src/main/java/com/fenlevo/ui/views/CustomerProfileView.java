package com.fenlevo.ui.views;

import android.content.Context;

import com.fenlevo.ui.model.DataListResponse;
import com.fenlevo.ui.model.OrderResponse;

/**
 * DocumentActivity's side of CustomerProfileApi: a document upload and the list of documents.
 */
public interface CustomerProfileView extends BaseView {
    void toggleDialog(Context context, boolean showDialog, String message);
    void onUploadReply(OrderResponse response);
    void onReceiptsLoaded(DataListResponse response);
}
