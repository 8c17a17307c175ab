/*
 * Wraps the "zones" JSON array as a list of APIZone; when the key is absent, Gson leaves the list
 * null.
 */
package com.valdarex.android.web;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ContactZones {
    @SerializedName("zones")
    @Expose
    private List<APIZone> zones = null;

    public List<APIZone> getZones() {
        return zones;
    }

    public void setZones(List<APIZone> zones) {
        this.zones = zones;
    }
}
