/*
 * Maps one JSON object onto fields by Gson reflection under each @SerializedName: a vendor id, a
 * facility id, a status, a credit count, purchase and lockout flags, notes and a facility name.
 * Getters and setters touch one field each, share no state and need no call order. Every field is
 * boxed or Object, so absent keys come back null.
 */
package com.valdarex.android.web.Vendor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TargetFacility {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("vendor_id")
    @Expose
    private Integer vendorId;
    @SerializedName("facility_id")
    @Expose
    private Integer facilityId;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("contracted")
    @Expose
    private Boolean contracted;
    /**
     * A count here, read as Integer. A fractional JSON number such as 2.5 makes Gson throw rather
     * than round, and null means the key was missing or null, not zero.
     */
    @SerializedName("scrub_credits")
    @Expose
    private Integer scrubCredits;
    /**
     * Object accepts any JSON type; a numeric id arrives as a Double, for example 12 becomes 12.0.
     */
    @SerializedName("scrub_variant_id")
    @Expose
    private Object scrubVariantId;
    @SerializedName("auto_purchase_scrubs")
    @Expose
    private Boolean autoPurchaseScrubs;
    /**
     * Boxed Boolean that is null when absent, so test it with Boolean.TRUE.equals(getLockout())
     * rather than unboxing.
     */
    @SerializedName("lockout")
    @Expose
    private Boolean lockout;
    /**
     * Also Object, so the notes may come back as a String, a map, a list or null depending on the
     * JSON.
     */
    @SerializedName("lockout_notes")
    @Expose
    private Object lockoutNotes;
    @SerializedName("facility_name")
    @Expose
    private String facilityName;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getVendorId() {
        return vendorId;
    }

    public void setVendorId(Integer vendorId) {
        this.vendorId = vendorId;
    }

    public Integer getFacilityId() {
        return facilityId;
    }

    public void setFacilityId(Integer facilityId) {
        this.facilityId = facilityId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Boolean getContracted() {
        return contracted;
    }

    public void setContracted(Boolean contracted) {
        this.contracted = contracted;
    }

    public Integer getScrubCredits() {
        return scrubCredits;
    }

    public void setScrubCredits(Integer scrubCredits) {
        this.scrubCredits = scrubCredits;
    }

    public Object getScrubVariantId() {
        return scrubVariantId;
    }

    public void setScrubVariantId(Object scrubVariantId) {
        this.scrubVariantId = scrubVariantId;
    }

    public Boolean getAutoPurchaseScrubs() {
        return autoPurchaseScrubs;
    }

    public void setAutoPurchaseScrubs(Boolean autoPurchaseScrubs) {
        this.autoPurchaseScrubs = autoPurchaseScrubs;
    }

    public Boolean getLockout() {
        return lockout;
    }

    public void setLockout(Boolean lockout) {
        this.lockout = lockout;
    }

    public Object getLockoutNotes() {
        return lockoutNotes;
    }

    public void setLockoutNotes(Object lockoutNotes) {
        this.lockoutNotes = lockoutNotes;
    }

    public String getFacilityName() {
        return facilityName;
    }

    public void setFacilityName(String facilityName) {
        this.facilityName = facilityName;
    }

}
