/*
 * Gson wrapper for a material list reply: a status code and the MaterialType entries under
 * material-list. That hyphenated key cannot be a Java name, so @SerializedName is required.
 */
package com.fenlevo.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MaterialListResponse {

    @Expose
    @SerializedName(value = "status")
    private Integer status;

    /**
     * Null, not an empty list, when the key is missing.
     */
    @Expose
    @SerializedName(value = "material-list")
    private List<MaterialType> materialList = null;

    public Integer getStatus() {
        return status;
    }

    public List<MaterialType> getMaterialList() {
        return materialList;
    }
}
