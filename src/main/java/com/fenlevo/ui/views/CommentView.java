package com.fenlevo.ui.views;

import android.content.Context;

import com.fenlevo.ui.model.OrderResponse;

/**
 * CommentActivity's side of CustomerUpdater: the reply to a comment.
 */
public interface CommentView extends BaseView {
    void toggleDialog(Context context, boolean showDialog, String message);
    void onCommentResponse(OrderResponse response);
}
