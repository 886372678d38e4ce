package com.fenlevo.ui.views;

import android.content.Context;

import com.fenlevo.ui.model.CouponResponse;

/**
 * CartActivity's side of CustomerFetcher: the customer's coupon.
 */
public interface CartView extends BaseView {
    void toggleDialog(Context context, boolean showDialog, String message);
    void onCouponResponse(CouponResponse response);
}
