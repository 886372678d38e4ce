/*
 * Gson wrapper for an enquiry list reply: a numeric status and the EnquiryDetail entries under the
 * key list.
 */
package com.fenlevo.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EnquiryListResponse2 {

    @Expose
    @SerializedName(value = "status")
    private Integer status;

    /**
     * Null, not an empty list, when the reply has no list key.
     */
    @Expose
    @SerializedName(value = "list")
    private List<EnquiryDetail> enquiries= null;

    public Integer getStatus() {
        return status;
    }

    public List<EnquiryDetail> getEnquiries() {
        return enquiries;
    }
}
