/*
 * Reads, edits and registers a customer profile for a CustomerView, and uploads customer files,
 * all through the shared API service. Each method opens a loading dialog and builds its request,
 * using plain arguments or multipart RequestBody parts for the upload and register paths. It then
 * queues one Retrofit call and, on reply, closes the dialog and passes the body to a view
 * callback. fetchCustomer and registerCustomer both report through onProfileLoaded, so the view
 * handles a registration reply the same way as a loaded profile. Every failure closes the dialog
 * and calls showError with null.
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
import com.fenlevo.ui.views.CustomerView;
import com.fenlevo.ui.model.CompanyProfileResponse;
import com.fenlevo.ui.model.OrderResponse;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CustomerPresenter extends BasePresenter<CustomerView> {
    public void fetchCustomer(final Activity activity) {
        getView().toggleDialog(activity, true, activity.getResources().getString(R.string.loading));

        // There is no id argument; the profile is looked up by the id that UserPrefs holds for
        // this activity.
        Call<CompanyProfileResponse> call = AppController.getInstance().getApiService("https://freight-app.example/api/customer/").getCustomerProfile("123456789", UserPrefs.getUserId(activity));
        call.enqueue(new Callback<CompanyProfileResponse>() {
            @Override
            public void onResponse(Call<CompanyProfileResponse> call,
                                   Response<CompanyProfileResponse> response) {
                getView().toggleDialog(activity, false, "");
                // body() is null for non-2xx replies, so onProfileLoaded must accept null.
                getView().onProfileLoaded(response.body());
            }

            @Override
            public void onFailure(Call<CompanyProfileResponse> call, Throwable t) {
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
     * type chooses how file is sent: "1", in any case, sends the image as Base64 text, and any
     * other value sends the raw file. When file is null, neither form is built and only the three
     * text parts go out. type must be non-null whenever file is given, because equalsIgnoreCase is
     * called on it.
     */
    public void uploadCustomerImage(final Activity activity, File file, String name, final String type, String description) {
        getView().toggleDialog(activity, true, activity.getResources().getString(R.string.loading));
        // RequestBody.create with a String reads its content at once, so name and description must
        // be non-null.
        RequestBody product_id1 = RequestBody.create(MediaType.parse("multipart/form-data"), name);
        RequestBody description1 = RequestBody.create(MediaType.parse("multipart/form-data"), description);
        RequestBody key1 = RequestBody.create(MediaType.parse("multipart/form-data"), "123456789");

        // At most one of fbody and body ends up non-null. Both are passed to uploadFile, and
        // Retrofit leaves a null part out of the request.
        RequestBody fbody = null;
        MultipartBody.Part body = null;
        if (file != null) {
            if (type.equalsIgnoreCase("1")) {
                // The whole image is decoded into a Bitmap in memory before encoding. decodeFile
                // returns null if the file can't be decoded.
                Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
                String image64 = AppUtils.encodeBitmapToBase64(bitmap);
                fbody = RequestBody.create(MediaType.parse("multipart/form-data"), image64);
            } else {
                body = MultipartBody.Part.createFormData("datafile", AppUtils.getFileName(activity, Uri.fromFile(file)), RequestBody.create(MediaType.parse("video/*"), file));
            }
        }
        Call<OrderResponse> call = AppController.getInstance().getApiService("https://freight-app.example/api/").uploadFile(description1, product_id1, key1, fbody, body);
        call.enqueue(new Callback<OrderResponse>() {
            @Override
            public void onResponse(Call<OrderResponse> call,
                                   Response<OrderResponse> response) {
                getView().toggleDialog(activity, false, "");
                // type is handed back with the reply so the view knows which of the two branches
                // produced it.
                getView().onUploadResult(response.body(), type);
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
     * Every string is forwarded unchanged. The presenter adds the stored user id and user name
     * itself and appends the fixed key after account_number.
     */
    public void updateCustomer(final Activity activity, String state, String city, String country, String year, String firstname, String lastname, String pincode, String address, String adharcard, String bankname, String panCard, String bankcode, String bankname_as_per_bank, String account_number) {
        getView().toggleDialog(activity, true, activity.getResources().getString(R.string.loading));

        // The arguments are positional and must stay in the same order as updateCustomerProfile
        // declares them. Here the stored id and name come before state.
        Call<OrderResponse> call = AppController.getInstance().getApiService("https://freight-app.example/api/customer/").updateCustomerProfile(UserPrefs.getUserId(activity), UserPrefs.getUserName(activity), state, city, country, year, firstname, lastname, pincode, address, adharcard, bankname, panCard, bankcode, bankname_as_per_bank, account_number, "123456789");
        call.enqueue(new Callback<OrderResponse>() {
            @Override
            public void onResponse(Call<OrderResponse> call,
                                   Response<OrderResponse> response) {
                getView().toggleDialog(activity, false, "");
                // The reply goes to onUpdateResult. The profile is not fetched again afterwards,
                // so a fresh copy needs a separate fetchCustomer call.
                getView().onUpdateResult(response.body());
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
     * Builds a multipart registration. Each of the twenty string parameters, plus the fixed key
     * and the stored user id sent as emp_id, becomes a text part. Each of the three images is
     * attached only if its File is non-null.
     */
    public void registerCustomer(final Activity activity, String cid, String fname, String lname, String type, String email, String phone,
                                 String address, String aadhar, String pan, String voter, String activity_area,
                                 String firm_title, String address2, String city, String country, String registered_address, String office_address, String office_city, String gst, File aadharImage, File panImage, File voterImage, String fincode) {

        // Every text part is built with RequestBody.create on a String. So any null argument among
        // them throws before the call is queued, and by then the loading dialog is already shown.
        getView().toggleDialog(activity, true, activity.getString(R.string.loading));
        RequestBody cid1 = RequestBody.create(MediaType.parse("multipart/form-data"), cid);
        RequestBody fname1 = RequestBody.create(MediaType.parse("multipart/form-data"), fname);
        RequestBody lname1 = RequestBody.create(MediaType.parse("multipart/form-data"), lname);
        RequestBody type1 = RequestBody.create(MediaType.parse("multipart/form-data"), type);
        RequestBody email1 = RequestBody.create(MediaType.parse("multipart/form-data"), email);
        RequestBody phone1 = RequestBody.create(MediaType.parse("multipart/form-data"), phone);
        RequestBody address1 = RequestBody.create(MediaType.parse("multipart/form-data"), address);
        RequestBody aadhar1 = RequestBody.create(MediaType.parse("multipart/form-data"), aadhar);
        RequestBody pan1 = RequestBody.create(MediaType.parse("multipart/form-data"), pan);
        RequestBody voter1 = RequestBody.create(MediaType.parse("multipart/form-data"), voter);
        RequestBody activity_area1 = RequestBody.create(MediaType.parse("multipart/form-data"), activity_area);
        RequestBody firm_title1 = RequestBody.create(MediaType.parse("multipart/form-data"), firm_title);
        RequestBody address21 = RequestBody.create(MediaType.parse("multipart/form-data"), address2);
        RequestBody city1 = RequestBody.create(MediaType.parse("multipart/form-data"), city);
        RequestBody country1 = RequestBody.create(MediaType.parse("multipart/form-data"), country);
        RequestBody registered_address1 = RequestBody.create(MediaType.parse("multipart/form-data"), registered_address);
        RequestBody office_address1 = RequestBody.create(MediaType.parse("multipart/form-data"), office_address);
        RequestBody office_city1 = RequestBody.create(MediaType.parse("multipart/form-data"), office_city);
        RequestBody gst1 = RequestBody.create(MediaType.parse("multipart/form-data"), gst);
        RequestBody key = RequestBody.create(MediaType.parse("multipart/form-data"), "123456789");
        RequestBody fincode1 = RequestBody.create(MediaType.parse("multipart/form-data"), fincode);
        RequestBody emp_id = RequestBody.create(MediaType.parse("multipart/form-data"), UserPrefs.getUserId(activity));
        MultipartBody.Part aadharPart = null;
        if (aadharImage != null) {
            File file = new File(aadharImage.toURI());
            RequestBody reqFile = RequestBody.create(MediaType.parse("*/*"), file);
            aadharPart = MultipartBody.Part.createFormData("aadhar_image", file.getName(), reqFile);
        }
        MultipartBody.Part panPart = null;
        if (panImage != null) {
            File file = new File(panImage.toURI());
            RequestBody reqFile = RequestBody.create(MediaType.parse("*/*"), file);
            panPart = MultipartBody.Part.createFormData("pancard_image", file.getName(), reqFile);
        }
        MultipartBody.Part voterIdPart = null;
        if (voterImage != null) {
            File file = new File(voterImage.toURI());
            RequestBody reqFile = RequestBody.create(MediaType.parse("*/*"), file);
            voterIdPart = MultipartBody.Part.createFormData("voterid_image", file.getName(), reqFile);
        }
        // updateProfile is positional. gst is followed by emp_id and the key, then the three image
        // parts, which Retrofit leaves out when null. fincode1 comes last even though it is built
        // before emp_id.
        Call<CompanyProfileResponse> call = AppController.getInstance().getApiService("https://freight-app.example/api/customer/").updateProfile(cid1, fname1, lname1, type1, email1, phone1, address1, aadhar1, pan1, voter1, activity_area1, firm_title1, address21, city1, country1, registered_address1, office_address1, office_city1, gst1, emp_id, key, aadharPart, panPart, voterIdPart, fincode1);
        call.enqueue(new Callback<CompanyProfileResponse>() {
            @Override
            public void onResponse(Call<CompanyProfileResponse> call,
                                   Response<CompanyProfileResponse> response) {
                getView().toggleDialog(activity, false, activity.getString(R.string.loading));
                getView().onProfileLoaded(response.body());
            }

            @Override
            public void onFailure(Call<CompanyProfileResponse> call, Throwable t) {
                getView().toggleDialog(activity, false, "");
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // As on the other failure paths, only null reaches the view; the Throwable is
                // printed and then dropped.
                getView().showError(null);
            }
        });
    }
}
