/*
 * Gson model for one enquiry as the server returns it. It holds route, goods and vehicle fields,
 * plus three numbered quotation slots. Each slot has an amount, comment, customer and invoice file
 * name at the top level, and a FreightInfo object under data1, data2 or data3. Every scalar is
 * kept as the string received, so callers parse numbers and dates themselves. The slots are
 * separate fields rather than a list, so code that walks them must name each of the three.
 */
package com.fenlevo.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable, like FreightInfo, so a whole parsed enquiry, including its freight slots, can be
 * put into an Intent or Bundle. Gson fills the fields by reflection and needs none of the setters.
 */
public class EnquiryDetail implements Serializable {

    @Expose
    @SerializedName(value = "enquiry_id")
    private String enquiryId;

    @Expose
    @SerializedName(value = "quotation_id")
    private String quotationId;

    @Expose
    @SerializedName(value = "date_time")
    private String dateTime;

    @Expose
    @SerializedName(value = "goods_vehicle_available_date")
    private String vehicleAvailableDate;

    @Expose
    @SerializedName(value = "goods_location_from")
    private String locationFrom;

    @Expose
    @SerializedName(value = "goods_location_to")
    private String locationTo;

    @Expose
    @SerializedName(value = "material_type")
    private String materialType;

    /**
     * Weight and vehicle count arrive as strings, so a value such as "12.5" must be parsed by the
     * caller. A missing key leaves null here, not zero.
     */
    @Expose
    @SerializedName(value = "goods_weight_in_tons")
    private String weightInTons;

    /**
     * vehicleType has a getter but no setter, so it only receives a value during deserialization.
     */
    @Expose
    @SerializedName(value = "vehicle_type")
    private String vehicleType;

    @Expose
    @SerializedName(value = "no_of_vehicle")
    private String vehicleCount;

    /**
     * amount1 to amount3, together with their comment, customer and file_attach_invoice fields,
     * form three fixed slots. Any slot the server leaves out stays null.
     */
    @Expose
    @SerializedName(value = "amount1")
    private String amount1;

    @Expose
    @SerializedName(value = "comment1")
    private String comment1;

    @Expose
    @SerializedName(value = "customer1")
    private String customer1;

    /**
     * Holds the value of file_attach_invoice1 as given; like the other invoice fields, it is
     * readable through a getter but has no setter.
     */
    @Expose
    @SerializedName(value = "file_attach_invoice1")
    private String invoice1File;

    @Expose
    @SerializedName(value = "amount2")
    private String amount2;

    @Expose
    @SerializedName(value = "comment2")
    private String comment2;

    @Expose
    @SerializedName(value = "customer2")
    private String customer2;

    @Expose
    @SerializedName(value = "file_attach_invoice2")
    private String invoice2File;

    @Expose
    @SerializedName(value = "amount3")
    private String amount3;

    @Expose
    @SerializedName(value = "comment3")
    private String comment3;

    @Expose
    @SerializedName(value = "customer3")
    private String customer3;

    @Expose
    @SerializedName(value = "file_attach_invoice3")
    private String invoice3File;

    /**
     * data1 to data3 hold the nested freight figures for slots one to three. Each is null when its
     * key is absent, so check it before reading FreightInfo fields.
     */
    @Expose
    @SerializedName(value = "data1")
    private FreightInfo freight1;

    @Expose
    @SerializedName(value = "data2")
    private FreightInfo freight2;

    @Expose
    @SerializedName(value = "data3")
    private FreightInfo freight3;

    public String getEnquiryId() {
        return enquiryId;
    }

    /**
     * The setters store the given value as is, with no checks, so null and empty strings are
     * accepted.
     */
    public void setEnquiryId(String enquiryId) {
        this.enquiryId = enquiryId;
    }

    public String getQuotationId() {
        return quotationId;
    }

    public void setQuotationId(String quotationId) {
        this.quotationId = quotationId;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getVehicleAvailableDate() {
        return vehicleAvailableDate;
    }

    public void setVehicleAvailableDate(String vehicleAvailableDate) {
        this.vehicleAvailableDate = vehicleAvailableDate;
    }

    public String getLocationFrom() {
        return locationFrom;
    }

    public void setLocationFrom(String locationFrom) {
        this.locationFrom = locationFrom;
    }

    public String getLocationTo() {
        return locationTo;
    }

    public void setLocationTo(String locationTo) {
        this.locationTo = locationTo;
    }

    public String getMaterialType() {
        return materialType;
    }

    public void setMaterialType(String materialType) {
        this.materialType = materialType;
    }

    public String getWeightInTons() {
        return weightInTons;
    }

    public void setWeightInTons(String weightInTons) {
        this.weightInTons = weightInTons;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setVehicleCount(String vehicleCount) {
        this.vehicleCount = vehicleCount;
    }

    public String getVehicleCount() {
        return vehicleCount;
    }


    /**
     * Slot setters exist for amount, comment and customer in each of the three slots, but not for
     * the invoice files or the freight objects.
     */
    public void setAmount1(String amount1) {
        this.amount1 = amount1;
    }

    public String getAmount1() {
        return amount1;
    }

    public void setComment1(String comment1) {
        this.comment1 = comment1;
    }

    public String getComment1() {
        return comment1;
    }

    public void setCustomer1(String customer1) {
        this.customer1 = customer1;
    }

    public String getCustomer1() {
        return customer1;
    }


    public void setAmount2(String amount2) {
        this.amount2 = amount2;
    }

    public String getInvoice1File() {
        return invoice1File;
    }

    public void setComment2(String comment2) {
        this.comment2 = comment2;
    }

    public String getAmount2() {
        return amount2;
    }

    public void setCustomer2(String customer2) {
        this.customer2 = customer2;
    }

    public String getComment2() {
        return comment2;
    }

    public void setAmount3(String amount3) {
        this.amount3 = amount3;
    }

    public String getCustomer2() {
        return customer2;
    }

    public void setComment3(String comment3) {
        this.comment3 = comment3;
    }

    public String getInvoice2File() {
        return invoice2File;
    }

    public void setCustomer3(String customer3) {
        this.customer3 = customer3;
    }

    public String getAmount3() {
        return amount3;
    }

    public String getComment3() {
        return comment3;
    }

    public String getCustomer3() {
        return customer3;
    }

    public String getInvoice3File() {
        return invoice3File;
    }

    /**
     * The freight getters return the deserialized objects themselves, so a change made through a
     * FreightInfo setter is visible through this enquiry afterwards.
     */
    public FreightInfo getFreight1() {
        return freight1;
    }

    public FreightInfo getFreight2() {
        return freight2;
    }

    public FreightInfo getFreight3() {
        return freight3;
    }
}
