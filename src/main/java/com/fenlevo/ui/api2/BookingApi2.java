/*
 * Fetches three lists from the booking service, uploads a booking picture and submits a long
 * booking form, reporting each result to a BuyTruckView. Every method shows the loading dialog,
 * queues a Retrofit call, then in either callback hides the dialog and either passes on the body
 * or calls showError(null). The three list fetches also turn the reply into JSON with Gson and
 * store it through UserPrefs. A failed reply, or one with no body, leaves the stored copy as it
 * was. The form submit and the upload store nothing.
 */
package com.fenlevo.ui.api2;

import android.app.Activity;
import android.graphics.BitmapFactory;

import com.google.gson.Gson;
import com.fenlevo.AppController;
import com.fenlevo.R;
import com.fenlevo.ui.Extra.AppUtils;
import com.fenlevo.ui.Extra.UserPrefs;
import com.fenlevo.ui.model.OrderResponse;
import com.fenlevo.ui.model.VehicleListResponse;
import com.fenlevo.ui.model.VehicleSearchResponse;
import com.fenlevo.ui.views.BuyTruckView;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BookingApi2 extends BasePresenter<BuyTruckView> {

    //  methods for proving data to view
    public void loadBookingList(Activity activity) {
        getView().toggleDialog(activity, true, activity.getResources().getString(R.string.loading));

        // getBysellMake takes only the fixed string, so no user data goes with this request.
        AppController.getInstance().getApiService("https://freight.example/api/book/").getBysellMake("123456789").enqueue(new Callback<VehicleListResponse>() {
            @Override
            public void onResponse(Call<VehicleListResponse> call, Response<VehicleListResponse> response) {
                getView().toggleDialog(activity, false, "");
                Gson gson = new Gson();
                // Gson turns a null body into the string "null", so the cached list is only
                // written when the reply has a body.
                String json = gson.toJson(response.body());
                if (response.body() != null) {
                    // The stored value is the Gson JSON of the whole response object, not only its
                    // list.
                    UserPrefs.setMotors(activity, json);
                }
                // The view is told even when body() is null; in that case the caching step above
                // was skipped.
                getView().onMakesLoaded(response.body());
            }

            @Override
            public void onFailure(Call<VehicleListResponse> call, Throwable t) {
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
     * Sends the picture as Base64 text rather than as a file part. The file is decoded to a
     * Bitmap, encoded by AppUtils.encodeBitmapToBase64 and wrapped in a RequestBody. The booking
     * id and the fixed type "picture" travel as separate form parts.
     */
    public void uploadBookingPicture(Activity activity, File file, String booking_id){
        getView().toggleDialog(activity, true, activity.getResources().getString(R.string.loading));

        RequestBody bookingIdPart = null, dataTypePart= null, keyPart= null;


        // create is a static method of OkHttp's RequestBody, so calling it through a variable that
        // is still null runs the static method and does not throw a NullPointerException.
        bookingIdPart = bookingIdPart.create(MediaType.parse("multipart/form-data"), booking_id);
        dataTypePart = dataTypePart.create(MediaType.parse("multipart/form-data"), "picture");
        // built but not sent with the upload
        keyPart = keyPart.create(MediaType.parse("multipart/form-data"), "123456789");
        RequestBody imagePart = null;
        // With no file, imagePart stays null. decodeFile yields null for a file it cannot decode.
        if(file != null){
            // The image is decoded and encoded on the calling thread before the request is queued,
            // so a large file delays the return of this method.
            imagePart = imagePart.create(MediaType.parse("multipart/form-data"), AppUtils.encodeBitmapToBase64(BitmapFactory.decodeFile(file.getPath())));
        }

        // The arguments go in the order type, booking id, image, which is not the order in which
        // the parts were built above.
        AppController.getInstance().getApiService("https://freight.example/api/book/").uploadBsvFile(dataTypePart,bookingIdPart,imagePart).enqueue(new Callback<OrderResponse>() {
            @Override
            public void onResponse(Call<OrderResponse> call, Response<OrderResponse> response) {
                getView().toggleDialog(activity, false, "");
                // The result goes to onPhotoUploaded, not to a list callback as in the list loaders.
                getView().onPhotoUploaded(response.body());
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
     * The city value goes into the request and also forms the cache key, so each city is stored
     * separately. For example, city "Pune" is stored under the key "city_Pune".
     */
    public void loadCityBookings(Activity activity, String city) {
        getView().toggleDialog(activity, true, activity.getResources().getString(R.string.loading));

        // getCityList receives the fixed string first and the city second.
        AppController.getInstance().getApiService("https://freight.example/api/book/").getCityList("123456789", city).enqueue(new Callback<VehicleSearchResponse>() {
            @Override
            public void onResponse(Call<VehicleSearchResponse> call, Response<VehicleSearchResponse> response) {
                getView().toggleDialog(activity, false, "");
                Gson gson = new Gson();
                String json = gson.toJson(response.body());
                if (response.body() != null) {
                    UserPrefs.setPreference(activity, json, "city_" + city);
                }
                getView().onCitiesLoaded(response.body());
            }

            @Override
            public void onFailure(Call<VehicleSearchResponse> call, Throwable t) {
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
     * Takes 39 form values and passes them by position. User id, user name and the fixed
     * "123456789" are appended as the last three arguments, so part1 to part39 must follow
     * insertBsVehicle's order exactly.
     */
    public void submitBookingForm(Activity activity, String part1, String part2, String part3, String part4, String part5,String part6,
                                  String part7, String part8, String part9, String part10, String part11, String part12,
                                  String part13, String part14, String part15, String part16, String part17, String part18,
                                  String part19, String part20, String part21, String part22, String part23, String part24,
                                  String part25, String part26 , String part27, String part28, String part29, String part30,
                                  String part31, String part32, String part33, String part34, String part35, String part36,
                                  String part37, String part38, String part39 ) {
        getView().toggleDialog(activity, true, activity.getResources().getString(R.string.loading));

        // The call carries 42 arguments: the 39 form values followed by three more. Because every
        // parameter is a String, swapping two of them still compiles, and only the server's reply
        // would show the mismatch.
        AppController.getInstance().getApiService("https://freight.example/api/book/").insertBsVehicle(part1,part2,part3,part4,part5,part6,
                part7,part8,part9,part10,part11,part12,part13,part14,part15,part16,part17,part18,
                part19,part20,part21,part22,part23,part24,part25,part26,part27,part28,part29,part30,
                part31,part32,part33,part34,part35,part36,part37,part38,part39, UserPrefs.getUserId(activity), UserPrefs.getUserName(activity), "123456789").enqueue(new Callback<OrderResponse>() {
            @Override
            public void onResponse(Call<OrderResponse> call, Response<OrderResponse> response) {
                getView().toggleDialog(activity, false, "");
                Gson gson = new Gson();
                String json = gson.toJson(response.body());
                // Unlike the list fetches, nothing is stored here; the body goes straight to
                // onEnquiryResponse.
                getView().onEnquiryResponse(response.body());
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
     * Takes no filter, unlike loadCityBookings, and caches through setState rather than through a
     * keyed setPreference call.
     */
    public void loadBookingSummary(Activity activity) {
        getView().toggleDialog(activity, true, activity.getResources().getString(R.string.loading));

        AppController.getInstance().getApiService("https://freight.example/api/book/").getStateList("123456789").enqueue(new Callback<VehicleSearchResponse>() {
            @Override
            public void onResponse(Call<VehicleSearchResponse> call, Response<VehicleSearchResponse> response) {
                getView().toggleDialog(activity, false, "");
                Gson gson = new Gson();
                String json = gson.toJson(response.body());
                // The summary is cached with setState, which replaces the earlier value when the
                // reply has a body.
                if (response.body() != null) {
                    UserPrefs.setState(activity, json);
                }
                // Both callbacks close the dialog before reporting, so the dialog is already
                // hidden by the time onStatesLoaded or showError runs.
                getView().onStatesLoaded(response.body());
            }

            @Override
            public void onFailure(Call<VehicleSearchResponse> call, Throwable t) {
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
