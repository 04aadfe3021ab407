/*
 * Write-only pair of strings; nothing here checks the phone or the code format, and neither can be
 * read back.
 */
package com.fenveno.homestay.bean.requestbody;

/**
 * Request body for setting the landlord contact phone, confirmed with an SMS code.
 */
public class HomestayIdetifyPhone {

    private String contact_phone;
    private String code;

    public void setContact_phone(String contact_phone) {
        this.contact_phone = contact_phone;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
