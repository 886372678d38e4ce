/*
 * Fetches the buy-and-sell vehicle product list for a BuySellVehicleView and shows a loading
 * dialog while the call runs. A successful reply passes its body to onProductsLoaded. A failure
 * prints the stack trace and calls showError with null.
 */
package com.fenlevo.ui.api2;

import android.app.Activity;

import com.fenlevo.AppController;
import com.fenlevo.R;
import com.fenlevo.ui.views.BuySellVehicleView;
import com.fenlevo.ui.model.ProductSummaryResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BuySellVehiclePresenter extends BasePresenter<BuySellVehicleView> {
    public void fetchBuySellVehicles(final Activity activity) {
        getView().toggleDialog(activity, true, activity.getResources().getString(R.string.loading));

        // getProductList takes no arguments, not even the fixed key that the other requests in
        // this package send.
        Call<ProductSummaryResponse> call = AppController.getInstance().getApiService("https://freight-app.example/buysellvehicle/").getProductList();
        call.enqueue(new Callback<ProductSummaryResponse>() {
            // Retrofit calls onResponse for every HTTP status. For a non-2xx reply body() is null,
            // and that null is passed straight to onProductsLoaded.
            @Override
            public void onResponse(Call<ProductSummaryResponse> call,
                                   Response<ProductSummaryResponse> response) {
                getView().toggleDialog(activity, false, "");
                getView().onProductsLoaded(response.body());
            }

            @Override
            public void onFailure(Call<ProductSummaryResponse> call, Throwable t) {
                // Both callbacks hide the dialog first, so it closes even if the view call that
                // follows throws.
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
