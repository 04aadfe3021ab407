/*
 * One day cell whose day number, weekday and date string are fixed by the constructor, while
 * setStatus can change its state in place. day has no getter, so readers identify the date only
 * through dateStr.
 */
package com.fenveno.homestay.bean.owner;

/**
 * One day of the landlord calendar; week is 0 (Sunday) to 6, status as the server stores it
 * (0 closed, 1 open, other values booked).
 */
public class CalendarDay {

    private int day;
    private int week;
    private int status;
    private String dateStr;

    public CalendarDay(int day, int week, int status, String dateStr) {
        this.day = day;
        this.week = week;
        this.status = status;
        this.dateStr = dateStr;
    }

    public int getWeek() {
        return week;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getDateStr() {
        return dateStr;
    }
}
