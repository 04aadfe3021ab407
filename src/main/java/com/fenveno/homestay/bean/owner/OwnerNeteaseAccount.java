/*
 * Carries one read-only accid string for a landlord.
 */
package com.fenveno.homestay.bean.owner;

/**
 * The IM account of a landlord.
 */
public class OwnerNeteaseAccount {

    private String accid;

    public String getAccid() {
        return accid;
    }
}
