/*
 * Models one expandable amenity group: the group name, its amenities, and whether the list is long
 * enough to need a collapse row.
 */
package com.fenveno.homestay.bean;

import com.fenveno.homestay.bean.homestay.AmenitiesBean;
import java.util.List;

/**
 * An amenity group with its amenities (sublist); open is view state: the group is expanded.
 */
public class HomestayInstallation {

    private String name;
    private List<AmenitiesBean> sublist;
    /**
     * Starts false, so every group is collapsed until setOpen(true) is called.
     */
    private boolean open;

    /**
     * Groups of more than four amenities are shown collapsed to four with a "show more" row.
     */
    public boolean getShowMore() {
        // Five amenities give true; four or fewer, or a null list, give false, and then no extra
        // row appears.
        return sublist != null && sublist.size() > 4;
    }

    public String getName() {
        return name;
    }

    public List<AmenitiesBean> getSublist() {
        return sublist;
    }

    public boolean getOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}
