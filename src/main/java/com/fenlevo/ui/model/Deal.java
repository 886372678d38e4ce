/*
 * Gson fills these string fields by their JSON keys, and only getters exist, so a deal is
 * read-only after parsing. A field whose key is missing stays null.
 */
package com.fenlevo.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One deal or offer from dealsOffer.php. An empty price means the deal has nothing to pay.
 */
public class Deal {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * The price stays as the server's text, so any arithmetic needs parsing by the caller.
     */
    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("background_url")
    @Expose
    private String backgroundUrl;
    @SerializedName("button_text")
    @Expose
    private String buttonText;
    /**
     * HTML markup.
     */
    @SerializedName("description")
    @Expose
    private String description;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getDescription() {
        return description;
    }
}
