/*
 * Groups a month's SearchCalendar days under a year and month and renders the pair as
 * year-dot-month text.
 */
package com.fenveno.homestay.bean.user;

import java.util.List;

public class SearchCalendarMonth {

    private int year;
    private int month;

    /**
     * 当前的 年月
     */
    private String monthStr;

    private List<SearchCalendar> monthDayList;

    public SearchCalendarMonth(int year, int month, List<SearchCalendar> mList) {
        this.year = year;
        this.month = month;
        // The list is stored by reference, not copied, so the caller's later edits show up here.
        this.monthDayList = mList;
    }

    /**
     * Formats on each call, ignoring monthStr. Month 5 becomes ".05" after the year and month 12
     * becomes ".12". Every value under 10, zero included, is prefixed with 0.
     */
    public String getMonthStr() {
        String m = month + "";
        if (month < 10) {
            m = "0" + m;
        }
        String result = year + "." + m;
        return result;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public List<SearchCalendar> getMonthDayList() {
        return monthDayList;
    }

    public void setMonthDayList(List<SearchCalendar> monthDayList) {
        this.monthDayList = monthDayList;
    }
}
