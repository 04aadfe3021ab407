/*
 * Carries the url of one uploaded photo, read-only.
 */
package com.fenveno.homestay.bean.owner;

/**
 * One uploaded listing photo.
 */
public class HomestayPhotoUpload {

    private String url;

    public String getUrl() {
        return url;
    }
}
