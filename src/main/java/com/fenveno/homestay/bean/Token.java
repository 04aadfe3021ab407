/*
 * Gives static access to the stored access token; reads and clears both go through SPUtils under
 * one key.
 */
package com.fenveno.homestay.bean;

import com.fenveno.homestay.utils.SPUtils;

/**
 * The access token of the signed-in user, kept under the "token" key that ParamsInterceptor
 * sends as the bearer token.
 */
public class Token {

    private static final String KEY_TOKEN = "token";

    public static String getAccessToken() {
        return SPUtils.instance().getStringValue(KEY_TOKEN);
    }

    public static void clear() {
        // Stores null under the key instead of removing it; what getAccessToken returns afterwards
        // depends on SPUtils.
        SPUtils.instance().setStringValue(KEY_TOKEN, null);
    }
}
