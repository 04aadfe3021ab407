/*
 * Fetches data for the room picker and hands it to a ChatRoomView: the room list comes through
 * TradeRepository and the room calendars through AccountRepository. Calendar replies are regrouped
 * into twelve RoomCalendarMonth entries. Each entry comes from turning a month offset into a year
 * and month, then keeping only the days that have a matching RoomCalendar. The year and month are
 * captured once in the constructor, so every offset is counted from the month the presenter was
 * built in. getYear and getMonth repeat the same offset arithmetic for callers that need only one
 * part.
 */
package com.fenveno.homestay.moudle.chat.roomlist;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.fenveno.homestay.bean.user.RoomCalendar;
import com.fenveno.homestay.bean.user.RoomCalendarMonth;
import com.fenveno.homestay.bean.user.RoomListBean;
import com.fenveno.homestay.data.RepositoryCallBack;
import com.fenveno.homestay.data.source.AccountRepository;
import com.fenveno.homestay.data.source.TradeRepository;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.CalendarUtil;
import com.fenveno.homestay.utils.http.APIException;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class ChatRoomPresenter extends LifePresenter {
    private ChatRoomView mChatRoomView;
    private Calendar mCalendar;//日历对象
    public int mCurentYear;//当前年
    public int mCurrentMonth;//当前月
    private CalendarUtil calendarUtil;


    public ChatRoomPresenter(ChatRoomView chatRoomView) {
        mChatRoomView = chatRoomView;
        mCalendar = Calendar.getInstance(Locale.CHINA);
        mCurentYear = mCalendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so one is added to get 1 to 12.
        mCurrentMonth = mCalendar.get(Calendar.MONTH) + 1;
        calendarUtil = new CalendarUtil();
    }

    /**
     * 查询房间列表
     */
    public void obtainRoomDetailListNormal(String userId) {
        TradeRepository.obtainRoomDetailListNormal(userId, new RepositoryCallBack<List<RoomListBean>>() {
            @Override
            public void onSubscribe(@NonNull Disposable disposable) {

            }

            @Override
            public void onSuccess(@NonNull List<RoomListBean> roomListBeans) {
                Log.i("devlog", "onSuccess=" + new Gson().toJson(roomListBeans));
                mChatRoomView.obtainHomestayListSuccess(roomListBeans);
            }

            @Override
            public void onFailed(@NonNull APIException e) {
                // A failure is only logged; the view is not called and keeps whatever it already
                // shows.
                Log.i("devlog", "onFailed=" + new Gson().toJson(e));

            }
        });
    }

    /**
     * 查询房间日历
     */
    public void obtianRoomCalendar(String userId) {

        AccountRepository.obtainRoomCalendars(userId, new RepositoryCallBack<List<RoomCalendar>>() {
            @Override
            public void onSubscribe(@NonNull Disposable disposable) {

            }

            @Override
            public void onSuccess(@NonNull List<RoomCalendar> roomCalendarList) {
                // Twelve months with offsets 0 to 11: the current month and the eleven after it.
                List<RoomCalendarMonth> roomCalendarMonthList = obtainCalendarMonthList(12, roomCalendarList);
                mChatRoomView.obtianRoomCalendars(roomCalendarMonthList);
            }

            @Override
            public void onFailed(@NonNull APIException e) {

            }
        });
    }

    /**
     * 获取日历 集合
     */
    public List<RoomCalendarMonth> obtainCalendarMonthList(int month, List<RoomCalendar> roomCalendarList) {
        List<RoomCalendarMonth> roomCalendarList1 = new ArrayList<>();
        // Offset i is passed straight through, so the list is in month order starting with the
        // current month.
        for (int i = 0; i < month; i++) {
            RoomCalendarMonth roomCalendarMonth = obtainCalendar(i, roomCalendarList);
            roomCalendarList1.add(roomCalendarMonth);
        }
        return roomCalendarList1;
    }

    /**
     * 获取当前月之后第 count 个月的内容
     */
    private RoomCalendarMonth obtainCalendar(int count, List<RoomCalendar> roomCalendarList) {
        int year = 0;
        int month = 0;
        // Worked example: in November (11) with count 3, tempMonth is 14 and 14 % 12 is 2, so the
        // year rises by 14 / 12 = 1 and the month is 2.
        int tempMonth = count + mCurrentMonth;
        if (tempMonth > 0) {
            int tempRemain = tempMonth % 12;
            // A multiple of 12 is December of the year before the plain quotient: tempMonth 12
            // gives the current year with month 12, and 24 gives next year with month 12.
            if (tempRemain == 0) {
                year = mCurentYear + tempMonth / 12 - 1;
                month = 12;
            } else {
                year = mCurentYear + tempMonth / 12;
                month = tempRemain;
            }
        } else {//说明跨越到去年
            // Only a negative count reaches here. Java's % keeps the sign, so tempMonth 0 gives
            // December of last year and -1 gives November of last year.
            year = mCurentYear - 1 + tempMonth / 12;
            month = 12 + tempMonth % 12;
        }
        RoomCalendarMonth roomCalendarMonth = convertCanlendar(roomCalendarList, year, month);

        return roomCalendarMonth;
    }

    //处理calendar
    public RoomCalendarMonth convertCanlendar(List<RoomCalendar> roomCalendarList, int year, int month) {
        List<RoomCalendar> roomCalendarList1 = new ArrayList<>();
        // Every day of the month is walked; a null list yields a month with no days in it.
        int maxMonthDate = calendarUtil.getMonthDays(year, month);
        int firstMonthDay = CalendarUtil.getFirstDayWeek(year, month);
        com.fenveno.homestay.utils.Log.e("firstMonthDay=" + firstMonthDay);
        for (int i = 0; i < maxMonthDate; i++) {
            int futrueDay = i + 1;
            // The weekday of day i+1 counts on from the month's first weekday; for example, a
            // first weekday of 3 and day 5 give (3 + 4) % 7 = 0.
            int week = (firstMonthDay + i) % 7;
            String date = calendarUtil.getFormatDate(year, month, futrueDay);
            if (roomCalendarList != null) {
                for (RoomCalendar roomCalendar : roomCalendarList) {
                    // Every entry whose date string equals this day's formatted date is added,
                    // duplicates included, and each one is modified in place. The result follows
                    // day order, then input order within a day.
                    if (roomCalendar.getDate().equals(date)) {
                        roomCalendar.setDay(futrueDay);
                        roomCalendar.setWeek(week);
                        roomCalendarList1.add(roomCalendar);
                    }
                }
            }
        }
        return new RoomCalendarMonth(year, month, roomCalendarList1);
    }

    /**
     * Same arithmetic as obtainCalendar, returning only the year for a month offset.
     */
    public int getYear(int count) {
        int year;
        int tempMonth = count + mCurrentMonth;
        if (tempMonth > 0) {
            int tempRemain = tempMonth % 12;
            if (tempRemain == 0) {
                year = mCurentYear + tempMonth / 12 - 1;
            } else {
                year = mCurentYear + tempMonth / 12;
            }

        } else {//说明跨越到去年
            year = mCurentYear - 1 + tempMonth / 12;
        }
        return year;
    }

    /**
     * Same arithmetic as obtainCalendar, returning only the month, 1 to 12, for an offset.
     */
    public int getMonth(int count) {
        int month;//月
        int tempMonth = count + mCurrentMonth;
        if (tempMonth > 0) {
            int tempRemain = tempMonth % 12;
            if (tempRemain == 0) {
                month = 12;
            } else {
                month = tempRemain;
            }

        } else {//说明跨越到去年
            month = 12 + tempMonth % 12;
        }
        return month;
    }

    /**
     * 比较日期大小
     */
    public int compareDate(String DATE1, String DATE2) {
        // Delegates to CalendarUtil, which defines the meaning of the returned int.
        return calendarUtil.compareDate(DATE1, DATE2);
    }
}
