package com.fenlevo.ui.api2;

import android.app.Activity;

import com.fenlevo.AppController;
import com.fenlevo.R;
import com.fenlevo.ui.model.ProductListResponse2;
import com.fenlevo.ui.views.BuySellView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter that fetches the buy/sell vehicle list from its own base URL and passes it to
 * BuySellView.
 */
public class BuySellVehicleLoader extends BasePresenter<BuySellView> {

    public void loadBuySellVehicles(Activity activity) {
        getView().toggleProgress(activity, true, activity.getResources().getString(R.string.loading));

        AppController.getInstance().getApiService("https://freight.example/buysellvehicle/").getTruckProducts().enqueue(new Callback<ProductListResponse2>() {
            @Override
            public void onResponse(Call<ProductListResponse2> call, Response<ProductListResponse2> response) {
                getView().toggleProgress(activity, false, "");
                // A non-2xx reply still lands here with a null body, so onProductListLoaded must accept null.
                getView().onProductListLoaded(response.body());
            }

            @Override
            public void onFailure(Call<ProductListResponse2> call, Throwable t) {
                getView().toggleProgress(activity, false, "");
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // On failure the view gets null after the loader is hidden.
                getView().showError(null);
            }
        });
    }
}
