/*
 * Gson target for one entry in DataListResponse, holding the string under the "file" key.
 */
package com.fenlevo.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FileItem {
    @SerializedName("file")
    @Expose
    private String file;

    public String getFile() {
        return file;
    }
}
