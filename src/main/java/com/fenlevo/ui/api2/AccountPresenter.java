/*
 * Loads account lists for an AccountView through the shared API service and hands each reply back
 * to the attached view. Each method shows a loading dialog, queues one Retrofit call, and in
 * either callback hides the dialog before passing on the body or calling showError with null.
 * setView must be called before any fetch, because the view is read at once to open the dialog and
 * again when the reply arrives.
 */
package com.fenlevo.ui.api2;

import android.app.Activity;

import com.fenlevo.AppController;
import com.fenlevo.R;
import com.fenlevo.ui.views.AccountView;
import com.fenlevo.ui.model.PortListResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AccountPresenter extends BasePresenter<AccountView> {
    /**
     * Calls getCountryList with only the fixed key and no caller input. The body goes to
     * onCountriesLoaded, and it is null on a non-2xx reply.
     */
    public void fetchAccount(final Activity activity) {
        getView().toggleDialog(activity, true, activity.getResources().getString(R.string.loading));


        Call<PortListResponse> call = AppController.getInstance().getApiService("https://freight-app.example/api/").getCountryList("123456789");
        // enqueue returns at once. The callbacks call getView() again when they run, so the result
        // goes to whatever view is attached at that moment.
        call.enqueue(new Callback<PortListResponse>() {
            @Override
            public void onResponse(Call<PortListResponse> call,
                                   Response<PortListResponse> response) {
                getView().toggleDialog(activity, false, "");
                getView().onCountriesLoaded(response.body());
            }

            @Override
            public void onFailure(Call<PortListResponse> call, Throwable t) {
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
     * id is sent as the second argument of getPortList. aBoolean is never sent and is only kept
     * for the callback.
     */
    public void fetchAccountStatus(final Activity activity, String id, final Boolean aBoolean) {
        getView().toggleDialog(activity, true, activity.getResources().getString(R.string.loading));

        Call<PortListResponse> call = AppController.getInstance().getApiService("https://freight-app.example/api/customer/").getPortList("123456789", id);
        call.enqueue(new Callback<PortListResponse>() {
            @Override
            public void onResponse(Call<PortListResponse> call,
                                   Response<PortListResponse> response) {
                getView().toggleDialog(activity, false, "");
                // aBoolean is forwarded as-is, including null, so onPortsLoaded must accept a null
                // Boolean.
                getView().onPortsLoaded(response.body(), aBoolean);
            }

            @Override
            public void onFailure(Call<PortListResponse> call, Throwable t) {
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
