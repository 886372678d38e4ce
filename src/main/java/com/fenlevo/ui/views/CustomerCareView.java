package com.fenlevo.ui.views;

import android.content.Context;

import com.fenlevo.ui.model.OrderResponse;

/**
 * CustomerCare's side of CustomerEditor: the reply to a query.
 */
public interface CustomerCareView extends BaseView {
    void toggleDialog(Context context, boolean showDialog, String message);
    void onQueryReply(OrderResponse response);
}
