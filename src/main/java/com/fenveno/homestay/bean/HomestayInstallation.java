package com.fenveno.homestay.bean;

import java.util.List;

/**
 * An amenity group with its amenities (sublist); open is view state: the group is expanded.
 */
public class HomestayInstallation {

    private String name;
    private List<SublistBean> sublist;
    private boolean open;

    /**
     * Groups of more than four amenities are shown collapsed to four with a "show more" row.
     */
    public boolean getShowMore() {
        return sublist != null && sublist.size() > 4;
    }

    public String getName() {
        return name;
    }

    public List<SublistBean> getSublist() {
        return sublist;
    }

    public boolean getOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public static class SublistBean {

        private String name;
        private String tag;
        private String icon;

        public String getName() {
            return name;
        }

        public String getTag() {
            return tag;
        }

        public String getIcon() {
            return icon;
        }
    }
}
