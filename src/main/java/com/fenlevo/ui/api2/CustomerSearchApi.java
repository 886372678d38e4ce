/*
 * Fetches an enquiry list for the stored user and hands it to BookLoadView.onEnquiryListLoaded.
 * The progress indicator stays on from just before the asynchronous call until either callback
 * runs.
 */
package com.fenlevo.ui.api2;

import android.app.Activity;

import com.fenlevo.AppController;
import com.fenlevo.R;
import com.fenlevo.ui.Extra.UserPrefs;
import com.fenlevo.ui.views.BookLoadView;
import com.fenlevo.ui.model.EnquiryListResponse2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CustomerSearchApi extends BasePresenter<BookLoadView> {

    /**
     * Takes no search input. The only value that varies is the user id, read from UserPrefs when
     * the call is built.
     */
    public void searchCustomer(final Activity activity) {
        getView().toggleProgress(activity, true, activity.getResources().getString(R.string.loading));
        AppController appController = AppController.getInstance();
        com.fenlevo.ui.api.CustomerApi hoclCall = appController.getApiService("https://backend.example/api/customer/");
        // Fixed string first, user id second. The order must match the CustomerApi signature.
        Call<EnquiryListResponse2> call = hoclCall.getQuotationBookGood("123456789", UserPrefs.getUserId(activity));
        call.enqueue(new Callback<EnquiryListResponse2>() {
            @Override
            public void onResponse(Call<EnquiryListResponse2> call, Response<EnquiryListResponse2> response) {
                getView().toggleProgress(activity, false, "");
                // onEnquiryListLoaded gets null whenever the reply has an error status.
                getView().onEnquiryListLoaded(response.body());
            }
            @Override
            public void onFailure(Call<EnquiryListResponse2> call, Throwable t) {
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
