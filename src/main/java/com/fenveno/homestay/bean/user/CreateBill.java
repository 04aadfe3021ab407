package com.fenveno.homestay.bean.user;

/**
 * The bill created for an order; its id is what the card payment's intent is made for.
 */
public class CreateBill {

    private int id;

    public int getId() {
        return id;
    }
}
