/*
 * Parses a reply with a status and a list of VehicleMake entries under the hyphenated key
 * vehicle-list, which only @SerializedName can map.
 */
package com.fenlevo.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VehicleListResponse {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("vehicle-list")
    @Expose
    private List<VehicleMake> vehicleList = null;

    public Integer getStatus() {
        return status;
    }

    public List<VehicleMake> getVehicleList() {
        return vehicleList;
    }

}
