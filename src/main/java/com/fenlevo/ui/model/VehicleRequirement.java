/*
 * Models one vehicle requirement record as Gson reads it from JSON. It has getters only, so
 * instances come from parsing rather than from code. Most keys match those of FreightEnquiry, but
 * the route uses vehicle_location_from and vehicle_location_to, the count is
 * vehicle_no_of_vehicle, and pay_done is an Integer instead of text. All values besides reqFlag
 * and payDone are Strings holding the server's text unchanged, and any key missing from a record
 * leaves its field null.
 */
package com.fenlevo.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VehicleRequirement {

    @SerializedName("truck_no")
    @Expose
    private String truckNo;
    @SerializedName("balance")
    @Expose
    private String balance;
    /**
     * One of two Integer fields. An absent req_flag gives null, so unboxing it to int throws
     * NullPointerException.
     */
    @SerializedName("req_flag")
    @Expose
    private Integer reqFlag;
    @SerializedName("file")
    @Expose
    private String file;
    @SerializedName("reply_status")
    @Expose
    private String replyStatus;
    /**
     * Unlike in FreightEnquiry, there is no empty-string default, so a missing rating_comment
     * reads back as null.
     */
    @SerializedName("rating_comment")
    @Expose
    private String ratingComment;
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
     * The key strings use the spelling insuranse and must match the JSON exactly or these fields
     * stay null.
     */
    @SerializedName("insuranse_check")
    @Expose
    private String insuranseCheck;
    @SerializedName("insuranse_check_driver")
    @Expose
    private String insuranseCheckDriver;
    /**
     * Text, not the Integer status of VehicleRequirementResponse, so a JSON number such as 2 is
     * stored as "2".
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
    @SerializedName("vehicle_location_from")
    @Expose
    private String vehicleLocationFrom;
    @SerializedName("vehicle_location_to")
    @Expose
    private String vehicleLocationTo;
    /**
     * amount, balance, freight and total_freight are separate text values. This class computes
     * nothing from them, so totals must be parsed and combined by the caller.
     */
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("vehicle")
    @Expose
    private String vehicle;
    /**
     * Text such as "10". No unit is recorded in this class.
     */
    @SerializedName("weight")
    @Expose
    private String weight;
    @SerializedName("start_status")
    @Expose
    private String startStatus;
    @SerializedName("complete_status")
    @Expose
    private String completeStatus;
    @SerializedName("payment_customer_id")
    @Expose
    private String paymentCustomerId;
    @SerializedName("pickup_address")
    @Expose
    private String pickupAddress;
    @SerializedName("delivery_address")
    @Expose
    private String deliveryAddress;
    /**
     * id, enquiry_id and order_no are kept apart, and none is derived from another.
     */
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * Both date values stay in the server's text format. Parse them before comparing, since string
     * order need not match date order.
     */
    @SerializedName("date_time")
    @Expose
    private String dateTime;
    @SerializedName("vehicle_requirement_date")
    @Expose
    private String vehicleRequirementDate;
    @SerializedName("cancel_status")
    @Expose
    private String cancelStatus;
    @SerializedName("material_type")
    @Expose
    private String materialType;
    @SerializedName("vehicle_no_of_vehicle")
    @Expose
    private String vehicleNoOfVehicle;
    @SerializedName("customer_id")
    @Expose
    private String customerId;
    @SerializedName("receipt_status")
    @Expose
    private String receiptStatus;
    /**
     * An Integer here, while FreightEnquiry keeps pay_done as a String, so code moving values
     * between the two must convert. A non-integer JSON value makes Gson reject the record.
     */
    @SerializedName("pay_done")
    @Expose
    private Integer payDone;
    @SerializedName("comment")
    @Expose
    private String comment;
    @SerializedName("customer")
    @Expose
    private String customer;
    @SerializedName("freight")
    @Expose
    private String freight;
    @SerializedName("total_freight")
    @Expose
    private String totalFreight;

    public String getTotalFreight() {
        return totalFreight;
    }

    public String getTruckNo() {
        return truckNo;
    }

    public String getBalance() {
        return balance;
    }

    public Integer getReqFlag() {
        return reqFlag;
    }

    public String getFile() {
        return file;
    }

    public String getReplyStatus() {
        return replyStatus;
    }

    public String getRatingComment() {
        return ratingComment;
    }

    public String getGoodsOwnerPin() {
        return goodsOwnerPin;
    }

    public String getPaymentAccept() {
        return paymentAccept;
    }

    public String getOwnerPaymentStatus() {
        return ownerPaymentStatus;
    }

    public String getInsuranseCheck() {
        return insuranseCheck;
    }

    public String getInsuranseCheckDriver() {
        return insuranseCheckDriver;
    }

    public String getGoodDeliveryStatus() {
        return goodDeliveryStatus;
    }

    public String getStatus() {
        return status;
    }

    public String getEnquiryId() {
        return enquiryId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getVehicleLocationFrom() {
        return vehicleLocationFrom;
    }

    public String getVehicleLocationTo() {
        return vehicleLocationTo;
    }

    public String getAmount() {
        return amount;
    }

    public String getVehicle() {
        return vehicle;
    }

    public String getWeight() {
        return weight;
    }

    public String getStartStatus() {
        return startStatus;
    }

    public String getCompleteStatus() {
        return completeStatus;
    }

    public String getPaymentCustomerId() {
        return paymentCustomerId;
    }

    public String getPickupAddress() {
        return pickupAddress;
    }

    public String getDeliveryAddress() {
        return deliveryAddress;
    }

    public String getId() {
        return id;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getVehicleRequirementDate() {
        return vehicleRequirementDate;
    }

    public String getCancelStatus() {
        return cancelStatus;
    }

    public String getMaterialType() {
        return materialType;
    }

    public String getVehicleNoOfVehicle() {
        return vehicleNoOfVehicle;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getReceiptStatus() {
        return receiptStatus;
    }

    /**
     * May return null, so check for null or compare with equals before unboxing.
     */
    public Integer getPayDone() {
        return payDone;
    }

    public String getComment() {
        return comment;
    }

    public String getCustomer() {
        return customer;
    }

    public String getFreight() {
        return freight;
    }
}
