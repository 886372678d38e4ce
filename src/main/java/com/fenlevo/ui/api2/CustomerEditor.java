/*
 * Sends one customer-care request built from the stored email, mobile and user id plus the given
 * text, then reports the reply to a CustomerCareView. The dialog opened before the call is closed
 * in both callbacks. A reply of any HTTP status goes to onQueryReply, possibly with a null body,
 * while a network failure goes to showError(null).
 */
package com.fenlevo.ui.api2;

import android.app.Activity;

import com.fenlevo.AppController;
import com.fenlevo.R;
import com.fenlevo.ui.Extra.UserPrefs;
import com.fenlevo.ui.model.OrderResponse;
import com.fenlevo.ui.views.CustomerCareView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CustomerEditor extends BasePresenter<CustomerCareView> {

    //  methods for proving data to view
    public void updateCustomerDetails(Activity activity, String name) {
        getView().toggleDialog(activity, true, activity.getResources().getString(R.string.loading));

        // The argument order is email, mobile, name, fixed string, user id, so here the fixed
        // string comes fourth, not last.
        AppController.getInstance().getApiService("https://freight.example/api/customer/").customerCare(UserPrefs.getEmailId(activity), UserPrefs.getUserMobile(activity), name,  "123456789", UserPrefs.getUserId(activity)).enqueue(new Callback<OrderResponse>() {
            @Override
            public void onResponse(Call<OrderResponse> call, Response<OrderResponse> response) {
                getView().toggleDialog(activity, false, "");
                getView().onQueryReply(response.body());
            }

            @Override
            public void onFailure(Call<OrderResponse> call, Throwable t) {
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
