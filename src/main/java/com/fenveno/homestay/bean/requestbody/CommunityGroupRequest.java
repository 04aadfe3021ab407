/*
 * The name is fixed by the constructor, and there is neither a setter nor a getter.
 */
package com.fenveno.homestay.bean.requestbody;

/**
 * Request body for creating a community group.
 */
public class CommunityGroupRequest {

    private String name;

    public CommunityGroupRequest(String name) {
        this.name = name;
    }
}
