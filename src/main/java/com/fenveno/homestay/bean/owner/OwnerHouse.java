/*
 * A read-only list entry for one landlord listing; id and business_type are primitive ints, while
 * progress is boxed and may be null, so it needs a null check before unboxing.
 */
package com.fenveno.homestay.bean.owner;

import java.util.List;

/**
 * A listing in the landlord's list: business_type 1 single room, 2 building; progress is the percentage
 * of details filled in.
 */
public class OwnerHouse {

    private int id;
    private int business_type;
    private String title;
    private List<String> photos;
    private Integer progress;

    public int getId() {
        return id;
    }

    public int getBusiness_type() {
        return business_type;
    }

    public String getTitle() {
        return title;
    }

    public List<String> getPhotos() {
        return photos;
    }

    public Integer getProgress() {
        return progress;
    }
}
