/*
 * Gson fills each field from one list entry by its SerializedName key. All fields have getters
 * except seen, which has only a setter. Extending BaseObservable lets bound rows listen for
 * changes.
 */
package com.fenlevo.ui.model;

import android.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of "customer-book-vehicle-list": a posted need for vehicles. Every value is kept as the
 * server's string and is null when its key is absent. It is observable because the list row binds
 * to it.
 */
public class LoadEnquiry extends BaseObservable {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("vehicle_location_from")
    @Expose
    private String locationFrom;
    @SerializedName("vehicle_location_to")
    @Expose
    private String locationTo;
    @SerializedName("vehicle_type")
    @Expose
    private String vehicleType;
    /**
     * The JSON key vehicle_your_name lands in suggestedVehicle. The key, not the field name, is
     * what must match the server.
     */
    @SerializedName("vehicle_your_name")
    @Expose
    private String suggestedVehicle;
    @SerializedName("interested")
    @Expose
    private String interested;
    /**
     * Weight and vehicle count stay text, so numeric use needs parsing by the caller, which must
     * also handle null or non-numeric values.
     */
    @SerializedName("vehicle_weight_in_tons")
    @Expose
    private String weightInTons;
    @SerializedName("material_type")
    @Expose
    private String materialType;
    @SerializedName("vehicle_no_of_vehicle")
    @Expose
    private String vehicleCount;
    /**
     * The key vehicle_requirement_date is read into vehicleAvailableDate.
     */
    @SerializedName("vehicle_requirement_date")
    @Expose
    private String vehicleAvailableDate;
    @SerializedName("vehicle_lr")
    @Expose
    private String lr;
    @SerializedName("vehicle_payment")
    @Expose
    private String payment;
    @SerializedName("cancel_status")
    @Expose
    private String cancelStatus;
    @SerializedName("customer_id")
    @Expose
    private String customerId;
    /**
     * "0" while no quote has been sent.
     */
    @SerializedName("reply_status")
    @Expose
    private String replyStatus;
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("posted_date")
    @Expose
    private String postedDate;
    @SerializedName("comment")
    @Expose
    private String comment;
    /**
     * No getter exists for seen. It is only written after parsing through setSeen.
     */
    @SerializedName("seen")
    @Expose
    private String seen;

    public String getId() {
        return id;
    }

    public String getLocationFrom() {
        return locationFrom;
    }

    public String getLocationTo() {
        return locationTo;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public String getSuggestedVehicle() {
        return suggestedVehicle;
    }

    public String getInterested() {
        return interested;
    }

    public String getWeightInTons() {
        return weightInTons;
    }

    public String getMaterialType() {
        return materialType;
    }

    public String getVehicleCount() {
        return vehicleCount;
    }

    public String getVehicleAvailableDate() {
        return vehicleAvailableDate;
    }

    public String getLr() {
        return lr;
    }

    public String getPayment() {
        return payment;
    }

    public String getCancelStatus() {
        return cancelStatus;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getReplyStatus() {
        return replyStatus;
    }

    public String getAmount() {
        return amount;
    }

    public String getPostedDate() {
        return postedDate;
    }

    public String getComment() {
        return comment;
    }

    /**
     * This changes only this object and makes no notifyChange or notifyPropertyChanged call, so a
     * bound row shows the new value only when it rebinds.
     */
    public void setSeen(String seen) {
        this.seen = seen;
    }
}
