/*
 * Defines the customer side of the app's HTTP contract as a Retrofit service interface: each
 * method names a server script, lists what it posts, and says which model class the reply is
 * converted into. Retrofit builds the implementation at runtime. A caller gets a Call and runs it
 * with execute or enqueue, and each Call object can run only once. Most methods post URL-encoded
 * forms. Nine use multipart bodies built from named RequestBody text parts plus unnamed
 * MultipartBody.Part file parts, one uses GET with a query parameter, and two POST without any
 * parameters. Nothing is stored between calls, so values such as user ids and the key field come
 * from the caller on every request.
 */
package com.fenlevo.ui.api;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import com.fenlevo.ui.model.PaymentResponse;
import com.fenlevo.ui.model.ShipmentResponse;
import com.fenlevo.ui.model.VehicleListResponse;
import com.fenlevo.ui.model.VesselScheduleResponse;
import com.fenlevo.ui.model.FreightEnquiryResponse;
import com.fenlevo.ui.model.VehicleRequirementResponse;
import com.fenlevo.ui.model.TripUpdateResponse;
import com.fenlevo.ui.model.ProductListResponse;
import com.fenlevo.ui.model.ProductSummaryResponse;
import com.fenlevo.ui.model.CompanyProfileResponse;
import com.fenlevo.ui.model.RatingResponse;
import com.fenlevo.ui.model.RsdasListResponse;
import com.fenlevo.ui.model.VerifiedFileResponse;
import com.fenlevo.ui.model.PortListResponse;
import com.fenlevo.ui.model.InquiryResponse;
import com.fenlevo.ui.model.VehicleSearchResponse;
import com.fenlevo.ui.model.DriverDetailResponse;
import com.fenlevo.ui.model.VehicleListResponse2;
import com.fenlevo.ui.model.PointsResponse;
import com.fenlevo.ui.model.EnquiryListResponse;
import com.fenlevo.ui.model.BookingListResponse;
import com.fenlevo.ui.model.ProductListResponse2;
import com.fenlevo.ui.model.OrderResponse;
import com.fenlevo.ui.model.CouponResponse;
import com.fenlevo.ui.model.GoodsListResponse;
import com.fenlevo.ui.model.DataListResponse;
import com.fenlevo.ui.model.ResponseWrapper;
import com.fenlevo.ui.model.ChargeResponse;
import com.fenlevo.ui.model.ListDetailsResponse;
import com.fenlevo.ui.model.FrequencyResponse;
import com.fenlevo.ui.model.MaterialListResponse;
import com.fenlevo.ui.model.EnquiryListResponse2;
import com.fenlevo.ui.model.LocationResponse;
import com.fenlevo.ui.model.LoginResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Script paths have no leading slash, so Retrofit resolves them against the base URL configured
 * where the instance is built. The string in each Field or Part annotation is the name the server
 * reads, so renaming a Java parameter changes nothing on the wire, while editing the annotation
 * string does; spellings such as vechile, insuranse, loyality and Passport_NO must stay exactly as
 * written. Most calls post a key field; login, getEcontract, getProductList, getTruckProducts and
 * uploadBsvFile send none. saveCustomerVehicle writes 58 parts in parameter order: 20 text parts,
 * file1 to file12, 19 driver and owner text parts, file13 to file18, then truck_owner_mobile_no.
 */
public interface CustomerApi {

    // ==================== AUTHENTICATION ====================

    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    @POST("customer-login.php")
    Call<LoginResponse> login(
        @Field("username") String username,
        @Field("password") String password,
        @Field("lang_long") String langLong
    );

    /**
     * Posts five form fields. Unlike login it sends the key field and no password, and its reply
     * is mapped to InquiryResponse rather than the LoginResponse that login returns.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    @POST("customer-signup.php")
    Call<InquiryResponse> signUp(
        @Field("email") String email,
        @Field("contactno") String contactno,
        @Field("username") String username,
        @Field("name") String name,
        @Field("key") String key
    );

    /**
     * Identifies the account only by contactno together with key. It reuses LoginResponse for its
     * reply, so changing that model's fields affects both this call and login.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    @POST("customer_forgotpass.php")
    Call<LoginResponse> forgotPassword(
        @Field("key") String key,
        @Field("contactno") String contactno
    );

    // ==================== PROFILE ====================

    @Multipart
    @POST("updateProfile.php")
    Call<CompanyProfileResponse> updateProfile(
        @Part("aadhar_card_number_text") RequestBody aadhar_card_number_text,
        @Part("pan_card_no") RequestBody pan_card_no,
        @Part("voter_id") RequestBody voter_id,
        @Part("bank_account_no") RequestBody bank_account_no,
        @Part("bank_ifsc_code") RequestBody bank_ifsc_code,
        @Part("driving_licence") RequestBody driving_licence,
        @Part("dob") RequestBody dob,
        @Part("vehicle_rc_no_") RequestBody vehicle_rc_no_,
        @Part("Electricity_bill_consumer_no") RequestBody Electricity_bill_consumer_no,
        @Part("electricty_bill_bu_no") RequestBody electricty_bill_bu_no,
        @Part("GST_no") RequestBody GST_no,
        @Part("passportname") RequestBody passportname,
        @Part("passportlast") RequestBody passportlast,
        @Part("passportdob") RequestBody passportdob,
        @Part("passportdoe") RequestBody passportdoe,
        @Part("passportgenderdri") RequestBody passportgenderdri,
        @Part("Passport_NO") RequestBody passport_NO,
        @Part("passporttype") RequestBody passporttype,
        @Part("passportcountryd") RequestBody passportcountryd,
        @Part("customer_id") RequestBody customer_id,
        @Part("key") RequestBody key,
        @Part MultipartBody.Part photo1,
        @Part MultipartBody.Part photo2,
        @Part MultipartBody.Part photo3,
        @Part("Mobile_no") RequestBody Mobile_no
    );

    /**
     * Reads a profile by customer_id into CompanyProfileResponse, the same reply type
     * updateProfile returns, so one model serves both. The form-based save, updateCustomerProfile,
     * replies with OrderResponse instead.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("customer-view-profile.php")
    Call<CompanyProfileResponse> getCustomerProfile(
        @Field("key") String key,
        @Field("customer_id") String customer_id
    );

    /**
     * Posts seventeen form fields. Most names are camelCase (customerUserName, pinCode, emailId),
     * but customer_id and key keep underscores or lower case, and each must match the script
     * literally. pictureName, videoName and audioName are plain strings, so this form carries only
     * names and no media bytes.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("customer-update-profile.php")
    Call<OrderResponse> updateCustomerProfile(
        @Field("customer_id") String customer_id,
        @Field("customerUserName") String customerUserName,
        @Field("companyName") String companyName,
        @Field("contactPerson") String contactPerson,
        @Field("city") String city,
        @Field("pinCode") String pinCode,
        @Field("emailId") String emailId,
        @Field("landlineNo") String landlineNo,
        @Field("mobileNo1") String mobileNo1,
        @Field("mobileNo2") String mobileNo2,
        @Field("mobileNo3") String mobileNo3,
        @Field("address") String address,
        @Field("yearOfEstablishment") String yearOfEstablishment,
        @Field("pictureName") String pictureName,
        @Field("videoName") String videoName,
        @Field("audioName") String audioName,
        @Field("key") String key
    );

    // ==================== ENQUIRY MANAGEMENT ====================

    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("customer_quotation_book_vchile.php")
    Call<EnquiryListResponse> getQuotationBookVehicle(
        @Field("key") String key,
        @Field("userid") String userid
    );

    /**
     * Takes the same key and userid pair as getQuotationBookVehicle but calls a separate goods
     * script, and parses the reply into its own model, EnquiryListResponse2.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("customer_quotation_book_good.php")
    Call<EnquiryListResponse2> getQuotationBookGood(
        @Field("key") String key,
        @Field("userid") String userid
    );

    /**
     * The order-book scripts take the same key and userid pair as the quotation calls. This one
     * replies with FreightEnquiryResponse.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("customer-order-book-load.php")
    Call<FreightEnquiryResponse> loadOrderBook(
        @Field("key") String key,
        @Field("userid") String userid
    );

    /**
     * Vehicle counterpart of loadOrderBook, with identical fields. Its reply is mapped to
     * VehicleRequirementResponse.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("customer-order-book-vehicle.php")
    Call<VehicleRequirementResponse> loadOrderBookVehicle(
        @Field("key") String key,
        @Field("userid") String userid
    );

    /**
     * page_id is posted as a string, so the caller converts any page counter first; for example
     * String.valueOf(2) sends "2". The goods and vehicle booked lists both reply with
     * BookingListResponse.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("customer_book_goods_list.php")
    Call<BookingListResponse> getBookedGoodsList(
        @Field("key") String key,
        @Field("page_id") String page_id,
        @Field("customer_id") String customer_id
    );

    /**
     * Differs from getBookedGoodsList by one extra field, lat_long. Its position between page_id
     * and customer_id does not affect what the server reads, because form values are keyed by name
     * and not by position.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("customer_book_vehicle_list.php")
    Call<BookingListResponse> getBookedVehicleList(
        @Field("key") String key,
        @Field("page_id") String page_id,
        @Field("lat_long") String lat_long,
        @Field("customer_id") String customer_id
    );

    /**
     * Declared as multipart, but every part is a text RequestBody and no file part is sent; the
     * filename part is the only file reference. The caller wraps each value in a RequestBody, and
     * Retrofit writes it as a form-data part named by its annotation. The Java parameter dateTime
     * goes out as date_time.
     */
    @Multipart
    @POST("insert_book_goods.php")
    Call<OrderResponse> insertBookGoods(
        @Part("goodsMaterialTypeId") RequestBody goodsMaterialTypeId,
        @Part("goodsVehicleTypeId") RequestBody goodsVehicleTypeId,
        @Part("goodsYourName") RequestBody goodsYourName,
        @Part("goodsWeightInTons") RequestBody goodsWeightInTons,
        @Part("goodsLocationFrom") RequestBody goodsLocationFrom,
        @Part("goodsLocationTo") RequestBody goodsLocationTo,
        @Part("goodsVehicleAvailableDateTime") RequestBody goodsVehicleAvailableDateTime,
        @Part("date_time") RequestBody dateTime,
        @Part("goodsNoOfVehicle") RequestBody goodsNoOfVehicle,
        @Part("goodsYourEmailId") RequestBody goodsYourEmailId,
        @Part("goodsContactNo") RequestBody goodsContactNo,
        @Part("customer_id") RequestBody customer_id,
        @Part("key") RequestBody key,
        @Part("vehicle_frequency") RequestBody vehicle_frequency,
        @Part("customer_name") RequestBody customer_name,
        @Part("goodsMaterial_freight") RequestBody goodsMaterial_freight,
        @Part("goodsMaterial_booking") RequestBody goodsMaterial_booking,
        @Part("goodsMaterial_payment") RequestBody goodsMaterial_payment,
        @Part("filename") RequestBody filename
    );

    /**
     * Mirrors insertBookGoods with vehicle-prefixed names and adds vehicleComments, pickup_address
     * and delivery_address. It ends with one real file part. That MultipartBody.Part carries its
     * own form-data name and filename, which is why its annotation has no name.
     */
    @Multipart
    @POST("insert_book_vehicle.php")
    Call<OrderResponse> insertBookVehicle(
        @Part("vehicleMaterialTypeId") RequestBody vehicleMaterialTypeId,
        @Part("vehicleVehicleTypeId") RequestBody vehicleVehicleTypeId,
        @Part("vehicleYourName") RequestBody vehicleYourName,
        @Part("vehicleWeightInTons") RequestBody vehicleWeightInTons,
        @Part("vehicleLocationFrom") RequestBody vehicleLocationFrom,
        @Part("vehicleLocationTo") RequestBody vehicleLocationTo,
        @Part("vehicleRequirementDateTime") RequestBody vehicleRequirementDateTime,
        @Part("date_time") RequestBody dateTime,
        @Part("vehicleNoOfVehicle") RequestBody vehicleNoOfVehicle,
        @Part("vehicleYourEmailId") RequestBody vehicleYourEmailId,
        @Part("vehicleContactNo") RequestBody vehicleContactNo,
        @Part("vehicleComments") RequestBody vehicleComments,
        @Part("pickup_address") RequestBody pickup_address,
        @Part("delivery_address") RequestBody delivery_address,
        @Part("customer_id") RequestBody customer_id,
        @Part("key") RequestBody key,
        @Part("customer_name") RequestBody customer_name,
        @Part("vehicle_lr") RequestBody vehicle_lr,
        @Part("vehicle_payment") RequestBody vehicle_payment,
        @Part MultipartBody.Part file
    );

    /**
     * Cancels by book_id, sending only that and key. The reply is an OrderResponse.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("customer_cancel_book_goods.php")
    Call<OrderResponse> cancelBookGoods(
        @Field("book_id") String book_id,
        @Field("key") String key
    );

    /**
     * Vehicle counterpart of cancelBookGoods, with the same two fields and the same OrderResponse
     * reply; only the script differs.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("customer_cancel_book_vehicle.php")
    Call<OrderResponse> cancelBookVehicle(
        @Field("book_id") String book_id,
        @Field("key") String key
    );

    /**
     * Spells its user field user_id with an underscore, unlike the userid used by neighbouring
     * calls. The server reads each name literally, so the two spellings cannot be swapped.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("delete_enquiry.php")
    Call<OrderResponse> deleteEnquiry(
        @Field("user_id") String user_id,
        @Field("enquiry_id") String enquiry_id,
        @Field("key") String key
    );

    /**
     * Posts status for orderid together with both enq_type and type. The same enq_type and type
     * pair recurs in the vehicle view, vehicle status, payment and rating calls further down. All
     * values pass through as plain strings, and this interface does no checking of them.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("customer_status_change.php")
    Call<OrderResponse> changeCustomerStatus(
        @Field("userid") String userid,
        @Field("enq_type") String enq_type,
        @Field("type") String type,
        @Field("status") String status,
        @Field("orderid") String orderid,
        @Field("key") String key
    );

    /**
     * Sends eleven text parts, ending with filename. Compared with replyEnquiry it has no truck_no
     * and no file part, and actualweight comes before key instead of last.
     */
    @Multipart
    @POST("customer_reply_enquiry_goods.php")
    Call<OrderResponse> replyEnquiryGoods(
        @Part("enquiry_id") RequestBody enquiry_id,
        @Part("customer_id") RequestBody customer_id,
        @Part("type_id") RequestBody type_id,
        @Part("amount") RequestBody amount,
        @Part("freight") RequestBody freight,
        @Part("total_freight") RequestBody total_freight,
        @Part("balance") RequestBody balance,
        @Part("adv_balance") RequestBody adv_balance,
        @Part("actualweight") RequestBody actualweight,
        @Part("key") RequestBody key,
        @Part("filename") RequestBody filename
    );

    /**
     * Adds truck_no and a real file part. Multipart parts are written in parameter order, so the
     * file appears in the body before actualweight.
     */
    @Multipart
    @POST("customer_reply_enquiry.php")
    Call<OrderResponse> replyEnquiry(
        @Part("enquiry_id") RequestBody enquiry_id,
        @Part("customer_id") RequestBody customer_id,
        @Part("type_id") RequestBody type_id,
        @Part("amount") RequestBody amount,
        @Part("freight") RequestBody freight,
        @Part("total_freight") RequestBody total_freight,
        @Part("balance") RequestBody balance,
        @Part("adv_balance") RequestBody adv_balance,
        @Part("truck_no") RequestBody truck_no,
        @Part("key") RequestBody key,
        @Part MultipartBody.Part file,
        @Part("actualweight") RequestBody actualweight
    );

    /**
     * Posts twenty-two string fields for a completed vehicle payment. Amounts such as extra_paid
     * and total_paid_amount are text that the caller formats; for example, a double 1500.0 passed
     * through String.valueOf arrives as "1500.0", not "1500".
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("customer_vechile_payment_done.php")
    Call<OrderResponse> completeVehiclePayment(
        @Field("userid") String userid,
        @Field("enq_id") String enq_id,
        @Field("useremail") String useremail,
        @Field("extra_paid") String extra_paid,
        @Field("total_paid_amount") String total_paid_amount,
        @Field("order_no") String order_no,
        @Field("receipt_name") String receipt_name,
        @Field("enq_no") String enq_no,
        @Field("booking_date") String booking_date,
        @Field("req_date") String req_date,
        @Field("payment_date") String payment_date,
        @Field("from") String from,
        @Field("to1") String to1,
        @Field("no_pax") String no_pax,
        @Field("no_days") String no_days,
        @Field("purpose") String purpose,
        @Field("vehicle") String vehicle,
        @Field("vehicle_no") String vehicle_no,
        @Field("enq_type") String enq_type,
        @Field("type") String type,
        @Field("customer_id") String customer_id,
        @Field("key") String key
    );

    /**
     * Lookup by enq_id with type and enq_type; no user id is posted. The reply maps to
     * PaymentResponse.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("customer_vehicle_payment_view.php")
    Call<PaymentResponse> getVehiclePaymentView(
        @Field("enq_id") String enq_id,
        @Field("type") String type,
        @Field("enq_type") String enq_type,
        @Field("key") String key
    );

    // ==================== VEHICLE MANAGEMENT ====================

    @Multipart
    @POST("customer_vechile_save.php")
    Call<OrderResponse> saveCustomerVehicle(
        @Part("userid") RequestBody userid,
        @Part("vechile") RequestBody vechile,
        @Part("vechile_no") RequestBody vechile_no,
        @Part("rsdas") RequestBody rsdas,
        @Part("driver_name") RequestBody driver_name,
        @Part("driver_no") RequestBody driver_no,
        @Part("status") RequestBody status,
        @Part("enq_id") RequestBody enq_id,
        @Part("comment") RequestBody comment,
        @Part("srNoofPackage") RequestBody srNoofPackage,
        @Part("srDesofGoods") RequestBody srDesofGoods,
        @Part("type") RequestBody type,
        @Part("enq_type") RequestBody enq_type,
        @Part("goods_location") RequestBody goods_location,
        @Part("vehicletrackno") RequestBody vehicletrackno,
        @Part("key") RequestBody key,
        @Part("DLC_no") RequestBody DLC_no,
        @Part("adharcardNumber") RequestBody adharcardNumber,
        @Part("RC_bookNumber") RequestBody RC_bookNumber,
        @Part("weight_slipNumber") RequestBody weight_slipNumber,
        @Part MultipartBody.Part file1,
        @Part MultipartBody.Part file2,
        @Part MultipartBody.Part file3,
        @Part MultipartBody.Part file4,
        @Part MultipartBody.Part file5,
        @Part MultipartBody.Part file6,
        @Part MultipartBody.Part file7,
        @Part MultipartBody.Part file8,
        @Part MultipartBody.Part file9,
        @Part MultipartBody.Part file10,
        @Part MultipartBody.Part file11,
        @Part MultipartBody.Part file12,
        @Part("owner_aadhar_card_number_text") RequestBody owner_aadhar_card_number_text,
        @Part("driver_pan_card_no") RequestBody driver_pan_card_no,
        @Part("owner_pan_card_no") RequestBody owner_pan_card_no,
        @Part("voter_id_for_driver") RequestBody voter_id_for_driver,
        @Part("voter_id_for_owner") RequestBody voter_id_for_owner,
        @Part("bank_account_no_for_driver") RequestBody bank_account_no_for_driver,
        @Part("bank_account_no_for_owner") RequestBody bank_account_no_for_owner,
        @Part("bank_ifsc_code_for_driver") RequestBody bank_ifsc_code_for_driver,
        @Part("bank_ifsc_code_for_owner") RequestBody bank_ifsc_code_for_owner,
        @Part("driving_licence_truck_owner") RequestBody driving_licence_truck_owner,
        @Part("dob_for_driver") RequestBody dob_for_driver,
        @Part("dob_for_owner") RequestBody dob_for_owner,
        @Part("vehicle_rc_no_for_truck_owner") RequestBody vehicle_rc_no_for_truck_owner,
        @Part("Electricity_bill_consumer_no") RequestBody Electricity_bill_consumer_no,
        @Part("Electricity_bill_consumer_no_owner") RequestBody Electricity_bill_consumer_no_owner,
        @Part("electricty_bill_bu_no_for_driver") RequestBody electricty_bill_bu_no_for_driver,
        @Part("electricty_bill_bu_no_for_owner") RequestBody electricty_bill_bu_no_for_owner,
        @Part("GST_no_for_driver") RequestBody GST_no_for_driver,
        @Part("GST_no_for_owner") RequestBody GST_no_for_owner,
        @Part MultipartBody.Part file13,
        @Part MultipartBody.Part file14,
        @Part MultipartBody.Part file15,
        @Part MultipartBody.Part file16,
        @Part MultipartBody.Part file17,
        @Part MultipartBody.Part file18,
        @Part("truck_owner_mobile_no") RequestBody truck_owner_mobile_no
    );

    /**
     * Takes the same userid, enq_id, type and enq_type values that saveCustomerVehicle posts, and
     * maps the reply to DriverDetailResponse.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("customer_vechile_view.php")
    Call<DriverDetailResponse> getCustomerVehicleView(
        @Field("userid") String userid,
        @Field("enq_id") String enq_id,
        @Field("type") String type,
        @Field("enq_type") String enq_type,
        @Field("key") String key
    );

    /**
     * Keys the record by enquiry_id, not the enq_id used by the view call. It also posts a date
     * and two flags, insuranse_check and insuranse_check_driver, whose names must keep that
     * spelling.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("vehicle_status_update.php")
    Call<OrderResponse> updateVehicleStatus(
        @Field("enquiry_id") String enquiry_id,
        @Field("type") String type,
        @Field("status") String status,
        @Field("enq_type") String enq_type,
        @Field("key") String key,
        @Field("date") String date,
        @Field("insuranse_check") String insuranse_check,
        @Field("insuranse_check_driver") String insuranse_check_driver
    );

    /**
     * Although listed under vehicle management, it posts ocean schedule criteria: from and to port
     * countries, ports and a destination date. The reply is a VesselScheduleResponse. page_no and
     * the searched_by field both travel as strings.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("search_list.php")
    Call<VesselScheduleResponse> searchList(
        @Field("key") String key,
        @Field("page_no") String page_no,
        @Field("userid") String userid,
        @Field("searched_by_ocean_schedule_available") String searched_by_ocean_schedule_available,
        @Field("search_check_fromPortCntry") String search_check_fromPortCntry,
        @Field("search_check_fromPort") String search_check_fromPort,
        @Field("search_check_toPortCntry") String search_check_toPortCntry,
        @Field("search_check_toPort") String search_check_toPort,
        @Field("search_check_destinationDate") String search_check_destinationDate
    );

    /**
     * Posts each extra charge as its own string field: surcharge, hamali, mamul, rich_ch,
     * door_colli, door_ch, st_ch and other_exp. No total field is sent. viewExtraPaymentRequest2
     * takes the same userid and enq_id pair.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("update_ExtraPaymentRequest.php")
    Call<OrderResponse> updateFreightCharges(
        @Field("userid") String userid,
        @Field("enq_id") String enq_id,
        @Field("surcharge") String surcharge,
        @Field("hamali") String hamali,
        @Field("mamul") String mamul,
        @Field("rich_ch") String rich_ch,
        @Field("door_colli") String door_colli,
        @Field("door_ch") String door_ch,
        @Field("st_ch") String st_ch,
        @Field("other_exp") String other_exp,
        @Field("key") String key
    );

    /**
     * Posts thirteen string fields of payment terms for an enquiry, including escroPay, kms,
     * extra_amount and total_paid_amount, exactly as the caller formats them.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("vechile_payment_save.php")
    Call<OrderResponse> saveVechilePayment(
        @Field("payment_instruction") String payment_instruction,
        @Field("payment_acceptance") String payment_acceptance,
        @Field("kms") String kms,
        @Field("payment_req") String payment_req,
        @Field("receipt_status") String receipt_status,
        @Field("enq_id") String enq_id,
        @Field("escroPay") String escroPay,
        @Field("extra_amount") String extra_amount,
        @Field("type") String type,
        @Field("enq_type") String enq_type,
        @Field("userid") String userid,
        @Field("total_paid_amount") String total_paid_amount,
        @Field("key") String key
    );

    // ==================== LOOKUP LISTS ====================

    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("getstatelist.php")
    Call<VehicleSearchResponse> getStateList(
        @Field("key") String key
    );

    /**
     * Adds a state_id to the key. It shares VehicleSearchResponse with getStateList, so one model
     * parses both the state list and the city list.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("getcitylist.php")
    Call<VehicleSearchResponse> getCityList(
        @Field("key") String key,
        @Field("state_id") String state_id
    );

    /**
     * Shares PortListResponse with getPortList below, so the same model parses the country list
     * and the per-country port list.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("ps_country_list.php")
    Call<PortListResponse> getCountryList(
        @Field("key") String key
    );

    /**
     * Posts country_id with the key. The reply uses the same PortListResponse as getCountryList.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("getportname.php")
    Call<PortListResponse> getPortList(
        @Field("key") String key,
        @Field("country_id") String country_id
    );

    /**
     * The script name is spelled metrialtypelist.php and must stay that way for the path to
     * resolve. The reply maps to MaterialListResponse.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("metrialtypelist.php")
    Call<MaterialListResponse> getMaterialTypes(
        @Field("key") String key
    );

    // ==================== FREE LISTING ====================

    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("insertfreelisting.php")
    Call<OrderResponse> insertFreeListing(
        @Field("customer_id") String customer_id,
        @Field("fl_category") String fl_category,
        @Field("fl_company_name") String fl_company_name,
        @Field("fl_contact_person") String fl_contact_person,
        @Field("fl_city") String fl_city,
        @Field("fl_pin_code") String fl_pin_code,
        @Field("fl_email_id") String fl_email_id,
        @Field("fl_landline_no") String fl_landline_no,
        @Field("fl_mobile_no1") String fl_mobile_no1,
        @Field("fl_mobile_no2") String fl_mobile_no2,
        @Field("fl_mobile_no3") String fl_mobile_no3,
        @Field("fl_address") String fl_address,
        @Field("fl_month") String fl_month,
        @Field("fl_year") String fl_year,
        @Field("pictureName") String pictureName,
        @Field("videoName") String videoName,
        @Field("audioName") String audioName,
        @Field("key") String key
    );

    /**
     * Looks up by mobile instead of customer_id. It replies with ListDetailsResponse, a different
     * model from the OrderResponse that insertFreeListing returns.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("getfreelistingid.php")
    Call<ListDetailsResponse> getFreeListingId(
        @Field("mobile") String mobile,
        @Field("key") String key
    );

    // ==================== DOCUMENTS ====================

    @Multipart
    @POST("upload.php")
    Call<OrderResponse> uploadFile(
        @Part("datatype") RequestBody datatype,
        @Part("extension") RequestBody extension,
        @Part("key") RequestBody key,
        @Part("datafile") RequestBody datafile,
        @Part MultipartBody.Part file
    );

    /**
     * Multipart with three text parts and no file part, so the document is named only by the
     * filename text. viewCustomerDocuments takes the same userid.
     */
    @Multipart
    @POST("upload_customer_documents.php")
    Call<OrderResponse> uploadCustomerDocuments(
        @Part("userid") RequestBody userid,
        @Part("key") RequestBody key,
        @Part("filename") RequestBody filename
    );

    /**
     * Plain form post of userid and key, not multipart. The reply maps to DataListResponse.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("view_customer_documents.php")
    Call<DataListResponse> viewCustomerDocuments(
        @Field("userid") String userid,
        @Field("key") String key
    );

    /**
     * Sends datatype, extension and datafile as text parts only, with no key and no MultipartBody
     * file part. uploadFile adds both a key and a file part.
     */
    @Multipart
    @POST("bsvserverupload.php")
    Call<OrderResponse> uploadBsvFile(
        @Part("datatype") RequestBody datatype,
        @Part("extension") RequestBody extension,
        @Part("datafile") RequestBody datafile
    );

    /**
     * Posts customer_id, rsdasno and mobile together. Retrofit leaves a null argument out of the
     * form, while an empty string is still posted as an empty field.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("get_rsdasno_dropdown.php")
    Call<RsdasListResponse> getRsdasNoDropdown(
        @Field("key") String key,
        @Field("customer_id") String customer_id,
        @Field("rsdasno") String rsdasno,
        @Field("mobile") String mobile
    );

    /**
     * Fetches by the rsdas value alone, with the key. The reply maps to VerifiedFileResponse.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("get_rsdas_file.php")
    Call<VerifiedFileResponse> getRsdasFile(
        @Field("key") String key,
        @Field("rsdas") String rsdas
    );

    // ==================== LOCATION & GPS ====================

    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("customer_update_langlong.php")
    Call<String> updateLangLong(
        @Field("key") String key,
        @Field("userid") String userid,
        @Field("lang_long") String lang_long
    );

    /**
     * Looks up by track_no only. getVehicleFrequency takes the same track_no and also needs
     * enq_id.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("track_vendor_location.php")
    Call<LocationResponse> trackVendorLocation(
        @Field("track_no") String track_no,
        @Field("key") String key
    );

    /**
     * Takes track_no and enq_id. The reply maps to FrequencyResponse.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("get_vechile_frequency.php")
    Call<FrequencyResponse> getVehicleFrequency(
        @Field("track_no") String track_no,
        @Field("enq_id") String enq_id,
        @Field("key") String key
    );

    /**
     * The coordinate field is langlong here, lang_long in login and updateLangLong, and lat_long
     * in getBookedVehicleList. Each call must keep its own spelling.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("order_location_update.php")
    Call<OrderResponse> updateOrderLocation(
        @Field("langlong") String langlong,
        @Field("order_id") String order_id,
        @Field("key") String key
    );

    // ==================== MESSAGES ====================

    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("headermessage.php")
    Call<ShipmentResponse> getHeaderMessage(
        @Field("customer_id") String customer_id,
        @Field("key") String key
    );

    // ==================== RATING & REVIEWS ====================

    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("user_rate_view.php")
    Call<RatingResponse> viewUserRate(
        @Field("userid") String userid,
        @Field("enq_id") String enq_id,
        @Field("enq_type") String enq_type,
        @Field("key") String key
    );

    /**
     * Pairs with viewUserRate: same userid, enq_id and enq_type, plus comment, rating and
     * settlement_date. rating is a string, so a score of 4 is sent as "4".
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("user_rating.php")
    Call<OrderResponse> userRating(
        @Field("userid") String userid,
        @Field("enq_id") String enq_id,
        @Field("comment") String comment,
        @Field("rating") String rating,
        @Field("enq_type") String enq_type,
        @Field("key") String key,
        @Field("settlement_date") String settlement_date
    );

    // ==================== PICKUP & DELIVERY ====================

    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("update_pickup_delivery.php")
    Call<OrderResponse> updatePickupDelivery(
        @Field("user_id") String user_id,
        @Field("enq_id") String enq_id,
        @Field("pickup_address") String pickup_address,
        @Field("drop_address") String drop_address,
        @Field("type_id") String type_id,
        @Field("key") String key
    );

    // ==================== PAYMENT & SETTLEMENT ====================

    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("custom_payment_self.php")
    Call<OrderResponse> customPaymentSelf(
        @Field("userid") String userid,
        @Field("payment") String payment,
        @Field("uemail") String uemail,
        @Field("uname") String uname,
        @Field("umobile") String umobile,
        @Field("key") String key
    );

    /**
     * The only call here whose reply maps to TripUpdateResponse. It posts payment_accept,
     * owner_payment_status and good_delivery_status for one orderid.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("update_payment_status.php")
    Call<TripUpdateResponse> updatePaymentStatus(
        @Field("userid") String userid,
        @Field("orderid") String orderid,
        @Field("payment_accept") String payment_accept,
        @Field("owner_payment_status") String owner_payment_status,
        @Field("good_delivery_status") String good_delivery_status,
        @Field("key") String key
    );

    /**
     * Takes the same userid and enq_id pair as updateFreightCharges and replies with
     * ChargeResponse. Its script, view_ExtraPaymentRequest.php, matches the
     * update_ExtraPaymentRequest.php used there.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("view_ExtraPaymentRequest.php")
    Call<ChargeResponse> viewExtraPaymentRequest2(
        @Field("userid") String userid,
        @Field("enq_id") String enq_id,
        @Field("key") String key
    );

    // ==================== RSDAS & VERIFICATION ====================

    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("add_rsdas_no.php")
    Call<OrderResponse> addRsdasNo(
        @Field("truck_driver_rsdas_no") String truck_driver_rsdas_no,
        @Field("key") String key,
        @Field("goods_owner_rsdas_no") String goods_owner_rsdas_no,
        @Field("action_type") String action_type,
        @Field("enq_id") String enq_id,
        @Field("rsdas") String rsdas,
        @Field("type") String type,
        @Field("userid") String userid,
        @Field("enq_type") String enq_type
    );

    // ==================== ECONTRACT ====================

    @GET("get_econtract.php")
    Call<ResponseWrapper> getEcontract(@Query("enquiry_id") String enquiryId);

    // ==================== PROMOTION & LOYALTY ====================

    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("view_loyality.php")
    Call<PointsResponse> viewLoyalty(
        @Field("key") String key,
        @Field("userid") String userid
    );

    /**
     * Posts to the same get_customer_coupon.php script as getCustomerCoupon below, but parses the
     * reply into PointsResponse instead of CouponResponse. Which model the reply fills depends on
     * which of the two methods is called.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("get_customer_coupon.php")
    Call<PointsResponse> customerCoupon(
        @Field("key") String key,
        @Field("userid") String userid
    );

    /**
     * Replies with ShipmentResponse, the model getHeaderMessage also uses. viewLoyalty, by
     * contrast, replies with PointsResponse.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("customer_loyality.php")
    Call<ShipmentResponse> customerLoyality(
        @Field("userid") String userid,
        @Field("key") String key
    );

    /**
     * Posts orderid with a promotion_code. orderCustomer also carries a promotion_code field.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("pr_order_complete.php")
    Call<OrderResponse> prOrderComplete(
        @Field("key") String key,
        @Field("userid") String userid,
        @Field("orderid") String orderid,
        @Field("promotion_code") String promotion_code
    );

    /**
     * Same script and fields as customerCoupon in a different order. Order has no effect on a form
     * body because values are keyed by name; only the reply model differs.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("get_customer_coupon.php")
    Call<CouponResponse> getCustomerCoupon(
        @Field("userid") String userid,
        @Field("key") String key
    );

    /**
     * Posts customer_id with a field named just id, plus key. The reply is an OrderResponse.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("sendCouponCode.php")
    Call<OrderResponse> sendCouponCode(
        @Field("customer_id") String customer_id,
        @Field("id") String id,
        @Field("key") String key
    );

    // ==================== TRUCK & PRODUCT ====================

    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("vehiclelist.php")
    Call<VehicleListResponse2> getVehicleList(
        @Field("key") String key
    );

    /**
     * Replies with VehicleListResponse, while getVehicleList uses VehicleListResponse2. The two
     * are separate types, so a handler written for one cannot accept the other.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("bysellmake.php")
    Call<VehicleListResponse> getBysellMake(
        @Field("key") String key
    );

    /**
     * Key-only request. The reply maps to GoodsListResponse.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("dealsOffer.php")
    Call<GoodsListResponse> dealsOffer(
        @Field("key") String key
    );

    /**
     * Fetches one product by productid into ProductListResponse. The list calls below use
     * ProductSummaryResponse and ProductListResponse2 instead.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("productdetails.php")
    Call<ProductListResponse> getProductDetails(
        @Field("key") String key,
        @Field("productid") String productid
    );

    // ==================== CUSTOMER CARE & SUPPORT ====================

    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("customer_care.php")
    Call<OrderResponse> customerCare(
        @Field("email_id") String email_id,
        @Field("mobile_no") String mobile_no,
        @Field("comments") String comments,
        @Field("key") String key,
        @Field("user_id") String user_id
    );

    /**
     * Adds a comment to enq_id for userid. customerCare spells its user field user_id, and each
     * script reads only its own spelling.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("insert_enquiry_comment.php")
    Call<OrderResponse> insertEnquiryComment(
        @Field("key") String key,
        @Field("userid") String userid,
        @Field("enq_id") String enq_id,
        @Field("comment") String comment
    );

    // ==================== PRODUCT & SERVICES ====================

    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("productlist.php")
    Call<ProductSummaryResponse> getProductList();

    /**
     * Like getProductList, a POST with no parameters: no key and no form fields are sent, only the
     * declared Content-Type header. The reply maps to ProductListResponse2.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("productlist-truck.php")
    Call<ProductListResponse2> getTruckProducts();

    /**
     * Posts sixteen string fields, including promotion_code, textPoints and computed totals named
     * hiddenTotalBill and hiddenTotal. All totals are worked out by the caller and sent as text.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("orderCustomer.php")
    Call<OrderResponse> orderCustomer(
        @Field("hiddenProductType") String hiddenProductType,
        @Field("promotion_code") String promotion_code,
        @Field("textPoints") String textPoints,
        @Field("hiddenTotalBill") String hiddenTotalBill,
        @Field("hiddenTotal") String hiddenTotal,
        @Field("radioLdPayment") String radioLdPayment,
        @Field("hiddenQuotationId") String hiddenQuotationId,
        @Field("hiddenQuotationNo") String hiddenQuotationNo,
        @Field("customer_id") String customer_id,
        @Field("uname") String uname,
        @Field("uemail") String uemail,
        @Field("umobile") String umobile,
        @Field("uaddress") String uaddress,
        @Field("payment_customer_id") String payment_customer_id,
        @Field("hiddenPayment") String hiddenPayment,
        @Field("key") String key
    );

    /**
     * Posts twenty-three fields. Amounts come in several variants (total_paid, tax-included,
     * tax-excluded and real, plus product-level tax totals), and each is a caller-formatted
     * string. product_id, product_quantity and product_price are each a single string field.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("customer_order.php")
    Call<OrderResponse> customerOrder(
        @Field("key") String key,
        @Field("firstname") String firstname,
        @Field("lastname") String lastname,
        @Field("email") String email,
        @Field("id_country") String id_country,
        @Field("id_state") String id_state,
        @Field("id_customer") String id_customer,
        @Field("company") String company,
        @Field("address1") String address1,
        @Field("postcode") String postcode,
        @Field("city") String city,
        @Field("phone") String phone,
        @Field("phone_mobile") String phone_mobile,
        @Field("total_paid") String total_paid,
        @Field("total_paid_tax_incl") String total_paid_tax_incl,
        @Field("total_paid_tax_excl") String total_paid_tax_excl,
        @Field("total_paid_real") String total_paid_real,
        @Field("total_products_wt") String total_products_wt,
        @Field("product_id") String product_id,
        @Field("product_quantity") String product_quantity,
        @Field("product_price") String product_price,
        @Field("total_price_tax_incl") String total_price_tax_incl,
        @Field("total_price_tax_excl") String total_price_tax_excl
    );

    /**
     * Posts forty-two form fields grouped by prefix: chassis, engine, gear, cabin, body, photo1 to
     * photo4, pd and od. These are followed by radioSoonSell, bsv_owner, bsv_insurance,
     * bsv_od_commnets, customer_id, customer_name and key. The photo fields are strings, so images
     * are referred to by value and no image bytes travel in this form.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("insert_bs_vehicle.php")
    Call<OrderResponse> insertBsVehicle(
        @Field("bsv_chassis_make") String bsv_chassis_make,
        @Field("bsv_chassis_name") String bsv_chassis_name,
        @Field("bsv_chassis_class") String bsv_chassis_class,
        @Field("bsv_chassis_year") String bsv_chassis_year,
        @Field("bsv_chassis_model") String bsv_chassis_model,
        @Field("bsv_chassis_number") String bsv_chassis_number,
        @Field("bsv_engine_model") String bsv_engine_model,
        @Field("bsv_engine_horsepower") String bsv_engine_horsepower,
        @Field("bsv_engine_turbo") String bsv_engine_turbo,
        @Field("bsv_engine_fuel") String bsv_engine_fuel,
        @Field("bsv_engine_displacement") String bsv_engine_displacement,
        @Field("bsv_engine_mileage") String bsv_engine_mileage,
        @Field("bsv_engine_spec") String bsv_engine_spec,
        @Field("bsv_gear_transmission") String bsv_gear_transmission,
        @Field("bsv_gear_drive") String bsv_gear_drive,
        @Field("bsv_cabin_form") String bsv_cabin_form,
        @Field("bsv_cabin_ruf") String bsv_cabin_ruf,
        @Field("bsv_cabin_grade") String bsv_cabin_grade,
        @Field("bsv_body_style") String bsv_body_style,
        @Field("bsv_body_lc") String bsv_body_lc,
        @Field("bsv_body_size") String bsv_body_size,
        @Field("bsv_photo1") String bsv_photo1,
        @Field("bsv_photo2") String bsv_photo2,
        @Field("bsv_photo3") String bsv_photo3,
        @Field("bsv_photo4") String bsv_photo4,
        @Field("bsv_pd_name") String bsv_pd_name,
        @Field("bsv_pd_mobile") String bsv_pd_mobile,
        @Field("bsv_pd_landline") String bsv_pd_landline,
        @Field("bsv_pd_email") String bsv_pd_email,
        @Field("bsv_pd_adress") String bsv_pd_adress,
        @Field("bsv_pd_state") String bsv_pd_state,
        @Field("bsv_pd_city") String bsv_pd_city,
        @Field("bsv_pd_pin") String bsv_pd_pin,
        @Field("bsv_od_from") String bsv_od_from,
        @Field("bsv_od_to") String bsv_od_to,
        @Field("radioSoonSell") String radioSoonSell,
        @Field("bsv_owner") String bsv_owner,
        @Field("bsv_insurance") String bsv_insurance,
        @Field("bsv_od_commnets") String bsv_od_commnets,
        @Field("customer_id") String customer_id,
        @Field("customer_name") String customer_name,
        @Field("key") String key
    );

    /**
     * Posts twenty-four fields: selectAM, then six select and DateTime pairs (BLO, POR, POL, POD,
     * PLD, BLD). These are followed by productId, five Nos contact fields, oceanVesselName,
     * oceanVoyageNo, customer_id, customer_name and key. Each date-time is a string the caller
     * formats.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("insert_bookshiping.php")
    Call<OrderResponse> insertBookShiping(
        @Field("selectAM") String selectAM,
        @Field("selectBLOADD") String selectBLOADD,
        @Field("bloDateTime") String bloDateTime,
        @Field("selectPORADD") String selectPORADD,
        @Field("porDateTime") String porDateTime,
        @Field("selectPOLADD") String selectPOLADD,
        @Field("polDateTime") String polDateTime,
        @Field("selectPODADD") String selectPODADD,
        @Field("podDateTime") String podDateTime,
        @Field("selectPLDADD") String selectPLDADD,
        @Field("pldDateTime") String pldDateTime,
        @Field("selectBLDADD") String selectBLDADD,
        @Field("bldDateTime") String bldDateTime,
        @Field("productId") String productId,
        @Field("nameOfNos") String nameOfNos,
        @Field("emailOfNos") String emailOfNos,
        @Field("mobileOfNos") String mobileOfNos,
        @Field("addressOfNos") String addressOfNos,
        @Field("cityOfNos") String cityOfNos,
        @Field("oceanVesselName") String oceanVesselName,
        @Field("oceanVoyageNo") String oceanVoyageNo,
        @Field("customer_id") String customer_id,
        @Field("customer_name") String customer_name,
        @Field("key") String key
    );

}
