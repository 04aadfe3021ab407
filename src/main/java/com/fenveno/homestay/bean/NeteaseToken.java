/*
 * Credentials for the instant-messaging login, an account id and a token, read only through
 * getters.
 */
package com.fenveno.homestay.bean;

/**
 * The IM account and its login token for the current role.
 */
public class NeteaseToken {

    private String accid;
    private String token;

    public String getAccid() {
        return accid;
    }

    public String getToken() {
        return token;
    }
}
