/*
 * Read-only holder of the single account id that names a guest in the IM service.
 */
package com.fenveno.homestay.bean.user;

/**
 * The IM account of a guest.
 */
public class UserNeteaseAccount {

    private String accid;

    public String getAccid() {
        return accid;
    }
}
