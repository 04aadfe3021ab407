/*
 * Carries a phone and password pair that is fixed at construction, since no setters exist.
 */
package com.fenveno.homestay.bean.requestbody;

/**
 * Request body for a password login.
 */
public class LoginPw {

    private String phone;
    private String password;

    public LoginPw(String phone, String password) {
        this.phone = phone;
        this.password = password;
    }
}
