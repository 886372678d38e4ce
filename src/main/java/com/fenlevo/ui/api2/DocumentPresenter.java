/*
 * Uploads a document reply for a DocumentView in one of two forms. uploadDocumentFile sends the
 * file as a multipart file part, and uploadDocumentPhoto sends the image as Base64 text. Both turn
 * each string argument, the stored user id and the fixed key into multipart text parts and queue
 * one Retrofit call. On reply they close the loading dialog and pass the body to onReplyResponse.
 * Failures close the dialog and call showError with null.
 */
package com.fenlevo.ui.api2;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.fenlevo.AppController;
import com.fenlevo.R;
import com.fenlevo.ui.Extra.AppUtils;
import com.fenlevo.ui.Extra.UserPrefs;
import com.fenlevo.ui.views.DocumentView;
import com.fenlevo.ui.model.OrderResponse;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DocumentPresenter extends BasePresenter<DocumentView> {
    /**
     * file may be null, and then no file part is built and the request carries only text parts.
     * Every String argument must be non-null, because RequestBody.create reads it at once.
     */
    public void uploadDocumentFile(final Activity activity, String product_id, String description, String start_date, String end_date, String unit_of_measure, File file, String description_short, String doc_type) {
        getView().toggleDialog(activity, true, activity.getResources().getString(R.string.loading));
        RequestBody product_id1 = RequestBody.create(MediaType.parse("multipart/form-data"), product_id);
        RequestBody empId = RequestBody.create(MediaType.parse("multipart/form-data"), UserPrefs.getUserId(activity));
        // type_of_upload is fixed per method: "0" here, where the file goes as a file part, and
        // "1" in uploadDocumentPhoto, where it goes as Base64 text.
        RequestBody type_of_upload = RequestBody.create(MediaType.parse("multipart/form-data"), "0");
        // description1 is passed to both replyEnquiry and replyEnquiryGoods twice, in fourth and
        // eighth position, so the one description is sent for both of those parameters.
        RequestBody description1 = RequestBody.create(MediaType.parse("multipart/form-data"), description);
        RequestBody start_date1 = RequestBody.create(MediaType.parse("multipart/form-data"), start_date);
        RequestBody end_date1 = RequestBody.create(MediaType.parse("multipart/form-data"), end_date);
        RequestBody unit_of_measure1 = RequestBody.create(MediaType.parse("multipart/form-data"), unit_of_measure);
        RequestBody description_short1 = RequestBody.create(MediaType.parse("multipart/form-data"), description_short);
        RequestBody key1 = RequestBody.create(MediaType.parse("multipart/form-data"), "123456789");
        RequestBody doc_type_id = RequestBody.create(MediaType.parse("multipart/form-data"), doc_type);
        RequestBody name = null;
        MultipartBody.Part body = null;
        if (file != null) {
            // The encoded image and the file name body are built but only the file part is sent
            Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
            String image64 = AppUtils.encodeBitmapToBase64(bitmap);
            RequestBody fbody = RequestBody.create(MediaType.parse("multipart/form-data"), image64);
            File file1 = new File(file.toURI());
            RequestBody reqFile = RequestBody.create(MediaType.parse("*/*"), file1);
            body = MultipartBody.Part.createFormData("filename", file1.getName(), reqFile);
            name = RequestBody.create(MediaType.parse("text/plain"), file1.getName());
        }
        // Arguments are positional and must stay in the order replyEnquiry declares them. body
        // goes just before doc_type_id, and Retrofit leaves it out when null.
        Call<OrderResponse> call = AppController.getInstance().getApiService("https://freight-app.example/api/customer/").replyEnquiry(product_id1, empId, type_of_upload, description1, start_date1, end_date1, unit_of_measure1, description1, description_short1, key1, body, doc_type_id);
        call.enqueue(new Callback<OrderResponse>() {
            @Override
            public void onResponse(Call<OrderResponse> call,
                                   Response<OrderResponse> response) {
                getView().toggleDialog(activity, false, "");
                // Both upload methods report through onReplyResponse, so the view gets the same
                // callback whichever form was used.
                getView().onReplyResponse(response.body());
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
     * Sends the photo inline. The file is decoded and Base64-encoded, and the text goes in the
     * last position of replyEnquiryGoods. With a null file that position is null and Retrofit
     * leaves it out.
     */
    public void uploadDocumentPhoto(final Activity activity, String product_id, String description, String start_date, String end_date, String unit_of_measure, String description_short, File file) {
        getView().toggleDialog(activity, true, activity.getResources().getString(R.string.loading));
        RequestBody product_id1 = RequestBody.create(MediaType.parse("multipart/form-data"), product_id);
        RequestBody empId = RequestBody.create(MediaType.parse("multipart/form-data"), UserPrefs.getUserId(activity));
        RequestBody type_of_upload = RequestBody.create(MediaType.parse("multipart/form-data"), "1");
        RequestBody description1 = RequestBody.create(MediaType.parse("multipart/form-data"), description);
        RequestBody start_date1 = RequestBody.create(MediaType.parse("multipart/form-data"), start_date);
        RequestBody end_date1 = RequestBody.create(MediaType.parse("multipart/form-data"), end_date);
        RequestBody unit_of_measure1 = RequestBody.create(MediaType.parse("multipart/form-data"), unit_of_measure);
        RequestBody description_short1 = RequestBody.create(MediaType.parse("multipart/form-data"), description_short);
        RequestBody key1 = RequestBody.create(MediaType.parse("multipart/form-data"), "123456789");
        RequestBody fbody = null;
        if (file != null) {
            // decodeFile loads the whole image into memory and returns null if the file can't be
            // decoded. The encoded text is then sent as a multipart/form-data text body.
            Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
            String image64 = AppUtils.encodeBitmapToBase64(bitmap);
            fbody = RequestBody.create(MediaType.parse("multipart/form-data"), image64);
        }
        // Unlike replyEnquiry, replyEnquiryGoods takes no doc type, and its last argument is the
        // Base64 body rather than a file part.
        Call<OrderResponse> call = AppController.getInstance().getApiService("https://freight-app.example/api/customer/").replyEnquiryGoods(product_id1, empId, type_of_upload, description1, start_date1, end_date1, unit_of_measure1, description1, description_short1, key1, fbody);
        call.enqueue(new Callback<OrderResponse>() {
            @Override
            public void onResponse(Call<OrderResponse> call,
                                   Response<OrderResponse> response) {
                getView().toggleDialog(activity, false, "");
                getView().onReplyResponse(response.body());
            }

            @Override
            public void onFailure(Call<OrderResponse> call, Throwable t) {
                getView().toggleDialog(activity, false, "");
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The Throwable is only printed; the view gets showError with null.
                getView().showError(null);
            }
        });
    }
}
