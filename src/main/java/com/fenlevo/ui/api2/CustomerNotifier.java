/*
 * Sends the stored user's location string to the customer API through updateLangLong and does not
 * wait for it. The reply is not read, and a failure is only printed as a stack trace.
 */
package com.fenlevo.ui.api2;

import android.app.Activity;

import com.fenlevo.AppController;
import com.fenlevo.ui.Extra.UserPrefs;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CustomerNotifier {
    /**
     * latLng goes to the server unchanged as one string. The user id is read from UserPrefs
     * through the given activity.
     */
    public void sendCustomerNotice(Activity activity, String latLng) {
        Call<String> call = AppController.getInstance().getApiService("https://freightapp.example/api/customer/")
                .updateLangLong("YOUR_API_KEY", UserPrefs.getUserId(activity), latLng);

        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
