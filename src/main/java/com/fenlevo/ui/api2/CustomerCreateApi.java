/*
 * Sends one wallet-related request through searchList and passes the VesselScheduleResponse body
 * to CustomerCreateView.onSearchResponse. It uses toggleProgress rather than toggleDialog,
 * switching it on at the start and off in both callbacks, so the indicator clears on success,
 * error status or failure.
 */
package com.fenlevo.ui.api2;

import android.app.Activity;

import com.fenlevo.AppController;
import com.fenlevo.R;
import com.fenlevo.ui.Extra.UserPrefs;
import com.fenlevo.ui.views.CustomerCreateView;
import com.fenlevo.ui.model.VesselScheduleResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CustomerCreateApi extends BasePresenter<CustomerCreateView> {

    /**
     * walletAmount, walletTransId, txnStatus and pgResponse are forwarded unchanged as Strings,
     * and nothing here validates or parses them.
     */
    public void createCustomerAccount(final Activity activity, String walletRecharge, String walletAmount, String walletTransId, String txnStatus, String pgResponse) {
        getView().toggleProgress(activity, true, activity.getResources().getString(R.string.loading));
        AppController appController = AppController.getInstance();
        com.fenlevo.ui.api.CustomerApi hoclCall = appController.getApiService("https://backend.example/api/customer/");
        // Positional String arguments: the fixed string first, then walletRecharge, the stored
        // user id and two fixed values before the amount. The order must match the CustomerApi
        // signature.
        Call<VesselScheduleResponse> call = hoclCall.searchList("123456789", walletRecharge,
            UserPrefs.getUserId(activity), "true", "1", walletAmount, walletTransId, txnStatus, pgResponse);
        call.enqueue(new Callback<VesselScheduleResponse>() {
            @Override
            public void onResponse(Call<VesselScheduleResponse> call, Response<VesselScheduleResponse> response) {
                getView().toggleProgress(activity, false, "");
                // The body is null for any non-2xx reply, so onSearchResponse must cope with null.
                getView().onSearchResponse(response.body());
            }
            @Override
            public void onFailure(Call<VesselScheduleResponse> call, Throwable t) {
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
