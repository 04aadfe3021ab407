/*
 * Immutable notice carrying an int list type, so subscribers can reload only the list the handled
 * demand came from.
 */
package com.fenveno.homestay.event.community;

/**
 * Posted after a demand was handled; type is the list (tab) the handled item came from.
 */
public class RefreshDemandEvent {

    int type;

    public RefreshDemandEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
