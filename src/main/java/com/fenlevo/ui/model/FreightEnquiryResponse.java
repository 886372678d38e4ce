/*
 * Wraps a JSON reply holding a status number and the freight enquiry records under list.
 */
package com.fenlevo.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FreightEnquiryResponse {

    /**
     * Starts null, so a reply with no list key makes getList() return null rather than an empty
     * list.
     */
    @SerializedName("list")
    @Expose
    private List<FreightEnquiry> list = null;

    public Integer getStatus() {
        return status;
    }

    public List<FreightEnquiry> getList() {
        return list;
    }

    @SerializedName("status")
    @Expose
    private Integer status;

}
