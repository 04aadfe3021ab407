/*
 * Immutable notice carrying an int list type, so subscribers can reload only the list the handled
 * supervision came from.
 */
package com.fenveno.homestay.event.community;

/**
 * Posted after a supervision was handled; type is the list (tab) the handled item came from.
 */
public class RefreshSuperviseEvent {

    int type;

    public RefreshSuperviseEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
