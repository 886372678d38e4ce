package com.fenlevo.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FreightInfo implements Serializable{
    @Expose
    @SerializedName(value = "freight")
    private String freight;
    @Expose
    @SerializedName(value = "total_freight")
    private String totalFreight;
    @Expose
    @SerializedName(value = "balance")
    private String balance;
    @Expose
    @SerializedName(value = "weight")
    private String weight;
    @Expose
    @SerializedName(value = "truck_no")
    private String truckNo;
    /**
     * The quotation's id; empty or absent when no quotation was given in this slot.
     */
    @Expose
    @SerializedName(value = "id")
    private String id;

    public String getId() {
        return id;
    }

    public String getTruckNo() {
        return truckNo;
    }

    public String getFreight() {
        return freight;
    }

    /**
     * totalFreight and weight have setters, so callers can replace the parsed total or build one
     * (QuotationScreenActivity). The other fields keep the values parsed from JSON, as strings that
     * may be null.
     */
    public void setTotalFreight(String totalFreight) {
        this.totalFreight = totalFreight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getTotalFreight() {
        return totalFreight;
    }

    public String getBalance() {
        return balance;
    }

    public String getWeight() {
        return weight;
    }
}
