/*
 * Carries one subscription record with the same JSON keys as CredentialingSubscription, filled and
 * written by Gson through the @SerializedName on each field. The accessors only read or replace a
 * field, share no state and may be called in any order. An absent key leaves its field null.
 */
package com.valdarex.android.web.Vendor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ScrubsSubscription {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("variant_id")
    @Expose
    private Integer variantId;
    @SerializedName("user_id")
    @Expose
    private Integer userId;
    /**
     * The start and end values are kept as unparsed strings; nothing in this class turns them into
     * dates or checks their format.
     */
    @SerializedName("date_started")
    @Expose
    private String dateStarted;
    @SerializedName("date_started_full")
    @Expose
    private String dateStartedFull;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Typed Object where CredentialingSubscription uses Integer, so any JSON value is accepted. A
     * number arrives as a Double, for example 42 comes back as 42.0, and must be converted before
     * it is used as an id.
     */
    @SerializedName("current_line_item_id")
    @Expose
    private Object currentLineItemId;
    @SerializedName("date_ends")
    @Expose
    private String dateEnds;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getVariantId() {
        return variantId;
    }

    public void setVariantId(Integer variantId) {
        this.variantId = variantId;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getDateStarted() {
        return dateStarted;
    }

    public void setDateStarted(String dateStarted) {
        this.dateStarted = dateStarted;
    }

    public String getDateStartedFull() {
        return dateStartedFull;
    }

    public void setDateStartedFull(String dateStartedFull) {
        this.dateStartedFull = dateStartedFull;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Object getCurrentLineItemId() {
        return currentLineItemId;
    }

    public void setCurrentLineItemId(Object currentLineItemId) {
        this.currentLineItemId = currentLineItemId;
    }

    public String getDateEnds() {
        return dateEnds;
    }

    public void setDateEnds(String dateEnds) {
        this.dateEnds = dateEnds;
    }

}
