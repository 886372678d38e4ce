/*
 * Parses a reply with a numeric status and a list of VehicleRequirement records under list.
 */
package com.fenlevo.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VehicleRequirementResponse {

    @SerializedName("status")
    @Expose
    private Integer status;
    /**
     * Starts null, so a reply lacking list yields null from getList(), not an empty list.
     */
    @SerializedName("list")
    @Expose
    private List<VehicleRequirement> list = null;

    public Integer getStatus() {
        return status;
    }

    public List<VehicleRequirement> getList() {
        return list;
    }
}
