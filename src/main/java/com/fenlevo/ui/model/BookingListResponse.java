/*
 * Gson target for a reply that holds a status code and two separate lists, one of GoodsBooking and
 * one of LoadEnquiry, each bound to its own hyphenated JSON key.
 */
package com.fenlevo.ui.model;

import android.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BookingListResponse extends BaseObservable {
    @SerializedName("status")
    @Expose
    private Integer status;
    /**
     * Starts null and stays null if the key is absent, so callers must check it before iterating.
     */
    @SerializedName("customer-book-goods-list")
    @Expose
    private List<GoodsBooking> customerBookGoodsList = null;

    public List<LoadEnquiry> getCustomerBookVehicleList() {
        return customerBookVehicleList;
    }

    @SerializedName("customer-book-vehicle-list")
    @Expose
    private List<LoadEnquiry> customerBookVehicleList = null;

    public Integer getStatus() {
        return status;
    }

    public List<GoodsBooking> getCustomerBookGoodsList() {
        return customerBookGoodsList;
    }
}
