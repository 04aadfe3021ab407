/*
 * Shows one month of a room calendar in a grid. Year, month, check-in and check-out strings, day
 * list and the price flag come through the constructor. initData builds the grid adapter from
 * them, and setDataChange later replaces them. Before initData the new values are only stored;
 * after it they are also pushed into the live adapter.
 */
package com.fenveno.homestay.moudle.detail;

import butterknife.BindView;

import com.fenveno.homestay.R;
import com.fenveno.homestay.adapter.RoomDetailCalendarGridViewAdapter;
import com.fenveno.homestay.bean.user.RoomCalendar;
import com.fenveno.homestay.moudle.BaseFragment;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.widget.CalendarGirdView;

import java.util.List;

/**
 * 房间日历的一页：一个月的日期格子，显示有房/无房、价格和所选的入住/退房日期。点选日期由格子适配器以
 * RoomdetailCalendarEvent 发出，由宿主处理后再调用 setDataChange 刷新。
 */
public class CalendarFragment extends BaseFragment {

    @BindView(R.id.gridView)
    CalendarGirdView gridView;

    private int mYear;
    private int mMonth;
    private String mCheckInDateStr;
    private String mCheckOutDateStr;
    private List<RoomCalendar> mRoomCalendarList;
    /**
     * Set only by the constructor; setDataChange does not change it.
     */
    private boolean isShowPrice;
    private RoomDetailCalendarGridViewAdapter mCalendarAdapter;

    /**
     * Needed so the system can re-create the fragment; such an instance has no list, and initData
     * skips it.
     */
    public CalendarFragment() {
    }

    public CalendarFragment(int year, int month, String checkInDateStr, String checkOutDateStr,
                            List<RoomCalendar> roomCalendarList, boolean isShowPrice) {
        mYear = year;
        mMonth = month;
        mCheckInDateStr = checkInDateStr;
        mCheckOutDateStr = checkOutDateStr;
        mRoomCalendarList = roomCalendarList;
        this.isShowPrice = isShowPrice;
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_calendar;
    }

    @Override
    protected LifePresenter initPresenter() {
        return null;
    }

    @Override
    public void initData() {
        if (mRoomCalendarList == null) {
            return; // re-created by the fragment manager without a month
        }
        // Built from the latest values, so a page created after setDataChange shows them too.
        mCalendarAdapter = new RoomDetailCalendarGridViewAdapter(getActivity(), mYear, mMonth, mCheckInDateStr,
                mCheckOutDateStr, mRoomCalendarList, isShowPrice);
        // The adapter exists only from here on, which is why setDataChange checks it for null.
        gridView.setAdapter(mCalendarAdapter);
    }

    /**
     * Pages the pager has not created yet only keep the values for their initData.
     */
    public void setDataChange(int year, int month, String checkInDateStr, String checkOutDateStr,
                              List<RoomCalendar> roomCalendarList) {
        // Values are stored first, so a later initData builds from them even if no adapter exists
        // yet.
        mYear = year;
        mMonth = month;
        mCheckInDateStr = checkInDateStr;
        mCheckOutDateStr = checkOutDateStr;
        mRoomCalendarList = roomCalendarList;
        // Once the adapter exists, it is refreshed in place instead of being replaced.
        if (mCalendarAdapter != null) {
            mCalendarAdapter.refreshData(year, month, checkInDateStr, checkOutDateStr, roomCalendarList);
        }
    }

    @Override
    public void request() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public void bindData() {

    }
}
