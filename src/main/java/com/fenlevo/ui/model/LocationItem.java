package com.fenlevo.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One state, city or place entry of the spinner lists. Which label a spinner shows depends on the
 * list: mode "1" states, mode "2" cities, any other mode the plain name.
 */
public class LocationItem {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("state_name")
    @Expose
    private String stateName;
    @SerializedName("city_name")
    @Expose
    private String cityName;
    @SerializedName("name")
    @Expose
    private String name;

    public String getId() {
        return id;
    }

    public String getModeOneLabel() {
        return stateName;
    }

    public String getModeTwoLabel() {
        return cityName;
    }

    public String getDefaultLabel() {
        return name;
    }
}
