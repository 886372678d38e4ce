/*
 * Reads the same product-lsit key as ProductListResponse, but into ProductSummary entries, so only
 * id and name are kept for each product.
 */
package com.fenlevo.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductSummaryResponse {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("product-lsit")
    @Expose
    private List<ProductSummary> productList = null;

    public Integer getStatus() {
        return status;
    }

    public List<ProductSummary> getProductList() {
        return productList;
    }
}
