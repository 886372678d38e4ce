/*
 * Sends and fetches customer records for a CustomerView3: a vehicle detail lookup, a profile
 * update whose message appears as a toast, a large multipart upload of text fields and optional
 * document files, and two fetches of file and list data. Every method queues an asynchronous
 * Retrofit call on the customer service and routes the result to one view callback; failures are
 * printed and turned into showError(null). The three Activity methods open the dialog themselves,
 * while the two Context methods only close it. Each callback closes the dialog before notifying
 * the view.
 */
package com.fenlevo.ui.api2;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.fenlevo.AppController;
import com.fenlevo.R;
import com.fenlevo.ui.Extra.UserPrefs;
import com.fenlevo.ui.model.DriverDetailResponse;
import com.fenlevo.ui.model.OrderResponse;
import com.fenlevo.ui.model.RsdasListResponse;
import com.fenlevo.ui.model.VerifiedFileResponse;
import com.fenlevo.ui.views.CustomerView3;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CustomerApi extends BasePresenter<CustomerView3> {
    /**
     * Sends the current user id, the given id, a fixed "2", the hosted URL and a fixed literal, in
     * that order, and passes the body to showVehicleDetail.
     */
    public void registerCustomer(final Activity ctx, String id, String hostedURL) {
        // The dialog opens with the loading string before the call is queued, and every callback
        // below closes it first, so the view sees the dialog gone before it gets data or the
        // error.
        getView().toggleDialog(ctx, true, ctx.getResources().getString(R.string.loading));

        // All five methods use the same customer service base. registerCustomer, updateCustomer
        // and the two fetches send their values as plain Strings; only uploadCustomerDocuments
        // builds multipart parts.
        AppController.getInstance().getApiService("https://freight-app.example/api/customer/")
                .getCustomerVehicleView(UserPrefs.getUserId(ctx),
                        id,
                        "2",
                        hostedURL,
                        "123456789"
                )
                .enqueue(new Callback<DriverDetailResponse>() {
                    @Override
                    public void onResponse(Call<DriverDetailResponse> call, Response<DriverDetailResponse> response) {
                        getView().toggleDialog(ctx, false, "");
                        // showVehicleDetail receives null when the server answers with an error
                        // status, since Retrofit leaves body() empty then.
                        getView().showVehicleDetail(response.body());
                    }

                    @Override
                    public void onFailure(Call<DriverDetailResponse> call, Throwable t) {
                        getView().toggleDialog(ctx, false, "");
                        // The catch only guards the logging call; showError runs after it either
                        // way.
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
     * The result goes to a toast instead of to the view. The arguments are positional
     * Strings, so their order must follow the service method, not this method's parameter list.
     */
    public void updateCustomer(final Activity ctx,
                               String first_name,
                               String mobile,
                               String address,
                               String company_name,
                               String email_id) {
        getView().toggleDialog(ctx, true, ctx.getResources().getString(R.string.loading));

        AppController.getInstance().getApiService("https://freight-app.example/api/customer/")
                .addRsdasNo(first_name,
                        "123456789",
                        company_name,
                        mobile,
                        address,
                        first_name,
                        email_id,
                        UserPrefs.getUserId(ctx),
                        "2"
                )
                .enqueue(new Callback<OrderResponse>() {
                    @Override
                    public void onResponse(Call<OrderResponse> call, Response<OrderResponse> response) {
                        getView().toggleDialog(ctx, false, "");
                        // A successful call shows getMeg() from the body as a short toast and
                        // leaves the view alone apart from closing the dialog.
                        if (response.body() != null) {
                            Toast.makeText(ctx, response.body().getMeg(), Toast.LENGTH_SHORT).show();
                        } else {
                            // An error HTTP status ends here just as a network failure ends in
                            // onFailure; both reach the view as showError(null), so the view
                            // cannot tell them apart.
                            getView().showError(null);
                        }
                    }

                    @Override
                    public void onFailure(Call<OrderResponse> call, Throwable t) {
                        getView().toggleDialog(ctx, false, "");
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
     * Builds one multipart request from 37 caller Strings, three values it supplies itself and up
     * to 18 optional files, then sends it with saveCustomerVehicle and gives the body to
     * showSaveResult. Text values become parts first, files next, and the service call comes last,
     * so every part exists before the request is queued.
     */
    public void uploadCustomerDocuments(final Activity ctx,
                                        String company_name,
                                        String e_invoice_required,
                                        String payment_terms,
                                        String gst_no,
                                        String gstCerti_exempt,
                                        String irn_number,
                                        String eco_no,
                                        String eco_Certi_exempt,
                                        String service_tax_no,

                                        String valueAddress,
                                        String valueCall,
                                        String valueTime,
                                        String valuePerson,
                                        String bvalueAddress,
                                        String bvalueCall,
                                        String bvalueTime,
                                        String bvaluePerson,
                                        File weightSlipFile, File rcFile, File aadharFile,

                                        File dlc, File vehicleInsuranceFile,
                                        File goodsInsuranceFile, File contractFile,
                                        File ownerAadharFile, File driverPanFile,
                                        File ownerPanFile, File driverVoterIdFile,
                                        File ownerVoterIdFile,
                                        String company_pan,
                                        String office_name, String track_customer,
                                        String city_inicial, String company_name_,
                                        String installed_system, String email_account,
                                        String detailValue1, String detailValue2,
                                        String detailValue3, String detailValue4,
                                        String detailValue5, String detailValue6,
                                        String detailValue7, String detailValue8,
                                        String detailValue9, String detailValue10,
                                        String detailValue11, String detailValue12,
                                        File driverPhotoFile, File ownerPhotoFile,
                                        File driverVideoFile, File ownerVideoFile,
                                        File driverTruckPhotoFile, File ownerTruckPhotoFile,
                                        String position) {
        getView().toggleDialog(ctx, true, ctx.getResources().getString(R.string.loading));

        // Every String argument is wrapped as a text part with the multipart/form-data media type.
        // OkHttp takes the String's bytes here, so each one must be non-null, and an empty String
        // is sent as an empty part. The bodies are built in an order unrelated to the call below;
        // only their position in the saveCustomerVehicle argument list decides which field they
        // fill.
        RequestBody detailValue12Body = RequestBody.create(MediaType.parse("multipart/form-data"), detailValue12);
        RequestBody detailValue11Body = RequestBody.create(MediaType.parse("multipart/form-data"), detailValue11);
        RequestBody detailValue10Body = RequestBody.create(MediaType.parse("multipart/form-data"), detailValue10);
        RequestBody detailValue9Body = RequestBody.create(MediaType.parse("multipart/form-data"), detailValue9);
        RequestBody detailValue8Body = RequestBody.create(MediaType.parse("multipart/form-data"), detailValue8);
        RequestBody detailValue7Body = RequestBody.create(MediaType.parse("multipart/form-data"), detailValue7);
        RequestBody detailValue6Body = RequestBody.create(MediaType.parse("multipart/form-data"), detailValue6);
        RequestBody detailValue5Body = RequestBody.create(MediaType.parse("multipart/form-data"), detailValue5);
        RequestBody detailValue4Body = RequestBody.create(MediaType.parse("multipart/form-data"), detailValue4);
        RequestBody detailValue3Body = RequestBody.create(MediaType.parse("multipart/form-data"), detailValue3);
        RequestBody detailValue2Body = RequestBody.create(MediaType.parse("multipart/form-data"), detailValue2);
        RequestBody detailValue1Body = RequestBody.create(MediaType.parse("multipart/form-data"), detailValue1);
        RequestBody emailAccountBody = RequestBody.create(MediaType.parse("multipart/form-data"), email_account);
        RequestBody installedSystemBody = RequestBody.create(MediaType.parse("multipart/form-data"), installed_system);
        // company_name_ and company_name are separate parameters and become separate parts,
        // secondCompanyNameBody and companyNameBody, in different argument positions.
        RequestBody secondCompanyNameBody = RequestBody.create(MediaType.parse("multipart/form-data"), company_name_);
        RequestBody cityInicialBody = RequestBody.create(MediaType.parse("multipart/form-data"), city_inicial);
        RequestBody trackCustomerBody = RequestBody.create(MediaType.parse("multipart/form-data"), track_customer);
        RequestBody officeNameBody = RequestBody.create(MediaType.parse("multipart/form-data"), office_name);
        RequestBody companyPanBody = RequestBody.create(MediaType.parse("multipart/form-data"), company_pan);
        // The user id is read from UserPrefs at this moment rather than passed in by the caller.
        RequestBody userIdBody = RequestBody.create(MediaType.parse("multipart/form-data"), UserPrefs.getUserId(ctx));
        RequestBody companyNameBody = RequestBody.create(MediaType.parse("multipart/form-data"), company_name);
        RequestBody eInvoiceRequiredBody = RequestBody.create(MediaType.parse("multipart/form-data"), e_invoice_required);
        RequestBody paymentTermsBody = RequestBody.create(MediaType.parse("multipart/form-data"), payment_terms);
        RequestBody gstNoBody = RequestBody.create(MediaType.parse("multipart/form-data"), gst_no);
        RequestBody gstCertiExemptBody = RequestBody.create(MediaType.parse("multipart/form-data"), gstCerti_exempt);
        RequestBody irnNumberBody = RequestBody.create(MediaType.parse("multipart/form-data"), irn_number);
        RequestBody ecoNoBody = RequestBody.create(MediaType.parse("multipart/form-data"), eco_no);
        RequestBody ecoCertiExemptBody = RequestBody.create(MediaType.parse("multipart/form-data"), eco_Certi_exempt);
        RequestBody serviceTaxNoBody = RequestBody.create(MediaType.parse("multipart/form-data"), service_tax_no);
        RequestBody valueAddressBody = RequestBody.create(MediaType.parse("multipart/form-data"), valueAddress);
        // typeBody carries the same fixed "2" that registerCustomer and updateCustomer send as a
        // plain argument.
        RequestBody typeBody = RequestBody.create(MediaType.parse("multipart/form-data"), "2");
        RequestBody valueCallBody = RequestBody.create(MediaType.parse("multipart/form-data"), valueCall);
        RequestBody valueTimeBody = RequestBody.create(MediaType.parse("multipart/form-data"), valueTime);
        RequestBody valuePersonBody = RequestBody.create(MediaType.parse("multipart/form-data"), valuePerson);
        // keyBody wraps the same fixed literal that the other requests in this class send as a
        // plain String.
        RequestBody keyBody = RequestBody.create(MediaType.parse("multipart/form-data"), "123456789");
        RequestBody bvalueAddressBody = RequestBody.create(MediaType.parse("multipart/form-data"), bvalueAddress);
        RequestBody bvalueCallBody = RequestBody.create(MediaType.parse("multipart/form-data"), bvalueCall);
        RequestBody bvalueTimeBody = RequestBody.create(MediaType.parse("multipart/form-data"), bvalueTime);
        RequestBody bvaluePersonBody = RequestBody.create(MediaType.parse("multipart/form-data"), bvaluePerson);
        // position is the last text field and is also the last argument of the service call below.
        RequestBody positionBody = RequestBody.create(MediaType.parse("multipart/form-data"), position);

        // Each file is only sent when it was picked; otherwise its part stays null
        MultipartBody.Part ownerVoterIdPart = null;
        if (ownerVoterIdFile != null) {
            // new File(toURI()) yields a File for the same absolute path. OkHttp reads a file
            // body's contents only when it writes the request, so the file must still exist and be
            // readable at that point.
            File file_ = new File(ownerVoterIdFile.toURI());
            RequestBody fileBody = RequestBody.create(MediaType.parse("*/*"), file_);
            // The field name is fixed per block and the file name is the file's own name; for
            // example, an ownerVoterIdFile named id.jpg becomes the field owner_voter_id_image
            // with file name id.jpg.
            ownerVoterIdPart = MultipartBody.Part.createFormData("owner_voter_id_image", file_.getName(), fileBody);
        }

        MultipartBody.Part driverVoterIdPart = null;
        if (driverVoterIdFile != null) {
            File file_ = new File(driverVoterIdFile.toURI());
            RequestBody fileBody = RequestBody.create(MediaType.parse("*/*"), file_);
            driverVoterIdPart = MultipartBody.Part.createFormData("driver_voter_id_image", file_.getName(), fileBody);
        }

        MultipartBody.Part ownerPanPart = null;
        if (ownerPanFile != null) {
            File file_ = new File(ownerPanFile.toURI());
            RequestBody fileBody = RequestBody.create(MediaType.parse("*/*"), file_);
            ownerPanPart = MultipartBody.Part.createFormData("owner_pan_card_image", file_.getName(), fileBody);
        }

        MultipartBody.Part driverPanPart = null;
        if (driverPanFile != null) {
            File file_ = new File(driverPanFile.toURI());
            RequestBody fileBody = RequestBody.create(MediaType.parse("*/*"), file_);
            driverPanPart = MultipartBody.Part.createFormData("driver_pan_card_image", file_.getName(), fileBody);
        }

        MultipartBody.Part ownerAadharPart = null;
        if (ownerAadharFile != null) {
            File file_ = new File(ownerAadharFile.toURI());
            RequestBody fileBody = RequestBody.create(MediaType.parse("*/*"), file_);
            // The two aadhar files go to different fields: aadharFile to adharImage and
            // ownerAadharFile to truck_owner_aadhar_image. The field names are literal strings, so
            // changing their spelling or case changes what the request sends.
            ownerAadharPart = MultipartBody.Part.createFormData("truck_owner_aadhar_image", file_.getName(), fileBody);
        }

        MultipartBody.Part contractPart = null;
        if (contractFile != null) {
            File file_ = new File(contractFile.toURI());
            RequestBody fileBody = RequestBody.create(MediaType.parse("*/*"), file_);
            contractPart = MultipartBody.Part.createFormData("contract_Signed_copy", file_.getName(), fileBody);
        }

        MultipartBody.Part goodsInsurancePart = null;
        if (goodsInsuranceFile != null) {
            File file_ = new File(goodsInsuranceFile.toURI());
            RequestBody fileBody = RequestBody.create(MediaType.parse("*/*"), file_);
            goodsInsurancePart = MultipartBody.Part.createFormData("goods_insurance_copy_photo", file_.getName(), fileBody);
        }

        MultipartBody.Part vehicleInsurancePart = null;
        if (vehicleInsuranceFile != null) {
            File file_ = new File(vehicleInsuranceFile.toURI());
            RequestBody fileBody = RequestBody.create(MediaType.parse("*/*"), file_);
            vehicleInsurancePart = MultipartBody.Part.createFormData("vehicle_insurance_copy_photo", file_.getName(), fileBody);
        }

        // dlc is the only File parameter without a File suffix; it maps to the DLC_image field.
        MultipartBody.Part dlcPart = null;
        if (dlc != null) {
            File file_ = new File(dlc.toURI());
            RequestBody fileBody = RequestBody.create(MediaType.parse("*/*"), file_);
            dlcPart = MultipartBody.Part.createFormData("DLC_image", file_.getName(), fileBody);
        }

        MultipartBody.Part aadharPart = null;
        if (aadharFile != null) {
            File file_ = new File(aadharFile.toURI());
            RequestBody fileBody = RequestBody.create(MediaType.parse("*/*"), file_);
            aadharPart = MultipartBody.Part.createFormData("adharImage", file_.getName(), fileBody);
        }

        MultipartBody.Part rcPart = null;
        if (rcFile != null) {
            File file_ = new File(rcFile.toURI());
            RequestBody fileBody = RequestBody.create(MediaType.parse("*/*"), file_);
            rcPart = MultipartBody.Part.createFormData("RC_Image", file_.getName(), fileBody);
        }

        // The blocks run from ownerVoterId down to weightSlip, the reverse of the argument order;
        // building order has no effect on the request, only argument positions do.
        MultipartBody.Part weightSlipPart = null;
        if (weightSlipFile != null) {
            File file_ = new File(weightSlipFile.toURI());
            RequestBody fileBody = RequestBody.create(MediaType.parse("*/*"), file_);
            weightSlipPart = MultipartBody.Part.createFormData("weight_slipImage", file_.getName(), fileBody);
        }

        // The six photo and video parts below use mixed-case field names and are passed to the
        // call after the detail values, not next to the document parts.
        MultipartBody.Part driverPhotoPart = null;
        if (driverPhotoFile != null) {
            File file_ = new File(driverPhotoFile.toURI());
            RequestBody fileBody = RequestBody.create(MediaType.parse("*/*"), file_);
            driverPhotoPart = MultipartBody.Part.createFormData("DriverPhoto", file_.getName(), fileBody);
        }

        MultipartBody.Part ownerPhotoPart = null;
        if (ownerPhotoFile != null) {
            File file_ = new File(ownerPhotoFile.toURI());
            RequestBody fileBody = RequestBody.create(MediaType.parse("*/*"), file_);
            ownerPhotoPart = MultipartBody.Part.createFormData("OwnerPhoto", file_.getName(), fileBody);
        }

        MultipartBody.Part driverVideoPart = null;
        if (driverVideoFile != null) {
            File file_ = new File(driverVideoFile.toURI());
            RequestBody fileBody = RequestBody.create(MediaType.parse("*/*"), file_);
            driverVideoPart = MultipartBody.Part.createFormData("DriverVideo", file_.getName(), fileBody);
        }

        MultipartBody.Part ownerVideoPart = null;
        if (ownerVideoFile != null) {
            File file_ = new File(ownerVideoFile.toURI());
            RequestBody fileBody = RequestBody.create(MediaType.parse("*/*"), file_);
            ownerVideoPart = MultipartBody.Part.createFormData("OwnerVideo", file_.getName(), fileBody);
        }

        MultipartBody.Part driverTruckPhotoPart = null;
        if (driverTruckPhotoFile != null) {
            File file_ = new File(driverTruckPhotoFile.toURI());
            RequestBody fileBody = RequestBody.create(MediaType.parse("*/*"), file_);
            // DrivertruckPhoto and OwnertruckPhoto use a lowercase t, unlike DriverPhoto; the
            // names are sent exactly as written.
            driverTruckPhotoPart = MultipartBody.Part.createFormData("DrivertruckPhoto", file_.getName(), fileBody);
        }

        MultipartBody.Part ownerTruckPhotoPart = null;
        if (ownerTruckPhotoFile != null) {
            File file_ = new File(ownerTruckPhotoFile.toURI());
            RequestBody fileBody = RequestBody.create(MediaType.parse("*/*"), file_);
            ownerTruckPhotoPart = MultipartBody.Part.createFormData("OwnertruckPhoto", file_.getName(), fileBody);
        }


        // Arguments are positional and must keep the service method's order. That order is: user
        // id and company fields; the address block, with typeBody after valueAddressBody and
        // keyBody after valuePersonBody; the twelve document parts in the same order as the File
        // parameters; the second company block with the twelve detail values; the six photo and
        // video parts; and finally positionBody.
        AppController.getInstance().getApiService("https://freight-app.example/api/customer/")
                .saveCustomerVehicle(userIdBody, companyNameBody, eInvoiceRequiredBody, paymentTermsBody,
                        gstNoBody, gstCertiExemptBody, irnNumberBody, ecoNoBody, ecoCertiExemptBody,
                        serviceTaxNoBody, valueAddressBody, typeBody, valueCallBody, valueTimeBody,
                        valuePersonBody, keyBody, bvalueAddressBody, bvalueCallBody, bvalueTimeBody,
                        bvaluePersonBody,
                        weightSlipPart, rcPart, aadharPart, dlcPart,
                        vehicleInsurancePart, goodsInsurancePart, contractPart,
                        ownerAadharPart, driverPanPart, ownerPanPart, driverVoterIdPart, ownerVoterIdPart,
                        companyPanBody, officeNameBody, trackCustomerBody, cityInicialBody,
                        secondCompanyNameBody, installedSystemBody, emailAccountBody,
                        detailValue1Body, detailValue2Body, detailValue3Body, detailValue4Body,
                        detailValue5Body, detailValue6Body, detailValue7Body, detailValue8Body,
                        detailValue9Body, detailValue10Body, detailValue11Body, detailValue12Body,
                        driverPhotoPart, ownerPhotoPart, driverVideoPart, ownerVideoPart, driverTruckPhotoPart,
                        ownerTruckPhotoPart, positionBody).enqueue(new Callback<OrderResponse>() {
            // Runs for any HTTP response. An error status delivers a null body to showSaveResult.
            @Override
            public void onResponse(Call<OrderResponse> call, Response<OrderResponse> response) {
                getView().toggleDialog(ctx, false, "");
                getView().showSaveResult(response.body());
            }

            @Override
            public void onFailure(Call<OrderResponse> call, Throwable t) {
                // Transport failures land here, such as no connection, a timeout or a body that
                // cannot be converted. A file that cannot be read while the request is written
                // also surfaces here.
                getView().toggleDialog(ctx, false, "");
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
     * Takes a Context instead of an Activity and shows no indicator itself. Both callbacks still
     * call toggleDialog(false), so an indicator opened by the caller is dismissed here.
     */
    public void fetchCustomerProfile(final Context ctx, String customer_id) {
        // Sends the fixed literal and customer_id and gives the body to showRsdasFile. No string
        // resource is read, so a plain Context is enough.
        AppController.getInstance().getApiService("https://freight-app.example/api/customer/").getRsdasFile(
                "123456789",
                customer_id)
                .enqueue(new Callback<VerifiedFileResponse>() {
                    @Override
                    public void onResponse(Call<VerifiedFileResponse> call, Response<VerifiedFileResponse> response) {
                        getView().toggleDialog(ctx, false, "");
                        // A null body from an error status is passed to showRsdasFile unchanged.
                        getView().showRsdasFile(response.body());
                    }

                    @Override
                    public void onFailure(Call<VerifiedFileResponse> call, Throwable t) {
                        getView().toggleDialog(ctx, false, "");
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
     * Forwards start_date and end_date unchanged, together with the user id from UserPrefs. Their
     * format and order are not parsed or checked here, so any value reaches the service exactly as
     * given.
     */
    public void fetchCustomerDetails(final Context ctx, String start_date, String end_date) {
        AppController.getInstance().getApiService("https://freight-app.example/api/customer/").getRsdasNoDropdown(
                "123456789",
                UserPrefs.getUserId(ctx),
                start_date,
                end_date)
                .enqueue(new Callback<RsdasListResponse>() {
                    @Override
                    public void onResponse(Call<RsdasListResponse> call, Response<RsdasListResponse> response) {
                        getView().toggleDialog(ctx, false, "");
                        // showRsdasList gets null for an error HTTP status.
                        getView().showRsdasList(response.body());
                    }

                    @Override
                    public void onFailure(Call<RsdasListResponse> call, Throwable t) {
                        getView().toggleDialog(ctx, false, "");
                        try {
                            t.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The cause is printed but not passed on, so the view only learns that the
                        // request failed.
                        getView().showError(null);
                    }
                });
    }
}
