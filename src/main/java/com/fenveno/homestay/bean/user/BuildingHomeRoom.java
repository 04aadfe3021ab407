/*
 * Adds one mutable flag to the id, title, photos and price inherited from RoomDetailPersonal.
 */
package com.fenveno.homestay.bean.user;

/**
 * A room of a building as a guest sees it; price is in cents. addCart is view state: the room is in
 * the cart.
 */
public class BuildingHomeRoom extends RoomDetailPersonal {

    /**
     * Defaults to false, so a new room counts as not in the cart until setAddCart(true) is called.
     */
    private boolean addCart;

    public boolean isAddCart() {
        return addCart;
    }

    public void setAddCart(boolean addCart) {
        this.addCart = addCart;
    }
}
