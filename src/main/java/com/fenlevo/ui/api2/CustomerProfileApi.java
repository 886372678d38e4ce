/*
 * Uploads a customer photo and loads the customer's documents, both keyed by the user id in
 * UserPrefs. The upload decodes the chosen image file, re-encodes it with
 * AppUtils.encodeBitmapToBase64 and sends it as a text part beside the user id and the fixed
 * string. Each method shows the loading dialog, enqueues its call and hides the dialog in either
 * callback, before passing the body on or calling showError(null).
 */
package com.fenlevo.ui.api2;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.fenlevo.AppController;
import com.fenlevo.R;
import com.fenlevo.ui.Extra.AppUtils;
import com.fenlevo.ui.Extra.UserPrefs;
import com.fenlevo.ui.views.CustomerProfileView;
import com.fenlevo.ui.model.DataListResponse;
import com.fenlevo.ui.model.OrderResponse;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CustomerProfileApi extends BasePresenter<CustomerProfileView> {

    /**
     * selectedFile may be null. In that case the photo part stays null and only the id and
     * fixed-string parts are built.
     */
    public void uploadCustomerPhoto(final Activity activity, File selectedFile) {
        getView().toggleDialog(activity, true, activity.getResources().getString(R.string.loading));
        AppController appController = AppController.getInstance();
        com.fenlevo.ui.api.CustomerApi hoclCall = appController.getApiService("https://backend.example/api/customer/");
        RequestBody bodyProfileId = RequestBody.create(MediaType.parse("multipart/form-data"), UserPrefs.getUserId(activity));
        RequestBody bodyToken = RequestBody.create(MediaType.parse("multipart/form-data"), "123456789");
        RequestBody bodyProfilePhoto = null;

        if(selectedFile != null) {
            // decodeFile loads the whole image into memory and returns null for a file it can't
            // decode, and that null goes on to the encoder.
            Bitmap bitmap = BitmapFactory.decodeFile(selectedFile.getPath());
            String encodedStr = AppUtils.encodeBitmapToBase64(bitmap);
            bodyProfilePhoto = RequestBody.create(MediaType.parse("multipart/form-data"), encodedStr);
        }

        Call<OrderResponse> call = hoclCall.uploadCustomerDocuments(bodyProfileId, bodyToken, bodyProfilePhoto);
        call.enqueue(new Callback<OrderResponse>() {
            @Override
            public void onResponse(Call<OrderResponse> call, Response<OrderResponse> response) {
                getView().toggleDialog(activity, false, "");
                // onUploadReply gets null for a non-2xx reply.
                getView().onUploadReply(response.body());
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
     * The DataListResponse from viewCustomerDocuments goes to onReceiptsLoaded, and it is null
     * when the server answers with an error status.
     */
    public void loadCustomerProfile(final Activity activity) {
        getView().toggleDialog(activity, true, activity.getResources().getString(R.string.loading));
        AppController appController = AppController.getInstance();
        com.fenlevo.ui.api.CustomerApi hoclCall = appController.getApiService("https://backend.example/api/customer/");
        Call<DataListResponse> call = hoclCall.viewCustomerDocuments(UserPrefs.getUserId(activity), "123456789");
        call.enqueue(new Callback<DataListResponse>() {
            @Override
            public void onResponse(Call<DataListResponse> call, Response<DataListResponse> response) {
                getView().toggleDialog(activity, false, "");
                getView().onReceiptsLoaded(response.body());
            }
            @Override
            public void onFailure(Call<DataListResponse> call, Throwable t) {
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
