/*
 * Posts a comment entry to the customer service and passes the reply to a CommentView. The values
 * go in this order: the fixed string, the stored user id, the constant "12121" and the given
 * email. The dialog opened first is closed in either callback. An HTTP reply of any status reaches
 * onCommentResponse, and a network failure reaches showError(null).
 */
package com.fenlevo.ui.api2;

import android.app.Activity;

import com.fenlevo.AppController;
import com.fenlevo.R;
import com.fenlevo.ui.Extra.UserPrefs;
import com.fenlevo.ui.model.OrderResponse;
import com.fenlevo.ui.views.CommentView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CustomerUpdater extends BasePresenter<CommentView> {

    //  methods for proving data to view
    public void updateCustomerProfile(Activity activity, String email) {
        getView().toggleDialog(activity, true, activity.getResources().getString(R.string.loading));

        // The constant "12121" is sent on every call, whatever email is passed.
        AppController.getInstance().getApiService("https://freight.example/api/customer/").insertEnquiryComment("123456789", UserPrefs.getUserId(activity),"12121", email).enqueue(new Callback<OrderResponse>() {
            @Override
            public void onResponse(Call<OrderResponse> call, Response<OrderResponse> response) {
                getView().toggleDialog(activity, false, "");
                getView().onCommentResponse(response.body());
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
}
