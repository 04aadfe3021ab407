/*
 * Immutable holder for a room's list position plus check-in and check-out times kept as
 * preformatted strings. The strings are stored as given, without parsing or null checks.
 */
package com.fenveno.homestay.event;

public class MsgRoomEvent {

    int roomPosition;
    String checkInTimeStr;
    String checkOutTimeStr;
    public MsgRoomEvent(int roomPosition, String checkInTimeStr, String checkOutTimeStr) {
        this.roomPosition = roomPosition;
        this.checkInTimeStr = checkInTimeStr;
        this.checkOutTimeStr = checkOutTimeStr;
    }

    public int getRoomPosition() {
        return roomPosition;
    }

    public String getCheckInTimeStr() {
        return checkInTimeStr;
    }

    public String getCheckOutTimeStr() {
        return checkOutTimeStr;
    }
}
