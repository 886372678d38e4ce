/*
 * Holds one entry of the vehicle-list array, its id and the text under bsv_make, both read-only.
 */
package com.fenlevo.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VehicleMake {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("bsv_make")
    @Expose
    private String bsvMake;

    public String getId() {
        return id;
    }

    public String getBsvMake() {
        return bsvMake;
    }
}
