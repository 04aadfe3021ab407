/*
 * Read-only search hit for lists and maps. It holds the id, type, integer price, coordinates, text
 * and photo list. Only the wish flag can be changed after the hit is loaded.
 */
package com.fenveno.homestay.bean.user;

import java.util.List;

/**
 * A search hit: business_type 1 single room, 2 building; is_wish 1 when collected.
 */
public class SearchRoom {

    private int id;
    private int business_type;
    private int price;
    /**
     * Coordinates are kept as strings, so a caller has to parse them before using them as numbers.
     */
    private String lat;
    private String lng;
    private int is_wish;
    private String title;
    private String summary;
    private List<String> photos;

    public int getId() {
        return id;
    }

    public int getBusiness_type() {
        return business_type;
    }

    public int getPrice() {
        return price;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public int getIs_wish() {
        return is_wish;
    }

    /**
     * The only setter, so the wish state can be changed on a loaded hit without fetching it again;
     * every other field stays as received.
     */
    public void setIs_wish(int is_wish) {
        this.is_wish = is_wish;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public List<String> getPhotos() {
        return photos;
    }
}
