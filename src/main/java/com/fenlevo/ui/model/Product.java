/*
 * Holds one product entry from a product list reply, read only through getters after Gson fills
 * it.
 */
package com.fenlevo.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Product {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("shortDescription")
    @Expose
    private String shortDescription;
    /**
     * An Integer, so the JSON price must be a whole number: a value such as 12.5 makes Gson reject
     * the reply, and an absent price gives null, which throws if unboxed to int.
     */
    @SerializedName("price")
    @Expose
    private Integer price;
    @SerializedName("imageurl")
    @Expose
    private String imageUrl;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public Integer getPrice() {
        return price;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
