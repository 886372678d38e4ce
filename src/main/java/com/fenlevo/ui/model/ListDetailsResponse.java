/*
 * Gson wrapper that pairs a numeric status with the FreeListingItem list under listDetails; the
 * list is null when that key is missing.
 */
package com.fenlevo.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListDetailsResponse {

    @Expose
    @SerializedName(value = "status")
    private Integer status;

    @Expose
    @SerializedName(value = "listDetails")
    private List<FreeListingItem> listDetails = null;

    public Integer getStatus() {
        return status;
    }

    public List<FreeListingItem> getListDetails() {
        return listDetails;
    }
}
