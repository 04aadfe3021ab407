/*
 * Read-only flat record: id identifies it, and house is the number shown for it.
 */
package com.fenveno.homestay.bean.community;

/**
 * One house (flat) of a community building.
 */
public class House {

    private int id;
    private String house;

    public int getId() {
        return id;
    }

    public String getHouse() {
        return house;
    }
}
