/*
 * Value holder pairing display text, an int status and an Android Intent, with an optional
 * homestay id. Every field has a getter and a setter.
 */
package com.fenveno.homestay.bean.owner;

import android.content.Intent;

public class HomestayDetailRoute {

    /**
     * Package-private fields, so classes in this package can read them directly as well as through
     * the getters.
     */
    int status;
    String textLeft;
    Intent intent;
    int homestayId;

    /**
     * homestayId stays 0 with this constructor.
     */
    public HomestayDetailRoute(String textLeft, int status, Intent intent) {
        this.textLeft = textLeft;
        this.status = status;
        this.intent = intent;
    }

    public HomestayDetailRoute(String textLeft, int status, Intent intent,int homestayId) {
        this.textLeft = textLeft;
        this.status = status;
        this.intent = intent;
        this.homestayId = homestayId;
    }

    public int getHomestayId() {
        return homestayId;
    }

    public void setHomestayId(int homestayId) {
        this.homestayId = homestayId;
    }

    public String getTextLeft() {
        return textLeft;
    }

    public void setTextLeft(String textLeft) {
        this.textLeft = textLeft;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Intent getIntent() {
        return intent;
    }

    public void setIntent(Intent intent) {
        this.intent = intent;
    }
}
