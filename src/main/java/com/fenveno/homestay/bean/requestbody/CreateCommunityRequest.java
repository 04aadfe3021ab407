package com.fenveno.homestay.bean.requestbody;

/**
 * Request body for registering (or changing) a managed community.
 */
public class CreateCommunityRequest {

    private String name;
    private String property_name;
    private String province;
    private String city;
    private String district;
    private String subdistrict;
    private String address;
    private String lat;
    private String lng;
    private String photo;

    public void setName(String name) {
        this.name = name;
    }

    public void setProperty_name(String property_name) {
        this.property_name = property_name;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setSubdistrict(String subdistrict) {
        this.subdistrict = subdistrict;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }
}
