/*
 * Submits booking request details and checks an invitation code, each for the user id stored in
 * UserPrefs, and reports the results to CustomerSubmitView. Both methods show the loading dialog,
 * enqueue an asynchronous call and hide the dialog in whichever callback runs, so it closes after
 * any reply or failure. A reply, including an error status with a null body, goes to a
 * method-specific view callback, and a failed call goes to showError(null).
 */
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

public class CustomerSubmitApi extends BasePresenter<CustomerSubmitView> {

    /**
     * dropAddress is sent before pickupAddress, the reverse of this method's parameter order.
     * waypoints and dropType travel as single Strings, so any list format inside them is the
     * caller's concern.
     */
    public void submitBookingRequest(final Activity activity, String bookingType, String orderId, String pickupAddress, String dropAddress, String goodsDetail, String pickupDate, String vehicleType, String waypoints, String dropType) {
        getView().toggleDialog(activity, true, activity.getResources().getString(R.string.loading));
        AppController appController = AppController.getInstance();
        com.fenlevo.ui.api.CustomerApi hoclCall = appController.getApiService("https://backend.example/api/customer/");
        // All arguments are Strings matched by position, so their order follows the CustomerApi
        // signature, not this method's parameter list. A swap still compiles.
        Call<OrderResponse> call = hoclCall.updateFreightCharges(UserPrefs.getUserId(activity), bookingType, orderId, dropAddress, pickupAddress, goodsDetail, pickupDate, vehicleType, waypoints, dropType, "123456789");
        call.enqueue(new Callback<OrderResponse>() {
            @Override
            public void onResponse(Call<OrderResponse> call, Response<OrderResponse> response) {
                getView().toggleDialog(activity, false, "");
                getView().onUpdateResult(response.body());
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

    /**
     * invitationCode fills the token slot of viewExtraPaymentRequest2, between the stored user id
     * and the fixed string.
     */
    public void submitCustomerCode(final Activity activity, String invitationCode) {
        getView().toggleDialog(activity, true, activity.getResources().getString(R.string.loading));
        AppController appController = AppController.getInstance();
        com.fenlevo.ui.api.CustomerApi hoclCall = appController.getApiService("https://backend.example/api/customer/");
        // Hits the same check endpoint as CustomerLookupApi2 but reports through
        // onExtraPaymentLoaded.
        Call<ChargeResponse> call = hoclCall.viewExtraPaymentRequest2(UserPrefs.getUserId(activity), invitationCode, "123456789");
        call.enqueue(new Callback<ChargeResponse>() {
            @Override
            public void onResponse(Call<ChargeResponse> call, Response<ChargeResponse> response) {
                getView().toggleDialog(activity, false, "");
                // The ChargeResponse, or null after an error status, goes to onExtraPaymentLoaded.
                getView().onExtraPaymentLoaded(response.body());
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
