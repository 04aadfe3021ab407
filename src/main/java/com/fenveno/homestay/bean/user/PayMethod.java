/*
 * One payment option, with a type and a default flag that can be changed.
 */
package com.fenveno.homestay.bean.user;

import java.io.Serializable;

/**
 * A payment option of a quote; is_default marks the chosen one.
 */
public class PayMethod implements Serializable {

    private String type;
    private boolean is_default;

    public String getType() {
        return type;
    }

    public boolean isIs_default() {
        return is_default;
    }

    /**
     * Changes only this option, and the other options keep their flags. Making exactly one option
     * the default means the caller must clear the others.
     */
    public void setIs_default(boolean is_default) {
        this.is_default = is_default;
    }
}
