/*
 * Loads the current user's summary list for a CustomerLookupView. It shows a progress indicator
 * and queues one asynchronous Retrofit request with a fixed literal and the user id from
 * UserPrefs. When the request completes, it hides the indicator and passes the body to
 * onVehicleListLoaded.
 */
package com.fenlevo.ui.api2;

import android.app.Activity;

import com.fenlevo.AppController;
import com.fenlevo.R;
import com.fenlevo.ui.Extra.UserPrefs;
import com.fenlevo.ui.model.EnquiryListResponse;
import com.fenlevo.ui.views.CustomerLookupView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CustomerLookupApi extends BasePresenter<CustomerLookupView> {
    public void loadCustomerSummary(final Activity ctx) {
        // The loading text is read from the Activity's resources, so this method needs an Activity
        // rather than a bare Context.
        getView().toggleProgress(ctx, true, ctx.getResources().getString(R.string.loading));

        AppController.getInstance().getApiService("https://freight-app.example/api/customer/")
                .getQuotationBookVehicle("123456789", UserPrefs.getUserId(ctx)
                )
                .enqueue(new Callback<EnquiryListResponse>() {
                    @Override
                    public void onResponse(Call<EnquiryListResponse> call, Response<EnquiryListResponse> response) {
                        getView().toggleProgress(ctx, false, "");
                        // An error HTTP status still lands in onResponse, so onVehicleListLoaded
                        // receives null and must handle it.
                        getView().onVehicleListLoaded(response.body());
                    }

                    // On network or conversion failure the indicator is hidden and the view gets
                    // showError(null), with no cause.
                    @Override
                    public void onFailure(Call<EnquiryListResponse> call, Throwable t) {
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
