package com.fenlevo.ui.api2;

import android.app.Activity;

import com.fenlevo.AppController;
import com.fenlevo.R;
import com.fenlevo.ui.Extra.UserPrefs;
import com.fenlevo.ui.model.GoodsListResponse;
import com.fenlevo.ui.model.OrderResponse;
import com.fenlevo.ui.view.CustomerListView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Two calls on the customer service: a goods list fetch and a removeCustomer request. Both report
 * success through showData.
 */
public class CustomerRemover extends BasePresenter<CustomerListView> {

    //  methods for proving data to view
    public void loadCustomerList(Activity activity) {
        getView().setLoading(activity, true, activity.getResources().getString(R.string.loading));

        // Calls getGoodsList, and the response is a GoodsListResponse.
        AppController.getInstance().getApiService("https://freight.example/api/customer/").getGoodsList("123456789").enqueue(new Callback<GoodsListResponse>() {
            @Override
            public void onResponse(Call<GoodsListResponse> call, Response<GoodsListResponse> response) {
                getView().setLoading(activity, false, "");

                getView().showData(response.body());
            }

            @Override
            public void onFailure(Call<GoodsListResponse> call, Throwable t) {
                getView().setLoading(activity, false, "");
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                getView().showResult(null);
            }
        });
    }

    public void loadCustomerByName(Activity activity, String name) {
        getView().setLoading(activity, true, activity.getResources().getString(R.string.loading));

        // The request sent is removeCustomer, with the stored user id, the given name and the
        // fixed value.
        AppController.getInstance().getApiService("https://freight.example/api/customer/").removeCustomer(UserPrefs.getUserId(activity), name, "123456789").enqueue(new Callback<OrderResponse>() {
            @Override
            public void onResponse(Call<OrderResponse> call, Response<OrderResponse> response) {
                getView().setLoading(activity, false, "");
                getView().showData(response.body());
            }

            @Override
            public void onFailure(Call<OrderResponse> call, Throwable t) {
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
