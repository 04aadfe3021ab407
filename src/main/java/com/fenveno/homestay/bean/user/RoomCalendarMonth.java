/*
 * Groups a month's RoomCalendar entries under a year and month, and formats that pair as text.
 */
package com.fenveno.homestay.bean.user;

import java.util.List;

public class RoomCalendarMonth {

    private int year;
    private int month;

    /**
     * 当前的 年月
     */
    private String monthStr;

    private List<RoomCalendar> mRoomCalendarList;

    public RoomCalendarMonth(int year, int month, List<RoomCalendar> mList) {
        this.year = year;
        this.month = month;
        // The list is kept by reference, so later changes to the caller's list show up here.
        this.mRoomCalendarList = mList;
    }

    /**
     * Builds the text on every call from year and month, never from monthStr. Month 3 gives the
     * year then ".03", and month 11 gives ".11". Any month below 10, including zero or negatives,
     * gets a leading 0.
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

    public List<RoomCalendar> getRoomCalendarList() {
        return mRoomCalendarList;
    }

    public void setRoomCalendarList(List<RoomCalendar> mRoomCalendarList) {
        this.mRoomCalendarList = mRoomCalendarList;
    }
}
