/*
 * Gson target for a reply that holds a status, a message and a list of FileItem entries under
 * "data"; the list is null when that key is absent.
 */
package com.fenlevo.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataListResponse {
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("data")
    @Expose
    private List<FileItem> data = null;

    public Integer getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<FileItem> getData() {
        return data;
    }
}
