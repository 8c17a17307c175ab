/*
 * Holds the reply to a check-in call as decoded by Gson: a result flag, an appointment flag, an
 * optional nested VendorScan object, and several date and description fields. Keys missing from
 * the JSON leave their field null, and the class only stores and returns values.
 */
package com.valdarex.android.web;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckInResponse {
    /**
     * Boxed, so a reply without "result" leaves null; unboxing it in a condition then throws
     * NullPointerException.
     */
    @SerializedName("result")
    @Expose
    private Boolean result;
    @SerializedName("has_appointment")
    @Expose
    private Boolean hasAppointment;
    /**
     * Gson builds the nested JSON object into a VendorScan; a missing or JSON-null vendor_scan key
     * leaves this null.
     */
    @SerializedName("vendor_scan")
    @Expose
    private VendorScan vendorScan;
    /**
     * Dates are kept as the server's strings; nothing here parses or compares them.
     */
    @SerializedName("date_expires")
    @Expose
    private String dateExpires;
    @SerializedName("date_last_scanned")
    @Expose
    private String dateLastScanned;
    /**
     * Object, so these take whatever JSON shape arrives, with numbers read as Double.
     */
    @SerializedName("date_last_in")
    @Expose
    private Object dateLastIn;
    @SerializedName("date_last_out")
    @Expose
    private Object dateLastOut;
    @SerializedName("height")
    @Expose
    private Object height;
    @SerializedName("eye_color")
    @Expose
    private Object eyeColor;

    public Boolean getResult() {
        return result;
    }

    public void setResult(Boolean result) {
        this.result = result;
    }

    public Boolean getHasAppointment() {
        return hasAppointment;
    }

    public void setHasAppointment(Boolean hasAppointment) {
        this.hasAppointment = hasAppointment;
    }

    public VendorScan getVendorScan() {
        return vendorScan;
    }

    public void setVendorScan(VendorScan vendorScan) {
        this.vendorScan = vendorScan;
    }

    public String getDateExpires() {
        return dateExpires;
    }

    public void setDateExpires(String dateExpires) {
        this.dateExpires = dateExpires;
    }

    public String getDateLastScanned() {
        return dateLastScanned;
    }

    public void setDateLastScanned(String dateLastScanned) {
        this.dateLastScanned = dateLastScanned;
    }

    public Object getDateLastIn() {
        return dateLastIn;
    }

    public void setDateLastIn(Object dateLastIn) {
        this.dateLastIn = dateLastIn;
    }

    public Object getDateLastOut() {
        return dateLastOut;
    }

    public void setDateLastOut(Object dateLastOut) {
        this.dateLastOut = dateLastOut;
    }

    public Object getHeight() {
        return height;
    }

    public void setHeight(Object height) {
        this.height = height;
    }

    public Object getEyeColor() {
        return eyeColor;
    }

    public void setEyeColor(Object eyeColor) {
        this.eyeColor = eyeColor;
    }

}
