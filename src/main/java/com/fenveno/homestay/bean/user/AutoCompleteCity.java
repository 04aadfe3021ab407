/*
 * A read-only suggestion entry. Its three fields are filled only by reflection, since nothing in
 * the class assigns them, and any absent value stays null.
 */
package com.fenveno.homestay.bean.user;

/**
 * A city suggestion for typed input.
 */
public class AutoCompleteCity {

    private String place_id;
    private String main_text;
    private String secondary_text;

    public String getPlace_id() {
        return place_id;
    }

    public String getMain_text() {
        return main_text;
    }

    public String getSecondary_text() {
        return secondary_text;
    }
}
