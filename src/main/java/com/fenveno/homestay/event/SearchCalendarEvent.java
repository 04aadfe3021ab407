/*
 * Immutable holder of a single date string, exposed only through getDateStr.
 */
package com.fenveno.homestay.event;

public class SearchCalendarEvent {

    String dateStr;

    public SearchCalendarEvent(String dateStr) {
        this.dateStr = dateStr;
    }

    public String getDateStr() {
        return dateStr;
    }
}
