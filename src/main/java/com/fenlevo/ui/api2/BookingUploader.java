/*
 * Builds multipart booking requests from form values and the user details read from UserPrefs,
 * posts them to the booking service and reports the reply to a BookingView2. Each value becomes
 * its own text RequestBody. When a file is given, the picture goes either as Base64 text
 * (submitBooking) or as a real file part named "filename" (submitBookingWithPicture). Both methods
 * end in onBookingResponse or showError(null), and the dialog opened at the start is closed in
 * both callbacks.
 */
package com.fenlevo.ui.api2;

import android.app.Activity;
import android.graphics.BitmapFactory;

import com.fenlevo.AppController;
import com.fenlevo.R;
import com.fenlevo.ui.Extra.AppUtils;
import com.fenlevo.ui.Extra.UserPrefs;
import com.fenlevo.ui.model.OrderResponse;
import com.fenlevo.ui.views.BookingView2;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BookingUploader extends BasePresenter<BookingView2> {

    //  methods for proving data to view
    public void submitBooking(Activity activity, String materialTypeId, String vehicleTypeId, String vehicleName, String weight,
                                   String locationFrom, String locationTo, String availableDate, String bookingTimestamp, String noOfVehicles,
                                   String paymentType,String freight, String bookingFor, File partFile) {
        // The loader is switched off in both callbacks, so every request started here ends with
        // toggleDialog(false). getView() is read again when a callback runs, not captured at call
        // time.
        getView().toggleDialog(activity, true, activity.getResources().getString(R.string.loading));

        // Each of these eighteen parts carries one form value with the media type
        // multipart/form-data; none of them is a nested multipart body.
        RequestBody part1 = null, part2= null, part3= null,part4= null, part5= null, part6= null, part7= null, part8= null, part9= null, part10= null, part11= null, part12 = null, part13= null, part14= null, part15= null, part16= null, part17= null, part18= null;

        // create is static in OkHttp's RequestBody, so calling it through a variable that is still
        // null does not throw.
        part1 = part1.create(MediaType.parse("multipart/form-data"), materialTypeId);
        part2 = part2.create(MediaType.parse("multipart/form-data"), vehicleTypeId);
        part3 = part3.create(MediaType.parse("multipart/form-data"), vehicleName);
        part4 = part4.create(MediaType.parse("multipart/form-data"), weight);
        part5 = part5.create(MediaType.parse("multipart/form-data"), locationFrom);
        part6 = part6.create(MediaType.parse("multipart/form-data"), locationTo);
        part7 = part7.create(MediaType.parse("multipart/form-data"), availableDate);
        part8 = part8.create(MediaType.parse("multipart/form-data"), bookingTimestamp);
        part9 = part9.create(MediaType.parse("multipart/form-data"), noOfVehicles);
        // Email, mobile and user id are read from UserPrefs on each call, so if the stored user
        // changes between two submits, the second submit uses the new values.
        part10 = part10.create(MediaType.parse("multipart/form-data"), UserPrefs.getEmailId(activity));
        part11 = part11.create(MediaType.parse("multipart/form-data"), UserPrefs.getUserMobile(activity));
        part12 = part12.create(MediaType.parse("multipart/form-data"), UserPrefs.getUserId(activity));
        part13 = part13.create(MediaType.parse("multipart/form-data"), "123456789");
        // part14 is the constant "2" for every booking sent by this method, whatever the arguments
        // are.
        part14 = part14.create(MediaType.parse("multipart/form-data"),"2");
        part15 = part15.create(MediaType.parse("multipart/form-data"), UserPrefs.getUserName(activity));
        part16 = part16.create(MediaType.parse("multipart/form-data"), paymentType);
        part17 = part17.create(MediaType.parse("multipart/form-data"), bookingFor);
        part18 = part18.create(MediaType.parse("multipart/form-data"), freight);

        RequestBody part19Post = null;
        // Without a file, part19Post stays null and is still passed as the last argument.
        if(partFile != null){
            // Decoding the bitmap and encoding it as Base64 both run before enqueue on the
            // caller's thread, so a large image holds up this method.
            part19Post = part19Post.create(MediaType.parse("multipart/form-data"), AppUtils.encodeBitmapToBase64(BitmapFactory.decodeFile(partFile.getPath())));

        }

        // Arguments are matched to insertBookGoods by position. part18 (freight), part17 (booking for)
        // and part16 (payment type) go in that order, so reordering them here changes which field
        // the server receives.
        AppController.getInstance().getApiService("https://freight.example/api/book/").insertBookGoods(part1,part2,part3,part4,part5,part6
                ,part7,part8,part9,part10,part11,part12,part13,part14,part15,part18,part17,part16,part19Post).enqueue(new Callback<OrderResponse>() {
            @Override
            public void onResponse(Call<OrderResponse> call, Response<OrderResponse> response) {
                // onResponse also runs for non-2xx replies. Retrofit then gives a null body, so
                // onBookingResponse can receive null.
                getView().toggleDialog(activity, false, "");
                getView().onBookingResponse(response.body());
            }

            @Override
            public void onFailure(Call<OrderResponse> call, Throwable t) {
                getView().toggleDialog(activity, false, "");
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The Throwable is not handed on; the view only learns that the request failed.
                getView().showError(null);
            }
        });
    }

    /**
     * Takes comments, pickupAddress and deliveryAddress where submitBooking takes paymentType,
     * freight and bookingFor, then lrNumber and paymentType.
     */
    public void submitBookingWithPicture(Activity activity, String materialTypeId, String vehicleTypeId, String vehicleName, String weight,
                                         String locationFrom, String locationTo, String requiredDate, String bookingTimestamp, String noOfVehicles,
                                         String comments,String pickupAddress, String deliveryAddress, String lrNumber, String paymentType, File partFile) {
        getView().toggleDialog(activity, true, activity.getResources().getString(R.string.loading));

        RequestBody part1 = null, part2= null, part3= null,part4= null, part5= null, part6= null, part7= null, part8= null, part9= null, part10= null, part11= null, part12 = null, part13= null, part14= null, part15= null, part16= null, part17= null, part18= null, part19= null, part20= null;

        part1 = part1.create(MediaType.parse("multipart/form-data"), materialTypeId);
        part2 = part2.create(MediaType.parse("multipart/form-data"), vehicleTypeId);
        part3 = part3.create(MediaType.parse("multipart/form-data"), vehicleName);
        part4 = part4.create(MediaType.parse("multipart/form-data"), weight);
        part5 = part5.create(MediaType.parse("multipart/form-data"), locationFrom);
        part6 = part6.create(MediaType.parse("multipart/form-data"), locationTo);
        part7 = part7.create(MediaType.parse("multipart/form-data"), requiredDate);
        part8 = part8.create(MediaType.parse("multipart/form-data"), bookingTimestamp);
        part9 = part9.create(MediaType.parse("multipart/form-data"), noOfVehicles);
        part10 = part10.create(MediaType.parse("multipart/form-data"), UserPrefs.getEmailId(activity));
        part11 = part11.create(MediaType.parse("multipart/form-data"), UserPrefs.getUserMobile(activity));
        part12 = part12.create(MediaType.parse("multipart/form-data"), comments);
        part13 = part13.create(MediaType.parse("multipart/form-data"), pickupAddress);
        part14 = part14.create(MediaType.parse("multipart/form-data"), deliveryAddress);
        part15 = part15.create(MediaType.parse("multipart/form-data"), UserPrefs.getUserId(activity));
        part16 = part16.create(MediaType.parse("multipart/form-data"), "123456789");
        part17 = part17.create(MediaType.parse("multipart/form-data"), UserPrefs.getUserName(activity));
        part18 = part18.create(MediaType.parse("multipart/form-data"), lrNumber);
        // There is no fixed "2" part in this request, and the fixed string sits at part16 rather
        // than part13.
        part19 = part19.create(MediaType.parse("multipart/form-data"), paymentType);


        MultipartBody.Part part20Post = null;
        if(partFile != null){
            // part20 is built here but never sent; only part20Post goes to the server
            part20 = part20.create(MediaType.parse("multipart/form-data"), AppUtils.encodeBitmapToBase64(BitmapFactory.decodeFile(partFile.getPath())));
            // new File(partFile.toURI()) gives a File for the same path as partFile, and its name
            // is used for the upload below.
            File file = new File(partFile.toURI());

            String fileType = "*/*";
            RequestBody requestFile = part20.create(MediaType.parse(fileType), file);
            // createFormData names the form field "filename" and uses the file's own name as the
            // uploaded filename. For example, a file ending in IMG_1.jpg is sent with the filename
            // IMG_1.jpg.
            part20Post = MultipartBody.Part.createFormData("filename", file.getName(), requestFile);
            part20 = part20.create(MediaType.parse("text/plain"), file.getName());

        }

        // Twenty positional arguments. Here part12 to part15 are comments, pickup address, delivery
        // address and user id, an order unlike submitBooking, and they must match insertBookVehicle
        // one for one.
        AppController.getInstance().getApiService("https://freight.example/api/book/").insertBookVehicle(part1,part2,part3,part4,part5,part6
                ,part7,part8,part9,part10,part11,part12,part13,part14,part15,part16,part17,part18,part19,part20Post).enqueue(new Callback<OrderResponse>() {
            @Override
            public void onResponse(Call<OrderResponse> call, Response<OrderResponse> response) {
                getView().toggleDialog(activity, false, "");
                // Both submit methods report through onBookingResponse, so the view gets the same
                // callback whichever method sent the booking.
                getView().onBookingResponse(response.body());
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
