package com.valdarex.android.web.Vendor;

/**
 * Gson model of a part of the vendor record whose members nothing reads.
 */
public class DriversLicenseUrls {
}
