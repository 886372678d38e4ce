/*
 * Drives a BookingDetailsView through two requests: loading a city list from the customer service
 * and placing an order through the book service. Both show a dialog with the loading text, queue
 * an asynchronous Retrofit call and dismiss the dialog first in each callback. The city list
 * response is also cached as JSON in UserPrefs through setShipCity, while the order result is only
 * forwarded. Failures are printed and reported through showError(null), with no cause attached.
 */
package com.fenlevo.ui.api2;

import android.app.Activity;

import com.google.gson.Gson;
import com.fenlevo.AppController;
import com.fenlevo.R;
import com.fenlevo.ui.Extra.UserPrefs;
import com.fenlevo.ui.model.OrderResponse;
import com.fenlevo.ui.model.VehicleSearchResponse;
import com.fenlevo.ui.views.BookingDetailsView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BookingDetailsApi extends BasePresenter<BookingDetailsView> {
    /**
     * Takes no input beyond the Activity: getCityList always receives the fixed literal and an
     * empty string, so every call sends the same request.
     */
    public void loadBookingDetails(final Activity ctx) {
        getView().toggleDialog(ctx, true, ctx.getResources().getString(R.string.loading));

        AppController.getInstance().getApiService("https://freight-app.example/api/customer/")
                .getCityList("123456789",
                        ""
                )
                .enqueue(new Callback<VehicleSearchResponse>() {
                    @Override
                    public void onResponse(Call<VehicleSearchResponse> call, Response<VehicleSearchResponse> response) {
                        getView().toggleDialog(ctx, false, "");
                        // Stored before onVesselListLoaded, so the view can read the new value back. A null
                        // body leaves the earlier value in place.
                        Gson g = new Gson();
                        // The body is serialised before the null check; for a null body Gson
                        // yields the text "null", which is dropped because nothing is stored.
                        String responseObject = g.toJson(response.body());
                        if (response.body() != null) {
                            UserPrefs.setShipCity(ctx, responseObject);
                        }
                        getView().onVesselListLoaded(response.body());
                    }

                    @Override
                    public void onFailure(Call<VehicleSearchResponse> call, Throwable t) {
                        getView().toggleDialog(ctx, false, "");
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
     * Every parameter is forwarded as a String in the order listed, followed by the user id and
     * user name read from UserPrefs and a fixed literal. Because they are all positional Strings,
     * swapping two arguments at a call site still compiles but sends the values under the wrong
     * fields.
     */
    public void placeOrder(final Activity ctx, String order_id, String truck_user_id,
                           String truck_mobile, String station, String location_name, String stationType, String truckType, String truckCapacity, String bodyDetails,
                           String dateOfTravel_from, String dateTo,
                           String from,
                           String to, String quoteValue,
                           String tripTime_from, String tripTime_to,
                           String order_type, String reason, String cancel_order_note, String work_type,
                           String remark) {
        getView().toggleDialog(ctx, true, ctx.getResources().getString(R.string.loading));

        // The base passed here differs from the one in loadBookingDetails; each call obtains its
        // service from AppController with its own base.
        AppController.getInstance().getApiService("https://freight-app.example/api/book/")
                .insertBookShiping(order_id,
                        truck_user_id,
                        truck_mobile,
                        station,
                        location_name,
                        stationType,
                        truckType,
                        truckCapacity,
                        bodyDetails,
                        dateOfTravel_from,
                        dateTo,
                        from,
                        to,
                        quoteValue,
                        tripTime_from,
                        tripTime_to,
                        order_type,
                        reason,
                        cancel_order_note,
                        work_type,
                        remark,
                        UserPrefs.getUserId(ctx),
                        UserPrefs.getUserName(ctx),
                        "123456789"
                )
                .enqueue(new Callback<OrderResponse>() {
                    @Override
                    public void onResponse(Call<OrderResponse> call, Response<OrderResponse> response) {
                        getView().toggleDialog(ctx, false, "");
                        // Only onBookingResult sees the outcome and nothing is cached; an error
                        // HTTP status yields a null body here.
                        getView().onBookingResult(response.body());
                    }

                    @Override
                    public void onFailure(Call<OrderResponse> call, Throwable t) {
                        getView().toggleDialog(ctx, false, "");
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
