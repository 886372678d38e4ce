/*
 * Callbacks a presenter drives on its screen: showing or hiding a busy dialog with a message, then
 * delivering one loaded product.
 */
package com.fenlevo.ui.views;

import android.content.Context;

import com.fenlevo.ui.model.ProductListResponse;

/**
 * ProductDetailActivity's side of VehicleSellApi: one product.
 */
public interface ProductDetailView extends BaseView {
    void toggleDialog(Context context, boolean showDialog, String message);
    void onProductDetailLoaded(ProductListResponse response);
}
