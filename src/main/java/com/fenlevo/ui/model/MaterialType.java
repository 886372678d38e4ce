/*
 * Gson model for one material entry: an id and a display name, both strings. It has setters, so an
 * entry can also be built or changed in code.
 */
package com.fenlevo.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MaterialType {

    /**
     * The id is kept as a string, so compare ids with equals rather than as numbers.
     */
    @Expose
    @SerializedName(value = "id")
    private String id;

    @Expose
    @SerializedName(value = "material_type")
    private String materialType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMaterialType() {
        return materialType;
    }

    public void setMaterialType(String materialType) {
        this.materialType = materialType;
    }

}
