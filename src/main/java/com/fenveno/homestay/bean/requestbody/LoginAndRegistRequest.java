/*
 * Holds the credentials for a login or sign-up call. Callers set only the fields their method
 * needs, and every field starts null.
 */
package com.fenveno.homestay.bean.requestbody;

/**
 * Request body for login or sign-up: phone or email, with a password, an SMS code (code) or an e-mail
 * code (ecode). Unset values are left out of the JSON.
 */
public class LoginAndRegistRequest {

    /**
     * No getters exist, so these private fields are read outside the class only by reflection. A
     * field that is never set stays null.
     */
    private String phone;
    private String email;
    private String password;
    private String code;
    private String ecode;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setEcode(String ecode) {
        this.ecode = ecode;
    }
}
