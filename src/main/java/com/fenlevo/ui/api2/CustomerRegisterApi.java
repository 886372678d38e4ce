/*
 * Submits a customer form for the stored user through userRating and passes the OrderResponse to
 * CustomerRegisterView.onFeedbackResult. It drives toggleProgress rather than toggleDialog,
 * turning it on before the call and off in both callbacks.
 */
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

public class CustomerRegisterApi extends BasePresenter<CustomerRegisterView> {

    /**
     * email goes last, after the fixed string, so the call's argument order differs from this
     * method's parameter order in more than one place. None of the five values is checked for null
     * or empty before sending.
     */
    public void submitCustomerForm(final Activity activity, String orderId, String invitationCode, String firstName, String lastName, String email) {
        getView().toggleProgress(activity, true, activity.getResources().getString(R.string.loading));
        AppController appController = AppController.getInstance();
        com.fenlevo.ui.api.CustomerApi hoclCall = appController.getApiService("https://backend.example/api/customer/");
        // Positional String arguments: firstName comes before orderId, and lastName after
        // invitationCode, following the CustomerApi signature. A reordering compiles silently.
        Call<OrderResponse> call = hoclCall.userRating(UserPrefs.getUserId(activity), firstName, orderId, invitationCode, lastName, "123456789", email);
        call.enqueue(new Callback<OrderResponse>() {
            @Override
            public void onResponse(Call<OrderResponse> call, Response<OrderResponse> response) {
                getView().toggleProgress(activity, false, "");
                getView().onFeedbackResult(response.body());
            }
            @Override
            public void onFailure(Call<OrderResponse> call, Throwable t) {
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
