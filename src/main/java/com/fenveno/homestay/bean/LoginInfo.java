/*
 * Login reply carrying only the access token.
 */
package com.fenveno.homestay.bean;

import com.fenveno.homestay.utils.SPUtils;

/**
 * Reply of a login: the access token for the following requests.
 */
public class LoginInfo {

    private String access_token;

    /**
     * Keeps the token, which signs the user in.
     */
    public void save() {
        // Uses the same "token" key that Token reads, so Token.getAccessToken returns this value
        // afterwards.
        SPUtils.instance().setStringValue("token", access_token);
    }
}
