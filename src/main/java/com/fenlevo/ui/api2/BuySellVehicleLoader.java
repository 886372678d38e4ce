package com.fenlevo.ui.api2;

import android.app.Activity;

import com.fenlevo.AppController;
import com.fenlevo.R;
import com.fenlevo.ui.model.ProductListResponse2;
import com.fenlevo.ui.view.BuySellVehicleView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter that fetches the buy/sell vehicle list from its own base URL and passes it to
 * BuySellVehicleView.
 */
public class BuySellVehicleLoader extends BasePresenter<BuySellVehicleView> {

    public void loadBuySellVehicles(Activity activity) {
        getView().setLoading(activity, true, activity.getResources().getString(R.string.loading));

        AppController.getInstance().getApiService("https://freight.example/buysellvehicle/").getBuySellVehicles().enqueue(new Callback<ProductListResponse2>() {
            @Override
            public void onResponse(Call<ProductListResponse2> call, Response<ProductListResponse2> response) {
                getView().setLoading(activity, false, "");
                // A non-2xx reply still lands here with a null body, so showData must accept null.
                getView().showData(response.body());
            }

            @Override
            public void onFailure(Call<ProductListResponse2> call, Throwable t) {
                getView().setLoading(activity, false, "");
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // On failure the view gets null after the loader is hidden.
                getView().showResult(null);
            }
        });
    }
}
