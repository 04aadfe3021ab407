package com.fenveno.homestay.bean.user;

import java.io.Serializable;

/**
 * A popular destination city.
 */
public class HotCity implements Serializable {

    private String main_text;
    private LocationBean location;

    public String getMain_text() {
        return main_text;
    }

    public LocationBean getLocation() {
        return location;
    }

    public static class LocationBean implements Serializable {

        private double lat;
        private double lng;

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }
    }
}
