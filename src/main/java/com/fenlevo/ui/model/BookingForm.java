/*
 * Holds the text of a booking entry as plain Strings, set one at a time through the setters.
 * Nothing is validated, parsed or given a default, so each field stays null until its setter runs.
 * The date and weight are kept as raw text, and any conversion to numbers or dates is left to the
 * caller.
 */
package com.fenlevo.ui.model;

public class BookingForm {
    private String pickupLocation;

    public String getPickupLocation() {
        return pickupLocation;
    }

    public void setPickupLocation(String pickupLocation) {
        this.pickupLocation = pickupLocation;
    }

    public String getDropLocation() {
        return dropLocation;
    }

    public void setDropLocation(String dropLocation) {
        this.dropLocation = dropLocation;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getMaterialType() {
        return materialType;
    }

    public void setMaterialType(String materialType) {
        this.materialType = materialType;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }
    public String getContact() {
        return contact;
    }

    /**
     * These fields are declared below the accessors that use them, which Java allows inside
     * methods, so the declaration order has no effect on behaviour.
     */
    private String dropLocation;
    private String date;
    private String materialType;
    private String weight;
    private String vehicleType;
    private String amount;
    private String comment;
    private String contact;

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

}
