/*
 * Mutable carrier that brings a room approval from the room card to the chat screen. It holds the
 * room id, the check-in and check-out strings and the card's room bean. The fields are
 * package-private and set through setters.
 */
package com.fenveno.homestay.event;

import com.fenveno.homestay.bean.user.RoomListBean;

/**
 * Posted when a landlord approves the dates a guest asked about in a room card.
 */
public class ApprovalRoomEvent {

    int room_id;
    String checkin;
    String checkout;
    /**
     * Carried along so the success path can send this same room back as a new card once the server
     * accepts the approval.
     */
    RoomListBean roomListBean;

    public int getRoom_id() {
        return room_id;
    }

    public void setRoom_id(int room_id) {
        this.room_id = room_id;
    }

    public String getCheckin() {
        return checkin;
    }

    public void setCheckin(String checkin) {
        this.checkin = checkin;
    }

    public String getCheckout() {
        return checkout;
    }

    public void setCheckout(String checkout) {
        this.checkout = checkout;
    }

    public RoomListBean getRoomListBean() {
        return roomListBean;
    }

    public void setRoomListBean(RoomListBean roomListBean) {
        this.roomListBean = roomListBean;
    }
}
