/*
 * Holds a single country string, null until set through its setter.
 */
package com.fenveno.homestay.bean.user;

public class UserIpLocation {

    String country;

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}
