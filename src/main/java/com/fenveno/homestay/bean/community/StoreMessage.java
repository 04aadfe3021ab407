/*
 * Carries a store's name and address as read-only strings; nothing in the class sets or checks
 * them.
 */
package com.fenveno.homestay.bean.community;

/**
 * Name and address of a scanned store.
 */
public class StoreMessage {

    private String name;
    private String address;

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }
}
