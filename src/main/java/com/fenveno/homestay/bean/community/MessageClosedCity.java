/*
 * Read-only payload with one text, read through getContent.
 */
package com.fenveno.homestay.bean.community;

/**
 * Payload of a closed-city notice message.
 */
public class MessageClosedCity {

    private String content;

    public String getContent() {
        return content;
    }
}
