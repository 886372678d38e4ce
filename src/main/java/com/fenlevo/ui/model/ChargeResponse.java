/*
 * Gson model for a reply about extra charges: a numeric status plus a ChargeData that holds each
 * charge as a string under the server's key. Both classes are Serializable. Because ChargeData is
 * an inner class, serializing it also carries its enclosing ChargeResponse.
 */
package com.fenlevo.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChargeResponse implements Serializable{

    @Expose
    @SerializedName(value = "status")
    private Integer status;

    @Expose
    @SerializedName(value = "data")
    private ChargeData data;

    /**
     * Integer rather than int, so status is null, not zero, when the key is missing; check for
     * null before unboxing.
     */
    public Integer getStatus() {
        return status;
    }

    public ChargeData getData() {
        return data;
    }

    /**
     * Every charge stays the raw string received, possibly empty or null, so any arithmetic on it
     * needs parsing first.
     */
    public class ChargeData implements Serializable{
        @Expose
        @SerializedName(value = "surcharge")
        private String surcharge;
        @Expose
        @SerializedName(value = "mamul")
        private String mamul;
        @Expose
        @SerializedName(value = "hamali")
        private String hamali;
        @Expose
        @SerializedName(value = "rich_ch")
        private String richCh;
        @Expose
        @SerializedName(value = "door_colli")
        private String doorColli;
        @Expose
        @SerializedName(value = "door_ch")
        private String doorCh;
        @Expose
        @SerializedName(value = "st_ch")
        private String stCh;
        @Expose
        @SerializedName(value = "other_exp")
        private String otherExp;

        /**
         * The surcharge, mamul and hamali getters return their own keys' values unchanged; only
         * the three getters further down are cross-mapped.
         */
        public String getSurcharge() {
            return surcharge;
        }

        public String getMamul() {
            return mamul;
        }

        public String getHamali() {
            return hamali;
        }

        /**
         * The getters follow the edit screen's fields, not the keys: getDoorColli reads "rich_ch",
         * getCancelCharge "door_colli" and getRiskCharge "door_ch", the keys each field is saved
         * under by update_ExtraPaymentRequest.php.
         */
        public String getDoorColli() {
            return richCh;
        }

        public String getCancelCharge() {
            return doorColli;
        }

        public String getRiskCharge() {
            return doorCh;
        }

        /**
         * getStch and getOtherExp return the st_ch and other_exp values exactly as received.
         */
        public String getStch() {
            return stCh;
        }

        public String getOtherExp() {
            return otherExp;
        }
    }
}
