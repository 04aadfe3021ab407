/*
 * Read-only reply holding one building name.
 */
package com.fenveno.homestay.bean.community;

/**
 * One building of a community.
 */
public class CommunityFloor {

    private String building;

    public String getBuilding() {
        return building;
    }
}
