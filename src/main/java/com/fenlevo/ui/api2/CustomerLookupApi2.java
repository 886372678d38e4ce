/*
 * Looks up a record by token for the stored user and hands the ChargeResponse to
 * CustomerLookupView2.showOrder. The loading dialog is shown before the asynchronous call and
 * hidden in whichever callback runs, and a failure ends in showError(null).
 */
package com.fenlevo.ui.api2;

import android.app.Activity;

import com.fenlevo.AppController;
import com.fenlevo.R;
import com.fenlevo.ui.Extra.UserPrefs;
import com.fenlevo.ui.views.CustomerLookupView2;
import com.fenlevo.ui.model.ChargeResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CustomerLookupApi2 extends BasePresenter<CustomerLookupView2> {

    /**
     * token is sent as given, between the user id read from UserPrefs and the fixed string. A null
     * or empty token is not checked here.
     */
    public void loadCustomerByToken(final Activity activity, String token) {
        getView().toggleDialog(activity, true, activity.getResources().getString(R.string.loading));
        AppController appController = AppController.getInstance();
        com.fenlevo.ui.api.CustomerApi hoclCall = appController.getApiService("https://backend.example/api/customer/");
        Call<ChargeResponse> call = hoclCall.viewExtraPaymentRequest2(UserPrefs.getUserId(activity), token, "123456789");
        call.enqueue(new Callback<ChargeResponse>() {
            @Override
            public void onResponse(Call<ChargeResponse> call, Response<ChargeResponse> response) {
                getView().toggleDialog(activity, false, "");
                // showOrder is called even when the body is null after an error status.
                getView().showOrder(response.body());
            }
            @Override
            public void onFailure(Call<ChargeResponse> call, Throwable t) {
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
