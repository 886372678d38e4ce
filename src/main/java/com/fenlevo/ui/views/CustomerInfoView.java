package com.fenlevo.ui.views;

import android.content.Context;

import com.fenlevo.ui.model.OrderResponse;
import com.fenlevo.ui.model.PointsResponse;

/**
 * QuotationOrderLoad's side of CustomerInfoPresenter: the placed order, the promotion code and the
 * loyalty points.
 */
public interface CustomerInfoView extends BaseView {
    void toggleDialog(Context context, boolean showDialog, String message);
    void onQuoteResponse(OrderResponse response);
    void onPromoResponse(PointsResponse response);
    void onPointsResponse(PointsResponse response);
}
