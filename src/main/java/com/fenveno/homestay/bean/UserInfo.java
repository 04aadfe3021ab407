/*
 * Profile of the signed-in user, read through getters and made current with save.
 */
package com.fenveno.homestay.bean;

import com.fenveno.homestay.App;

/**
 * The signed-in user's profile.
 */
public class UserInfo {

    private String name;
    private String avatar;
    private String sex;
    private String birth;
    private String introduction;
    private String phone;
    private String email;
    private String country_code;
    /**
     * An int flag that the getter returns unchanged, so callers compare it with the server's
     * values themselves.
     */
    private int is_landlord;

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getSex() {
        return sex;
    }

    public String getBirth() {
        return birth;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getCountry_code() {
        return country_code;
    }

    public int getIs_landlord() {
        return is_landlord;
    }

    /**
     * Makes this the current user's profile.
     */
    public void save() {
        // Stores this instance, not a copy, in the static App.userInfo. It replaces the previous
        // profile, and every reader then sees this object, including any later changes to it.
        App.userInfo = this;
    }
}
