/*
 * Holds a room_id and count pair fixed at construction, with no getters or setters.
 */
package com.fenveno.homestay.bean.requestbody;

public class RoomCardRequest {

    int room_id;
    int count;

    public RoomCardRequest(int room_id, int count) {
        this.room_id = room_id;
        this.count = count;
    }
}
