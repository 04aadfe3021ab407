/*
 * Request body holding one free-text description string, null until the setter assigns it.
 */
package com.fenveno.homestay.bean.requestbody;

public class PersonalDemandRequest {

    String description;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
