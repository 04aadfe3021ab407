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
    void obtainCalendarsSuccess(List<CalendarMonth> data);
    /**
     * Receives the updated homestay info after a modify request succeeds.
     */
    void modifyHomstaySuccess(HomestayInfo data);
}
