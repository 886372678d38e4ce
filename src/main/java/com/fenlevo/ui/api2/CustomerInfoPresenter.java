/*
 * Loads and updates customer data for a CustomerInfoView, keyed by the user id that UserPrefs
 * stores for the activity. Each method opens a loading dialog and queues one Retrofit call on the
 * shared API service. On reply it closes the dialog and routes the body to the method's own view
 * callback: onPointsResponse, onQuoteResponse or onPromoResponse. All three share the same failure
 * handling, which closes the dialog and calls showError with null.
 */
package com.fenlevo.ui.api2;

import android.app.Activity;

import com.fenlevo.AppController;
import com.fenlevo.R;
import com.fenlevo.ui.Extra.UserPrefs;
import com.fenlevo.ui.views.CustomerInfoView;
import com.fenlevo.ui.model.OrderResponse;
import com.fenlevo.ui.model.PointsResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CustomerInfoPresenter extends BasePresenter<CustomerInfoView> {
    public void fetchCustomerDetails(final Activity activity) {
        getView().toggleDialog(activity, true, activity.getResources().getString(R.string.loading));

        // The user id is read from UserPrefs when the call is built, so a change to the stored id
        // during the call does not affect this request.
        Call<PointsResponse> call = AppController.getInstance().getApiService("https://freight-app.example/api/customer/").viewLoyalty("123456789", UserPrefs.getUserId(activity));
        call.enqueue(new Callback<PointsResponse>() {
            @Override
            public void onResponse(Call<PointsResponse> call,
                                   Response<PointsResponse> response) {
                getView().toggleDialog(activity, false, "");
                getView().onPointsResponse(response.body());
            }

            @Override
            public void onFailure(Call<PointsResponse> call, Throwable t) {
                getView().toggleDialog(activity, false, "");
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The Throwable is only printed. The view gets null and must supply its own
                // message.
                getView().showError(null);
            }
        });
    }

    /**
     * Each string parameter is passed straight through, with no check or trimming, so an empty
     * value reaches orderCustomer as given.
     */
    public void updateCustomerInfo(final Activity activity, String customer_id, String year, String fname, String lname, String phone, String address, String address2, String status, String title, String logoName, String profile, String service_slab, String map) {
        getView().toggleDialog(activity, true, activity.getResources().getString(R.string.loading));

        // orderCustomer is positional. The fixed "3" sits between phone and address, the stored
        // user id sits between address2 and status, and the fixed key goes last. Adding or moving
        // a parameter means changing this list to match.
        Call<OrderResponse> call = AppController.getInstance().getApiService("https://freight-app.example/api/customer/").orderCustomer(customer_id, year, fname, lname, phone, "3", address, address2, UserPrefs.getUserId(activity), status, title, logoName, profile, service_slab, map, "123456789");
        call.enqueue(new Callback<OrderResponse>() {
            @Override
            public void onResponse(Call<OrderResponse> call,
                                   Response<OrderResponse> response) {
                getView().toggleDialog(activity, false, "");
                // A finished update reaches the view as onQuoteResponse with the OrderResponse
                // body, which is null on a non-2xx reply.
                getView().onQuoteResponse(response.body());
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
     * Sends the same request shape as fetchCustomerDetails but calls customerCoupon.
     */
    public void loadCustomerSummary(final Activity activity) {
        getView().toggleDialog(activity, true, activity.getResources().getString(R.string.loading));

        Call<PointsResponse> call = AppController.getInstance().getApiService("https://freight-app.example/api/customer/").customerCoupon("123456789", UserPrefs.getUserId(activity));
        call.enqueue(new Callback<PointsResponse>() {
            @Override
            public void onResponse(Call<PointsResponse> call,
                                   Response<PointsResponse> response) {
                getView().toggleDialog(activity, false, "");
                // The reply goes to onPromoResponse rather than onPointsResponse, so one view can tell the
                // two loads apart. The body may be null on a non-2xx reply.
                getView().onPromoResponse(response.body());
            }

            @Override
            public void onFailure(Call<PointsResponse> call, Throwable t) {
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
