/*
 * Holds one port or country entry from a list reply. Gson fills it by key, and the setters let
 * code build or adjust one directly.
 */
package com.fenlevo.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Port {

    /**
     * name and port_name are separate keys in separate fields, and whichever one a JSON entry
     * lacks stays null.
     */
    @SerializedName("id_country")
    @Expose
    private String idCountry;
    @SerializedName("id_lang")
    @Expose
    private String idLang;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("port_name")
    @Expose
    private String portName;

    public String getIdCountry() {
        return idCountry;
    }

    public void setIdCountry(String idCountry) {
        this.idCountry = idCountry;
    }

    public String getName() {
        return name;
    }


    public void setIdLang(String idLang) {
        this.idLang = idLang;
    }

    public String getId() {
        return id;
    }

    public String getPortName() {
        return portName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPortName(String portName) {
        this.portName = portName;
    }
}
