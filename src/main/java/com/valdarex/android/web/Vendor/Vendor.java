/*
 * Holds one vendor record parsed from or written to JSON with Gson, each field bound to a
 * snake_case key by @SerializedName. @Expose marks every field for inclusion when the Gson
 * instance is built with excludeFieldsWithoutExposeAnnotation, so a field added without it would
 * be silently skipped in that mode. Gson fills the fields directly by reflection, so the setters
 * are not run during parsing and any logic added to them will not apply to parsed data. There is
 * no shared state or required call order beyond the fields.
 */
package com.valdarex.android.web.Vendor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Vendor {

    /**
     * Boxed Integer rather than int, so a missing or null "vendor_type_id" key leaves this null
     * instead of 0; callers that unbox must check first.
     */
    @SerializedName("vendor_type_id")
    @Expose
    private Integer vendorTypeId;

    @SerializedName("user")
    @Expose
    private User user;

    @SerializedName("company")
    @Expose
    private Company company;

    @SerializedName("credentialing_subscription")
    @Expose
    private CredentialingSubscription credentialingSubscription;
    @SerializedName("scrubs_subscription")
    @Expose
    private ScrubsSubscription scrubsSubscription;
    /**
     * Starts as null, not an empty list, and stays null when the JSON has no "target_facilities"
     * key, so iteration needs a null check.
     */
    @SerializedName("target_facilities")
    @Expose
    private List<TargetFacility> targetFacilities = null;
    @SerializedName("image_urls")
    @Expose
    private ImageUrls imageUrls;

    @SerializedName("head_shot_urls")
    @Expose
    private HeadShotUrls headShotUrls;

    @SerializedName("drivers_license_urls")
    @Expose
    private DriversLicenseUrls driversLicenseUrls;

    @SerializedName("payment_profile")
    @Expose
    private PaymentProfile paymentProfile;

    @SerializedName("payment_responsibility")
    @Expose
    private PaymentResponsibility paymentResponsibility;

    /**
     * Kept as the raw JSON string with no date parsing, so its format is whatever the server sends
     * and comparisons must parse it first.
     */
    @SerializedName("background_check_date_expires")
    @Expose
    private String backgroundCheckDateExpires;

    public Integer getVendorTypeId() {
        return vendorTypeId;
    }

    public void setVendorTypeId(Integer vendorTypeId) {
        this.vendorTypeId = vendorTypeId;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public Company getCompany() {
        return company;
    }

    public void setCompany(Company company) {
        this.company = company;
    }

    public CredentialingSubscription getCredentialingSubscription() {
        return credentialingSubscription;
    }

    public void setCredentialingSubscription(CredentialingSubscription credentialingSubscription) {
        this.credentialingSubscription = credentialingSubscription;
    }

    public ScrubsSubscription getScrubsSubscription() {
        return scrubsSubscription;
    }

    public void setScrubsSubscription(ScrubsSubscription scrubsSubscription) {
        this.scrubsSubscription = scrubsSubscription;
    }

    /**
     * Returns the stored list reference itself, so changes made through it alter this vendor's
     * list.
     */
    public List<TargetFacility> getTargetFacilities() {
        return targetFacilities;
    }

    /**
     * Stores the caller's list as given, so later changes the caller makes to that list show up
     * here.
     */
    public void setTargetFacilities(List<TargetFacility> targetFacilities) {
        this.targetFacilities = targetFacilities;
    }

    public ImageUrls getImageUrls() {
        return imageUrls;
    }

    public void setImageUrls(ImageUrls imageUrls) {
        this.imageUrls = imageUrls;
    }

    public HeadShotUrls getHeadShotUrls() {
        return headShotUrls;
    }

    public void setHeadShotUrls(HeadShotUrls headShotUrls) {
        this.headShotUrls = headShotUrls;
    }

    public DriversLicenseUrls getDriversLicenseUrls() {
        return driversLicenseUrls;
    }

    public void setDriversLicenseUrls(DriversLicenseUrls driversLicenseUrls) {
        this.driversLicenseUrls = driversLicenseUrls;
    }

    public PaymentProfile getPaymentProfile() {
        return paymentProfile;
    }

    public void setPaymentProfile(PaymentProfile paymentProfile) {
        this.paymentProfile = paymentProfile;
    }

    public PaymentResponsibility getPaymentResponsibility() {
        return paymentResponsibility;
    }

    public void setPaymentResponsibility(PaymentResponsibility paymentResponsibility) {
        this.paymentResponsibility = paymentResponsibility;
    }

    public String getBackgroundCheckDateExpires() {
        return backgroundCheckDateExpires;
    }

    public void setBackgroundCheckDateExpires(String backgroundCheckDateExpires) {
        this.backgroundCheckDateExpires = backgroundCheckDateExpires;
    }
}
