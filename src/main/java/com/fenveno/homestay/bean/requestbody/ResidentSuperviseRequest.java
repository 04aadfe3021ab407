/*
 * Gathers a resident's report through one setter per field: who it concerns, where and when it
 * happened, what happened, and the photo reference.
 */
package com.fenveno.homestay.bean.requestbody;

/**
 * Request body for a supervision report by a resident; media is the uploaded photo.
 */
public class ResidentSuperviseRequest {

    private String informee;
    private String address;
    /**
     * This is a primitive int, so it can never be left out as null: if setHappen_at is never
     * called, the value is 0.
     */
    private int happen_at;
    private String description;
    private String media;

    public void setInformee(String informee) {
        this.informee = informee;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setHappen_at(int happen_at) {
        this.happen_at = happen_at;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setMedia(String media) {
        this.media = media;
    }
}
