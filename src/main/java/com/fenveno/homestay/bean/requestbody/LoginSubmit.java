/*
 * Carries a phone and SMS code pair that is fixed at construction, since no setters exist.
 */
package com.fenveno.homestay.bean.requestbody;

/**
 * Request body for an SMS code login.
 */
public class LoginSubmit {

    private String phone;
    private String code;

    public LoginSubmit(String phone, String code) {
        this.phone = phone;
        this.code = code;
    }
}
