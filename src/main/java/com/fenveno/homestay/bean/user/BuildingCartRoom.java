/*
 * Holds a cart summary: a total amount, its display text, a person count and the list of room
 * items.
 */
package com.fenveno.homestay.bean.user;

import java.util.List;

public class BuildingCartRoom {

    /**
     * The totals are plain fields, set apart from items. No setter recomputes them, so replacing
     * items leaves the totals unchanged until they are set again.
     */
    private int total_amount;
    private String total_amount_formatted;
    private int total_person;
    private List<BuildingHomeRoom> items;

    public int getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(int total_amount) {
        this.total_amount = total_amount;
    }

    public String getTotal_amount_formatted() {
        return total_amount_formatted;
    }

    public void setTotal_amount_formatted(String total_amount_formatted) {
        this.total_amount_formatted = total_amount_formatted;
    }

    public int getTotal_person() {
        return total_person;
    }

    public void setTotal_person(int total_person) {
        this.total_person = total_person;
    }

    public List<BuildingHomeRoom> getItems() {
        return items;
    }

    public void setItems(List<BuildingHomeRoom> items) {
        this.items = items;
    }
}
