/*
 * Gson fills these string fields from either reply, and only getters exist. A failed login leaves
 * the user fields null. Because status is text, a check such as "1".equals(getStatus()) stays safe
 * when the key is missing.
 */
package com.fenlevo.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of customer-login.php and customer_forgotpass.php. The status is kept as a string ("1"
 * success); the user fields come with a successful login only.
 */
public class LoginResponse {
    /**
     * Unlike the signup reply's Integer status, this stays a String, so it is compared as text,
     * not as a number.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("user_name")
    @Expose
    private String userName;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("frequency")
    @Expose
    private String frequency;
    @SerializedName("user_verify")
    @Expose
    private String userVerify;
    @SerializedName("profile_verified")
    @Expose
    private String profileVerified;
    @SerializedName("registration_number")
    @Expose
    private String registrationNumber;

    public String getStatus() {
        return status;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getEmail() {
        return email;
    }

    public String getFrequency() {
        return frequency;
    }

    public String getUserVerify() {
        return userVerify;
    }

    public String getProfileVerified() {
        return profileVerified;
    }

    public String getRegistrationNumber() {
        return registrationNumber;
    }
}
