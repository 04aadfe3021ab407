/*
 * Holds one saved address split into country, province, city, district, adcode, street line, house
 * number and coordinates, all as text, plus a default flag. Every field but is_default has a
 * getter and a setter, so an address can be copied field by field into another object. is_default
 * is only written directly and is read through isDefaultAddress.
 */
package com.fenveno.homestay.bean.owner;

import java.io.Serializable;

/**
 * A saved landlord address.
 */
public class HomestayAddress implements Serializable {

    private String country;
    private String province;
    private String city;
    private String district;
    private String adcode;
    private String address;
    private String housenum;
    /**
     * Latitude and longitude are kept as strings, so no parsing or range check happens here.
     */
    private String lat;
    private String lng;
    /**
     * Plain int, so a missing value reads as 0, and any value other than 1, such as 2 or -1, makes
     * isDefaultAddress false.
     */
    private int is_default;

    /**
     * is_default is 1 for the landlord's default address.
     */
    public boolean isDefaultAddress() {
        return is_default == 1;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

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

    public String getAdcode() {
        return adcode;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getHousenum() {
        return housenum;
    }

    public void setHousenum(String housenum) {
        this.housenum = housenum;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }
}
