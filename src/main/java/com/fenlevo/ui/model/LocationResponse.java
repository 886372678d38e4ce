/*
 * Gson model for a location reply: a status code and a nested LocationDetail whose single string,
 * read from the location key, is returned by getAddress.
 */
package com.fenlevo.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LocationResponse {

    @Expose
    @SerializedName(value = "status")
    private Integer status;

    /**
     * Null when the reply lacks "response", so check it before calling getAddress.
     */
    @Expose
    @SerializedName(value = "response")
    private LocationDetail response;

    public Integer getStatus() {
        return status;
    }

    public LocationDetail getResponse() {
        return response;
    }

    public class LocationDetail {
        @Expose
        @SerializedName(value = "location")
        private String location;

        /**
         * Returns the location key's value unchanged; it is null when that key is absent.
         */
        public String getAddress() {
            return location;
        }
    }
}
