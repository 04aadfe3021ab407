/*
 * Read-only contact made of a name and a phone number.
 */
package com.fenveno.homestay.bean.community;

/**
 * An emergency contact as stored by the server.
 */
public class EmergencyCall {

    private String name;
    private String phone;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }
}
