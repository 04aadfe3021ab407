/*
 * Read-only map point: latitude and longitude as doubles plus the address text shown for it.
 */
package com.fenveno.homestay.bean.community;

/**
 * A reported case location near the user.
 */
public class EpidemicMap {

    private double lat;
    private double lng;
    private String address;

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getAddress() {
        return address;
    }
}
