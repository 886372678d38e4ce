/*
 * Gson model for a loyalty reply that has no status field: three integer counts and a header
 * message, each read from a flat key.
 */
package com.fenlevo.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoyaltyResponse {

    /**
     * The counts are Integer rather than int, so each is null when its key is missing and must be
     * checked before unboxing or arithmetic.
     */
    @Expose
    @SerializedName(value = "loyalty_card")
    private Integer loyaltyCard;

    @Expose
    @SerializedName(value = "requested_points")
    private Integer requestedPoints;

    @Expose
    @SerializedName(value = "accumulated_points")
    private Integer accumulatedPoints;

    @Expose
    @SerializedName(value = "header_message")
    private String headerMessage;


    public String getHeaderMessage() {
        return headerMessage;
    }

    public Integer getLoyaltyCard() {
        return loyaltyCard;
    }

    public Integer getRequestedPoints() {
        return requestedPoints;
    }

    public Integer getAccumulatedPoints() {
        return accumulatedPoints;
    }
}
