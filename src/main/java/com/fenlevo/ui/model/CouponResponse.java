/*
 * Gson target for a coupon reply: a status code, a message read from the key "meg", and a nested
 * CouponData that holds the code and its discount.
 */
package com.fenlevo.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CouponResponse {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("meg")
    @Expose
    private String meg;
    @SerializedName("response")
    @Expose
    private CouponData response;

    public Integer getStatus() {
        return status;
    }

    public String getMeg() {
        return meg;
    }

    public CouponData getResponse() {
        return response;
    }

    /**
     * Non-static inner class; getPercentage returns the integer from coupon_discount, and both
     * getters return null when their keys are missing.
     */
    public class CouponData {


        public String getCode() {
            return couponCode;
        }

        public Integer getPercentage() {
            return couponDiscount;
        }

        @SerializedName("coupon_code")
        @Expose
        private String couponCode;
        @SerializedName("coupon_discount")
        @Expose
        private Integer couponDiscount;

    }
}
