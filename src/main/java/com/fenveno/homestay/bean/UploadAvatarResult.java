/*
 * Read-only upload reply; filename and image are both taken from the server as they are sent.
 */
package com.fenveno.homestay.bean;

/**
 * An uploaded image: the stored file name and its url.
 */
public class UploadAvatarResult {

    private String filename;
    private String image;

    public String getFilename() {
        return filename;
    }

    public String getImage() {
        return image;
    }
}
