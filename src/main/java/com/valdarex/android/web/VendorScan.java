package com.valdarex.android.web;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VendorScan {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("zone_id")
    @Expose
    private Integer zoneId;
    @SerializedName("vendor_id")
    @Expose
    private Integer vendorId;
    @SerializedName("qr_code")
    @Expose
    private String qrCode;
    @SerializedName("date_scanned")
    @Expose
    private String dateScanned;
    @SerializedName("error")
    @Expose
    private Object error;
    @SerializedName("reason")
    @Expose
    private Object reason;
    @SerializedName("result")
    @Expose
    private Boolean result;
    @SerializedName("kiosk_id")
    @Expose
    private Object kioskId;
    @SerializedName("scan_type")
    @Expose
    private Integer scanType;
    @SerializedName("notes")
    @Expose
    private Object notes;
    @SerializedName("facility_user_id")
    @Expose
    private Object facilityUserId;
    @SerializedName("department_id")
    @Expose
    private Object departmentId;
    @SerializedName("visit_purpose")
    @Expose
    private Object visitPurpose;
    @SerializedName("checkout_time")
    @Expose
    private Object checkoutTime;
    @SerializedName("had_appointment")
    @Expose
    private Boolean hadAppointment;
    @SerializedName("guest_name")
    @Expose
    private Object guestName;
    @SerializedName("guest_email")
    @Expose
    private Object guestEmail;
    @SerializedName("guest_company")
    @Expose
    private Object guestCompany;
    @SerializedName("override")
    @Expose
    private Boolean override;
    @SerializedName("vendor_scan_override_id")
    @Expose
    private Object vendorScanOverrideId;
    @SerializedName("params")
    @Expose
    private String params;

    /**
     * 
     * @return
     *     The id
     */
    public Integer getId() {
        return id;
    }

    /**
     * 
     * @param id
     *     The id
     */
    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * 
     * @return
     *     The zoneId
     */
    public Integer getZoneId() {
        return zoneId;
    }

    /**
     * 
     * @param zoneId
     *     The zone_id
     */
    public void setZoneId(Integer zoneId) {
        this.zoneId = zoneId;
    }

    /**
     * 
     * @return
     *     The vendorId
     */
    public Integer getVendorId() {
        return vendorId;
    }

    /**
     * 
     * @param vendorId
     *     The vendor_id
     */
    public void setVendorId(Integer vendorId) {
        this.vendorId = vendorId;
    }

    /**
     * 
     * @return
     *     The qrCode
     */
    public String getQrCode() {
        return qrCode;
    }

    /**
     * 
     * @param qrCode
     *     The qr_code
     */
    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    /**
     * 
     * @return
     *     The dateScanned
     */
    public String getDateScanned() {
        return dateScanned;
    }

    /**
     * 
     * @param dateScanned
     *     The date_scanned
     */
    public void setDateScanned(String dateScanned) {
        this.dateScanned = dateScanned;
    }

    /**
     * 
     * @return
     *     The error
     */
    public Object getError() {
        return error;
    }

    /**
     * 
     * @param error
     *     The error
     */
    public void setError(Object error) {
        this.error = error;
    }

    /**
     * 
     * @return
     *     The reason
     */
    public Object getReason() {
        return reason;
    }

    /**
     * 
     * @param reason
     *     The reason
     */
    public void setReason(Object reason) {
        this.reason = reason;
    }

    /**
     * 
     * @return
     *     The result
     */
    public Boolean getResult() {
        return result;
    }

    /**
     * 
     * @param result
     *     The result
     */
    public void setResult(Boolean result) {
        this.result = result;
    }

    /**
     * 
     * @return
     *     The kioskId
     */
    public Object getKioskId() {
        return kioskId;
    }

    /**
     * 
     * @param kioskId
     *     The kiosk_id
     */
    public void setKioskId(Object kioskId) {
        this.kioskId = kioskId;
    }

    /**
     * 
     * @return
     *     The scanType
     */
    public Integer getScanType() {
        return scanType;
    }

    /**
     * 
     * @param scanType
     *     The scan_type
     */
    public void setScanType(Integer scanType) {
        this.scanType = scanType;
    }

    /**
     * 
     * @return
     *     The notes
     */
    public Object getNotes() {
        return notes;
    }

    /**
     * 
     * @param notes
     *     The notes
     */
    public void setNotes(Object notes) {
        this.notes = notes;
    }

    /**
     * 
     * @return
     *     The facilityUserId
     */
    public Object getFacilityUserId() {
        return facilityUserId;
    }

    /**
     * 
     * @param facilityUserId
     *     The facility_user_id
     */
    public void setFacilityUserId(Object facilityUserId) {
        this.facilityUserId = facilityUserId;
    }

    /**
     * 
     * @return
     *     The departmentId
     */
    public Object getDepartmentId() {
        return departmentId;
    }

    /**
     * 
     * @param departmentId
     *     The department_id
     */
    public void setDepartmentId(Object departmentId) {
        this.departmentId = departmentId;
    }

    /**
     * 
     * @return
     *     The visitPurpose
     */
    public Object getVisitPurpose() {
        return visitPurpose;
    }

    /**
     * 
     * @param visitPurpose
     *     The visit_purpose
     */
    public void setVisitPurpose(Object visitPurpose) {
        this.visitPurpose = visitPurpose;
    }

    /**
     * 
     * @return
     *     The checkoutTime
     */
    public Object getCheckoutTime() {
        return checkoutTime;
    }

    /**
     * 
     * @param checkoutTime
     *     The checkout_time
     */
    public void setCheckoutTime(Object checkoutTime) {
        this.checkoutTime = checkoutTime;
    }

    /**
     * 
     * @return
     *     The hadAppointment
     */
    public Boolean getHadAppointment() {
        return hadAppointment;
    }

    /**
     * 
     * @param hadAppointment
     *     The had_appointment
     */
    public void setHadAppointment(Boolean hadAppointment) {
        this.hadAppointment = hadAppointment;
    }

    /**
     * 
     * @return
     *     The guestName
     */
    public Object getGuestName() {
        return guestName;
    }

    /**
     * 
     * @param guestName
     *     The guest_name
     */
    public void setGuestName(Object guestName) {
        this.guestName = guestName;
    }

    /**
     * 
     * @return
     *     The guestEmail
     */
    public Object getGuestEmail() {
        return guestEmail;
    }

    /**
     * 
     * @param guestEmail
     *     The guest_email
     */
    public void setGuestEmail(Object guestEmail) {
        this.guestEmail = guestEmail;
    }

    /**
     * 
     * @return
     *     The guestCompany
     */
    public Object getGuestCompany() {
        return guestCompany;
    }

    /**
     * 
     * @param guestCompany
     *     The guest_company
     */
    public void setGuestCompany(Object guestCompany) {
        this.guestCompany = guestCompany;
    }

    /**
     * 
     * @return
     *     The override
     */
    public Boolean getOverride() {
        return override;
    }

    /**
     * 
     * @param override
     *     The override
     */
    public void setOverride(Boolean override) {
        this.override = override;
    }

    /**
     * 
     * @return
     *     The vendorScanOverrideId
     */
    public Object getVendorScanOverrideId() {
        return vendorScanOverrideId;
    }

    /**
     * 
     * @param vendorScanOverrideId
     *     The vendor_scan_override_id
     */
    public void setVendorScanOverrideId(Object vendorScanOverrideId) {
        this.vendorScanOverrideId = vendorScanOverrideId;
    }

    /**
     * 
     * @return
     *     The params
     */
    public String getParams() {
        return params;
    }

    /**
     * 
     * @param params
     *     The params
     */
    public void setParams(String params) {
        this.params = params;
    }

}
