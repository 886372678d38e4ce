/*
 * Declares a Retrofit endpoint that posts an enquiry and yields the response body as a String.
 */
package com.fenlevo.ui.api;

import retrofit2.Call;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface EnquiryApi {
    /**
     * All seven fields travel as URL query parameters rather than a form body, and Retrofit leaves
     * out any that are null.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("https://203.0.113.68:9191/water_tanker_sdk")
    Call<String> submitEnquiry(
            @Query("enquiry_no") String enquiry_no,
            @Query("supply_date") String supply_date,
            @Query("goods") String goods,
            @Query("delivery_location") String delivery_location,
            @Query("no_of_vehicles") String no_of_vehicles,
            @Query("weight") String weight,
            @Query("vehicle") String vehicle
    );
}
