/*
 * A read-only pair of id and name for one room group, filled from outside and never changed here.
 */
package com.fenveno.homestay.bean.owner;

/**
 * A label (group) of rooms inside a building.
 */
public class BuilddingGroup {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
