/*
 * Built one level at a time as the user picks a province, city, district and street, then returned
 * whole. It can be Serializable because all four fields are strings, which lets it go into an
 * Intent extra. Any level not yet picked stays null.
 */
package com.fenveno.homestay.bean.community;

import java.io.Serializable;

/**
 * A picked administrative district down to the street; passed back to the caller as a result extra.
 */
public class CommunityDistrict implements Serializable {

    private String province;
    private String city;
    private String district;
    private String street;

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }
}
