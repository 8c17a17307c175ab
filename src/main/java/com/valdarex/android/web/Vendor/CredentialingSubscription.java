/*
 * Holds one subscription record that Gson reads from or writes to JSON, matching each JSON key to
 * the field annotated with it by reflection. The getters and setters only read or replace their
 * own field, share no state and can be called in any order. Every field is a boxed type, so a key
 * missing from the JSON leaves null, and callers must check for that before unboxing.
 */
package com.valdarex.android.web.Vendor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CredentialingSubscription {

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
     * Both start fields and the end field stay as the raw JSON strings; nothing here parses them,
     * so any comparison or formatting happens in the caller.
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
     * Declared Integer, where ScrubsSubscription uses Object for the same key, so a non-integer
     * JSON value makes Gson throw and fail the whole parse instead of storing it. Examples are 3.5
     * or a nested object.
     */
    @SerializedName("current_line_item_id")
    @Expose
    private Integer currentLineItemId;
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

    public Integer getCurrentLineItemId() {
        return currentLineItemId;
    }

    public void setCurrentLineItemId(Integer currentLineItemId) {
        this.currentLineItemId = currentLineItemId;
    }

    public String getDateEnds() {
        return dateEnds;
    }

    public void setDateEnds(String dateEnds) {
        this.dateEnds = dateEnds;
    }

}
