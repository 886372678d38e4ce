/*
 * Sends address or email values to the customer service through the login and forgotPassword
 * endpoints and forwards the LoginResponse to the ConnectionListener view. Each method turns on
 * the progress indicator, enqueues its call, and turns the indicator off in whichever callback
 * runs. It then forwards the body or calls showError(null). No state is kept between calls.
 */
package com.fenlevo.ui.api2;

import android.app.Activity;

import com.fenlevo.AppController;
import com.fenlevo.R;
import com.fenlevo.ui.views.ConnectionListener;
import com.fenlevo.ui.model.LoginResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Updates the customer's address or email. Both report through onLoginResult, so the view
 * can't tell which one finished.
 */
public class CustomerUpdateApi extends BasePresenter<ConnectionListener> {

    /**
     * houseNo, location and landmark fill login's three positional parameters in that order, and
     * no fixed string is added.
     */
    public void updateCustomerAddress(final Activity activity, String houseNo, String location, String landmark) {
        getView().toggleProgress(activity, true, activity.getResources().getString(R.string.loading));
        AppController appController = AppController.getInstance();
        com.fenlevo.ui.api.CustomerApi hoclCall = appController.getApiService("https://backend.example/api/customer/");
        Call<LoginResponse> call = hoclCall.login(houseNo, location, landmark);
        call.enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                if(response.isSuccessful()) {
                    response.code();
                }

                getView().toggleProgress(activity, false, "");
                // On an error status the body is null, so onLoginResult receives null.
                getView().onLoginResult(response.body());
            }
            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                getView().toggleProgress(activity, false, "");
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                getView().showError(null);
            }
        });
    }

    /**
     * Sends the fixed string first and the email second. Nothing here checks the email's form or
     * whether it is empty.
     */
    public void updateCustomerEmail(final Activity activity, String email) {
        getView().toggleProgress(activity, true, activity.getResources().getString(R.string.loading));
        AppController appController = AppController.getInstance();
        com.fenlevo.ui.api.CustomerApi hoclCall = appController.getApiService("https://backend.example/api/customer/");
        Call<LoginResponse> call = hoclCall.forgotPassword("123456789", email);
        call.enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                getView().toggleProgress(activity, false, "");
                getView().onLoginResult(response.body());
            }
            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                getView().toggleProgress(activity, false, "");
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
