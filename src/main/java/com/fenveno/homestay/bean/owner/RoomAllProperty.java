/*
 * Groups five lists of HomestayProperty under bed, entire, rental, room and rule. Each has a plain
 * getter and setter, and each is null until set.
 */
package com.fenveno.homestay.bean.owner;

import java.util.List;

public class RoomAllProperty {


    /**
     * Setters store the caller's list reference, so later changes to that list show through the
     * getters.
     */
    private List<HomestayProperty> bed;
    private List<HomestayProperty> entire;
    private List<HomestayProperty> rental;
    private List<HomestayProperty> room;
    private List<HomestayProperty> rule;

    public List<HomestayProperty> getBed() {
        return bed;
    }

    public void setBed(List<HomestayProperty> bed) {
        this.bed = bed;
    }

    public List<HomestayProperty> getEntire() {
        return entire;
    }

    public void setEntire(List<HomestayProperty> entire) {
        this.entire = entire;
    }

    public List<HomestayProperty> getRental() {
        return rental;
    }

    public void setRental(List<HomestayProperty> rental) {
        this.rental = rental;
    }

    public List<HomestayProperty> getRoom() {
        return room;
    }

    public void setRoom(List<HomestayProperty> room) {
        this.room = room;
    }

    public List<HomestayProperty> getRule() {
        return rule;
    }

    public void setRule(List<HomestayProperty> rule) {
        this.rule = rule;
    }

}
