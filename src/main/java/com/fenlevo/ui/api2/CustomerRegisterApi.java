package com.fenlevo.ui.api2;

import android.app.Activity;

import com.fenlevo.AppController;
import com.fenlevo.R;
import com.fenlevo.ui.Extra.UserPrefs;
import com.fenlevo.ui.views.CustomerRegisterView;
import com.fenlevo.ui.model.OrderResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends the customer registration form.
 */
public class CustomerRegisterApi extends BasePresenter<CustomerRegisterView> {

    public void submitCustomerForm(final Activity activity, String orderId, String invitationCode, String firstName, String lastName, String email) {
        getView().showProgress(activity, true, activity.getResources().getString(R.string.loading));
        AppController appController = AppController.getInstance();
        HoclCall hoclCall = appController.getApiService("https://backend.example/api/customer/");
        // Positional String arguments: firstName comes before orderId, and lastName after
        // invitationCode, following the HoclCall signature. A reordering compiles silently.
        Call<OrderResponse> call = hoclCall.submitCustomerForm(UserPrefs.getUserId(activity), firstName, orderId, invitationCode, lastName, "123456789", email);
        call.enqueue(new Callback<OrderResponse>() {
            @Override
            public void onResponse(Call<OrderResponse> call, Response<OrderResponse> response) {
                getView().showProgress(activity, false, "");
                getView().onFormSubmitted(response.body());
            }
            @Override
            public void onFailure(Call<OrderResponse> call, Throwable t) {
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
