/*
 * Parses a reply with a status plus LoyaltyResponse values in two shapes, an array under list and
 * a single object under response. Either one is null when its key is absent.
 */
package com.fenlevo.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShipmentResponse {

    @SerializedName("list")
    @Expose
    private List<LoyaltyResponse> list = null;

    public List<LoyaltyResponse> getList() {
        return list;
    }

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("response")
    @Expose
    private LoyaltyResponse response;

    public Integer getStatus() {
        return status;
    }

    public LoyaltyResponse getResponse() {
        return response;
    }
}
