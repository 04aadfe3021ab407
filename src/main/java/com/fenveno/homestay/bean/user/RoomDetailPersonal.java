/*
 * Read-only id, title, photos and price of a room, filled only by reflection. BuildingHomeRoom
 * extends this class and inherits these fields.
 */
package com.fenveno.homestay.bean.user;

import java.util.List;

/**
 * A room in a landlord's public profile.
 */
public class RoomDetailPersonal {

    private int id;
    private String title;
    private List<String> photos;
    private int price;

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
}
