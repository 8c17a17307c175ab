/*
 * Maps one JSON object onto fields through Gson reflection, keyed by each @SerializedName: an id,
 * two owner ids and a set of yes/no flags. The flags are read and set independently; no method
 * depends on another or on call order. Because the flags are boxed, an absent key gives null
 * rather than false, so Boolean.TRUE.equals(getHardBadgeExtra()) avoids the NullPointerException
 * that unboxing would throw.
 */
package com.valdarex.android.web.Vendor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentResponsibility {

    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * Typed Object, so Gson keeps whatever JSON value arrives. Null stays null, a number becomes a
     * Double (7 reads back as 7.0), a string stays a String and an object becomes a map. Casting
     * the result to Integer therefore fails.
     */
    @SerializedName("company_manager_id")
    @Expose
    private Object companyManagerId;
    @SerializedName("vendor_id")
    @Expose
    private Integer vendorId;
    @SerializedName("credentialing_subscription")
    @Expose
    private Boolean credentialingSubscription;
    @SerializedName("scrubs_subscription")
    @Expose
    private Boolean scrubsSubscription;
    /**
     * The same JSON key is an Integer count in TargetFacility but only a flag here, so the two
     * classes cannot share one value without converting it.
     */
    @SerializedName("scrub_credits")
    @Expose
    private Boolean scrubCredits;
    @SerializedName("hard_badge_initial")
    @Expose
    private Boolean hardBadgeInitial;
    @SerializedName("hard_badge_extra")
    @Expose
    private Boolean hardBadgeExtra;
    @SerializedName("other_invoices")
    @Expose
    private Boolean otherInvoices;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Object getCompanyManagerId() {
        return companyManagerId;
    }

    public void setCompanyManagerId(Object companyManagerId) {
        this.companyManagerId = companyManagerId;
    }

    public Integer getVendorId() {
        return vendorId;
    }

    public void setVendorId(Integer vendorId) {
        this.vendorId = vendorId;
    }

    public Boolean getCredentialingSubscription() {
        return credentialingSubscription;
    }

    public void setCredentialingSubscription(Boolean credentialingSubscription) {
        this.credentialingSubscription = credentialingSubscription;
    }

    public Boolean getScrubsSubscription() {
        return scrubsSubscription;
    }

    public void setScrubsSubscription(Boolean scrubsSubscription) {
        this.scrubsSubscription = scrubsSubscription;
    }

    public Boolean getScrubCredits() {
        return scrubCredits;
    }

    public void setScrubCredits(Boolean scrubCredits) {
        this.scrubCredits = scrubCredits;
    }

    public Boolean getHardBadgeInitial() {
        return hardBadgeInitial;
    }

    public void setHardBadgeInitial(Boolean hardBadgeInitial) {
        this.hardBadgeInitial = hardBadgeInitial;
    }

    public Boolean getHardBadgeExtra() {
        return hardBadgeExtra;
    }

    public void setHardBadgeExtra(Boolean hardBadgeExtra) {
        this.hardBadgeExtra = hardBadgeExtra;
    }

    public Boolean getOtherInvoices() {
        return otherInvoices;
    }

    public void setOtherInvoices(Boolean otherInvoices) {
        this.otherInvoices = otherInvoices;
    }

}
