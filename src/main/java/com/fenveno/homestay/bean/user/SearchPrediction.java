/*
 * Read-only place suggestion, holding a main display line, a secondary line and a nested
 * coordinate pair. Both classes implement Serializable, so a prediction and its location can be
 * serialized as one object.
 */
package com.fenveno.homestay.bean.user;

import java.io.Serializable;

/**
 * A place suggestion for typed input.
 */
public class SearchPrediction implements Serializable {

    private String main_text;
    private String secondary_text;
    private LocationBean location;

    public String getMain_text() {
        return main_text;
    }

    public String getSecondary_text() {
        return secondary_text;
    }

    public LocationBean getLocation() {
        return location;
    }

    /**
     * Must be Serializable itself, or serializing the outer prediction would fail on its location
     * field.
     */
    public static class LocationBean implements Serializable {

        /**
         * Coordinates as doubles; both read 0.0 when the source gave none.
         */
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
