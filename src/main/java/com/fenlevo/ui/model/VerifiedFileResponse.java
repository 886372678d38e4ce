/*
 * Parses a reply whose data key holds an array of objects, each reduced to its single
 * verified_file string.
 */
package com.fenlevo.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VerifiedFileResponse {

    /**
     * Null when the reply has no data key.
     */
    @SerializedName("data")
    @Expose
    private List<VerifiedFile> data = null;

    public List<VerifiedFile> getData() {
        return data;
    }

    public class VerifiedFile{

        @SerializedName("verified_file")
        @Expose
        private String verifiedFile;

        public String getVerifiedFile() {
            return verifiedFile;
        }
    }
}
