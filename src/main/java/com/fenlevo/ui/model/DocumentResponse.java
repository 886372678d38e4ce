/*
 * Gson target that reads one nested "data" object holding three image strings, keyed aadhar_image,
 * pancard_image and voterid_image.
 */
package com.fenlevo.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DocumentResponse {
    @SerializedName("data")
    @Expose
    private DocumentImages data;

    public DocumentImages getData() {
        return data;
    }

    /**
     * Each getter returns null when its key was not in the JSON, and getData itself returns null
     * if "data" was missing.
     */
    public class DocumentImages {
        @SerializedName("aadhar_image")
        @Expose
        private String aadharImage;
        @SerializedName("pancard_image")
        @Expose
        private String pancardImage;
        @SerializedName("voterid_image")
        @Expose
        private String voteridImage;

        public String getAadharImage() {
            return aadharImage;
        }

        public String getPancardImage() {
            return pancardImage;
        }

        public String getVoterIdImage() {
            return voteridImage;
        }
    }
}
