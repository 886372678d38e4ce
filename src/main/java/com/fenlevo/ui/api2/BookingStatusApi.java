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

/**
 * Loads booking status from the book base and the receipt from the customer base.
 */
public class BookingStatusApi extends BasePresenter<BookingStatusView> {

    public void loadBookingStatus(final Activity activity) {
        getView().showProgress(activity, true, activity.getResources().getString(R.string.loading));
        AppController appController = AppController.getInstance();
        HoclCall hoclCall = appController.getApiService("https://backend.example/api/book/");
        Call<ShipmentResponse> call = hoclCall.getBookingStatus(UserPrefs.getUserId(activity), "123456789");
        call.enqueue(new Callback<ShipmentResponse>() {
            @Override
            public void onResponse(Call<ShipmentResponse> call, Response<ShipmentResponse> response) {
                getView().showProgress(activity, false, "");
                getView().onStatusLoaded(response.body());
            }
            @Override
            public void onFailure(Call<ShipmentResponse> call, Throwable t) {
                getView().showProgress(activity, false, "");
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The cast selects the String overload of onError. A bare null is ambiguous when
                // the view also declares an onError taking another single reference type.
                getView().onError((String) null);
            }
        });
    }

    public void loadBookingReceipt(final Activity activity) {
        getView().showProgress(activity, true, activity.getResources().getString(R.string.loading));
        AppController appController = AppController.getInstance();
        HoclCall hoclCall = appController.getApiService("https://backend.example/api/customer/");
        Call<ShipmentResponse> call = hoclCall.getBookingReceipt(UserPrefs.getUserId(activity), "123456789");
        call.enqueue(new Callback<ShipmentResponse>() {
            @Override
            public void onResponse(Call<ShipmentResponse> call, Response<ShipmentResponse> response) {
                getView().showProgress(activity, false, "");
                getView().onReceiptLoaded(response.body());
            }
            @Override
            public void onFailure(Call<ShipmentResponse> call, Throwable t) {
                getView().showProgress(activity, false, "");
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                getView().onError((String) null);
            }
        });
    }
}
