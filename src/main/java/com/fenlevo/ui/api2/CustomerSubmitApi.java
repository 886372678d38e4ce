package com.fenlevo.ui.api2;

import android.app.Activity;

import com.fenlevo.AppController;
import com.fenlevo.R;
import com.fenlevo.ui.Extra.UserPrefs;
import com.fenlevo.ui.views.CustomerSubmitView;
import com.fenlevo.ui.model.ChargeResponse;
import com.fenlevo.ui.model.OrderResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends booking requests and customer codes. Progress is shown on start and hidden in both
 * callbacks.
 */
public class CustomerSubmitApi extends BasePresenter<CustomerSubmitView> {

    public void submitBookingRequest(final Activity activity, String bookingType, String orderId, String pickupAddress, String dropAddress, String goodsDetail, String pickupDate, String vehicleType, String waypoints, String dropType) {
        getView().showProgress(activity, true, activity.getResources().getString(R.string.loading));
        AppController appController = AppController.getInstance();
        HoclCall hoclCall = appController.getApiService("https://backend.example/api/customer/");
        // All arguments are Strings matched by position, so their order follows the HoclCall
        // signature, not this method's parameter list. A swap still compiles.
        Call<OrderResponse> call = hoclCall.submitBookingRequest(UserPrefs.getUserId(activity), bookingType, orderId, dropAddress, pickupAddress, goodsDetail, pickupDate, vehicleType, waypoints, dropType, "123456789");
        call.enqueue(new Callback<OrderResponse>() {
            @Override
            public void onResponse(Call<OrderResponse> call, Response<OrderResponse> response) {
                getView().showProgress(activity, false, "");
                getView().onBookingSubmitted(response.body());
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

    public void submitCustomerCode(final Activity activity, String invitationCode) {
        getView().showProgress(activity, true, activity.getResources().getString(R.string.loading));
        AppController appController = AppController.getInstance();
        HoclCall hoclCall = appController.getApiService("https://backend.example/api/customer/");
        // Hits the same check endpoint as CustomerLookupApi2 but reports through onCodeSubmitted.
        Call<ChargeResponse> call = hoclCall.checkCustomerCode(UserPrefs.getUserId(activity), invitationCode, "123456789");
        call.enqueue(new Callback<ChargeResponse>() {
            @Override
            public void onResponse(Call<ChargeResponse> call, Response<ChargeResponse> response) {
                getView().showProgress(activity, false, "");
                getView().onCodeSubmitted(response.body());
            }
            @Override
            public void onFailure(Call<ChargeResponse> call, Throwable t) {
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
