/*
 * Runs one inquiry search for an InquiryView. It shows a loading dialog and queues a signUp call
 * on the shared API service. On reply it closes the dialog and passes the body to
 * handleSignUpResponse, and on failure it calls showError with null.
 */
package com.fenlevo.ui.api2;

import android.app.Activity;

import com.fenlevo.AppController;
import com.fenlevo.R;
import com.fenlevo.ui.views.InquiryView;
import com.fenlevo.ui.model.InquiryResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InquiryPresenter extends BasePresenter<InquiryView> {
    public void searchInquiry(final Activity activity, String action, String country, String city) {
        getView().toggleDialog(activity, true, activity.getResources().getString(R.string.loading));


        // Arguments go in the order city, country, action, action, key, so action fills both the
        // third and fourth positions.
        Call<InquiryResponse> call = AppController.getInstance().getApiService("https://freight-app.example/api/customer/").signUp(city, country, action, action, "123456789");
        call.enqueue(new Callback<InquiryResponse>() {
            @Override
            public void onResponse(Call<InquiryResponse> call,
                                   Response<InquiryResponse> response) {
                getView().toggleDialog(activity, false, "");
                getView().handleSignUpResponse(response.body());
            }

            @Override
            public void onFailure(Call<InquiryResponse> call, Throwable t) {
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
