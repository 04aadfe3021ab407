/*
 * Write-only body: name and phone are set one by one, and the class offers no way to read them
 * back.
 */
package com.fenveno.homestay.bean.requestbody;

/**
 * Request body for adding or changing the emergency contact of a household.
 */
public class AddEmergencyRequest {

    private String name;
    private String phone;

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
