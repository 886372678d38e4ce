/*
 * Parses a reply holding a numeric status and one payment details object under response. Each
 * getter of the nested object returns the raw text of one JSON key, and the getter names differ
 * from the key names, so check the field a getter returns before relying on it.
 */
package com.fenlevo.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentResponse {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("response")
    @Expose
    private PaymentDetails response;

    public Integer getStatus() {
        return status;
    }

    public PaymentDetails getResponse() {
        return response;
    }

    public class PaymentDetails {
        @SerializedName("payment_instruction")
        @Expose
        private String paymentInstruction;
        @SerializedName("kms")
        @Expose
        private String kms;
        @SerializedName("payment_req")
        @Expose
        private String paymentRequest;
        @SerializedName("payment_acceptance")
        @Expose
        private String paymentAcceptance;
        @SerializedName("receipt_status")
        @Expose
        private String receiptStatus;
        @SerializedName("escroPay")
        @Expose
        private String escrowPay;
        @SerializedName("value_of goods")
        @Expose
        private String valueOfGoods;

        public String getExtraRequest() {
            return paymentInstruction;
        }

        public String getExtraKms() {
            return kms;
        }

        public String getExtraAmount() {
            return paymentRequest;
        }

        /**
         * Returns the escroPay value. No separate trip state is stored.
         */
        public String getTripStatus() {
            return escrowPay;
        }

        /**
         * Returns the receipt_status value unchanged as text.
         */
        public String getCanGenerate() {
            return receiptStatus;
        }

        public String getExtraPaymentDone() {
            return paymentAcceptance;
        }

        /**
         * Returns the value under the spaced key value_of goods.
         */
        public String getBidAmount() {
            return valueOfGoods;
        }
    }
}
