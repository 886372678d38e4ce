/*
 * Gson target for an order reply. It holds a status, two message strings from the separate keys
 * "meg" and "message", an Integer order id, a String id, a file name and the "freez" value.
 */
package com.fenlevo.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderResponse {
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("meg")
    @Expose
    private String meg;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * orderid is an Integer while id is a String; they come from different keys and neither is
     * derived from the other.
     */
    @SerializedName("orderid")
    @Expose
    private Integer orderId;
    @SerializedName("fileName")
    @Expose
    private String fileName;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("freez")
    @Expose
    private String freez;

    public String getId() {
        return id;
    }

    public Integer getStatus() {
        return status;
    }

    public String getMeg() {
        return meg;
    }

    public String getFileName() {
        return fileName;
    }

    public String getMessage() {
        return message;
    }

    public Integer getOrderId() {
        return orderId;
    }

    public String getFreez() {
        return freez;
    }
}
