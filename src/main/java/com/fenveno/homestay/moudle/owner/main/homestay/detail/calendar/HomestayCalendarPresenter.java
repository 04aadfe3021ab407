/*
 * Builds the month-by-month calendar model for a listing and moves it to and from the server
 * through OwnerRepository. The constructor fixes the current year and month once.
 * obtainCalendarMonthList uses them to lay out the previous month plus a run of following months,
 * and convertCanlendar fills each month with day, weekday, status and formatted date.
 * convertCalendarList flattens the months back into day entries for saving. Network results go
 * back to HomestayCalendarView, and successful listing or calendar changes are also posted on
 * EventBus.
 */
package com.fenveno.homestay.moudle.owner.main.homestay.detail.calendar;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.fenveno.homestay.bean.homestay.CalendarBean;
import com.fenveno.homestay.bean.owner.CalendarDay;
import com.fenveno.homestay.bean.owner.CalendarMonth;
import com.fenveno.homestay.bean.requestbody.HomestayInfo;
import com.fenveno.homestay.data.RepositoryCallBack;
import com.fenveno.homestay.data.source.OwnerRepository;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.CalendarUtil;
import com.fenveno.homestay.utils.http.APIException;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class HomestayCalendarPresenter extends LifePresenter {

    private HomestayCalendarView mHomestayCalendarView;
    /**
     * Captured only once, in the constructor, so a presenter kept past a month boundary still lays
     * out months from the old current month.
     */
    private Calendar mCalendar;
    private int mCurentYear;
    private int mCurrentMonth;
    private CalendarUtil calendarUtil;

    public HomestayCalendarPresenter(HomestayCalendarView homestayCalendarView) {
        this.mHomestayCalendarView = homestayCalendarView;
        //获取Calendar
        mCalendar = Calendar.getInstance(Locale.CHINA);
        //获取系统的日期
        //获取年份
        mCurentYear = mCalendar.get(Calendar.YEAR);
        //获取月份
        mCurrentMonth = mCalendar.get(Calendar.MONTH) + 1;
        // Calendar.MONTH counts from 0, so the line above adds one to get months 1 to 12.
        calendarUtil = new CalendarUtil();
    }

    /**
     * 获取calendarMonthList
     * 包括上个月 includbeforemonth 数量
     */
    public List<CalendarMonth> obtainCalendarMonthList(int includbeforemonth, HomestayInfo homestayInfo) {
        // The result has includbeforemonth + 1 entries: index 0 is the previous month, followed by
        // offsets 0 to includbeforemonth - 1 from the current month. A value of 12 gives 13
        // months.
        List<CalendarMonth> list = new ArrayList<>();
        //先添加上个月
        list.add(getCalendarMonth(mCurentYear, mCurrentMonth, -1,homestayInfo));
        //在添加其他月份
        for (int i = 0; i < includbeforemonth; i++) {
            list.add(getCalendarMonth(mCurentYear, mCurrentMonth, i,homestayInfo));
        }

        return list;
    }

    /**
     * Turns a month offset i into a real year and 1-based month. For month 11 and i = 2 the sum is
     * 13, and 13 % 12 = 1 gives month 1 of the next year. For month 1 and i = -1 the sum is 0,
     * which takes the else branch to month 12 of the previous year.
     */
    private CalendarMonth getCalendarMonth(int year, int month, int i,HomestayInfo homestayInfo) {
        int currentYear = year;
        int currentMonth = month + i;
        if(currentMonth > 0){
            // Multiples of 12 need their own branch: % 12 would give month 0, and the division
            // would count one year too many. For example, month 12 with i = 0 stays month 12 of
            // the same year.
            if(currentMonth % 12 == 0){
                currentYear = year + (currentMonth / 12) -1;
                currentMonth = 12;
            }else{
                currentYear = year + (currentMonth / 12);
                currentMonth = currentMonth % 12;
            }
        }else{
            currentYear = year - 1 + (currentMonth / 12);
            currentMonth = 12 + currentMonth % 12;
        }
        List<CalendarDay> calendarDayList = convertCanlendar(homestayInfo,currentYear, currentMonth);

        return new CalendarMonth(currentYear, currentMonth, calendarDayList);
    }

    public void modifyHomestay(String id, RequestBody jsonBody) {
        OwnerRepository.modifyHomestayInfo(id, jsonBody, new RepositoryCallBack<HomestayInfo>() {
            @Override
            public void onSuccess(@NonNull HomestayInfo responseInfo) {
                mHomestayCalendarView.modifyHomstaySuccess(responseInfo);

                // The updated listing goes to EventBus after the view has been told, so
                // subscribers receive the server's copy.
                EventBus.getDefault().post(responseInfo);
            }

            @Override
            public void onFailed(@NonNull APIException e) {
                mHomestayCalendarView.handleError(e, false);
            }

            @Override
            public void onSubscribe(@NonNull Disposable disposable) {
            }
        });
    }


    /**
     * 转换日历列表
     * @param homestayInfo  房源信息
     * @param year  年
     * @param month 月
     */
    public List<CalendarDay> convertCanlendar(HomestayInfo homestayInfo, int year, int month) {
        // Returns one CalendarDay per day of the month, in order.
        List<CalendarDay> calendarList = new ArrayList<>();
        //当月有多少天
        int days = calendarUtil.getMonthDays(year, month);
        //当月第一天星期
        int startDayWeek = CalendarUtil.getFirstDayWeek(year, month);
        for (int a = 0; a < days; a++) {
            int day = a + 1;
            // The first day's weekday is shifted by the day offset, modulo 7. For example, with a
            // first-day value of 5, day 3 (a = 2) gets (2 + 5) % 7 = 0.
            int week_day = (a + startDayWeek) % 7;


            // Saved entries are matched by exact string equality, so this format must match the
            // server's day strings.
            String calDateStr = calendarUtil.getFormatDate(year,month,day);
            // Days with no saved entry keep status 1; when several saved entries share a date, the
            // last one in the list wins.
            int status = 1;
            if (homestayInfo != null && homestayInfo.getCalendars() != null) {
                for (CalendarBean calendarBean : homestayInfo.getCalendars()) {
                    if (calendarBean.getDay().equals(calDateStr) ) {
                        status = calendarBean.getStatus();
                    }
                }
            }

            calendarList.add(new CalendarDay(day, week_day, status,calDateStr));
        }
        return calendarList;
    }

    public List<CalendarBean> convertCalendarList(List<CalendarMonth> calendarMonths) {
        // Entries follow month order, then day order. Every day is sent, whether it was edited or
        // not.
        List<CalendarBean> restultCalendarList = new ArrayList<>();
        for (CalendarMonth calendarMonth : calendarMonths) {
            for (CalendarDay calendarDay : calendarMonth.getCalendarDayList()) {
                CalendarBean calendarBean = new CalendarBean();
                calendarBean.setDay(calendarDay.getDateStr());
                calendarBean.setStatus(calendarDay.getStatus());
                restultCalendarList.add(calendarBean);
            }
        }
        return restultCalendarList;
    }

    public void addCalendars(String id, RequestBody jsonBody) {
        OwnerRepository.addCalendars(id, jsonBody, new RepositoryCallBack<List<CalendarBean>>() {
            @Override
            public void onSuccess(@NonNull List<CalendarBean> responseInfo) {
                // Integer.parseInt requires a numeric id. The posted object holds only the id and
                // goes out before the view closes.
                EventBus.getDefault().post(new HomestayInfo(Integer.parseInt(id)));
                mHomestayCalendarView.addCalendarsSuccess(responseInfo);
            }

            @Override
            public void onFailed(@NonNull APIException e) {
                // The view is told first so its button stops loading, and then the error goes to
                // the shared handler.
                mHomestayCalendarView.addCalendarsFailed();
                mHomestayCalendarView.handleError(e, false);
            }

            @Override
            public void onSubscribe(@NonNull Disposable disposable) {
            }
        });
    }

    public void obtainCalendar(String id) {
        // An empty id returns without any callback, so the view keeps the months it already built.
        if(TextUtils.isEmpty(id)){
            return;
        }
        HomestayInfo homestayInfo = new HomestayInfo();
        // parseInt requires a numeric id. This object only carries the fetched entries into
        // convertCanlendar.
        homestayInfo.setId(Integer.parseInt(id));

        OwnerRepository.obtainCalendar(id, new RepositoryCallBack<List<CalendarBean>>() {
            @Override
            public void onSuccess(@NonNull List<CalendarBean> responseInfo) {
                homestayInfo.setCalendars(responseInfo);
                // Rebuilds all 13 months with the saved statuses applied, rather than patching the
                // months the view already holds.
                List<CalendarMonth> calendarMonthList =  obtainCalendarMonthList(12,homestayInfo);
                mHomestayCalendarView.obtainCalendarsSuccess(calendarMonthList);
            }

            @Override
            public void onFailed(@NonNull APIException e) {
                mHomestayCalendarView.obtainCalendarsFailed();
                mHomestayCalendarView.handleError(e, false);
            }

            @Override
            public void onSubscribe(@NonNull Disposable disposable) {
            }
        });
    }
}
