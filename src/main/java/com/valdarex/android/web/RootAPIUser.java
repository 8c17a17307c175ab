/*
 * Top-level reply holding a user, an is_gatekeeper flag and a contact, each decoded by Gson from
 * the matching key; any missing key leaves its field null, so callers check before reading nested
 * values.
 */
package com.valdarex.android.web;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RootAPIUser {

    @Expose
    @SerializedName("user")
    private APIUser user;
    /**
     * Boxed; null when absent.
     */
    @Expose
    @SerializedName("is_gatekeeper")
    private Boolean isGatekeeper;

    @Expose
    @SerializedName("contact")
    private APIContact contact;

    public APIUser getUser() {
        return user;
    }

    public void setUser(APIUser user) {
        this.user = user;
    }

    public Boolean getIsGatekeeper() {
        return isGatekeeper;
    }

    public void setIsGatekeeper(Boolean isGatekeeper) {
        this.isGatekeeper = isGatekeeper;
    }


    public APIContact getContact() {
        return contact;
    }

    public void setContact(APIContact contact) {
        this.contact = contact;
    }

}
