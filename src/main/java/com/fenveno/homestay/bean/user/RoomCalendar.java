/*
 * Pairs one day's date, price and bookability from the response with values that the view sets
 * later through the setters.
 */
package com.fenveno.homestay.bean.user;

/**
 * One day of a room calendar: price in cents, status 1 bookable. day, week and operationStatus are view
 * state (operationStatus 1 check-in/out day, 2 inside the stay, 3 check-out day, 0 none).
 */
public class RoomCalendar {

    /**
     * Kept as a string; day and week are not parsed from it here but stored separately by setDay
     * and setWeek.
     */
    private String date;
    private int price;
    private int status;
    private int day;
    private int week;
    /**
     * Stays 0 until setOperationStatus is called, so a new entry shows no range marking.
     */
    private int operationStatus;

    public String getDate() {
        return date;
    }

    public int getPrice() {
        return price;
    }

    public int getStatus() {
        return status;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    public int getOperationStatus() {
        return operationStatus;
    }

    public void setOperationStatus(int operationStatus) {
        this.operationStatus = operationStatus;
    }
}
