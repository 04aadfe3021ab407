/*
 * Holds the editable data of a building: title, summary, photo list, building type and a full
 * address with coordinates. The three boolean checks derive progress from that data instead of
 * storing flags, so each one turns true as soon as the matching setter fills its field. Reference
 * types such as Integer and List keep "not set" apart from a zero or an empty value, and the
 * checks rely on that difference.
 */
package com.fenveno.homestay.bean.owner;

import java.io.Serializable;
import java.util.List;

/**
 * A multi-room building of a landlord; id 0 means a building not created yet. Sent back with only the
 * fields an editor changed, so unset values stay null and are left out of the JSON.
 */
public class Buildding implements Serializable {

    /**
     * Primitive, so it can never be null; it reads 0 until setId stores another value.
     */
    private int id;
    private String title;
    private String summary;
    /**
     * Null and an empty list both count as no photo for isAddSourcePhoto.
     */
    private List<String> photos;
    /**
     * Boxed so that null means no type chosen; isSetHomestayType tests only for null, so a value
     * of 0 still counts as chosen.
     */
    private Integer property_entire;
    /**
     * Only readable here; with no setter, it keeps the value the object was given.
     */
    private Integer status;
    private String country;
    private String province;
    private String city;
    private String district;
    private String adcode;
    private String address;
    private String housenum;
    private String lat;
    private String lng;

    /**
     * True once an address has been saved for the building.
     */
    public boolean isAddSourceAddress() {
        return !isEmpty(address);
    }

    /**
     * True once the building has at least one photo.
     */
    public boolean isAddSourcePhoto() {
        return photos != null && photos.size() > 0;
    }

    /**
     * True once a building type (property_entire) has been chosen.
     */
    public boolean isSetHomestayType() {
        return property_entire != null;
    }

    /**
     * Treats null, "" and whitespace-only text as empty, e.g. "  " trims to length 0, so an
     * address of spaces alone does not count as saved.
     */
    private static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public List<String> getPhotos() {
        return photos;
    }

    public void setPhotos(List<String> photos) {
        this.photos = photos;
    }

    public Integer getProperty_entire() {
        return property_entire;
    }

    public void setProperty_entire(Integer property_entire) {
        this.property_entire = property_entire;
    }

    public Integer getStatus() {
        return status;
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
}
