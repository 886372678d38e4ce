package com.fenlevo.ui.api2;

import android.app.Activity;

import com.fenlevo.AppController;
import com.fenlevo.R;
import com.fenlevo.ui.Extra.UserPrefs;
import com.fenlevo.ui.model.OrderResponse;
import com.fenlevo.ui.view.BookingActionsView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter for BookingActionsView. The two booking lookups hand their results to showResult,
 * while the customer call uses showData.
 */
public class BookingActions extends BasePresenter<BookingActionsView> {

    //  methods for proving data to view
    public void updateCustomerRecord(Activity activity, String email) {
        getView().setLoading(activity, true, activity.getResources().getString(R.string.loading));

        // The request sent is deleteCustomer, with the stored user id, the given email and the
        // fixed "123456789".
        AppController.getInstance().getApiService("https://freight.example/api/customer/").deleteCustomer( UserPrefs.getUserId(activity), email, "123456789").enqueue(new Callback<OrderResponse>() {
            @Override
            public void onResponse(Call<OrderResponse> call, Response<OrderResponse> response) {
                getView().setLoading(activity, false, "");
                getView().showData(response.body());
            }

            @Override
            public void onFailure(Call<OrderResponse> call, Throwable t) {
                getView().setLoading(activity, false, "");
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The cast selects the String overload, since showResult is also called with
                // OrderResponse in this class.
                getView().showResult((String) null);
            }
        });
    }

    public void loadBookingByPhone(Activity activity, String phone) {
        getView().setLoading(activity, true, activity.getResources().getString(R.string.loading));

        // The phone number goes first and the fixed "123456789" second.
        AppController.getInstance().getApiService("https://freight.example/api/book/").getBookingByPhone(phone, "123456789").enqueue(new Callback<OrderResponse>() {
            @Override
            public void onResponse(Call<OrderResponse> call, Response<OrderResponse> response) {
                getView().setLoading(activity, false, "");
                // A non-2xx reply reaches here with a null body, which is passed on to showResult.
                getView().showResult(response.body());
            }

            @Override
            public void onFailure(Call<OrderResponse> call, Throwable t) {
                getView().setLoading(activity, false, "");
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                getView().showResult((String) null);
            }
        });

    }

    public void loadCustomerBookings(Activity activity, String id) {
        getView().setLoading(activity, true, activity.getResources().getString(R.string.loading));

        // id is passed as given and is not read from UserPrefs.
        AppController.getInstance().getApiService("https://freight.example/api/book/").getCustomerBookings(id, "123456789").enqueue(new Callback<OrderResponse>() {
            @Override
            public void onResponse(Call<OrderResponse> call, Response<OrderResponse> response) {
                getView().setLoading(activity, false, "");
                getView().showResult(response.body());
            }

            @Override
            public void onFailure(Call<OrderResponse> call, Throwable t) {
                getView().setLoading(activity, false, "");
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                getView().showResult((String) null);
            }
        });

    }

}
