/*
 * Gson target for one product entry in ProductListResponse2.
 */
package com.fenlevo.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Product2 {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * price is an Integer, null when absent, while wholesale_price is a String, so the two need
     * different handling before any arithmetic.
     */
    @SerializedName("price")
    @Expose
    private Integer price;
    @SerializedName("wholesale_price")
    @Expose
    private String wholesalePrice;
    /**
     * Read from the lower-case key "imageurl".
     */
    @SerializedName("imageurl")
    @Expose
    private String imageUrl;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getPrice() {
        return price;
    }

    public String getWholesalePrice() {
        return wholesalePrice;
    }

    public String getImageUrl() {
        return imageUrl;
    }


}
