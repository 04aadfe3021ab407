/*
 * Bundles a stay's check-in and check-out dates as strings, the number of nights and the total
 * price. All four values stay mutable through setters.
 */
package com.fenveno.homestay.event;

public class RoomCheckInCalendarEvent {

    String checkInDateStr;
    String checkOutDateStr;
    /**
     * Stored as given, not derived from the two date strings, so the caller must keep it
     * consistent with them.
     */
    int nightNum;
    /**
     * A boxed Double, so the price may be null; getTotalPrice then returns null, and unboxing that
     * result would throw.
     */
    Double totalPrice;

    public RoomCheckInCalendarEvent(String checkInDateStr, String checkOutDateStr, int nightNum, Double totalPrice) {
        this.checkInDateStr = checkInDateStr;
        this.checkOutDateStr = checkOutDateStr;
        this.nightNum = nightNum;
        this.totalPrice = totalPrice;
    }

    public String getCheckInDateStr() {
        return checkInDateStr;
    }

    public void setCheckInDateStr(String checkInDateStr) {
        this.checkInDateStr = checkInDateStr;
    }

    public String getCheckOutDateStr() {
        return checkOutDateStr;
    }

    public void setCheckOutDateStr(String checkOutDateStr) {
        this.checkOutDateStr = checkOutDateStr;
    }

    public Double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(Double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public int getNightNum() {
        return nightNum;
    }

    public void setNightNum(int nightNum) {
        this.nightNum = nightNum;
    }
}
