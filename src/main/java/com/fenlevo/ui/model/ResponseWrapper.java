/*
 * Gson target whose only content is the nested EcontractFile under "response"; getResponse returns
 * null when that key is missing.
 */
package com.fenlevo.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseWrapper {
    @SerializedName("response")
    @Expose
    private EcontractFile response;

    public EcontractFile getResponse() {
        return response;
    }
}
