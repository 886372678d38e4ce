/*
 * Gson maps each entry onto these string fields by the SerializedName keys. Only getters exist, so
 * an item does not change after parsing. Amounts, weights and dates stay as the server's text,
 * with no parsing, units or formatting applied here.
 */
package com.fenlevo.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of "listDetails" from getfreelistingid.php, shown in the free listing form. Values are
 * null when their key is absent.
 */
public class FreeListingItem {
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("weight")
    @Expose
    private String weight;
    @SerializedName("contact_no")
    @Expose
    private String contactNo;
    @SerializedName("delivery_address")
    @Expose
    private String deliveryAddress;
    @SerializedName("placed_by_city")
    @Expose
    private String placedByCity;
    @SerializedName("pickup_address")
    @Expose
    private String pickupAddress;
    @SerializedName("goods")
    @Expose
    private String goods;
    @SerializedName("truck_type")
    @Expose
    private String truckType;
    /**
     * The date is kept in whatever text format the server sends, so any comparison or display
     * formatting must parse it first.
     */
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("remarks")
    @Expose
    private String remarks;

    public String getAmount() {
        return amount;
    }

    public String getWeight() {
        return weight;
    }

    public String getContactNo() {
        return contactNo;
    }

    public String getDeliveryAddress() {
        return deliveryAddress;
    }

    public String getPlacedByCity() {
        return placedByCity;
    }

    public String getPickupAddress() {
        return pickupAddress;
    }

    public String getGoods() {
        return goods;
    }

    public String getTruckType() {
        return truckType;
    }

    public String getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }

    public String getRemarks() {
        return remarks;
    }
}
