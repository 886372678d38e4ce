/*
 * Holds one vehicle entry with a String id and vehicle type read from JSON; its setters let code
 * change them after parsing, and nothing here checks the values.
 */
package com.fenlevo.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class  VehicleSummary {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("vehicle_type")
    @Expose
    private String vehicleType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

}
