/*
 * Parses a reply with a status and up to two lists of Port entries, one under country-list and one
 * under list.
 */
package com.fenlevo.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PortListResponse {

    @SerializedName("status")
    @Expose
    private Integer status;
    /**
     * Hyphenated keys are not valid Java names, so the annotation alone links country-list to this
     * field. An absent key leaves it null.
     */
    @SerializedName("country-list")
    @Expose
    private List<Port> countryList = null;
    @SerializedName("list")
    @Expose
    private List<Port> list = null;

    public Integer getStatus() {
        return status;
    }

    public List<Port> getCountryList() {
        return countryList;
    }

    public List<Port> getList() {
        return list;
    }

}
