/*
 * Gson target for one enquiry, holding route, vehicle and material details plus up to three quote
 * slots numbered 1 to 3. Each slot pairs an amount, a comment, a customer, a FreightInfo and an
 * invoice attachment, and all but the first comment are read from keys with the same number. As a
 * Serializable class its instances can be written out whole, but that succeeds only if any
 * non-null FreightInfo is Serializable too; otherwise writing throws NotSerializableException.
 */
package com.fenlevo.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EnquiryItem implements Serializable {
    /**
     * One invoice attachment string per quote slot, null when its key is absent.
     */
    @SerializedName("file_attach_invoice1")
    @Expose
    private String fileAttachInvoice1;
    @SerializedName("file_attach_invoice2")
    @Expose
    private String fileAttachInvoice2;
    @SerializedName("file_attach_invoice3")
    @Expose
    private String fileAttachInvoice3;
    /**
     * enquiry_id and quotation_id are separate keys; an item may carry either or both, and each is
     * null when absent.
     */
    @SerializedName("enquiry_id")
    @Expose
    private String enquiryId;
    @SerializedName("quotation_id")
    @Expose
    private String quotationId;
    @SerializedName("date_time")
    @Expose
    private String dateTime;
    /**
     * The requirement date and the date_time stamp are kept as raw text, and no format is enforced
     * here.
     */
    @SerializedName("vehicle_requirement_date")
    @Expose
    private String vehicleRequirementDate;
    @SerializedName("vehicle_location_from")
    @Expose
    private String vehicleLocationFrom;
    @SerializedName("vehicle_location_to")
    @Expose
    private String vehicleLocationTo;
    @SerializedName("vehicle_type")
    @Expose
    private String vehicleType;
    /**
     * The first quote slot's comment comes from the plain "comment" key and is returned by
     * getComment; the amounts are Strings as well.
     */
    @SerializedName("amount1")
    @Expose
    private String amount1;
    @SerializedName("comment")
    @Expose
    private String comment;
    @SerializedName("customer1")
    @Expose
    private String customer1;
    @SerializedName("amount2")
    @Expose
    private String amount2;
    @SerializedName("comment2")
    @Expose
    private String comment2;
    @SerializedName("customer2")
    @Expose
    private String customer2;
    @SerializedName("amount3")
    @Expose
    private String amount3;
    @SerializedName("comment3")
    @Expose
    private String comment3;
    @SerializedName("customer3")
    @Expose
    private String customer3;
    /**
     * Per-slot FreightInfo objects parsed from nested JSON; each is null when its key is absent.
     */
    @SerializedName("data1")
    @Expose
    private FreightInfo data1;
    @SerializedName("data2")
    @Expose
    private FreightInfo data2;
    @SerializedName("data3")
    @Expose
    private FreightInfo data3;
    @SerializedName("material_type")
    @Expose
    private String materialType;
    /**
     * The count and weight arrive as Strings, so callers must parse them; a non-numeric value
     * makes Integer.parseInt or Double.parseDouble throw NumberFormatException.
     */
    @SerializedName("vehicle_no_of_vehicle")
    @Expose
    private String vehicleNoOfVehicle;
    @SerializedName("vehicle_weight_in_tons")
    @Expose
    private String vehicleWeightInTons;
    /**
     * The blank line between the annotations and the field does not matter; the annotations still
     * apply to customerId.
     */
    @SerializedName("customer_id")
    @Expose

    private String customerId;

    public String getFileAttachInvoice1() {
        return fileAttachInvoice1;
    }

    public String getFileAttachInvoice2() {
        return fileAttachInvoice2;
    }

    public String getFileAttachInvoice3() {
        return fileAttachInvoice3;
    }

    public String getEnquiryId() {
        return enquiryId;
    }

    public String getQuotationId() {
        return quotationId;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getVehicleRequirementDate() {
        return vehicleRequirementDate;
    }

    public String getVehicleLocationFrom() {
        return vehicleLocationFrom;
    }

    public String getVehicleLocationTo() {
        return vehicleLocationTo;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public String getAmount1() {
        return amount1;
    }

    public String getComment() {
        return comment;
    }

    public String getCustomer1() {
        return customer1;
    }

    public String getAmount2() {
        return amount2;
    }

    public String getComment2() {
        return comment2;
    }

    public String getCustomer2() {
        return customer2;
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

    public FreightInfo getData1() {
        return data1;
    }

    public FreightInfo getData2() {
        return data2;
    }

    public FreightInfo getData3() {
        return data3;
    }

    public String getMaterialType() {
        return materialType;
    }

    public String getVehicleNoOfVehicle() {
        return vehicleNoOfVehicle;
    }

    public String getVehicleWeightInTons() {
        return vehicleWeightInTons;
    }

    public String getCustomerId() {
        return customerId;
    }
}
