/*
 * Serializable data for a popular destination city: the text to show, plus a location of the
 * search prediction's location type.
 */
package com.fenveno.homestay.bean.user;

import java.io.Serializable;

/**
 * A popular destination city.
 */
public class HotCity implements Serializable {

    private String main_text;
    private SearchPrediction.LocationBean location;

    public String getMain_text() {
        return main_text;
    }

    public SearchPrediction.LocationBean getLocation() {
        return location;
    }
}
