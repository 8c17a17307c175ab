package com.valdarex.android.web.Vendor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Top-level wrapper for a vendor reply. vendor is null when the "vendor" key is missing.
 */
public class RootVendor {

    @SerializedName("vendor")
    @Expose
    private Vendor vendor;

    public Vendor getVendor() {
        return vendor;
    }
}
