/*
 * Returns the new order id together with the room snapshot. It reuses OrderDetailUser's snapshot
 * type, so both classes read the same shape.
 */
package com.fenveno.homestay.bean.user;

/**
 * The reservation created from a checkout; id is the new order id.
 */
public class CheckoutBill {

    private int id;
    private OrderDetailUser.SnapshotBean snapshot;

    public int getId() {
        return id;
    }

    public OrderDetailUser.SnapshotBean getSnapshot() {
        return snapshot;
    }
}
