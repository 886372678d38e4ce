/*
 * Sends a customer status change for the current user and passes the reply to a
 * CustomerStatusUpdateView. The progress indicator is shown before the asynchronous Retrofit
 * request is queued and hidden first in both callbacks.
 */
package com.fenlevo.ui.api2;

import android.app.Activity;

import com.fenlevo.AppController;
import com.fenlevo.R;
import com.fenlevo.ui.Extra.UserPrefs;
import com.fenlevo.ui.model.OrderResponse;
import com.fenlevo.ui.views.CustomerStatusUpdateView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CustomerStatusUpdateApi extends BasePresenter<CustomerStatusUpdateView> {
    /**
     * Arguments go out as the user id from UserPrefs, cust_Id, customer_status, isOrderPlaced, a
     * fixed "1" and a fixed literal, in that order. cust_Id is the last parameter here but the
     * second value sent.
     */
    public void updateCustomerStatus(final Activity ctx, String customer_status, String isOrderPlaced, String cust_Id) {
        getView().toggleProgress(ctx, true, ctx.getResources().getString(R.string.loading));

        AppController.getInstance().getApiService("https://freight-app.example/api/customer/")
                .updatePickupDelivery(UserPrefs.getUserId(ctx),
                        cust_Id,
                        customer_status,
                        isOrderPlaced,
                        "1",
                        "123456789"
                )
                .enqueue(new Callback<OrderResponse>() {
                    @Override
                    public void onResponse(Call<OrderResponse> call, Response<OrderResponse> response) {
                        getView().toggleProgress(ctx, false, "");
                        // An error HTTP status gives onResponse a null body, which is forwarded
                        // unchanged.
                        getView().onResponse(response.body());
                    }

                    // Network or conversion failures reach the view as showError(null).
                    @Override
                    public void onFailure(Call<OrderResponse> call, Throwable t) {
                        getView().toggleProgress(ctx, false, "");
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
