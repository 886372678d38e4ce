/*
 * Parses a reply with a status and a list of VesselSchedule entries under the hyphenated key
 * search-list. An absent key leaves its field null.
 */
package com.fenlevo.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VesselScheduleResponse {

    @SerializedName("search-list")
    @Expose
    private List<VesselSchedule> searchList = null;

    public Integer getStatus() {
        return status;
    }

    public List<VesselSchedule> getSearchList() {
        return searchList;
    }

    @SerializedName("status")
    @Expose
    private Integer status;

}
