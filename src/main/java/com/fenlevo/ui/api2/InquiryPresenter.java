package com.fenlevo.ui.api2;

import android.app.Activity;

import com.fenlevo.AppController;
import com.fenlevo.R;
import com.fenlevo.ui.view.InquiryView;
import com.fenlevo.ui.model.InquiryResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InquiryPresenter extends BasePresenter<InquiryView> {
    /**
     * All three filters go to one request, and the fixed string is sent last.
     */
    public void searchInquiry(final Activity activity, String action, String country, String city) {
        getView().showProgress(activity, true, activity.getResources().getString(R.string.loading));


        // The order here is city, country, then action, which differs from this method's parameter
        // order. action fills both of the next two positions.
        Call<InquiryResponse> call = AppController.getInstance().getApiService("https://freight-app.example/api/customer/").searchInquiry(city, country, action, action, "123456789");
        call.enqueue(new Callback<InquiryResponse>() {
            @Override
            public void onResponse(Call<InquiryResponse> call,
                                   Response<InquiryResponse> response) {
                getView().showProgress(activity, false, "");
                getView().showResult(response.body());
            }

            @Override
            public void onFailure(Call<InquiryResponse> call, Throwable t) {
                getView().showProgress(activity, false, "");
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
