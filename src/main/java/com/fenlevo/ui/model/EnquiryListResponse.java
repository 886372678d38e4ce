/*
 * Gson target pairing an Integer status with a list of EnquiryItem read from "list"; getList
 * returns null, not an empty list, when the key is absent.
 */
package com.fenlevo.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EnquiryListResponse {
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("list")
    @Expose
    private List<EnquiryItem> list = null;

    public Integer getStatus() {
        return status;
    }

    public List<EnquiryItem> getList() {
        return list;
    }
}
