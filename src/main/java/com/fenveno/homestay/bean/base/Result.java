/*
 * Base reply status holding a nullable code and a message.
 */
package com.fenveno.homestay.bean.base;

/**
 * A reply of the form {code, message}; success is HTTP_OK or created.
 */
public class Result {

    private Integer code;
    private String message;

    public boolean noCode() {
        return code == null;
    }

    public boolean success() {
        return code != null && (code == HttpResultCode.RESOULT_OK || code == HttpResultCode.RESOULT_CREATE);
    }

    /**
     * Unboxes code, so it throws NullPointerException when noCode() is true; check noCode first.
     */
    public int code() {
        return code;
    }

    public String message() {
        return message;
    }
}
