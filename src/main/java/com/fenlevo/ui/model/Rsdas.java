/*
 * Wraps one string read from the JSON key rsdas, with a getter and no setter.
 */
package com.fenlevo.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Rsdas {

    @SerializedName("rsdas")
    @Expose
    private String rsdas;

    public String getRsdas() {
        return rsdas;
    }

}
