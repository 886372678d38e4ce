/*
 * Holds a parsed JSON reply that carries one company's profile. Gson fills the private fields by
 * reflection, matching each JSON key named in @SerializedName, and callers can only read them back
 * through getters, since there are no setters or constructors. The top level carries a numeric
 * status, two separate text fields and the profile object nested under data. A key missing from
 * the JSON leaves its field null, so every getter here can return null, including getData() when
 * the reply has no data object.
 */
package com.fenlevo.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CompanyProfileResponse {

    @SerializedName("status")
    @Expose
    private Integer status;
    /**
     * Filled from the key meg, not msg. The two keys land in separate fields, so a reply may set
     * either, both or neither.
     */
    @SerializedName("meg")
    @Expose
    private String errorMessage;
    @SerializedName("msg")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private CompanyProfile data;

    public Integer getStatus() {
        return status;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public CompanyProfile getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    /**
     * One company record nested under data. Every value, phone numbers and year included, is kept
     * as a String exactly as the JSON gives it, so nothing here parses or validates it.
     */
    public class CompanyProfile {

        @SerializedName("company_name")
        @Expose
        private String companyName;
        @SerializedName("contact_person")
        @Expose
        private String contactPerson;
        @SerializedName("city")
        @Expose
        private String city;
        @SerializedName("pin_code")
        @Expose
        private String pinCode;
        @SerializedName("email_id")
        @Expose
        private String emailId;
        @SerializedName("landline_no")
        @Expose
        private String landlineNo;
        @SerializedName("mobile_no1")
        @Expose
        private String mobileNo1;
        @SerializedName("mobile_no2")
        @Expose
        private String mobileNo2;
        @SerializedName("mobile_no3")
        @Expose
        private String mobileNo3;
        @SerializedName("address")
        @Expose
        private String address;
        @SerializedName("freez")
        @Expose
        private String freeze;
        @SerializedName("website")
        @Expose
        private String website;
        @SerializedName("year_of_establishment")
        @Expose
        private String yearOfEstablishment;
        @SerializedName("picture")
        @Expose
        private String picture;
        @SerializedName("video")
        @Expose
        private String video;
        @SerializedName("audio")
        @Expose
        private String audio;

        public String getCompanyName() {
            return companyName;
        }

        public String getContactPerson() {
            return contactPerson;
        }

        public String getCity() {
            return city;
        }

        public String getPincode() {
            return pinCode;
        }

        public String getEmail() {
            return emailId;
        }

        public String getLandlineNo() {
            return landlineNo;
        }

        public String getMobileNo1() {
            return mobileNo1;
        }

        public String getMobileNoTwo() {
            return mobileNo2;
        }

        public String getMobileNoThree() {
            return mobileNo3;
        }

        public String getAddress() {
            return address;
        }

        /**
         * Returns the raw value read from the freez key with no conversion to a boolean, so
         * callers must compare the string themselves.
         */
        public String getProfileVerified() {
            return freeze;
        }

        public String getWebsite() {
            return website;
        }

        public String getYearOfEstablishment() {
            return yearOfEstablishment;
        }

        public String getPicture() {
            return picture;
        }

        public String getVideo() {
            return video;
        }

        public String getAudio() {
            return audio;
        }
    }
}
