/*
 * Parses, formats and compares calendar dates held as yyyy-MM-dd text. All parsing and formatting
 * goes through the private parse, format and trans helpers, each of which builds a fresh
 * SimpleDateFormat with Locale.US, so the methods share no mutable formatter. parse throws on bad
 * input, so comparisons and night counts need valid dates, while the display methods built on
 * trans return an empty string or the unchanged input instead.
 */
package com.fenveno.homestay.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日历工具类。日期字符串统一为 yyyy-MM-dd，月份参数为 1~12。
 */
public class CalendarUtil {

    private static final String PATTERN_DATE = "yyyy-MM-dd";

    private static final String[] WEEKS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    /**
     * 某月第一天是星期几：周一为1 ... 周日为7
     */
    public static int getFirstDayWeek(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // clear() drops the time of day and all other fields so only the date that is set counts.
        calendar.clear();
        calendar.set(year, month - 1, 1);
        // DAY_OF_WEEK runs from Sunday as 1 to Saturday as 7. Subtracting one makes Sunday 0,
        // which is then mapped to 7, e.g. a month starting on a Saturday gives 6.
        int week = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        return week == 0 ? 7 : week;
    }

    /**
     * 某月的天数
     */
    public int getMonthDays(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        // getActualMaximum gives the real length of that month, e.g. 29 for February 2020.
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * 年月日转为 yyyy-MM-dd
     */
    public String getFormatDate(int year, int month, int day) {
        // Padding keeps the result readable by the yyyy-MM-dd pattern, e.g. (2020, 5, 1) gives
        // "2020-05-01".
        return String.format(Locale.US, "%04d-%02d-%02d", year, month, day);
    }

    /**
     * 大于0 date1在date2之后，等于0 同一天，小于0 date1在date2之前
     */
    public int compareDate(String date1, String date2) {
        // Both dates parse to midnight in the default zone, and signum reduces their difference to
        // -1, 0 or 1.
        return Long.signum(parse(date1).getTime() - parse(date2).getTime());
    }

    /**
     * 某一天与今天比较：-1 过去，0 今天，1 将来
     */
    public int compareWithToday(int year, int month, int day) {
        return compareDate(getFormatDate(year, month, day), getTodayDate());
    }

    /**
     * yyyy-MM-dd 与今天比较：-1 过去，0 今天，1 将来
     */
    public int compareWithTodayStr(String date) {
        return compareDate(date, getTodayDate());
    }

    /**
     * 今天 yyyy-MM-dd
     */
    public String getTodayDate() {
        return format(new Date(), PATTERN_DATE);
    }

    /**
     * 明天 yyyy-MM-dd
     */
    public String getTomorrowDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        return format(calendar.getTime(), PATTERN_DATE);
    }

    /**
     * 当前时间，如 2020-03-01 12:30
     */
    public static String getNowDate() {
        return format(new Date(), "yyyy-MM-dd HH:mm");
    }

    /**
     * 入住到离店的晚数，任一日期为空时为0
     */
    public int getNight(String checkIn, String checkOut) {
        if (TextUtils.isEmpty(checkIn) || TextUtils.isEmpty(checkOut)) {
            return 0;
        }
        long diff = parse(checkOut).getTime() - parse(checkIn).getTime();
        // Dividing by a day length held as a double and rounding absorbs a one-hour
        // daylight-saving shift, e.g. 23 hours still counts as 1 night.
        return (int) Math.round(diff / (24d * 60 * 60 * 1000));
    }

    /**
     * 星期，如 周五
     */
    public String dateTranWeek(String date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(parse(date));
        // DAY_OF_WEEK is 1 for Sunday, so minus one indexes WEEKS from 周日.
        return WEEKS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * 月.日，如 5.1
     */
    public String dateTransMD(String date) {
        return trans(date, "M.d");
    }

    /**
     * 年月日，如 2020年05月01日
     */
    public String dateTransYMD(String date) {
        return trans(date, "yyyy年MM月dd日");
    }

    /**
     * 月日，如 3月1日
     */
    public String transMonthDay(String date) {
        return trans(date, "M月d日");
    }

    /**
     * 月日，如 3月1日
     */
    public static String transMD(String date) {
        return trans(date, "M月d日");
    }

    /**
     * 列表展示日期，如 2020.05.01
     */
    public String transShowDate(String date) {
        return trans(date, "yyyy.MM.dd");
    }

    /**
     * 秒级时间戳转年月日，如 2020年05月01日
     */
    public String timeTransYMD(int seconds) {
        // Widening to long before multiplying keeps timestamps past about 2.1 million seconds from
        // overflowing int.
        return format(new Date(seconds * 1000L), "yyyy年MM月dd日");
    }

    /**
     * 秒数转为时分，如 7500 -> 2小时5分
     */
    public static String transForHM(int seconds) {
        int hours = seconds / 3600;
        int minutes = seconds % 3600 / 60;
        // Leftover seconds are dropped, e.g. 59 gives "0分".
        return hours > 0 ? hours + "小时" + minutes + "分" : minutes + "分";
    }

    private static String trans(String date, String pattern) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        try {
            // The input is always read as yyyy-MM-dd, whatever the output pattern is; text that
            // doesn't parse is shown as given.
            return format(new SimpleDateFormat(PATTERN_DATE, Locale.US).parse(date), pattern);
        } catch (ParseException e) {
            return date;
        }
    }

    private static Date parse(String date) {
        try {
            return new SimpleDateFormat(PATTERN_DATE, Locale.US).parse(date);
        } catch (ParseException e) {
            throw new IllegalArgumentException("not a yyyy-MM-dd date: " + date, e);
        }
    }

    private static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(date);
    }
}
