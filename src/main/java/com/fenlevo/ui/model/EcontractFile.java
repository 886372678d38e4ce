/*
 * Gson target holding one String from "econtract_file", returned by getFileName; it is the object
 * nested inside ResponseWrapper.
 */
package com.fenlevo.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EcontractFile {

    @SerializedName("econtract_file")
    @Expose
    private String econtractFile;

    public String getFileName() {
        return econtractFile;
    }
}
