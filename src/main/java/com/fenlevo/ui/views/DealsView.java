package com.fenlevo.ui.views;

import android.content.Context;

import com.fenlevo.ui.model.GoodsListResponse;
import com.fenlevo.ui.model.OrderResponse;

/**
 * DealAndOffer's side of CustomerRemover: the deals and the reply to a coupon request.
 */
public interface DealsView extends BaseView {
    void toggleDialog(Context context, boolean showDialog, String message);
    void onDealsLoaded(GoodsListResponse response);
    void onRequestReply(OrderResponse response);
}
