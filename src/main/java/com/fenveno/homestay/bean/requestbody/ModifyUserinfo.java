/*
 * Collects profile changes: pick a constructor, then call setters for the other values you need.
 * Every value not given stays null.
 */
package com.fenveno.homestay.bean.requestbody;

/**
 * Request body for changing the profile; only the values that are set are sent.
 */
public class ModifyUserinfo {

    private String name;
    private String avatar;
    private String sex;
    private String birth;
    private String introduction;
    private String phone;
    private String code;
    private String email;
    private String ecode;
    private String password;

    /**
     * Starts with every field null; each setter then fills in one value.
     */
    public ModifyUserinfo() {
    }

    /**
     * This constructor is the only way to set password, since no setter for it exists. All other
     * fields stay null unless set later.
     */
    public ModifyUserinfo(String password) {
        this.password = password;
    }

    /**
     * Sets name and avatar together; every other field stays null until its setter is called.
     */
    public ModifyUserinfo(String name, String avatar) {
        this.name = name;
        this.avatar = avatar;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEcode(String ecode) {
        this.ecode = ecode;
    }
}
