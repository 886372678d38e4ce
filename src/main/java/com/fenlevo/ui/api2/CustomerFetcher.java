/*
 * Fetches coupon data for the stored user id from the customer service and hands it to a CartView
 * through onCouponResponse. The dialog shown before the request is closed in whichever callback
 * runs, and a failure ends in showError(null).
 */
package com.fenlevo.ui.api2;

import android.app.Activity;

import com.fenlevo.AppController;
import com.fenlevo.R;
import com.fenlevo.ui.Extra.UserPrefs;
import com.fenlevo.ui.model.CouponResponse;
import com.fenlevo.ui.views.CartView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CustomerFetcher  extends BasePresenter<CartView> {

    //  methods for proving data to view
    public void fetchCustomer(Activity activity) {
        getView().toggleDialog(activity, true, activity.getResources().getString(R.string.loading));

        AppController.getInstance().getApiService("https://freight.example/api/customer/").getCustomerCoupon( UserPrefs.getUserId(activity), "123456789").enqueue(new Callback<CouponResponse>() {
            @Override
            public void onResponse(Call<CouponResponse> call, Response<CouponResponse> response) {
                getView().toggleDialog(activity, false, "");
                // For a non-2xx reply Retrofit gives a null body, so onCouponResponse must accept
                // null.
                getView().onCouponResponse(response.body());
            }

            @Override
            public void onFailure(Call<CouponResponse> call, Throwable t) {
                getView().toggleDialog(activity, false, "");
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Only the stack trace is logged; the view gets null instead of the Throwable.
                getView().showError(null);
            }
        });
    }
}
