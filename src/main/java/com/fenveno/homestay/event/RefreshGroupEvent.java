/*
 * Mutable pair of a position and a label name, set in the constructor and replaceable through
 * setters. Neither value is validated, so the name may be null.
 */
package com.fenveno.homestay.event;

public class RefreshGroupEvent {

    int position;
    String labelName;

    public RefreshGroupEvent(int position, String labelName) {
        this.position = position;
        this.labelName = labelName;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }
}
