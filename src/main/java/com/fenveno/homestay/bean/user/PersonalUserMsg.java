/*
 * A read-only profile with name, avatar, location, introduction, contact details and a
 * verification flag, all filled only by reflection.
 */
package com.fenveno.homestay.bean.user;

/**
 * The public profile of a user; is_realauth 1 means identity verified.
 */
public class PersonalUserMsg {

    private String name;
    private String avatar;
    private String province;
    private String city;
    private String introduction;
    private String email;
    private String phone;
    /**
     * Stays 0 when absent, so a missing value reads as not verified.
     */
    private int is_realauth;

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public int getIs_realauth() {
        return is_realauth;
    }
}
