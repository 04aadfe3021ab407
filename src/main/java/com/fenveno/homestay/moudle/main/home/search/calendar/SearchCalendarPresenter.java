/*
 * Builds the month-by-month day lists for the calendar screen and compares date strings,
 * delegating day counts, weekday offsets, formatting and comparison to CalendarUtil. The
 * constructor records the current year and month once, and obtainCalendarMonthList counts forward
 * from those values.
 */
package com.fenveno.homestay.moudle.main.home.search.calendar;

import androidx.annotation.NonNull;

import com.fenveno.homestay.bean.user.SearchCalendar;
import com.fenveno.homestay.bean.user.SearchCalendarMonth;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.CalendarUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class SearchCalendarPresenter extends LifePresenter {

    private Calendar mCalendar;

    private CalendarUtil calendarUtil;

    //当前年份
    private int mCurentYear;

    //当前月份
    private int mCurrentMonth;

    private SearchCalendarView mView;

    public SearchCalendarPresenter(@NonNull SearchCalendarView view) {
        this.mView = view;
        mCalendar = Calendar.getInstance(Locale.CHINA);
        mCurentYear = mCalendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so 1 is added to keep months in the range 1 to 12.
        mCurrentMonth = mCalendar.get(Calendar.MONTH) + 1;
        calendarUtil = new CalendarUtil();
    }

    /**
     * 获取从当前月份开始，后续month个月
     */
    public List<SearchCalendarMonth> obtainCalendarMonthList(int month) {
        List<SearchCalendarMonth> monthList = new ArrayList<>();
        for (int i = 0; i < month; i++) {//往后推month个月
            // i runs from 0, so the first month in the list is the current month itself.
            monthList.add(getCalendarMonth(mCurentYear, mCurrentMonth, i));
        }

        return monthList;
    }

    /**
     * @param startYear   开始的年份
     * @param startMonth  开始的月份
     * @param differMonth 相差的月份
     */
    private SearchCalendarMonth getCalendarMonth(int startYear, int startMonth, int differMonth) {
        // For positive months: start month 11 with an offset of 3 gives 14, remainder 2, so the
        // result is the next year, month 2. Month 12 with an offset of 0 gives remainder 0, so the
        // year stays the same and the month is 12.
        int curMonth = startMonth + differMonth;
        int curYear = 0;
        if (curMonth > 0) {//月份为正数
            int res = curMonth % 12;
            if (res == 0) {//整除为12月
                curYear = startYear + (curMonth / 12) - 1;
                curMonth = 12;
            } else {
                curYear = startYear + (curMonth / 12);
                curMonth = res;
            }
        } else {//跨年，eg:加-4
            // Java division truncates toward zero, so -4 gives the previous year and month 8, and
            // 0 gives the previous year and month 12.
            curYear = startYear - 1 + (curMonth / 12);
            curMonth = 12 + (curMonth % 12);
        }
        List<SearchCalendar> calendarList = convertCanlendar(curYear, curMonth);
        SearchCalendarMonth month = new SearchCalendarMonth(curYear, curMonth, calendarList);
        return month;
    }

    public List<SearchCalendar> convertCanlendar(int year, int month) {
        List<SearchCalendar> dayList = new ArrayList<>();

        int dayNum = calendarUtil.getMonthDays(year, month);    //月份天数
        int weekDay = CalendarUtil.getFirstDayWeek(year, month);    //第一天 是星期几

        int day = 0;
        //遍历当月天数 获取星期信息
        while (day < dayNum) {
            day++;
            // Day 1 takes the first-day weekday value. Each later day adds one, wrapping at 7.
            int week = (day - 1 + weekDay) % 7;
            String date = calendarUtil.getFormatDate(year, month, day);
            SearchCalendar calendar = new SearchCalendar(day, week, date);
            dayList.add(calendar);
        }

        return dayList;
    }

    /**
     * @param dateStr1 日期1
     * @param dateStr2 日期2
     * @return 大于0 dateStr1在dateStr2之后   等于0 两个日期一样   小于0 dateStr1在dateStr2之前
     */
    public int compareDate(String dateStr1, String dateStr2){
        // Returns greater than 0, 0 or less than 0 when the first date is after, the same as, or
        // before the second. The activity relies on this sign convention.
        return calendarUtil.compareDate(dateStr1, dateStr2);
    }
}
