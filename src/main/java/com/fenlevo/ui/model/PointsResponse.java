/*
 * Gson target pairing an Integer status with one PointsDetail, exposed through getData, and a
 * message read from the "meg" key and returned by getMessage.
 */
package com.fenlevo.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PointsResponse {
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("response")
    @Expose
    private PointsDetail response;

    public Integer getStatus() {
        return status;
    }

    public PointsDetail getData() {
        return response;
    }

    @SerializedName("meg")
    @Expose
    private String meg;

    public String getMessage() {
        return meg;
    }
}
