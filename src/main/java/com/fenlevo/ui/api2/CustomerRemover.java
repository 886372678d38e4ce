/*
 * Runs two separate requests against the customer service, and each reports to its own DealsView
 * callback: onDealsLoaded for the list fetch and onRequestReply for the per-user request. Both
 * share the same dialog handling. If both are started together, the first reply to arrive calls
 * toggleDialog(false) while the other request is still pending.
 */
package com.fenlevo.ui.api2;

import android.app.Activity;

import com.fenlevo.AppController;
import com.fenlevo.R;
import com.fenlevo.ui.Extra.UserPrefs;
import com.fenlevo.ui.model.GoodsListResponse;
import com.fenlevo.ui.model.OrderResponse;
import com.fenlevo.ui.views.DealsView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Two calls on the customer service: a deals list fetch and a sendCouponCode request.
 */
public class CustomerRemover extends BasePresenter<DealsView> {

    //  methods for proving data to view
    public void loadCustomerList(Activity activity) {
        getView().toggleDialog(activity, true, activity.getResources().getString(R.string.loading));

        // Calls dealsOffer, and the response is a GoodsListResponse.
        AppController.getInstance().getApiService("https://freight.example/api/customer/").dealsOffer("123456789").enqueue(new Callback<GoodsListResponse>() {
            @Override
            public void onResponse(Call<GoodsListResponse> call, Response<GoodsListResponse> response) {
                getView().toggleDialog(activity, false, "");

                // Nothing is cached here, unlike the list fetches in BookingApi2, so every call
                // fetches the list again.
                getView().onDealsLoaded(response.body());
            }

            @Override
            public void onFailure(Call<GoodsListResponse> call, Throwable t) {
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

    public void loadCustomerByName(Activity activity, String name) {
        getView().toggleDialog(activity, true, activity.getResources().getString(R.string.loading));

        // The request sent is sendCouponCode, with the stored user id, the given name and the
        // fixed value.
        AppController.getInstance().getApiService("https://freight.example/api/customer/").sendCouponCode(UserPrefs.getUserId(activity), name, "123456789").enqueue(new Callback<OrderResponse>() {
            @Override
            public void onResponse(Call<OrderResponse> call, Response<OrderResponse> response) {
                getView().toggleDialog(activity, false, "");
                // A non-2xx reply gives onRequestReply a null body.
                getView().onRequestReply(response.body());
            }

            @Override
            public void onFailure(Call<OrderResponse> call, Throwable t) {
                getView().toggleDialog(activity, false, "");
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // A failure in either method ends at the same showError(null), so the view cannot
                // tell which of the two requests failed.
                getView().showError(null);
            }
        });
    }
}
