/*
 * Holds one day of the search picker: the day number, weekday and date text are fixed by the
 * constructor, while the operation status starts at 0 and is set afterwards through its setter.
 */
package com.fenveno.homestay.bean.user;

/**
 * One day of the search date picker; operationStatus as in RoomCalendar.
 */
public class SearchCalendar {

    private int day;
    private int week;
    private String date;
    private int operationStatus;

    public SearchCalendar(int day, int week, String date) {
        this.day = day;
        this.week = week;
        this.date = date;
    }

    public String getDate() {
        return date;
    }

    public int getOperationStatus() {
        return operationStatus;
    }

    public void setOperationStatus(int operationStatus) {
        this.operationStatus = operationStatus;
    }
}
