/*
 * Reply holding one agreement link, read through getUrl.
 */
package com.fenveno.homestay.bean;

/**
 * Where the user agreement of a type is published.
 */
public class Protocol {

    private String url;

    public String getUrl() {
        return url;
    }
}
