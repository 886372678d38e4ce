/*
 * Parses a reply with a status and the full product entries.
 */
package com.fenlevo.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductListResponse {

    @SerializedName("status")
    @Expose
    private Integer status;
    /**
     * Matches the key product-lsit exactly as spelled. A reply using any other key leaves this
     * null.
     */
    @SerializedName("product-lsit")
    @Expose
    private List<Product> productList = null;

    public Integer getStatus() {
        return status;
    }

    public List<Product> getProductList() {
        return productList;
    }
}
