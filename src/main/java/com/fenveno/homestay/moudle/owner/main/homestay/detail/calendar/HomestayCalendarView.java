package com.fenveno.homestay.moudle.owner.main.homestay.detail.calendar;

import com.fenveno.homestay.bean.homestay.CalendarBean;
import com.fenveno.homestay.bean.owner.CalendarMonth;
import com.fenveno.homestay.bean.requestbody.HomestayInfo;
import com.fenveno.homestay.moudle.BaseView;

import java.util.List;

/**
 * Callbacks the calendar presenter uses to hand results back to the screen.
 */
public interface HomestayCalendarView extends BaseView {
    void addCalendarsSuccess(List<CalendarBean> data);
    void addCalendarsFailed();
    void obtainCalendarsSuccess(List<CalendarMonth> data);
    /**
     * The listing's calendar could not be loaded, so the days shown are defaults, not its calendar.
     */
    void obtainCalendarsFailed();
    /**
     * Receives the updated homestay info after a modify request succeeds.
     */
    void modifyHomstaySuccess(HomestayInfo data);
}
