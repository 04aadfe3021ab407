/*
 * Write-only body for one check-in person. Whether name or first and last name is filled depends
 * on type, and nothing here enforces that pairing, so the caller must set the fields that match
 * the type.
 */
package com.fenveno.homestay.bean.requestbody;

/**
 * Request body for adding a check-in person: type "idcard" with name, or a passport with first and last name.
 */
public class CheckInPersonAddBean {

    private String type;
    private String name;
    private String firstName;
    private String lastName;
    /**
     * number, nationality, expiration and phone are all plain strings, so their formats are left
     * to the caller and the receiver.
     */
    private String number;
    private String nationality;
    private String expiration;
    private String phone;

    public void setType(String type) {
        this.type = type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
