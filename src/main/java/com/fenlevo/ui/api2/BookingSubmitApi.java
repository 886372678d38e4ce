/*
 * Sends booking data to the server in three ways: a multipart upload of an image or video attached
 * to an order, a request for the form's listing details, and the full booking submission. Each
 * method shows the loading dialog, builds its request and enqueues it through a CustomerApi from
 * AppController. In both callbacks it hides the dialog before passing the body, or null on an
 * error status, to a BookingSubmitView method. The upload chooses its encoding from fileType and
 * hands fileType back to onMediaUploaded, so the view knows which kind of upload finished.
 */
package com.fenlevo.ui.api2;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.fenlevo.AppController;
import com.fenlevo.R;
import com.fenlevo.ui.Extra.AppUtils;
import com.fenlevo.ui.Extra.UserPrefs;
import com.fenlevo.ui.views.BookingSubmitView;
import com.fenlevo.ui.model.ListDetailsResponse;
import com.fenlevo.ui.model.OrderResponse;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BookingSubmitApi extends BasePresenter<BookingSubmitView> {

    /**
     * Builds three text parts and at most one media part. With a null selectedFile both media
     * parts stay null, and only the ids and the fixed string are built. When a file is given,
     * fileType must not be null, because equalsIgnoreCase is called on it.
     */
    public void uploadBookingAttachment(final Activity activity, File selectedFile, String profileId, final String fileType, String orderId) {
        getView().toggleDialog(activity, true, activity.getResources().getString(R.string.loading));
        AppController appController = AppController.getInstance();
        com.fenlevo.ui.api.CustomerApi hoclCall = appController.getApiService("https://backend.example/api/");

        RequestBody bodyProfileId = RequestBody.create(MediaType.parse("multipart/form-data"), profileId);
        RequestBody bodyOrderId = RequestBody.create(MediaType.parse("multipart/form-data"), orderId);
        RequestBody bodyDeviceId = RequestBody.create(MediaType.parse("multipart/form-data"), "123456789");

        // At most one of these two ends up non-null: an image is sent as a Base64 text part, a
        // video as a file part.
        RequestBody bodyProfilePhoto = null;
        MultipartBody.Part multiPartVideo = null;

        if(selectedFile != null) {
            // "1" sends the file as an encoded image, anything else as a video part
            if(fileType.equalsIgnoreCase("1")) {
                // BitmapFactory.decodeFile loads the full image into memory and returns null for a
                // file it can't decode. That null is passed on to the encoder unchanged.
                Bitmap bitmap = BitmapFactory.decodeFile(selectedFile.getPath());
                // The server receives the encoder's output of the decoded bitmap, not the bytes of
                // the original file.
                String encodedStr = AppUtils.encodeBitmapToBase64(bitmap);
                bodyProfilePhoto = RequestBody.create(MediaType.parse("multipart/form-data"), encodedStr);
            }
            else {
                String videoName = AppUtils.getFileName(activity, Uri.fromFile(selectedFile));
                RequestBody reqFile = RequestBody.create(MediaType.parse("video/*"), selectedFile);
                multiPartVideo = MultipartBody.Part.createFormData("datafile", videoName, reqFile);
            }
        }

        // The arguments go in the order order id, profile id, fixed string, photo, video, which is
        // not the order in which the parts were built.
        Call<OrderResponse> call = hoclCall.uploadFile(bodyOrderId, bodyProfileId, bodyDeviceId, bodyProfilePhoto, multiPartVideo);

        call.enqueue(new Callback<OrderResponse>() {
            @Override
            public void onResponse(Call<OrderResponse> call, Response<OrderResponse> response) {
                getView().toggleDialog(activity, false, "");
                // fileType is final so that this callback can report which kind of upload the
                // reply belongs to.
                getView().onMediaUploaded(response.body(), fileType);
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
     * Loads the listing details for UserPrefs.getMobileOrUserId, not getUserId as the other
     * methods here use. The body goes to onListLoaded.
     */
    public void loadBookingForm(final Activity activity) {
        getView().toggleDialog(activity, true, activity.getResources().getString(R.string.loading));
        AppController appController = AppController.getInstance();
        com.fenlevo.ui.api.CustomerApi hoclCall = appController.getApiService("https://backend.example/api/customer/");
        Call<ListDetailsResponse> call = hoclCall.getFreeListingId(UserPrefs.getMobileOrUserId(activity), "123456789");
        call.enqueue(new Callback<ListDetailsResponse>() {
            @Override
            public void onResponse(Call<ListDetailsResponse> call, Response<ListDetailsResponse> response) {
                getView().toggleDialog(activity, false, "");
                getView().onListLoaded(response.body());
            }
            @Override
            public void onFailure(Call<ListDetailsResponse> call, Throwable t) {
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
     * Sends the stored user id, then the caller's sixteen values, then the fixed string.
     * Coordinates and amounts are all Strings, so nothing is parsed or range-checked here.
     */
    public void submitBookingDetails(final Activity activity, String source, String orderId, String pickupAddress, String dropAddress, String latitude, String longitude,
        String destinationLatitude, String destinationLongitude, String stateName, String docketNumber, String invoiceNumber, String invoiceValue, String pickupDate,
        String total, String tripCost, String tollValue) {
        getView().toggleDialog(activity, true, activity.getResources().getString(R.string.loading));
        AppController appController = AppController.getInstance();
        com.fenlevo.ui.api.CustomerApi hoclCall = appController.getApiService("https://backend.example/api/book/");
        // Eighteen positional String arguments. The order must match the CustomerApi signature, since
        // a swap still compiles.
        Call<OrderResponse> call = hoclCall.insertFreeListing(UserPrefs.getUserId(activity), source, orderId, pickupAddress, dropAddress, latitude, longitude,
            destinationLatitude, destinationLongitude, stateName, docketNumber, invoiceNumber, invoiceValue, pickupDate, total, tripCost, tollValue, "123456789");
        call.enqueue(new Callback<OrderResponse>() {
            @Override
            public void onResponse(Call<OrderResponse> call, Response<OrderResponse> response) {
                getView().toggleDialog(activity, false, "");
                // onRegistered gets the parsed OrderResponse on success and null on a non-2xx
                // reply.
                getView().onRegistered(response.body());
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
