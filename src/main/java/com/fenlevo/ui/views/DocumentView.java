package com.fenlevo.ui.views;

import android.content.Context;

import com.fenlevo.ui.model.OrderResponse;

/**
 * ReplyActivity's side of DocumentPresenter: the reply to a quote.
 */
public interface DocumentView extends BaseView {
    void toggleDialog(Context context, boolean showDialog, String message);
    void onReplyResponse(OrderResponse response);
}
