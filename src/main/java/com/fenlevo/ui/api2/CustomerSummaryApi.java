/*
 * Loads the stored user's order book and passes the FreightEnquiryResponse to
 * CustomerSummaryView.onFreightEnquiryLoaded. The progress indicator is switched on before the
 * call is enqueued and off in both the response and failure callbacks.
 */
package com.fenlevo.ui.api2;

import android.app.Activity;

import com.fenlevo.AppController;
import com.fenlevo.R;
import com.fenlevo.ui.Extra.UserPrefs;
import com.fenlevo.ui.views.CustomerSummaryView;
import com.fenlevo.ui.model.FreightEnquiryResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CustomerSummaryApi extends BasePresenter<CustomerSummaryView> {

    public void loadCustomerSummary(final Activity activity) {
        getView().toggleProgress(activity, true, activity.getResources().getString(R.string.loading));
        AppController appController = AppController.getInstance();
        com.fenlevo.ui.api.CustomerApi hoclCall = appController.getApiService("https://backend.example/api/customer/");
        // The fixed string comes before the user id here, and that order must match the
        // loadOrderBook signature.
        Call<FreightEnquiryResponse> call = hoclCall.loadOrderBook("123456789", UserPrefs.getUserId(activity));
        call.enqueue(new Callback<FreightEnquiryResponse>() {
            @Override
            public void onResponse(Call<FreightEnquiryResponse> call, Response<FreightEnquiryResponse> response) {
                getView().toggleProgress(activity, false, "");
                // A null body, as from any non-2xx reply, is passed on unchanged.
                getView().onFreightEnquiryLoaded(response.body());
            }
            @Override
            public void onFailure(Call<FreightEnquiryResponse> call, Throwable t) {
                getView().toggleProgress(activity, false, "");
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
