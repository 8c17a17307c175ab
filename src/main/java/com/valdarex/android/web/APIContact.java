/*
 * Holds one contact record decoded from JSON by Gson. Each field's @SerializedName gives the
 * snake_case key it is read from and written to, and @Expose keeps the field when Gson is built to
 * use only annotated fields. Nothing here validates or converts values, and the accessors only
 * read or replace fields. Keys missing from the JSON leave their field null, and RootAPIUser
 * carries one of these under its "contact" key.
 */
package com.valdarex.android.web;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class APIContact {

    /**
     * Boxed Integer rather than int, so a missing or JSON-null "id" stays null instead of becoming
     * 0; callers that unbox it must check for null first.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("facility_id")
    @Expose
    private Integer facilityId;
    @SerializedName("user_id")
    @Expose
    private Integer userId;
    /**
     * Typed as Object, so Gson keeps whatever JSON shape arrives: a number comes back as a Double
     * (4 becomes 4.0), a string as a String, and null as null, so callers must check the runtime
     * type before casting.
     */
    @SerializedName("department_id")
    @Expose
    private Object departmentId;
    @SerializedName("position")
    @Expose
    private Object position;
    /**
     * Kept as the raw string from the server; no set of allowed values is checked here.
     */
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * This and the next three image fields are Object for the same reason as departmentId, so an
     * image_file_size of 2048 would be read back as the Double 2048.0.
     */
    @SerializedName("image_file_name")
    @Expose
    private Object imageFileName;
    @SerializedName("image_content_type")
    @Expose
    private Object imageContentType;
    @SerializedName("image_file_size")
    @Expose
    private Object imageFileSize;
    @SerializedName("image_updated_at")
    @Expose
    private Object imageUpdatedAt;
    /**
     * Stored as sent, with no check against a fixed set of roles.
     */
    @SerializedName("role")
    @Expose
    private String role;
    /**
     * These six alert flags are boxed Booleans with three states: true, false, or null when the
     * key is absent.
     */
    @SerializedName("receive_watchlist_alerts")
    @Expose
    private Boolean receiveWatchlistAlerts;
    @SerializedName("receive_sex_offender_alerts")
    @Expose
    private Boolean receiveSexOffenderAlerts;
    @SerializedName("receive_emergency_alerts")
    @Expose
    private Boolean receiveEmergencyAlerts;
    @SerializedName("send_alert_email")
    @Expose
    private Boolean sendAlertEmail;
    @SerializedName("send_alert_text")
    @Expose
    private Boolean sendAlertText;
    @SerializedName("receive_vendor_scan_alerts")
    @Expose
    private Boolean receiveVendorScanAlerts;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getFacilityId() {
        return facilityId;
    }

    public void setFacilityId(Integer facilityId) {
        this.facilityId = facilityId;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Object getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(Object departmentId) {
        this.departmentId = departmentId;
    }

    public Object getPosition() {
        return position;
    }

    public void setPosition(Object position) {
        this.position = position;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Object getImageFileName() {
        return imageFileName;
    }

    public void setImageFileName(Object imageFileName) {
        this.imageFileName = imageFileName;
    }

    public Object getImageContentType() {
        return imageContentType;
    }

    public void setImageContentType(Object imageContentType) {
        this.imageContentType = imageContentType;
    }

    public Object getImageFileSize() {
        return imageFileSize;
    }

    public void setImageFileSize(Object imageFileSize) {
        this.imageFileSize = imageFileSize;
    }

    public Object getImageUpdatedAt() {
        return imageUpdatedAt;
    }

    public void setImageUpdatedAt(Object imageUpdatedAt) {
        this.imageUpdatedAt = imageUpdatedAt;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    /**
     * Returns the Boolean as stored; using it directly in a condition, as in if
     * (contact.getReceiveWatchlistAlerts()), throws NullPointerException when the key was missing.
     */
    public Boolean getReceiveWatchlistAlerts() {
        return receiveWatchlistAlerts;
    }

    public void setReceiveWatchlistAlerts(Boolean receiveWatchlistAlerts) {
        this.receiveWatchlistAlerts = receiveWatchlistAlerts;
    }

    public Boolean getReceiveSexOffenderAlerts() {
        return receiveSexOffenderAlerts;
    }

    public void setReceiveSexOffenderAlerts(Boolean receiveSexOffenderAlerts) {
        this.receiveSexOffenderAlerts = receiveSexOffenderAlerts;
    }

    public Boolean getReceiveEmergencyAlerts() {
        return receiveEmergencyAlerts;
    }

    public void setReceiveEmergencyAlerts(Boolean receiveEmergencyAlerts) {
        this.receiveEmergencyAlerts = receiveEmergencyAlerts;
    }

    public Boolean getSendAlertEmail() {
        return sendAlertEmail;
    }

    public void setSendAlertEmail(Boolean sendAlertEmail) {
        this.sendAlertEmail = sendAlertEmail;
    }

    public Boolean getSendAlertText() {
        return sendAlertText;
    }

    public void setSendAlertText(Boolean sendAlertText) {
        this.sendAlertText = sendAlertText;
    }

    public Boolean getReceiveVendorScanAlerts() {
        return receiveVendorScanAlerts;
    }

    /**
     * Setters only replace the field; a changed value goes anywhere only if something serializes
     * this object again with Gson.
     */
    public void setReceiveVendorScanAlerts(Boolean receiveVendorScanAlerts) {
        this.receiveVendorScanAlerts = receiveVendorScanAlerts;
    }

}
