/*
 * Read-only payload with one text, read through getContent.
 */
package com.fenveno.homestay.bean.community;

/**
 * Payload of a quarantine notice message.
 */
public class MessageQuarantine {

    private String content;

    public String getContent() {
        return content;
    }
}
