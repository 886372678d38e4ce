/*
 * Gson target for loyalty and coupon figures: a coupon code with its Integer discount, an Integer
 * point count, and several rates and totals kept as Strings.
 */
package com.fenlevo.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PointsDetail {
    @SerializedName("coupon_code")
    @Expose
    private String couponCode;
    @SerializedName("coupon_discount")
    @Expose
    private Integer couponDiscount;

    /**
     * The getter names differ from the fields: getPromoCode reads coupon_code and
     * getDiscountPercent reads coupon_discount.
     */
    public String getPromoCode() {
        return couponCode;
    }

    public Integer getDiscountPercent() {
        return couponDiscount;
    }
    @SerializedName("get_points")
    @Expose
    private Integer points;
    @SerializedName("invoice_total")
    @Expose
    private String invoiceTotal;
    @SerializedName("point_balance_perc")
    @Expose
    private String pointBalancePerc;
    @SerializedName("margin_perc")
    @Expose
    private String marginPerc;
    @SerializedName("loyalty_points_perc")
    @Expose
    private String loyaltyPointsPerc;
    @SerializedName("1pointEqualRuppes")
    @Expose
    private String onePointEqualRupees;

    public Integer getPoints() {
        return points;
    }

    public String getAmountRedeemPercent() {
        return invoiceTotal;
    }

    public String getBalanceRedeemPercent() {
        return pointBalancePerc;
    }

    public String getEarnRate() {
        return marginPerc;
    }

    public String getEarnPercent() {
        return loyaltyPointsPerc;
    }

    public String getPointValue() {
        return onePointEqualRupees;
    }
}
