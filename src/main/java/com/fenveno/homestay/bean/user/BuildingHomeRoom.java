package com.fenveno.homestay.bean.user;

import java.util.List;

/**
 * A room of a building as a guest sees it; price is in cents. addCart is view state: the room is in
 * the cart.
 */
public class BuildingHomeRoom {

    private int id;
    private String title;
    private List<String> photos;
    private int price;
    private boolean addCart;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public List<String> getPhotos() {
        return photos;
    }

    public int getPrice() {
        return price;
    }

    public boolean isAddCart() {
        return addCart;
    }

    public void setAddCart(boolean addCart) {
        this.addCart = addCart;
    }
}
