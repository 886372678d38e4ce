/*
 * Requests one product's details from the buy-and-sell service and passes the ProductListResponse
 * to ProductDetailView.onProductDetailLoaded. The loading dialog is shown before the asynchronous
 * call and hidden in both callbacks, and a failure calls showError(null).
 */
package com.fenlevo.ui.api2;

import android.app.Activity;

import com.fenlevo.AppController;
import com.fenlevo.R;
import com.fenlevo.ui.views.ProductDetailView;
import com.fenlevo.ui.model.ProductListResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VehicleSellApi extends BasePresenter<ProductDetailView> {

    /**
     * Uses its own base path, not the book or customer path the other presenters here use, and
     * sends no user id.
     */
    public void sellVehicle(final Activity activity, String productId) {
        getView().toggleDialog(activity, true, activity.getResources().getString(R.string.loading));
        AppController appController = AppController.getInstance();
        com.fenlevo.ui.api.CustomerApi hoclCall = appController.getApiService("https://backend.example/buysellvehicle/");
        // productId is passed straight through with the fixed string; nothing here checks it.
        Call<ProductListResponse> call = hoclCall.getProductDetails("123456789", productId);
        call.enqueue(new Callback<ProductListResponse>() {
            @Override
            public void onResponse(Call<ProductListResponse> call, Response<ProductListResponse> response) {
                getView().toggleDialog(activity, false, "");
                // onProductDetailLoaded gets null after an error status.
                getView().onProductDetailLoaded(response.body());
            }
            @Override
            public void onFailure(Call<ProductListResponse> call, Throwable t) {
                getView().toggleDialog(activity, false, "");
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                getView().showError(null);
            }
        });
    }
}
