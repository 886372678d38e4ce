/*
 * Callbacks a presenter drives on its screen: showing or hiding a busy dialog with a message, then
 * delivering the loaded products.
 */
package com.fenlevo.ui.views;

import android.content.Context;

import com.fenlevo.ui.model.ProductSummaryResponse;

/**
 * PrestaSearchActivity's side of BuySellVehiclePresenter: the product list.
 */
public interface BuySellVehicleView extends BaseView {
    void toggleDialog(Context context, boolean showDialog, String message);
    void onProductsLoaded(ProductSummaryResponse response);
}
