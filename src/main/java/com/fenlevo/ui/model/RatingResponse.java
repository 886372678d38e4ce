/*
 * Parses a reply with a numeric status and one rating object under response, whose rating and
 * comment are kept as text.
 */
package com.fenlevo.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RatingResponse {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("response")
    @Expose
    private Rating response;

    public Integer getStatus() {
        return status;
    }

    public Rating getResponse() {
        return response;
    }

    public class Rating {

        /**
         * Kept as a String, so a numeric JSON rating such as 4 arrives as "4" and must be parsed
         * before any arithmetic.
         */
        @SerializedName("rating")
        @Expose
        private String rating;
        @SerializedName("comment")
        @Expose
        private String comment;

        public String getRating() {
            return rating;
        }

        public String getComment() {
            return comment;
        }
    }

}
