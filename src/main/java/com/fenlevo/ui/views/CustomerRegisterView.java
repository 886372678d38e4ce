package com.fenlevo.ui.views;

import android.content.Context;

import com.fenlevo.ui.model.OrderResponse;

/**
 * FeedbackDialog's side of CustomerRegisterApi: the reply to a rating.
 */
public interface CustomerRegisterView extends BaseView {
    void toggleProgress(Context context, boolean showProgress, String message);
    void onFeedbackResult(OrderResponse response);
}
