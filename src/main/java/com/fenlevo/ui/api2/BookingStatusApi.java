/*
 * Runs two read-only requests for the stored user and forwards each reply to BookingStatusView
 * without caching anything. Both read the user id from UserPrefs when the call is built and send
 * it with the fixed string. They differ only in base path, endpoint and view callback. Each shows
 * the loading dialog before enqueuing and hides it in both callbacks, so the dialog closes on
 * success, error status or failure alike.
 */
package com.fenlevo.ui.api2;

import android.app.Activity;

import com.fenlevo.AppController;
import com.fenlevo.R;
import com.fenlevo.ui.Extra.UserPrefs;
import com.fenlevo.ui.views.BookingStatusView;
import com.fenlevo.ui.model.ShipmentResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BookingStatusApi extends BasePresenter<BookingStatusView> {

    /**
     * Calls customerLoyality on the book service. The body, which is null on a non-2xx reply, goes
     * to onLoyaltyCardLoaded.
     */
    public void loadBookingStatus(final Activity activity) {
        getView().toggleDialog(activity, true, activity.getResources().getString(R.string.loading));
        AppController appController = AppController.getInstance();
        com.fenlevo.ui.api.CustomerApi hoclCall = appController.getApiService("https://backend.example/api/book/");
        Call<ShipmentResponse> call = hoclCall.customerLoyality(UserPrefs.getUserId(activity), "123456789");
        call.enqueue(new Callback<ShipmentResponse>() {
            @Override
            public void onResponse(Call<ShipmentResponse> call, Response<ShipmentResponse> response) {
                getView().toggleDialog(activity, false, "");
                getView().onLoyaltyCardLoaded(response.body());
            }
            @Override
            public void onFailure(Call<ShipmentResponse> call, Throwable t) {
                getView().toggleDialog(activity, false, "");
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A failed call reaches the view only as showError(null), and the Throwable itself
                // is just printed.
                getView().showError(null);
            }
        });
    }

    /**
     * Uses the customer base path, unlike loadBookingStatus. The reply from getHeaderMessage goes
     * to onLoyaltyListLoaded, which sees null when the server answers with an error status.
     */
    public void loadBookingReceipt(final Activity activity) {
        getView().toggleDialog(activity, true, activity.getResources().getString(R.string.loading));
        AppController appController = AppController.getInstance();
        com.fenlevo.ui.api.CustomerApi hoclCall = appController.getApiService("https://backend.example/api/customer/");
        Call<ShipmentResponse> call = hoclCall.getHeaderMessage(UserPrefs.getUserId(activity), "123456789");
        call.enqueue(new Callback<ShipmentResponse>() {
            @Override
            public void onResponse(Call<ShipmentResponse> call, Response<ShipmentResponse> response) {
                getView().toggleDialog(activity, false, "");
                getView().onLoyaltyListLoaded(response.body());
            }
            @Override
            public void onFailure(Call<ShipmentResponse> call, Throwable t) {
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
