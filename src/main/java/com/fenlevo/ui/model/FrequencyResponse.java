/*
 * Gson model for a reply that holds a numeric status and a nested FrequencyDetail carrying two
 * strings.
 */
package com.fenlevo.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FrequencyResponse {

    @Expose
    @SerializedName(value = "status")
    private Integer status;

    @Expose
    @SerializedName(value = "response")
    private FrequencyDetail response;

    public Integer getStatus() {
        return status;
    }

    public FrequencyDetail getResponse() {
        return response;
    }

    public class FrequencyDetail {
        @Expose
        @SerializedName(value = "frequency")
        private String frequency;

        @Expose
        @SerializedName(value = "adminApprove")
        private String adminApprove;

        /**
         * getInterval returns the frequency key's raw string and getVehicleStatus returns the
         * adminApprove key's raw string. The getter names differ from the JSON keys, so match
         * server fields by key.
         */
        public String getInterval() {
            return frequency;
        }

        public String getVehicleStatus() {
            return adminApprove;
        }
    }
}
