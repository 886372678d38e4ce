/*
 * Holds one goods booking as both a Gson target and a data-binding observable. Fields annotated
 * with @SerializedName come from the server's JSON, while the truck, driver, owner, pickup, drop
 * and remarks fields are plain package-private Strings filled through setters. Only setReplyStatus
 * notifies observers, so a bound view refreshes when the reply status changes but not after any
 * other setter. Because the class is Serializable, an instance can be written out whole.
 */
package com.fenlevo.ui.model;

import android.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GoodsBooking extends BaseObservable implements Serializable {
    /**
     * Every JSON field here, including id, amount and weight, is a String; callers parse them and
     * must handle null or non-numeric text.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("date_time")
    @Expose
    private String dateTime;
    @SerializedName("goods_vehicle_available_date")
    @Expose
    private String goodsVehicleAvailableDate;
    @SerializedName("material_type")
    @Expose
    private String materialType;
    @SerializedName("goods_weight_in_tons")
    @Expose
    private String goodsWeightInTons;
    @SerializedName("goods_location_from")
    @Expose
    private String goodsLocationFrom;
    @SerializedName("goods_location_to")
    @Expose
    private String goodsLocationTo;
    @SerializedName("vehicle_type")
    @Expose
    private String vehicleType;
    @SerializedName("no_of_vehicle")
    @Expose
    private String noOfVehicle;
    /**
     * cancel_status and reply_status are Strings, and this class defines no constants for their
     * values, so callers compare them as text.
     */
    @SerializedName("cancel_status")
    @Expose
    private String cancelStatus;
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("comment")
    @Expose
    private String comment;
    @SerializedName("posted_date")
    @Expose
    private String postedDate;
    @SerializedName("customer_id")
    @Expose
    private String customerId;
    /**
     * The three goodsMaterial_ keys carry freight, booking and payment values.
     * goodsMaterialBooking and goodsMaterialPayment have getters but no setters, so they are only
     * filled by Gson.
     */
    @SerializedName("goodsMaterial_freight")
    @Expose
    private String goodsMaterialFreight;
    @SerializedName("goodsMaterial_booking")
    @Expose
    private String goodsMaterialBooking;
    @SerializedName("goodsMaterial_payment")
    @Expose
    private String goodsMaterialPayment;
    @SerializedName("reply_status")
    @Expose
    private String replyStatus;
    String truckNo;
    String driverName;
    String driverPhone;
    String ownerName;
    String ownerPhone;
    /**
     * pickupLocation and dropLocation are separate from goodsLocationFrom and goodsLocationTo;
     * setting one pair leaves the other unchanged.
     */
    String pickupLocation;
    String dropLocation;
    String remarks;

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getDropLocation() {
        return dropLocation;
    }

    public void setDropLocation(String dropLocation) {
        this.dropLocation = dropLocation;
    }

    public String getTruckNo() {
        return truckNo;
    }

    public void setTruckNo(String truckNo) {
        this.truckNo = truckNo;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getOwnerPhone() {
        return ownerPhone;
    }

    public void setOwnerPhone(String ownerPhone) {
        this.ownerPhone = ownerPhone;
    }


    public String getPickupLocation() {
        return pickupLocation;
    }

    public void setPickupLocation(String pickupLocation) {
        this.pickupLocation = pickupLocation;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getGoodsVehicleAvailableDate() {
        return goodsVehicleAvailableDate;
    }

    /**
     * The available date is raw text; no parsing or range check happens here, so any string,
     * including null, is accepted.
     */
    public void setGoodsVehicleAvailableDate(String goodsVehicleAvailableDate) {
        this.goodsVehicleAvailableDate = goodsVehicleAvailableDate;
    }

    public String getMaterialType() {
        return materialType;
    }

    public void setMaterialType(String materialType) {
        this.materialType = materialType;
    }

    public String getGoodsWeightInTons() {
        return goodsWeightInTons;
    }

    public void setGoodsWeightInTons(String goodsWeightInTons) {
        this.goodsWeightInTons = goodsWeightInTons;
    }

    public String getGoodsLocationFrom() {
        return goodsLocationFrom;
    }

    public void setGoodsLocationFrom(String goodsLocationFrom) {
        this.goodsLocationFrom = goodsLocationFrom;
    }

    public String getGoodsLocationTo() {
        return goodsLocationTo;
    }

    public void setGoodsLocationTo(String goodsLocationTo) {
        this.goodsLocationTo = goodsLocationTo;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public String getNoOfVehicle() {
        return noOfVehicle;
    }

    /**
     * The vehicle count is a String; callers that need a number must parse it and handle null.
     */
    public void setNoOfVehicle(String noOfVehicle) {
        this.noOfVehicle = noOfVehicle;
    }

    public String getCancelStatus() {
        return cancelStatus;
    }

    public void setCancelStatus(String cancelStatus) {
        this.cancelStatus = cancelStatus;
    }

    public String getAmount() {
        return amount;
    }

    /**
     * The amount is stored as given with no format check; an empty or non-numeric string passes
     * through unchanged.
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setPostedDate(String postedDate) {
        this.postedDate = postedDate;
    }

    public String getGoodsMaterialFreight() {
        return goodsMaterialFreight;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getGoodsMaterialBooking() {
        return goodsMaterialBooking;
    }

    public void setGoodsMaterialFreight(String goodsMaterialFreight) {
        this.goodsMaterialFreight = goodsMaterialFreight;
    }

    public String getGoodsMaterialPayment() {
        return goodsMaterialPayment;
    }

    /**
     * The field is assigned before observers are notified, so an observer that reads
     * getReplyStatus during the callback sees the new value; swapping the two lines would show the
     * old one.
     */
    public void setReplyStatus(String replyStatus) {
        this.replyStatus = replyStatus;
        // generated data-binding id of this property
        notifyPropertyChanged(12);
    }

    public String getReplyStatus() {
        return replyStatus;
    }
}
