/*
 * Immutable holder that pairs a room id with its list position; both are set once in the
 * constructor and only read afterwards.
 */
package com.fenveno.homestay.event;

public class ChatSelectRoomEvent {

    String roomId;
    int roomPosition;

    public ChatSelectRoomEvent(String roomId, int roomPosition) {
        this.roomId = roomId;
        this.roomPosition = roomPosition;
    }

    public String getRoomId() {
        return roomId;
    }

    public int getRoomPosition() {
        return roomPosition;
    }
}
