/*
 * Models one freight enquiry record as Gson reads it from JSON, and setters let app code build or
 * change one. Every value except reqFlag is a String, so amounts, weights, dates and status flags
 * arrive as the text the server sent, and the caller must parse them before any arithmetic or
 * ordering. The class implements Serializable, so a whole record can be written with Java object
 * serialization and restored with the same field values. Fields whose keys are absent stay null,
 * apart from ratingComment, which starts as an empty string.
 */
package com.fenlevo.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Default Java serialization writes every field, so renaming a field or changing its type affects
 * reading back records that were serialized earlier.
 */
public class FreightEnquiry implements Serializable{

    /**
     * Kept as text. Nothing in this class links total_freight, freight, amount and balance, so any
     * sum or difference must be parsed and worked out by the caller.
     */
    @SerializedName("total_freight")
    @Expose
    private String totalFreight;
    @SerializedName("truck_no")
    @Expose
    private String truckNo;
    @SerializedName("balance")
    @Expose
    private String balance;
    /**
     * The only Integer field here. The JSON value must be a whole number or text that parses as
     * one, otherwise Gson rejects the record, and an absent req_flag gives null, which throws if
     * unboxed to int.
     */
    @SerializedName("req_flag")
    @Expose
    private Integer reqFlag;
    @SerializedName("customer_id")
    @Expose
    private String customerId;
    @SerializedName("goodsowner_pin")
    @Expose
    private String goodsOwnerPin;
    @SerializedName("payment_accept")
    @Expose
    private String paymentAccept;
    @SerializedName("owner_payment_status")
    @Expose
    private String ownerPaymentStatus;
    @SerializedName("good_delivery_status")
    @Expose
    private String goodDeliveryStatus;
    /**
     * id, enquiry_id and order_no are three separate keys held in separate fields. Nothing here
     * derives one from another, so code that looks a record up must choose which one it matches
     * on.
     */
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * The key strings are spelled insuranse_check and insuranse_check_driver, and they must match
     * the JSON character for character or these fields stay null.
     */
    @SerializedName("insuranse_check")
    @Expose
    private String insuranseCheck;
    @SerializedName("insuranse_check_driver")
    @Expose
    private String insuranseCheckDriver;
    /**
     * Held as a String, unlike the Integer status of the response envelopes in this package, so a
     * numeric JSON status arrives as its text, for example 1 becomes "1".
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("enquiry_id")
    @Expose
    private String enquiryId;
    @SerializedName("order_no")
    @Expose
    private String orderNo;
    @SerializedName("goods_location_from")
    @Expose
    private String goodsLocationFrom;
    @SerializedName("goods_location_to")
    @Expose
    private String goodsLocationTo;
    @SerializedName("vehicle_type")
    @Expose
    private String vehicleType;
    @SerializedName("material_type")
    @Expose
    private String materialType;
    @SerializedName("receipt_status")
    @Expose
    private String receiptStatus;
    /**
     * pay_done is text in this class, so compare it as a string, not as a number.
     */
    @SerializedName("pay_done")
    @Expose
    private String payDone;
    @SerializedName("pickup_address")
    @Expose
    private String pickupAddress;
    @SerializedName("delivery_address")
    @Expose
    private String deliveryAddress;
    @SerializedName("file")
    @Expose
    private String file;
    @SerializedName("freight")
    @Expose
    private String freight;
    @SerializedName("cancel_status")
    @Expose
    private String cancelStatus;
    @SerializedName("reply_status")
    @Expose
    private String replyStatus;
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("comment")
    @Expose
    private String comment;
    /**
     * Weight and vehicle count stay text. For example, "12.5" must be parsed with
     * Double.parseDouble before use, and an empty or null value throws at that point.
     */
    @SerializedName("goods_weight_in_tons")
    @Expose
    private String goodsWeightInTons;
    /**
     * The availability date and date_time stay unparsed strings in whatever format the server
     * sends, and nothing here checks that format.
     */
    @SerializedName("goods_vehicle_available_date")
    @Expose
    private String goodsVehicleAvailableDate;
    @SerializedName("date_time")
    @Expose
    private String dateTime;
    @SerializedName("goods_no_of_vehicle")
    @Expose
    private String goodsNoOfVehicle;
    /**
     * customer_id, payment_customer_id, enq_owner_id and customer are separate keys stored in
     * separate fields, and none is derived from another.
     */
    @SerializedName("payment_customer_id")
    @Expose
    private String paymentCustomerId;
    @SerializedName("start_status")
    @Expose
    private String startStatus;
    @SerializedName("complete_status")
    @Expose
    private String completeStatus;
    @SerializedName("enq_owner_id")
    @Expose
    private String enqOwnerId;
    @SerializedName("customer")
    @Expose
    private String customer;
    /**
     * Starts as an empty string, so a record whose JSON lacks rating_comment, or one built in
     * code, returns "" rather than null. An explicit JSON null still replaces it with null.
     */
    @SerializedName("rating_comment")
    @Expose
    private String ratingComment="";

    public String getTruckNo() {
        return truckNo;
    }

    /**
     * These setters change only this in-memory copy, and nothing in this class sends a change back
     * to the server.
     */
    public void setStartStatus(String startStatus) {
        this.startStatus = startStatus;
    }

    /**
     * Returns the file value as text only. Nothing here fetches or opens it.
     */
    public String getFile() {
        return file;
    }

    public void setCompleteStatus(String completeStatus) {
        this.completeStatus = completeStatus;
    }

    public String getOwnerPaymentStatus() {
        return ownerPaymentStatus;
    }

    public void setEnqOwnerId(String enqOwnerId) {
        this.enqOwnerId = enqOwnerId;
    }

    public String getGoodDeliveryStatus() {
        return goodDeliveryStatus;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

    public String getInsuranseCheck() {
        return insuranseCheck;
    }

    public void setTotalFreight(String totalFreight) {
        this.totalFreight = totalFreight;
    }

    public String getInsuranseCheckDriver() {
        return insuranseCheckDriver;
    }

    public void setTruckNo(String truckNo) {
        this.truckNo = truckNo;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public void setOwnerPaymentStatus(String ownerPaymentStatus) {
        this.ownerPaymentStatus = ownerPaymentStatus;
    }

    public void setGoodDeliveryStatus(String goodDeliveryStatus) {
        this.goodDeliveryStatus = goodDeliveryStatus;
    }

    public void setInsuranseCheck(String insuranseCheck) {
        this.insuranseCheck = insuranseCheck;
    }

    public void setInsuranseCheckDriver(String insuranseCheckDriver) {
        this.insuranseCheckDriver = insuranseCheckDriver;
    }

    public String getPaymentAccept() {
        return paymentAccept;
    }

    public void setReqFlag(Integer reqFlag) {
        this.reqFlag = reqFlag;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoodsOwnerPin() {
        return goodsOwnerPin;
    }

    public void setPaymentAccept(String paymentAccept) {
        this.paymentAccept = paymentAccept;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setGoodsOwnerPin(String goodsOwnerPin) {
        this.goodsOwnerPin = goodsOwnerPin;
    }

    public String getRatingComment() {
        return ratingComment;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getEnquiryId() {
        return enquiryId;
    }

    /**
     * Accepts null, which drops the empty-string default set at declaration.
     */
    public void setRatingComment(String ratingComment) {
        this.ratingComment = ratingComment;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getGoodsLocationFrom() {
        return goodsLocationFrom;
    }

    public void setEnquiryId(String enquiryId) {
        this.enquiryId = enquiryId;
    }

    public String getGoodsLocationTo() {
        return goodsLocationTo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setGoodsLocationFrom(String goodsLocationFrom) {
        this.goodsLocationFrom = goodsLocationFrom;
    }

    public String getMaterialType() {
        return materialType;
    }

    public void setGoodsLocationTo(String goodsLocationTo) {
        this.goodsLocationTo = goodsLocationTo;
    }

    public String getReceiptStatus() {
        return receiptStatus;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public String getPayDone() {
        return payDone;
    }

    public void setMaterialType(String materialType) {
        this.materialType = materialType;
    }

    public String getPickupAddress() {
        return pickupAddress;
    }

    public void setReceiptStatus(String receiptStatus) {
        this.receiptStatus = receiptStatus;
    }

    public String getDeliveryAddress() {
        return deliveryAddress;
    }

    public void setPayDone(String payDone) {
        this.payDone = payDone;
    }

    public String getFreight() {
        return freight;
    }

    public void setPickupAddress(String pickupAddress) {
        this.pickupAddress = pickupAddress;
    }

    public String getAmount() {
        return amount;
    }

    public void setDeliveryAddress(String deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public String getComment() {
        return comment;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public String getGoodsWeightInTons() {
        return goodsWeightInTons;
    }

    public void setCancelStatus(String cancelStatus) {
        this.cancelStatus = cancelStatus;
    }

    public String getGoodsVehicleAvailableDate() {
        return goodsVehicleAvailableDate;
    }

    public void setReplyStatus(String replyStatus) {
        this.replyStatus = replyStatus;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getGoodsNoOfVehicle() {
        return goodsNoOfVehicle;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getPaymentCustomerId() {
        return paymentCustomerId;
    }

    public void setGoodsWeightInTons(String goodsWeightInTons) {
        this.goodsWeightInTons = goodsWeightInTons;
    }

    public String getStartStatus() {
        return startStatus;
    }

    public void setGoodsVehicleAvailableDate(String goodsVehicleAvailableDate) {
        this.goodsVehicleAvailableDate = goodsVehicleAvailableDate;
    }

    public String getCompleteStatus() {
        return completeStatus;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getEnqOwnerId() {
        return enqOwnerId;
    }

    public void setGoodsNoOfVehicle(String goodsNoOfVehicle) {
        this.goodsNoOfVehicle = goodsNoOfVehicle;
    }

    public String getTotalFreight() {
        return totalFreight;
    }

    public void setPaymentCustomerId(String paymentCustomerId) {
        this.paymentCustomerId = paymentCustomerId;
    }

}
