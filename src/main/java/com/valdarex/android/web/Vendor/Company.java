/*
 * Gson model of a company; getName returns null when the "name" key is absent.
 */
package com.valdarex.android.web.Vendor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Company {

    @SerializedName("name")
    @Expose
    private String name;

    public String getName() {
        return name;
    }
}
