/*
 * Loads a booking list from the book service in two ways, by service city or by station plus cart
 * data, and hands the result to a BookingView. Each method shows the progress indicator and queues
 * an asynchronous Retrofit call. When the call completes, the callback hides the indicator first,
 * then either caches and forwards the body or reports an error. Both methods write the same
 * UserPrefs slot through setMotors, so whichever response arrives last decides the stored JSON.
 */
package com.fenlevo.ui.api2;

import android.app.Activity;

import com.google.gson.Gson;
import com.fenlevo.AppController;
import com.fenlevo.R;
import com.fenlevo.ui.Extra.UserPrefs;
import com.fenlevo.ui.model.BookingListResponse;
import com.fenlevo.ui.views.BookingView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BookingApi extends BasePresenter<BookingView> {
    /**
     * The indicator is turned on before the call is queued and turned off in both callbacks, so
     * each request must end in onResponse or onFailure for the indicator to be hidden again.
     */
    public void createBooking(final Activity ctx, String servicecity_1) {
        getView().toggleProgress(ctx, true, ctx.getResources().getString(R.string.loading));

        AppController.getInstance().getApiService("https://freight-app.example/api/book/")
                .getBookedGoodsList("123456789",
                        servicecity_1,
                        UserPrefs.getUserId(ctx)
                )
                .enqueue(new Callback<BookingListResponse>() {
                    @Override
                    public void onResponse(Call<BookingListResponse> call, Response<BookingListResponse> response) {
                        getView().toggleProgress(ctx, false, "");
                        // The body is stored as JSON before onBookingListLoaded runs, so the stored copy is
                        // already current when the view is notified. A null body leaves the
                        // earlier stored value in place.
                        Gson g = new Gson();
                        // Gson turns a null body into the text "null"; that string is built here
                        // but only stored when the body is non-null.
                        String responseObject = g.toJson(response.body());
                        if (response.body() != null) {
                            UserPrefs.setMotors(ctx, responseObject);
                        }
                        // This runs for error HTTP statuses too, in which case Retrofit gives a
                        // null body and the view receives null.
                        getView().onBookingListLoaded(response.body());
                    }

                    @Override
                    public void onFailure(Call<BookingListResponse> call, Throwable t) {
                        getView().toggleProgress(ctx, false, "");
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
     * Follows the same flow as createBooking against a different service method. The response
     * type, the stored slot and the view callback are identical, so the view cannot tell which
     * request produced a list.
     */
    public void saveBooking(final Activity ctx, String station, String cart_data) {
        getView().toggleProgress(ctx, true, ctx.getResources().getString(R.string.loading));

        AppController.getInstance().getApiService("https://freight-app.example/api/book/")
                .getBookedVehicleList("123456789",
                        station,
                        cart_data,
                        UserPrefs.getUserId(ctx)
                )
                .enqueue(new Callback<BookingListResponse>() {
                    @Override
                    public void onResponse(Call<BookingListResponse> call, Response<BookingListResponse> response) {
                        getView().toggleProgress(ctx, false, "");
                        Gson g = new Gson();
                        String responseObject = g.toJson(response.body());
                        if (response.body() != null) {
                            UserPrefs.setMotors(ctx, responseObject);
                        }
                        getView().onBookingListLoaded(response.body());
                    }

                    @Override
                    public void onFailure(Call<BookingListResponse> call, Throwable t) {
                        getView().toggleProgress(ctx, false, "");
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
