/*
 * Read-only title and photo list of a building. If the photos are absent, photos is null rather
 * than an empty list.
 */
package com.fenveno.homestay.bean.user;

import java.util.List;

/**
 * A multi-room building as a guest sees it.
 */
public class BuildingHome {

    private String title;
    private List<String> photos;

    public String getTitle() {
        return title;
    }

    public List<String> getPhotos() {
        return photos;
    }
}
