package com.fenlevo.ui.api2;

import android.app.Activity;

import com.fenlevo.AppController;
import com.fenlevo.R;
import com.fenlevo.ui.views.CustomerUpdateView;
import com.fenlevo.ui.model.LoginResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Updates the customer's address or email. Both report through onCustomerUpdated, so the view
 * can't tell which one finished.
 */
public class CustomerUpdateApi extends BasePresenter<CustomerUpdateView> {

    public void updateCustomerAddress(final Activity activity, String houseNo, String location, String landmark) {
        getView().showProgress(activity, true, activity.getResources().getString(R.string.loading));
        AppController appController = AppController.getInstance();
        HoclCall hoclCall = appController.getApiService("https://backend.example/api/customer/");
        // Only the three address fields are sent; no user id or fixed string is added.
        Call<LoginResponse> call = hoclCall.updateCustomerAddress(houseNo, location, landmark);
        call.enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                if(response.isSuccessful()) {
                    response.code();
                }

                getView().showProgress(activity, false, "");
                getView().onCustomerUpdated(response.body());
            }
            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                getView().showProgress(activity, false, "");
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                getView().onError(null);
            }
        });
    }

    public void updateCustomerEmail(final Activity activity, String email) {
        getView().showProgress(activity, true, activity.getResources().getString(R.string.loading));
        AppController appController = AppController.getInstance();
        HoclCall hoclCall = appController.getApiService("https://backend.example/api/customer/");
        // Sends the fixed string and the email only, without a user id.
        Call<LoginResponse> call = hoclCall.updateCustomerEmail("123456789", email);
        call.enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                getView().showProgress(activity, false, "");
                getView().onCustomerUpdated(response.body());
            }
            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                getView().showProgress(activity, false, "");
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                getView().onError(null);
            }
        });
    }
}
