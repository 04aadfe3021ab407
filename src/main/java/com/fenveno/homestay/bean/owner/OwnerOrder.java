/*
 * Holds a read-only summary of one reservation: dates as strings, day and guest counts, a review
 * status, the booked-room snapshot and both parties. snapshot and host reuse
 * OrderDetailUser.SnapshotBean and UserOrder.GuestBean, while guest uses a local subclass of
 * OwnerOrderDetail.GuestBean.
 */
package com.fenveno.homestay.bean.owner;

import com.fenveno.homestay.bean.user.OrderDetailUser;
import com.fenveno.homestay.bean.user.UserOrder;

/**
 * A reservation in the landlord's order list; snapshot is the room as booked.
 */
public class OwnerOrder {

    private int id;
    private int status;
    private String checkin;
    private String checkout;
    private int days;
    private int guest_num;
    private int landlord_review_status;
    private OrderDetailUser.SnapshotBean snapshot;
    private UserOrder.GuestBean host;
    private GuestBean guest;

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public String getCheckin() {
        return checkin;
    }

    public String getCheckout() {
        return checkout;
    }

    public int getDays() {
        return days;
    }

    public int getGuest_num() {
        return guest_num;
    }

    public int getLandlord_review_status() {
        return landlord_review_status;
    }

    public OrderDetailUser.SnapshotBean getSnapshot() {
        return snapshot;
    }

    public UserOrder.GuestBean getHost() {
        return host;
    }

    public GuestBean getGuest() {
        return guest;
    }

    /**
     * Adds nothing; it gives the guest field the same id, name, avatar, is_realauth and created_at
     * accessors as OwnerOrderDetail.GuestBean.
     */
    public static class GuestBean extends OwnerOrderDetail.GuestBean {
    }
}
