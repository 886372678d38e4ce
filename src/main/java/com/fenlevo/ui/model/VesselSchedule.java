/*
 * Holds one vessel schedule entry from a search reply, read through getters only. Every value
 * except replyStatus is text as sent, including the ETA, ETD and closing dates and the transit
 * days, so any date or number handling happens in the caller.
 */
package com.fenlevo.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VesselSchedule {

    @SerializedName("id")
    @Expose
    private String id;
    /**
     * arrivalPort and arrivalCountry hold arrlPort and arrlCntry, and the getters expose them as
     * getOriginPort and getOriginCountry. Renaming fields or getters must keep the key strings
     * unchanged.
     */
    @SerializedName("arrlPort")
    @Expose
    private String arrivalPort;
    @SerializedName("arrlCntry")
    @Expose
    private String arrivalCountry;
    @SerializedName("destPort")
    @Expose
    private String destinationPort;
    @SerializedName("destCntry")
    @Expose
    private String destinationCountry;
    @SerializedName("ocean_voyage_no")
    @Expose
    private String oceanVoyageNo;
    /**
     * Two ETA values come from dateETA1 and dateETA2, and the class does not choose or compare
     * between them.
     */
    @SerializedName("dateETA1")
    @Expose
    private String etaDate1;
    @SerializedName("dateETA2")
    @Expose
    private String etaDate2;
    /**
     * Read through getTransitFrequency, not getFrequency.
     */
    @SerializedName("frequency")
    @Expose
    private String frequency;
    @SerializedName("dateETD")
    @Expose
    private String etdDate;
    @SerializedName("vessel_type")
    @Expose
    private String vesselType;
    @SerializedName("dateClsDate")
    @Expose
    private String closingDate;
    @SerializedName("shipping_line")
    @Expose
    private String shippingLine;
    @SerializedName("dwt")
    @Expose
    private String dwt;
    @SerializedName("ocean_vessel_nm")
    @Expose
    private String oceanVesselName;
    /**
     * Keys that start with a digit cannot be Java identifiers, so the annotation carries
     * 2nd_vessel_nm and 3rd_vessel_nm.
     */
    @SerializedName("2nd_vessel_nm")
    @Expose
    private String secondVesselName;
    @SerializedName("3rd_vessel_nm")
    @Expose
    private String thirdVesselName;
    @SerializedName("interMdl")
    @Expose
    private String interModal;
    @SerializedName("transit_days")
    @Expose
    private String transitDays;
    @SerializedName("ship_route")
    @Expose
    private String shipRoute;
    /**
     * The only Integer field. A missing replystatus gives null, so check for null before unboxing.
     */
    @SerializedName("replystatus")
    @Expose
    private Integer replyStatus;

    public String getId() {
        return id;
    }

    public String getOriginPort() {
        return arrivalPort;
    }

    public String getOriginCountry() {
        return arrivalCountry;
    }

    public String getDestinationPort() {
        return destinationPort;
    }

    public String getDestinationCountry() {
        return destinationCountry;
    }

    public String getOceanVoyageNo() {
        return oceanVoyageNo;
    }

    public String getEtaDate1() {
        return etaDate1;
    }

    public String getEtaDate2() {
        return etaDate2;
    }

    public String getTransitFrequency() {
        return frequency;
    }

    public String getEtdDate() {
        return etdDate;
    }

    public String getVesselType() {
        return vesselType;
    }

    public String getClosingDate() {
        return closingDate;
    }

    public String getShippingLine() {
        return shippingLine;
    }

    public String getDwt() {
        return dwt;
    }

    public String getOceanVesselName() {
        return oceanVesselName;
    }

    public String getSecondVesselName() {
        return secondVesselName;
    }

    public String getThirdVesselName() {
        return thirdVesselName;
    }

    public String getInterModal() {
        return interModal;
    }

    public String getTransitDays() {
        return transitDays;
    }

    public String getShipRoute() {
        return shipRoute;
    }

    public Integer getReplyStatus() {
        return replyStatus;
    }

}
