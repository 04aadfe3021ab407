/*
 * Read-only division record made of a code and a display name.
 */
package com.fenveno.homestay.bean.community;

/**
 * One administrative division; its code is the parent code of the next level.
 */
public class District {

    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
