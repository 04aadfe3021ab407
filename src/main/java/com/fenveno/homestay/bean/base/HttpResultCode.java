/*
 * Named integer constants for the HTTP status codes 200, 201, 400 and 401, kept in one holder
 * class.
 */
package com.fenveno.homestay.bean.base;

public class HttpResultCode {

    // 成功
    public static final int RESOULT_OK = 200;

    // 成功
    public static final int RESOULT_CREATE = 201;

    // Unathonitoration
    public static final int RESOULT_401 = 401;

    public static final int  RESOULT_400 = 400;
}
