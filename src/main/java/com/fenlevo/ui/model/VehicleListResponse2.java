/*
 * Gson target pairing an Integer status with a list of VehicleSummary read from the hyphenated key
 * "vehicle-list", which is null when the key is absent.
 */
package com.fenlevo.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VehicleListResponse2 {
    @SerializedName("status")
    @Expose
    private Integer status;

    @SerializedName("vehicle-list")
    @Expose
    private List<VehicleSummary> vehicleList = null;

    public Integer getStatus() {
        return status;
    }

    public List<VehicleSummary> getVehicleList() {
        return vehicleList;
    }
}
