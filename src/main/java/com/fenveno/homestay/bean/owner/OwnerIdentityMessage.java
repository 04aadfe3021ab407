/*
 * A read-only contact phone plus two verification statuses as plain ints; an absent status reads
 * as 0, which is not the passed value.
 */
package com.fenveno.homestay.bean.owner;

/**
 * Landlord verification state; a status of 1 means passed.
 */
public class OwnerIdentityMessage {

    private String contact_phone;
    private int face_verify_status;
    private int landlord_verify_status;

    public String getContact_phone() {
        return contact_phone;
    }

    public int getFace_verify_status() {
        return face_verify_status;
    }

    public int getLandlord_verify_status() {
        return landlord_verify_status;
    }
}
