/*
 * Makes three save requests to the customer service, each sending caller values with a user id and
 * the fixed string, then reports the OrderResponse to CustomerPreferencesView. The vehicle and
 * contact saves report through handleOrderResult, and the document save reports through
 * handleSuccessResponse. Each method shows the loading dialog, enqueues its call and hides the
 * dialog in whichever callback runs. It then forwards the body or calls showError(null).
 */
package com.fenlevo.ui.api2;

import android.app.Activity;

import com.fenlevo.AppController;
import com.fenlevo.R;
import com.fenlevo.ui.Extra.UserPrefs;
import com.fenlevo.ui.views.CustomerPreferencesView;
import com.fenlevo.ui.model.OrderResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CustomerPreferencesApi extends BasePresenter<CustomerPreferencesView> {

    /**
     * Takes userId as a parameter for the second slot and does not read UserPrefs, unlike the
     * other two saves here.
     */
    public void saveCustomerVehicle(final Activity activity, String userId, String vehicleTypeId, String vehicleName, String vehicleNo, String vehCost, String cheque,
        String loading, String unloading, String details, String customerId, String customerName, String billingAdress) {
        getView().toggleDialog(activity, true, activity.getResources().getString(R.string.loading));
        AppController appController = AppController.getInstance();
        com.fenlevo.ui.api.CustomerApi hoclCall = appController.getApiService("https://backend.example/api/customer/");
        // customerOrder takes 23 positional Strings, several of them fixed literals. Each caller
        // value must sit in the slot the CustomerApi signature expects, since a misplaced one
        // still compiles.
        Call<OrderResponse> call = hoclCall.customerOrder("123456789", userId, vehicleTypeId, vehicleName, "", "", "152", vehicleNo, vehCost,
            cheque, loading, unloading, unloading, details, "", "", "", "", customerId,
            customerName, billingAdress, "", "");
        call.enqueue(new Callback<OrderResponse>() {
            @Override
            public void onResponse(Call<OrderResponse> call, Response<OrderResponse> response) {
                getView().toggleDialog(activity, false, "");
                getView().handleOrderResult(response.body());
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

    /**
     * Sends both the stored user id from UserPrefs and the caller's userId. The stored id goes
     * first, and userId goes fourth, after the two names.
     */
    public void saveCustomerContact(final Activity activity, String userId, String fName, String lName, String phone) {
        getView().toggleDialog(activity, true, activity.getResources().getString(R.string.loading));
        AppController appController = AppController.getInstance();
        com.fenlevo.ui.api.CustomerApi hoclCall = appController.getApiService("https://backend.example/api/customer/");

        Call<OrderResponse> call = hoclCall.customPaymentSelf(UserPrefs.getUserId(activity), fName, lName, userId, phone,
            "123456789");

        call.enqueue(new Callback<OrderResponse>() {
            @Override
            public void onResponse(Call<OrderResponse> call, Response<OrderResponse> response) {
                getView().toggleDialog(activity, false, "");
                // Order and payment saves both report through handleOrderResult.
                getView().handleOrderResult(response.body());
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

    /**
     * Records a document by id and name for the stored user. Here the fixed string leads the
     * arguments, while in saveCustomerContact it comes last.
     */
    public void saveCustomerPreferences(final Activity activity, String docId, String docName) {
        getView().toggleDialog(activity, true, activity.getResources().getString(R.string.loading));
        AppController appController = AppController.getInstance();
        com.fenlevo.ui.api.CustomerApi hoclCall = appController.getApiService("https://backend.example/api/customer/");
        Call<OrderResponse> call = hoclCall.prOrderComplete("123456789", UserPrefs.getUserId(activity), docId, docName);
        call.enqueue(new Callback<OrderResponse>() {
            @Override
            public void onResponse(Call<OrderResponse> call, Response<OrderResponse> response) {
                getView().toggleDialog(activity, false, "");
                // This uses a different view callback from the other two saves, so the view can
                // tell a document save apart.
                getView().handleSuccessResponse(response.body());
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
