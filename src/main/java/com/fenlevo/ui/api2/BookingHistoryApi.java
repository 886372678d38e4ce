/*
 * Fetches two reference lists, material types and vehicles, from the booking service, caches each
 * as JSON in UserPrefs, and then hands it to the BookingHistoryView. Each load shows the loading
 * dialog, gets a CustomerApi from AppController and enqueues an asynchronous Retrofit call. Both
 * callbacks hide the dialog first, so every started load closes it whether the call succeeds or
 * fails. The view must be attached both when a load starts and when its reply arrives, since
 * getView() is called in both places. The two loads share no state and may run in either order.
 */
package com.fenlevo.ui.api2;

import android.app.Activity;

import com.google.gson.Gson;
import com.fenlevo.AppController;
import com.fenlevo.R;
import com.fenlevo.ui.Extra.UserPrefs;
import com.fenlevo.ui.views.BookingHistoryView;
import com.fenlevo.ui.model.MaterialListResponse;
import com.fenlevo.ui.model.VehicleListResponse2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BookingHistoryApi extends BasePresenter<BookingHistoryView> {

    /**
     * Loads the material types. The parsed reply goes to onGoodsLoaded, and a network or
     * conversion failure goes to showError.
     */
    public void loadBookingHistory(final Activity activity) {
        getView().toggleDialog(activity, true, activity.getResources().getString(R.string.loading));
        AppController appController = AppController.getInstance();
        com.fenlevo.ui.api.CustomerApi hoclCall = appController.getApiService("https://backend.example/api/book/");
        Call<MaterialListResponse> call = hoclCall.getMaterialTypes("123456789");
        call.enqueue(new Callback<MaterialListResponse>() {
            @Override
            public void onResponse(Call<MaterialListResponse> call, Response<MaterialListResponse> response) {
                getView().toggleDialog(activity, false, "");

                // keep the list as JSON in the preferences
                Gson gson = new Gson();
                // A null body, as from any non-2xx reply, leaves the cached list as it was.
                if (response.body() != null) {
                    // The whole MaterialListResponse is serialised, not just its list, so the
                    // stored string has the shape of the full response object.
                    String orderString = gson.toJson(response.body());
                    UserPrefs.setGoodsList(activity, orderString);
                }

                // This runs whether or not a body arrived, so onGoodsLoaded must accept null.
                getView().onGoodsLoaded(response.body());
            }
            @Override
            public void onFailure(Call<MaterialListResponse> call, Throwable t) {
                getView().toggleDialog(activity, false, "");
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The view gets null rather than the Throwable, so the cause of the failure only
                // reaches the printed stack trace.
                getView().showError(null);
            }
        });
    }

    /**
     * Follows the same steps as loadBookingHistory for the vehicle list. The cache goes through
     * setVehicleList and the reply goes to onVehicleListLoaded.
     */
    public void loadBookingDetails(final Activity activity) {
        getView().toggleDialog(activity, true, activity.getResources().getString(R.string.loading));
        AppController appController = AppController.getInstance();
        com.fenlevo.ui.api.CustomerApi hoclCall = appController.getApiService("https://backend.example/api/book/");
        Call<VehicleListResponse2> call = hoclCall.getVehicleList("123456789");
        call.enqueue(new Callback<VehicleListResponse2>() {
            @Override
            public void onResponse(Call<VehicleListResponse2> call, Response<VehicleListResponse2> response) {
                getView().toggleDialog(activity, false, "");

                // keep the list as JSON in the preferences
                Gson gson = new Gson();
                // As with the materials, a null body leaves the previous vehicle list as it was.
                if (response.body() != null) {
                    String orderString = gson.toJson(response.body());
                    UserPrefs.setVehicleList(activity, orderString);
                }

                // The view gets the response body, which may be null.
                getView().onVehicleListLoaded(response.body());
            }
            @Override
            public void onFailure(Call<VehicleListResponse2> call, Throwable t) {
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
