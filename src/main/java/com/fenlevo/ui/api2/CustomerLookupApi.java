package com.fenlevo.ui.api2;

import android.app.Activity;

import com.fenlevo.AppController;
import com.fenlevo.R;
import com.fenlevo.ui.Extra.UserPrefs;
import com.fenlevo.ui.model.EnquiryListResponse;
import com.fenlevo.ui.view.CustomerLookupView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the customer summary for the stored user id and passes the body straight to the view.
 */
public class CustomerLookupApi extends BasePresenter<CustomerLookupView> {
    public void loadCustomerSummary(final Activity ctx) {
        getView().showProgress(ctx, true, ctx.getResources().getString(R.string.loading));

        AppController.getInstance().getApiService("https://freight-app.example/api/customer/")
                .loadCustomerSummary("123456789", UserPrefs.getUserId(ctx)
                )
                .enqueue(new Callback<EnquiryListResponse>() {
                    // This also runs for HTTP error statuses, when the body handed on is null.
                    @Override
                    public void onResponse(Call<EnquiryListResponse> call, Response<EnquiryListResponse> response) {
                        getView().showProgress(ctx, false, "");
                        getView().onSuccess(response.body());
                    }

                    // On network or conversion failure the indicator is hidden and the view gets
                    // onError(null), with no cause.
                    @Override
                    public void onFailure(Call<EnquiryListResponse> call, Throwable t) {
                        getView().showProgress(ctx, false, "");
                        try {
                            t.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        getView().onError(null);
                    }
                });
    }
}
