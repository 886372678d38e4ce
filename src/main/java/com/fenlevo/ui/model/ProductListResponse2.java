/*
 * Gson target pairing an Integer status with a list of Product2.
 */
package com.fenlevo.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductListResponse2 {
    @SerializedName("status")
    @Expose
    private Integer status;

    public Integer getStatus() {
        return status;
    }

    public List<Product2> getProductList() {
        return productList;
    }

    /**
     * Bound to the key exactly as written, "product-lsit"; changing that string would leave the
     * list null.
     */
    @SerializedName("product-lsit")
    @Expose
    private List<Product2> productList = null;
}
