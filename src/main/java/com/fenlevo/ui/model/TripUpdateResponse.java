/*
 * Gson maps the three keys onto strings with getters only. The flags stay text, so checks compare
 * with "1", and a missing key reads as null.
 */
package com.fenlevo.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of update_payment_status.php: the order's three flags as now stored, each "0" or "1".
 */
public class TripUpdateResponse {
    @SerializedName("payment_accept")
    @Expose
    private String paymentAccept;
    @SerializedName("owner_payment_status")
    @Expose
    private String ownerPaymentStatus;
    @SerializedName("good_delivery_status")
    @Expose
    private String goodDeliveryStatus;

    public String getPaymentAccept() {
        return paymentAccept;
    }

    public String getOwnerPaymentStatus() {
        return ownerPaymentStatus;
    }

    public String getGoodDeliveryStatus() {
        return goodDeliveryStatus;
    }
}
