/*
 * Fetches the current user's vehicle requirement data for a CustomerStatusView through one
 * asynchronous Retrofit request sent with a fixed literal and the user id from UserPrefs. The
 * progress indicator is shown before the request is queued and hidden first in both callbacks. The
 * body goes to onVehicleRequirementLoaded and any failure to showError(null).
 */
package com.fenlevo.ui.api2;

import android.app.Activity;

import com.fenlevo.AppController;
import com.fenlevo.R;
import com.fenlevo.ui.Extra.UserPrefs;
import com.fenlevo.ui.model.VehicleRequirementResponse;
import com.fenlevo.ui.views.CustomerStatusView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CustomerStatusApi extends BasePresenter<CustomerStatusView> {
    public void loadCustomerStatus(final Activity ctx) {
        getView().toggleProgress(ctx, true, ctx.getResources().getString(R.string.loading));

        AppController.getInstance().getApiService("https://freight-app.example/api/customer/")
                .loadOrderBookVehicle("123456789", UserPrefs.getUserId(ctx)
                )
                .enqueue(new Callback<VehicleRequirementResponse>() {
                    @Override
                    public void onResponse(Call<VehicleRequirementResponse> call, Response<VehicleRequirementResponse> response) {
                        getView().toggleProgress(ctx, false, "");
                        // A null body, as delivered for an error HTTP status, is passed on as is,
                        // so the view must handle null here.
                        getView().onVehicleRequirementLoaded(response.body());
                    }

                    @Override
                    public void onFailure(Call<VehicleRequirementResponse> call, Throwable t) {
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
