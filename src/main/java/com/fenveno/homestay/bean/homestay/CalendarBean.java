/*
 * A mutable pair of a day string and an int status for one calendar day;
 * HomestayInfo.isSetCalendar only counts these, and the setters let a day change state in place.
 */
package com.fenveno.homestay.bean.homestay;

import java.io.Serializable;

/**
 * The state of one day of a listing calendar.
 */
public class CalendarBean implements Serializable {

    private String day;
    private int status;

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
