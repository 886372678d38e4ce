/*
 * Gson target that accepts two lists of LocationItem, under "vehicle-list" and "list"; each is
 * filled only if its key is present, so one or both may be null.
 */
package com.fenlevo.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VehicleSearchResponse {
    @SerializedName("status")
    @Expose
    private Integer status;

    @SerializedName("vehicle-list")
    @Expose
    private List<LocationItem> vehicleList = null;

    @SerializedName("list")
    @Expose
    private List<LocationItem> list = null;

    public Integer getStatus() {
        return status;
    }

    public List<LocationItem> getVehicleList() {
        return vehicleList;
    }

    public List<LocationItem> getList() {
        return list;
    }
}
