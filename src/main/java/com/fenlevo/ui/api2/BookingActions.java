/*
 * Sends three single requests to the customer and booking services and reports each outcome to the
 * attached BookingActionsView. Each method shows the loading dialog, queues a Retrofit call, and
 * hides the dialog again in whichever callback runs. A network failure goes to showError(null),
 * while any HTTP reply, including an error status, goes to the result callback. No state is kept
 * between calls, so the methods can be called in any order.
 */
package com.fenlevo.ui.api2;

import android.app.Activity;

import com.fenlevo.AppController;
import com.fenlevo.R;
import com.fenlevo.ui.Extra.UserPrefs;
import com.fenlevo.ui.model.OrderResponse;
import com.fenlevo.ui.views.BookingActionsView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter for BookingActionsView. The two cancel calls hand their results to onCancelResult,
 * while the delete call uses onStatusResult.
 */
public class BookingActions extends BasePresenter<BookingActionsView> {

    //  methods for proving data to view
    public void updateCustomerRecord(Activity activity, String email) {
        // The dialog is opened before enqueue returns, so it is already up while the request runs
        // in the background.
        getView().toggleDialog(activity, true, activity.getResources().getString(R.string.loading));

        // The request sent is deleteEnquiry, with the stored user id, the given email and the
        // fixed "123456789".
        AppController.getInstance().getApiService("https://freight.example/api/customer/").deleteEnquiry( UserPrefs.getUserId(activity), email, "123456789").enqueue(new Callback<OrderResponse>() {
            // Retrofit on Android delivers this callback on the main thread, which is why the view
            // can be touched directly here.
            @Override
            public void onResponse(Call<OrderResponse> call, Response<OrderResponse> response) {
                getView().toggleDialog(activity, false, "");
                // For an error status body() is null, so onStatusResult can be called with null.
                getView().onStatusResult(response.body());
            }

            @Override
            public void onFailure(Call<OrderResponse> call, Throwable t) {
                getView().toggleDialog(activity, false, "");
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // showError gets null rather than t, so the cause of the failure shows up only in
                // the logged stack trace.
                getView().showError(null);
            }
        });
    }

    /**
     * Sends cancelBookGoods with the phone value first and the fixed "123456789" second, and
     * reports the reply through onCancelResult.
     */
    public void loadBookingByPhone(Activity activity, String phone) {
        getView().toggleDialog(activity, true, activity.getResources().getString(R.string.loading));

        AppController.getInstance().getApiService("https://freight.example/api/book/").cancelBookGoods(phone, "123456789").enqueue(new Callback<OrderResponse>() {
            @Override
            public void onResponse(Call<OrderResponse> call, Response<OrderResponse> response) {
                getView().toggleDialog(activity, false, "");
                // A non-2xx reply reaches here with a null body, which is passed on to onCancelResult.
                getView().onCancelResult(response.body());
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
     * Follows the same flow as loadBookingByPhone but calls cancelBookVehicle with id. Both
     * methods report through onCancelResult, so a screen that starts both gets two calls of that
     * method in the order the replies arrive, not the order in which they were sent.
     */
    public void loadCustomerBookings(Activity activity, String id) {
        getView().toggleDialog(activity, true, activity.getResources().getString(R.string.loading));

        AppController.getInstance().getApiService("https://freight.example/api/book/").cancelBookVehicle(id, "123456789").enqueue(new Callback<OrderResponse>() {
            @Override
            public void onResponse(Call<OrderResponse> call, Response<OrderResponse> response) {
                getView().toggleDialog(activity, false, "");
                getView().onCancelResult(response.body());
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

}
