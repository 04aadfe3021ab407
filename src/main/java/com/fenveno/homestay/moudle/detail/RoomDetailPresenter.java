/*
 * Supplies the room detail screen with data. It forwards repository results for room details,
 * availability, the owner account, recommended rooms and wish-list changes to the RoomDetailView,
 * and turns raw calendar and bed data into display models. Year and month are fixed at
 * construction, and every month index is an offset from that month, shared by getYear, getMonth
 * and obtainCalendar. Each repository callback does nothing on subscribe or failure, so a failed
 * request leaves the view untouched. Bed types and map apps come from parallel string arrays in
 * resources, matched by position.
 */
package com.fenveno.homestay.moudle.detail;

import android.content.Context;

import androidx.annotation.NonNull;

import com.fenveno.homestay.R;
import com.fenveno.homestay.bean.MapPackageInfo;
import com.fenveno.homestay.bean.owner.HomestayBeds;
import com.fenveno.homestay.bean.owner.OwnerNeteaseAccount;
import com.fenveno.homestay.bean.user.RoomCalendar;
import com.fenveno.homestay.bean.user.RoomCalendarMonth;
import com.fenveno.homestay.bean.user.RoomDetail;
import com.fenveno.homestay.bean.user.RoomListBean;
import com.fenveno.homestay.data.RepositoryCallBack;
import com.fenveno.homestay.data.source.AccountRepository;
import com.fenveno.homestay.data.source.TradeRepository;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.CalendarUtil;
import com.fenveno.homestay.utils.Log;
import com.fenveno.homestay.utils.MapUtils;
import com.fenveno.homestay.utils.ResourceUtil;
import com.fenveno.homestay.utils.http.APIException;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class RoomDetailPresenter extends LifePresenter {
    private RoomDetailView mView;
    private CalendarUtil calendarUtil;
    private Calendar mCalendar;
    public int mCurentYear;
    public int mCurrentMonth;
    private String[] mHomestayBedsArray;
    private String[] mHomestayBedsCodeArray;

    /**
     * Calendar.MONTH is zero-based, so adding one gives 1 to 12. The current month is read once
     * here and not refreshed, so a presenter kept across a month boundary still counts from the
     * month it was built in.
     */
    public RoomDetailPresenter(@NonNull RoomDetailView view) {
        mView = view;
        mCalendar = Calendar.getInstance(Locale.CHINA);
        mCurentYear = mCalendar.get(Calendar.YEAR);
        mCurrentMonth = mCalendar.get(Calendar.MONTH) + 1;
        calendarUtil = new CalendarUtil();
        // The two bed arrays are read as a pair: entry i of the code array belongs to entry i of
        // the name array.
        mHomestayBedsArray = ResourceUtil.getStringArray(R.array.homestay_beds_array);
        mHomestayBedsCodeArray = ResourceUtil.getStringArray(R.array.homestay_beds_code_array);
    }


    /**
     * Converts a month offset from the current month into its calendar year. With current month 3,
     * index 9 gives 12, which divides evenly, so the year stays current; index 10 gives 13, the
     * next year; index -3 gives 0 and index -4 gives -1, both in the previous year.
     */
    public int getYear(int index) {
        int month = mCurrentMonth + index;
        int year = 0;
        if (month > 0) {
            if (month % 12 == 0) {
                year = mCurentYear + month / 12 - 1;
            } else {
                year = mCurentYear + month / 12;
            }
        } else {
            year = mCurentYear - 1 + month / 12;
            int div = month % 12;
        }
        return year;
    }

    /**
     * Returns the 1-to-12 month for the same offset getYear uses. Java's remainder keeps the sign
     * of the dividend, so for non-positive sums 12 is added. With current month 3, index -3 gives
     * 0 and so month 12, index -4 gives -1 and so month 11, and index 9 gives 12 through the
     * even-division branch.
     */
    public int getMonth(int index) {
        int month = mCurrentMonth + index;
        int curMonth;
        if (month > 0) {
            if (month % 12 == 0) {
                curMonth = 12;
                int year = mCurentYear + month / 12;
            } else {
                curMonth = month % 12;
                int year = mCurentYear + month / 12;
            }
        } else {
            curMonth = 12 + month % 12;
            int year = mCurentYear + month / 12;
        }
        return curMonth;
    }


    public void obtainRoomDetail(String roomId) {
        AccountRepository.obtainRoomDetail(roomId, new RepositoryCallBack<RoomDetail>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onSuccess(@NonNull RoomDetail result) {
                mView.obtainRoomDetailSuccess(result);
            }

            @Override
            public void onFailed(@NonNull APIException exception) {

            }
        });
    }

    public void obtianRoomCalendar(String roomId) {
        AccountRepository.obtainRoomCalendars(roomId, new RepositoryCallBack<List<RoomCalendar>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onSuccess(@NonNull List<RoomCalendar> result) {
                // Builds twelve months starting with the current one, each holding only the dates
                // the server returned.
                List<RoomCalendarMonth> roomCalendarMonthList = obtainCalendarMonthList(12, result);
                mView.obtianRoomCalendars(roomCalendarMonthList);
            }

            @Override
            public void onFailed(@NonNull APIException exception) {

            }
        });
    }

    /**
     * Each index from 0 to size-1 becomes one month offset, so size 12 covers the current month
     * and the following eleven, crossing into the next year where needed.
     */
    public List<RoomCalendarMonth> obtainCalendarMonthList(int size, List<RoomCalendar> result) {
        List<RoomCalendarMonth> roomCalendarMonthList = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            roomCalendarMonthList.add(obtainCalendar(i, result));
        }
        return roomCalendarMonthList;
    }

    /**
     * Repeats the year and month arithmetic of getYear and getMonth in one pass, so a change to
     * that rule has to be made in all three places.
     */
    private RoomCalendarMonth obtainCalendar(int index, List<RoomCalendar> result) {
        int month = mCurrentMonth + index;
        int curMonth;
        int year;
        if (month > 0) {
            if (month % 12 == 0) {
                curMonth = 12;
                year = mCurentYear + month / 12 - 1;
            } else {
                curMonth = month % 12;
                year = mCurentYear + month / 12;
            }
        } else {
            year = mCurentYear - 1 + month / 12;
            curMonth = 12 + month % 12;
        }
        return convertCanlendar(result, year, curMonth);
    }

    /**
     * Walks every day of the given month and collects the server entries whose date string equals
     * the formatted date, so matching depends on getDate using the same format as getFormatDate.
     * Entries for other months are skipped, days without an entry produce nothing, and an entry
     * listed twice is added twice. Matched entries are changed in place.
     */
    public RoomCalendarMonth convertCanlendar(List<RoomCalendar> result, int year, int month) {
        List<RoomCalendar> roomCalendarList = new ArrayList<>();
        int days = calendarUtil.getMonthDays(year, month);
        int firstMonthDay = calendarUtil.getFirstDayWeek(year, month);
        Log.e("firstMonthDay=" + firstMonthDay);
        for (int i = 0; i < days; i++) {
            int day = i + 1;
            // The weekday index advances from the first day's index and wraps at 7: if
            // firstMonthDay is 5, day 3 (i = 2) gets 0.
            int week = (i + firstMonthDay) % 7;
            String date = calendarUtil.getFormatDate(year, month, day);
            // A null list yields a month with no entries rather than an error.
            if (result != null) {
                for (RoomCalendar roomCalendar : result) {
                    if (roomCalendar.getDate().equals(date)) {
                        roomCalendar.setDay(day);
                        roomCalendar.setWeek(week);
                        roomCalendarList.add(roomCalendar);
                    }
                }
            }
        }
        RoomCalendarMonth roomCalendarMonth = new RoomCalendarMonth(year, month, roomCalendarList);
        return roomCalendarMonth;
    }

    /**
     * Creates one entry per configured bed type, with ids from 1001 in array order and no count,
     * then fills in the counts the room has. The fixed indices 0 to 14 below tie each field to a
     * position, so the resource arrays need at least fifteen entries in that same order.
     */
    public List<HomestayBeds> convertBeds(RoomDetail.BedsBean result) {
        List<HomestayBeds> homestayBedsList = new ArrayList<>();
        for (int i = 0; i < mHomestayBedsArray.length; i++) {
            homestayBedsList.add(new HomestayBeds(i + 1001,mHomestayBedsCodeArray[i],mHomestayBedsArray[i], null));
        }
        // A null bed object returns the full list with no counts set.
        if (result != null) {
            // Null and non-positive counts are skipped, so those types keep the null count given
            // above.
            if (result.bigdouble != null && result.bigdouble > 0) {
                homestayBedsList.get(0).setBenCount(result.bigdouble);
            }
            if (result.middledouble != null && result.middledouble > 0) {
                homestayBedsList.get(1).setBenCount(result.middledouble);
            }
            if (result.smalldouble != null && result.smalldouble > 0) {
                homestayBedsList.get(2).setBenCount(result.smalldouble);
            }
            if (result.bigsingle != null && result.bigsingle > 0) {
                homestayBedsList.get(3).setBenCount(result.bigsingle);
            }
            if (result.middlesingle != null && result.middlesingle > 0) {
                homestayBedsList.get(4).setBenCount(result.middlesingle);
            }
            if (result.smallsingle != null && result.smallsingle > 0) {
                homestayBedsList.get(5).setBenCount(result.smallsingle);
            }
            if (result.sofabed != null && result.sofabed > 0) {
                homestayBedsList.get(6).setBenCount(result.sofabed);
            }
            if (result.floor != null && result.floor > 0) {
                homestayBedsList.get(7).setBenCount(result.floor);
            }
            if (result.bunk != null && result.bunk > 0) {
                homestayBedsList.get(8).setBenCount(result.bunk);
            }
            if (result.toddler != null && result.toddler > 0) {
                homestayBedsList.get(9).setBenCount(result.toddler);
            }
            if (result.crib != null && result.crib > 0) {
                homestayBedsList.get(10).setBenCount(result.crib);
            }
            if (result.hammock != null && result.hammock > 0) {
                homestayBedsList.get(11).setBenCount(result.hammock);
            }
            if (result.airmattress != null && result.airmattress > 0) {
                homestayBedsList.get(12).setBenCount(result.airmattress);
            }
            if (result.water != null && result.water > 0) {
                homestayBedsList.get(13).setBenCount(result.water);
            }
            if (result.sofa != null && result.sofa > 0) {
                homestayBedsList.get(14).setBenCount(result.sofa);
            }
        }
        return homestayBedsList;
    }

    public int compareDate(String startTime, String endTime) {
        return calendarUtil.compareDate(startTime, endTime);
    }

    /**
     * check installed map app
     */
    public List<MapPackageInfo> checkMaps(Context context, String lat, String lng, String address) {
        // Walks the map app names and package names in parallel and keeps one entry, carrying the
        // target coordinates and address, for each package found installed. The result is empty,
        // never null, when none are installed.
        MapUtils mapUtils = new MapUtils(context);
        String[] mapAppNames = ResourceUtil.getStringArray(R.array.map_appname);
        String[] mapPackageNames = ResourceUtil.getStringArray(R.array.map_packagename);
        List<MapPackageInfo> mapPackageInfoList = new ArrayList<>();
        for (int i = 0; i < mapAppNames.length; i++) {
            if (mapUtils.isInstalled(mapPackageNames[i])) {
                MapPackageInfo mapsDialogBean = new MapPackageInfo(mapAppNames[i], mapPackageNames[i], lat, lng, address);
                mapPackageInfoList.add(mapsDialogBean);
            }
        }
        return mapPackageInfoList;
    }

    public void obtainOwnerNeteaseAccount(String roomId) {
        AccountRepository.obtainOwnerNeteaseAccount(roomId, new RepositoryCallBack<OwnerNeteaseAccount>() {

            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onSuccess(@NonNull OwnerNeteaseAccount result) {
                mView.obtainNeteaseAccountSuccess(result);
            }

            @Override
            public void onFailed(@NonNull APIException exception) {

            }
        });
    }


    public void obtainRecommendRooms() {
        TradeRepository.queryRoomList(new RepositoryCallBack<List<RoomListBean>>() {

            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onSuccess(@NonNull List<RoomListBean> result) {
                mView.obtianRecommendRooms(result);
            }

            @Override
            public void onFailed(@NonNull APIException exception) {

            }
        });
    }

    public void createWishes(int roomId, int type, String content) {
        TradeRepository.createWishes(roomId, type, content, new RepositoryCallBack<Object>() {

            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onSuccess(@NonNull Object result) {
                // collectChange receives 1 after a wish is created and 0 after cancelWishByRoomId
                // succeeds.
                mView.collectChange(1);
            }

            @Override
            public void onFailed(@NonNull APIException exception) {

            }
        });
    }

    public void cancelWishByRoomId(int roomId, int type) {
        TradeRepository.cancelWishByRoomId(roomId, type, new RepositoryCallBack<Object>() {

            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onSuccess(@NonNull Object result) {
                mView.collectChange(0);
            }

            @Override
            public void onFailed(@NonNull APIException exception) {

            }
        });
    }
}
