/*
 * Parses a reply whose response key holds an array of Rsdas entries. With no such key,
 * getResponse() returns null.
 */
package com.fenlevo.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RsdasListResponse {

    @SerializedName("response")
    @Expose
    private List<Rsdas> response = null;

    public List<Rsdas> getResponse() {
        return response;
    }
}
