/*
 * Immutable holder of one date, kept as a string exactly as passed in.
 */
package com.fenveno.homestay.event;

public class RoomdetailCalendarEvent {

    String dateStr;

    public RoomdetailCalendarEvent(String dateStr) {
        this.dateStr = dateStr;
    }

    public String getDateStr() {
        return dateStr;
    }
}
