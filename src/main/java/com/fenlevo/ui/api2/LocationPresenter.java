/*
 * Saves and looks up location data for a LocationView through the shared API service. Each of the
 * three methods opens a loading dialog and queues one Retrofit call with the fixed key as its last
 * argument. On reply it closes the dialog and routes the body to its own callback: onServiceBusy,
 * onAddressResolved or onRefreshIntervalReceived. Any failure closes the dialog and calls
 * showError with null.
 */
package com.fenlevo.ui.api2;

import android.app.Activity;

import com.fenlevo.AppController;
import com.fenlevo.R;
import com.fenlevo.ui.views.LocationView;
import com.fenlevo.ui.model.FrequencyResponse;
import com.fenlevo.ui.model.LocationResponse;
import com.fenlevo.ui.model.OrderResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LocationPresenter extends BasePresenter<LocationView> {
    /**
     * Saves a coordinate pair with its address text. The reply goes to onServiceBusy so it is not
     * confused with the lookups below.
     */
    public void saveLocation(final Activity activity, double lat, double lng, String address) {
        getView().toggleDialog(activity, true, activity.getResources().getString(R.string.loading));

        // lat and lng are joined as "lat,lng" using Java's default double text. For example, 12.5
        // and 77.25 give "12.5,77.25". Values smaller than 0.001 in size switch to exponent form,
        // so 0.0001 becomes "1.0E-4".
        Call<OrderResponse> call = AppController.getInstance().getApiService("https://freight-app.example/api/customer/").updateOrderLocation(lat + "," + lng, address, "123456789");
        call.enqueue(new Callback<OrderResponse>() {
            @Override
            public void onResponse(Call<OrderResponse> call,
                                   Response<OrderResponse> response) {
                getView().toggleDialog(activity, false, "");
                getView().onServiceBusy(response.body());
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
     * query is sent unchanged, and the reply goes to onAddressResolved.
     */
    public void fetchLocationResults(final Activity activity, String query) {
        getView().toggleDialog(activity, true, activity.getResources().getString(R.string.loading));

        Call<LocationResponse> call = AppController.getInstance().getApiService("https://freight-app.example/api/customer/").trackVendorLocation(query, "123456789");
        call.enqueue(new Callback<LocationResponse>() {
            @Override
            public void onResponse(Call<LocationResponse> call,
                                   Response<LocationResponse> response) {
                getView().toggleDialog(activity, false, "");
                // onAddressResolved receives a LocationResponse, which is null on a non-2xx reply.
                getView().onAddressResolved(response.body());
            }

            @Override
            public void onFailure(Call<LocationResponse> call, Throwable t) {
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
     * Unlike saveLocation, this takes the coordinates as strings and sends them as two separate
     * arguments with no joining or formatting, so the caller decides their text form.
     */
    public void fetchAddress(final Activity activity, String lat, String lng) {
        getView().toggleDialog(activity, true, activity.getResources().getString(R.string.loading));

        // The call gets lat first, then lng, then the key. Swapping the two String parameters
        // would still compile.
        Call<FrequencyResponse> call = AppController.getInstance().getApiService("https://freight-app.example/api/customer/").getVehicleFrequency(lat, lng, "123456789");
        call.enqueue(new Callback<FrequencyResponse>() {
            @Override
            public void onResponse(Call<FrequencyResponse> call,
                                   Response<FrequencyResponse> response) {
                getView().toggleDialog(activity, false, "");
                // onRefreshIntervalReceived takes a FrequencyResponse, unlike the LocationResponse
                // callback used by fetchLocationResults.
                getView().onRefreshIntervalReceived(response.body());
            }

            @Override
            public void onFailure(Call<FrequencyResponse> call, Throwable t) {
                getView().toggleDialog(activity, false, "");
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // All three failure paths end the same way, so showError alone does not tell the
                // view which request failed.
                getView().showError(null);
            }
        });
    }
}
