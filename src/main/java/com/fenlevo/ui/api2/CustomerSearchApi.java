package com.fenlevo.ui.api2;

import android.app.Activity;

import com.fenlevo.AppController;
import com.fenlevo.R;
import com.fenlevo.ui.Extra.UserPrefs;
import com.fenlevo.ui.views.CustomerSearchView;
import com.fenlevo.ui.model.EnquiryListResponse2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Runs the customer search for the stored user; no search text is sent.
 */
public class CustomerSearchApi extends BasePresenter<CustomerSearchView> {

    public void searchCustomer(final Activity activity) {
        getView().showProgress(activity, true, activity.getResources().getString(R.string.loading));
        AppController appController = AppController.getInstance();
        HoclCall hoclCall = appController.getApiService("https://backend.example/api/customer/");
        // Fixed string first, user id second. The order must match the HoclCall signature.
        Call<EnquiryListResponse2> call = hoclCall.searchCustomer("123456789", UserPrefs.getUserId(activity));
        call.enqueue(new Callback<EnquiryListResponse2>() {
            @Override
            public void onResponse(Call<EnquiryListResponse2> call, Response<EnquiryListResponse2> response) {
                getView().showProgress(activity, false, "");
                getView().onSearchResult(response.body());
            }
            @Override
            public void onFailure(Call<EnquiryListResponse2> call, Throwable t) {
                getView().showProgress(activity, false, "");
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
