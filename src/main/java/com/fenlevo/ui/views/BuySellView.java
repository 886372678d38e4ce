package com.fenlevo.ui.views;

import android.content.Context;

import com.fenlevo.ui.model.ProductListResponse2;

/**
 * BuySellPartsFragment's side of BuySellVehicleLoader: the used-truck product list.
 */
public interface BuySellView extends BaseView {
    void toggleProgress(Context context, boolean showProgress, String message);
    void onProductListLoaded(ProductListResponse2 response);
}
