/*
 * Groups the day cells of one year and month; year and month are fixed at construction, while the
 * day list can be replaced.
 */
package com.fenveno.homestay.bean.owner;

import java.util.List;

/**
 * A month of the landlord calendar.
 */
public class CalendarMonth {

    private int year;
    private int month;
    private List<CalendarDay> calendarDayList;

    public CalendarMonth(int year, int month, List<CalendarDay> calendarDayList) {
        this.year = year;
        this.month = month;
        this.calendarDayList = calendarDayList;
    }

    /**
     * Pads the month to two digits, e.g. 2024,3 gives "2024.03".
     */
    public String getTitle() {
        // There is no range check: month 11 gives "2024.11", and a month of 0 still prints
        // "2024.00".
        return year + "." + (month < 10 ? "0" + month : "" + month);
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public List<CalendarDay> getCalendarDayList() {
        return calendarDayList;
    }

    public void setCalendarDayList(List<CalendarDay> calendarDayList) {
        this.calendarDayList = calendarDayList;
    }
}
