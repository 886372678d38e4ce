/*
 * Gson target pairing an Integer status with a list of Deal objects read from "list"; the list
 * stays null when that key is missing.
 */
package com.fenlevo.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GoodsListResponse {
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("list")
    @Expose
    private List<Deal> list = null;

    public Integer getStatus() {
        return status;
    }

    public List<Deal> getList() {
        return list;
    }
}
