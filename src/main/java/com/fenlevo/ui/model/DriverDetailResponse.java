/*
 * Gson target for a detail reply: an Integer status plus one nested DriverDetails object that
 * flattens driver, truck owner, vehicle and goods data into String fields. Driver-side and
 * owner-side values come from parallel keys, the owner keys usually prefixed "owner_". Getters
 * pair them the same way: those with an Owner prefix read the owner key, and those without it read
 * the driver-side key of each pair. Every value, including numbers and dates, stays a raw String
 * and is null when its key is absent.
 */
package com.fenlevo.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DriverDetailResponse {

    /**
     * This is a boxed Integer, so it is null when the key is missing; comparing it to an int
     * literal then unboxes null and throws NullPointerException.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("response")
    @Expose
    private DriverDetails response;

    public Integer getStatus() {
        return status;
    }

    public DriverDetails getResponse() {
        return response;
    }

    /**
     * Non-static inner class holding the flattened detail record; its own status field is a String
     * read at a different level of the JSON than the outer Integer status.
     */
    public class DriverDetails {
        /**
         * The JSON keys keep the spelling "vechile"; renaming the Java field is harmless, but
         * changing the key string would leave the value null.
         */
        @SerializedName("vechile")
        @Expose
        private String vehicle;
        @SerializedName("vechile_no")
        @Expose
        private String vehicleNo;
        /**
         * Driver-side registration number, returned by getDriverRsdasNo; goodsOwnerRsdasNo below
         * backs getOwnerRsdasNo instead.
         */
        @SerializedName("truck_driver_rsdas_no")
        @Expose
        private String truckDriverRsdasNo;
        /**
         * Read from "vehicletrackno" and exposed as getTrackerNo.
         */
        @SerializedName("vehicletrackno")
        @Expose
        private String vehicleTrackNo;
        /**
         * Because this status is a String, callers compare it as text, not as the outer Integer
         * code.
         */
        @SerializedName("status")
        @Expose
        private String status;
        @SerializedName("comment")
        @Expose
        private String comment;
        @SerializedName("aadhar_image")
        @Expose
        private String aadharImage;
        @SerializedName("pancard_image")
        @Expose
        private String pancardImage;
        @SerializedName("voterid_image")
        @Expose
        private String voteridImage;
        /**
         * Unlike the image fields above, this holds the number as text, under a key ending in
         * "_text"; getAadharNo returns it.
         */
        @SerializedName("aadhar_card_number_text")
        @Expose
        private String aadharCardNumber;
        @SerializedName("pan_card_no")
        @Expose
        private String panCardNo;
        @SerializedName("voter_id")
        @Expose
        private String voterId;
        @SerializedName("bank_account_no")
        @Expose
        private String bankAccountNo;
        @SerializedName("bank_ifsc_code")
        @Expose
        private String bankIfscCode;
        /**
         * Driving licence number as text, returned by getLicenseNo; the licence image comes from
         * the separate DLC_image key.
         */
        @SerializedName("driving_licence")
        @Expose
        private String drivingLicence;
        /**
         * Date of birth kept as unparsed text; getDriverDob returns it, while owner_dob backs
         * getOwnerDob.
         */
        @SerializedName("dob")
        @Expose
        private String dob;
        /**
         * The key is spelled "electricty_bill_bu_no". It is exposed through
         * getElectricityBuConsumerNo, a different field from the one getElectricityBillConsumerNo
         * returns.
         */
        @SerializedName("electricty_bill_bu_no")
        @Expose
        private String electricityBillBuNo;
        /**
         * The key ends with a trailing underscore, so the JSON must send "vehicle_rc_no_" exactly
         * for getVehicleRcBook to return a value.
         */
        @SerializedName("vehicle_rc_no_")
        @Expose
        private String vehicleRcNo;
        @SerializedName("GST_no")
        @Expose
        private String gstNo;
        @SerializedName("driver_name")
        @Expose
        private String driverName;
        /**
         * getDriverMobile returns this field.
         */
        @SerializedName("driver_no")
        @Expose
        private String driverNo;
        @SerializedName("goods_owner_rsdas_no")
        @Expose
        private String goodsOwnerRsdasNo;

        /**
         * Read by getGoodsLocation; there is no owner counterpart for it.
         */
        @SerializedName("goods_location")
        @Expose
        private String goodsLocation;

        public String getVehicle() {
            return vehicle;
        }

        @SerializedName("truck_owner_mobile_no")
        @Expose
        private String truckOwnerMobileNo;

        public String getVehicleNumber() {
            return vehicleNo;
        }

        public String getDriverName() {
            return driverName;
        }

        public String getDriverMobile() {
            return driverNo;
        }

        public String getStatus() {
            return status;
        }

        /**
         * Returns the value of the "comment" key; the getter name differs from the field name.
         */
        public String getCommentUser() {
            return comment;
        }

        public String getVehicleType() {
            return srNoOfPackage;
        }

        public String getDesOfGoods() {
            return srDesOfGoods;
        }

        public String getTrackerNo() {
            return vehicleTrackNo;
        }

        public String getGoodsLocation() {
            return goodsLocation;
        }

        /**
         * Owner-prefixed getters such as this one read keys that start with "owner_", parallel to
         * the driver-side getters.
         */
        public String getOwnerAadharImage() {
            return ownerAadharImage;
        }

        public String getOwnerPanCardImage() {
            return ownerPancardImage;
        }

        public String getOwnerVoterIdImage() {
            return ownerVoteridImage;
        }

        public String getOwnerAadharNo() {
            return ownerAadharCardNumber;
        }

        public String getOwnerPanCardNo() {
            return ownerPanCardNo;
        }

        public String getOwnerVoterIdNo() {
            return ownerVoterId;
        }

        public String getOwnerLicenseNo() {
            return ownerDrivingLicence;
        }

        public String getOwnerVehicleRcBook() {
            return ownerVehicleRcNo;
        }

        public String getOwnerElectricityBillConsumerNo() {
            return ownerElectricityBillConsumerNo;
        }

        public String getOwnerBankAccountNo() {
            return ownerBankAccountNo;
        }

        public String getOwnerBankIfsc() {
            return ownerBankIfscCode;
        }

        public String getOwnerDob() {
            return ownerDob;
        }

        /**
         * This is not an owner value despite where it sits: it returns the driver-side
         * electricty_bill_bu_no key.
         */
        public String getElectricityBuConsumerNo() {
            return electricityBillBuNo;
        }

        public String getOwnerGstNo() {
            return ownerGstNo;
        }

        public String getDriverRsdasNo() {
            return truckDriverRsdasNo;
        }

        public String getOwnerRsdasNo() {
            return goodsOwnerRsdasNo;
        }

        public String getAadharNo() {
            return aadharCardNumber;
        }

        /**
         * Reads owner_electricty_bill_bu_no, which is separate from the
         * owner_Electricity_bill_consumer_no key behind getOwnerElectricityBillConsumerNo; the two
         * bill fields must not be swapped.
         */
        public String getOwnerElectricityBuConsumerNo() {
            return ownerElectrictyBillBuNo;
        }

        public String getElectricityBillConsumerNo() {
            return electricityBillConsumerNo;
        }

        public String getTruckOwnerMobile() {
            return truckOwnerMobileNo;
        }

        public String getPanCardNo() {
            return panCardNo;
        }

        public String getVoterIdNo() {
            return voterId;
        }

        /**
         * The driver bank fields come from the unprefixed bank_account_no and bank_ifsc_code keys.
         */
        public String getDriverBankAccountNo() {
            return bankAccountNo;
        }

        public String getDriverBankIfsc() {
            return bankIfscCode;
        }

        public String getLicenseNo() {
            return drivingLicence;
        }

        public String getDriverDob() {
            return dob;
        }

        public String getVehicleRcBook() {
            return vehicleRcNo;
        }

        public String getGstNo() {
            return gstNo;
        }

        public String getAadharImage() {
            return aadharImage;
        }

        public String getPanCardImage() {
            return pancardImage;
        }

        public String getVoterIdImage() {
            return voteridImage;
        }
        /**
         * These two keys use camel-case spellings, "srNoofPackage" and "srDesofGoods", unlike the
         * snake_case keys above.
         */
        @SerializedName("srNoofPackage")
        @Expose
        private String srNoOfPackage;
        @SerializedName("srDesofGoods")
        @Expose
        private String srDesOfGoods;

        /**
         * Media fields hold Strings from capitalised keys such as "DriverPhoto". getPhoto,
         * getVideo and getTruckPhoto return the driver values, and the Owner-prefixed getters
         * return the owner ones.
         */
        @SerializedName("DriverPhoto")
        @Expose
        private String driverPhoto;
        @SerializedName("OwnerPhoto")
        @Expose
        private String ownerPhoto;

        @SerializedName("DriverVideo")
        @Expose
        private String driverVideo;
        @SerializedName("OwnerVideo")
        @Expose
        private String ownerVideo;
        @SerializedName("DrivertruckPhoto")
        @Expose
        private String driverTruckPhoto;
        @SerializedName("OwnertruckPhoto")
        @Expose
        private String ownerTruckPhoto;
        /**
         * The insurance and contract copies are exposed as getVehicleInsuranceImage,
         * getGoodsInsuranceImage and getSignedContractImage.
         */
        @SerializedName("vehicle_insurance_copy_photo")
        @Expose
        private String vehicleInsuranceCopyPhoto;
        @SerializedName("goods_insurance_copy_photo")
        @Expose
        private String goodsInsuranceCopyPhoto;
        @SerializedName("contract_Signed_copy")
        @Expose
        private String contractSignedCopy;
        /**
         * getWeightSlipImage returns the image, while getWeightSlip returns the number from
         * weight_slipNumber, not the image.
         */
        @SerializedName("weight_slipImage")
        @Expose
        private String weightSlipImage;
        @SerializedName("weight_slipNumber")
        @Expose
        private String weightSlipNumber;

        public String getVideo() {
            return driverVideo;
        }

        public String getOwnerVideo() {
            return ownerVideo;
        }

        public String getTruckPhoto() {
            return driverTruckPhoto;
        }

        public String getOwnerTruckPhoto() {
            return ownerTruckPhoto;
        }

        public String getOwnerPhoto() {
            return ownerPhoto;
        }

        public String getPhoto() {

            return driverPhoto;
        }

        public String getVehicleInsuranceImage() {
            return vehicleInsuranceCopyPhoto;
        }

        public String getGoodsInsuranceImage() {
            return goodsInsuranceCopyPhoto;
        }

        public String getSignedContractImage() {
            return contractSignedCopy;
        }

        /**
         * Returned by getLicenceImage; RC_Image below backs getRcBookImage.
         */
        @SerializedName("DLC_image")
        @Expose
        private String dlcImage;
        /**
         * "adharImage" is a separate key from "aadhar_image" above. getDriverAadharImage and
         * getAadharImage return different fields.
         */
        @SerializedName("adharImage")
        @Expose
        private String adharImage;
        @SerializedName("RC_Image")
        @Expose
        private String rcImage;

        public String getLicenceImage() {
            return dlcImage;
        }

        public String getDriverAadharImage() {
            return adharImage;
        }

        public String getRcBookImage() {
            return rcImage;
        }

        public String getWeightSlipImage() {
            return weightSlipImage;
        }

        public String getWeightSlip() {
            return weightSlipNumber;
        }

        @SerializedName("owner_aadhar_image")
        @Expose
        private String ownerAadharImage;
        @SerializedName("owner_pancard_image")
        @Expose
        private String ownerPancardImage;
        @SerializedName("owner_voterid_image")
        @Expose
        private String ownerVoteridImage;
        @SerializedName("owner_aadhar_card_number_text")
        @Expose
        private String ownerAadharCardNumber;
        @SerializedName("owner_pan_card_no")
        @Expose
        private String ownerPanCardNo;
        @SerializedName("owner_voter_id")
        @Expose
        private String ownerVoterId;
        @SerializedName("owner_driving_licence")
        @Expose
        private String ownerDrivingLicence;
        /**
         * Driver-side key with a capital E and no prefix, read by getElectricityBillConsumerNo;
         * its owner counterpart follows.
         */
        @SerializedName("Electricity_bill_consumer_no")
        @Expose
        private String electricityBillConsumerNo;
        @SerializedName("owner_Electricity_bill_consumer_no")
        @Expose
        private String ownerElectricityBillConsumerNo;
        @SerializedName("owner_bank_account_no")
        @Expose
        private String ownerBankAccountNo;
        @SerializedName("owner_bank_ifsc_code")
        @Expose
        private String ownerBankIfscCode;
        @SerializedName("owner_dob")
        @Expose
        private String ownerDob;
        /**
         * The key spelling "electricty" matches the driver-side electricty_bill_bu_no key.
         */
        @SerializedName("owner_electricty_bill_bu_no")
        @Expose
        private String ownerElectrictyBillBuNo;
        /**
         * Carries the same trailing underscore as the driver-side RC key.
         */
        @SerializedName("owner_vehicle_rc_no_")
        @Expose
        private String ownerVehicleRcNo;
        @SerializedName("owner_GST_no")
        @Expose
        private String ownerGstNo;
    }
}
