/*
 * Lays out one month as a seven-column-style grid of day cells for a BaseAdapter-backed grid view.
 * refreshData works out how many blank cells come before day 1 and fills mDayArray, where each
 * position maps to a day number or to 0 for a blank. getView turns each position into a cell:
 * blanks are hidden, and days before today are disabled. Today and later days post a
 * SearchCalendarEvent with the day's date when tapped. Each day's operationStatus from
 * mMonthDayList then picks the check-in, in-between or check-out look. mDayArray and mMonthDayList
 * must line up, so the list's index 0 is day 1 of the month.
 */
package com.fenveno.homestay.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenveno.homestay.R;
import com.fenveno.homestay.bean.user.SearchCalendar;
import com.fenveno.homestay.event.SearchCalendarEvent;
import com.fenveno.homestay.utils.CalendarUtil;
import com.fenveno.homestay.utils.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SearchCalendarGridViewAdapter extends BaseAdapter {
    //记录日子的数组
    private int[] mDayArray;
    //记录月份第一天是星期几
    private int mFirstDayWeek = 0;
    //当月有多少天
    private int currentMonthDayNum = 0;
    private Context context;
    private CalendarUtil calendarUtil;
    private int mCurrentYear;
    private int mCurrentMonth;
    public Boolean isSelectMonth = true;


    /**
     * A private copy of the caller's list, so later changes to the caller's list do not reach the
     * grid until refreshData is called again.
     */
    private List<SearchCalendar> mMonthDayList = new ArrayList<>();
    private String mChechInDateStr;
    private String mChechOutDateStr;

    /**
     * Every field is set here and then set again by refreshData. The refreshData call is what
     * builds mDayArray, so getView must not run before it.
     */
    public SearchCalendarGridViewAdapter(Context mContext, int year, int month, List<SearchCalendar> monthDayList, String chechInDateStr, String chechOutDateStr) {

        context = mContext;
        mCurrentYear = year;
        mCurrentMonth = month;
        mMonthDayList.clear();
        mMonthDayList.addAll(monthDayList);
        calendarUtil = new CalendarUtil();
        mChechInDateStr = chechInDateStr;
        mChechOutDateStr = chechOutDateStr;

        refreshData(mCurrentYear, mCurrentMonth, monthDayList, chechInDateStr, chechOutDateStr);
    }

    /**
     * 刷新界面
     */
    public void refreshData(int year, int month, List<SearchCalendar> searchCalendars, String chechInDateStr, String chechOutDateStr) {
        mCurrentYear = year;
        mCurrentMonth = month;
        mMonthDayList.clear();
        mMonthDayList.addAll(searchCalendars);
        mChechInDateStr = chechInDateStr;
        mChechOutDateStr = chechOutDateStr;
        // A value of 7 is folded to 0, so that week-start case gets no leading blanks instead of a
        // whole empty row.
        mFirstDayWeek = CalendarUtil.getFirstDayWeek(year, month);
        if (mFirstDayWeek == 7) {
            mFirstDayWeek = 0;
        }
        currentMonthDayNum = calendarUtil.getMonthDays(year, month);
        // Worked example: with 3 leading blanks and a 30-day month the array has 33 cells. Cells 0
        // to 2 hold 0, cell 3 holds 1, and cell 32 holds 30.
        mDayArray = new int[mFirstDayWeek + currentMonthDayNum];
        for (int i = 0; i < mDayArray.length; i++) {
            if (i < mFirstDayWeek) {
                mDayArray[i] = 0;
            } else {
                mDayArray[i] = i - mFirstDayWeek + 1;
            }
        }
        // Redraws the grid with the new layout and statuses.
        this.notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        // Same count as mDayArray.length, so every position getView receives is a valid index into
        // it.
        return mFirstDayWeek + currentMonthDayNum;
    }

    @Override
    public Object getItem(int position) {
        // Position doubles as item and id; callers get no day data from here.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CalendarHolder holder;
        // Reuses a recycled cell only if it carries a holder tag; otherwise it inflates a new one
        // and tags it.
        if (convertView == null || convertView.getTag() == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_roomdetail_calendar_day, null);
            // The cell is inflated with no parent, which discards the layout's own size. Explicit
            // grid params are set instead, giving full width and a fixed 55dp height.
            convertView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(55.0F)));
            holder = new CalendarHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (CalendarHolder) convertView.getTag();
        }
        // Zero marks a blank before day 1. INVISIBLE keeps the cell's space so later days stay in
        // their weekday columns.
        if (mDayArray[position] == 0) {
            holder.llDay.setVisibility(View.INVISIBLE);//月初第一天之前的空位不显示
        } else {
            holder.llDay.setVisibility(View.VISIBLE);
            holder.tvDay.setText("" + mDayArray[position]);
            // 角标
            final int newPosition = position - mFirstDayWeek;
            // Only the sign matters here. Zero means today and relabels the cell; a positive value
            // is a later day; a negative value disables the cell and attaches no click listener.
            int istoday = calendarUtil.compareWithToday(mCurrentYear, mCurrentMonth, mDayArray[position]);
            if (istoday >= 0) {
                holder.tvDay.setEnabled(true);
                if (istoday == 0) {
                    holder.tvDay.setText("今天");
                }
                holder.rlDayContent.setEnabled(true);
                // The listener captures newPosition and reads mMonthDayList when tapped, so the
                // date it posts comes from the list as it stands at that moment.
                holder.rlDayContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                     // Like the status lookup below, a day with no entry in the list posts nothing.
                     if (newPosition >= 0 && newPosition < mMonthDayList.size() &&
                             mMonthDayList.get(newPosition) != null) {
                         EventBus.getDefault().post(new SearchCalendarEvent(mMonthDayList.get(newPosition).getDate()));
                     }
                    }
                });
            } else {
                holder.rlDayContent.setEnabled(false);
                holder.tvDay.setEnabled(false);
            }


            // Statuses come from the day list, not from the date strings. The date strings only
            // choose between the two check-in backgrounds.
            if (newPosition >= 0 && newPosition < mMonthDayList.size() &&
                    mMonthDayList.get(newPosition) != null) {
                int operationStatus = mMonthDayList.get(newPosition).getOperationStatus();
                // Status 0 clears the background to transparent, so a recycled cell loses any
                // earlier range shading. Values other than 0 to 3 change nothing.
                if (operationStatus == 0) {
                    holder.llDay.setVisibility(View.VISIBLE);
                    holder.rlDayContent.setBackgroundColor(0);
                    holder.tvDue.setVisibility(View.GONE);
                } else if (operationStatus == 1) {//入住
                    holder.llDay.setVisibility(View.GONE);
                    holder.tvDue.setVisibility(View.VISIBLE);
                    holder.tvDue.setText("入住");
                    // With no check-out chosen yet, the check-in day uses the single-selection
                    // shape instead of the range-start shape.
                    if (TextUtils.isEmpty(mChechOutDateStr)) {
                        holder.rlDayContent.setBackgroundResource(R.drawable.shape_room_calendar_select);
                    } else {
                        holder.rlDayContent.setBackgroundResource(R.drawable.shape_room_calendar_checkin);
                    }
                } else if (operationStatus == 2) {//中间
                    holder.llDay.setVisibility(View.VISIBLE);
                    holder.tvDue.setVisibility(View.GONE);
                    holder.rlDayContent.setBackgroundResource(R.drawable.shape_room_calendar_in);
                } else if (operationStatus == 3) {//退房
                    holder.llDay.setVisibility(View.GONE);
                    holder.tvDue.setVisibility(View.VISIBLE);
                    holder.rlDayContent.setBackgroundResource(R.drawable.shape_room_calendar_checkout);
                    holder.tvDue.setText("退房");
                }
            }
        }
        return convertView;
    }

    /**
     * Holds the day cell's views so they are looked up once per inflated cell rather than on every
     * getView.
     */
    class CalendarHolder {
        @BindView(R.id.rlDayContent)
        RelativeLayout rlDayContent;
        @BindView(R.id.llDay)
        LinearLayout llDay;
        @BindView(R.id.tvDay)
        TextView tvDay;
        @BindView(R.id.tvPrice)
        TextView tvPrice;
        @BindView(R.id.tvDue)
        TextView tvDue;

        public CalendarHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Callback type with one no-argument method; the adapter stores it through
     * setOnSelectCalendarListener.
     */
    public interface OnSelectCalendarListener {
        public void select();
    }

    private OnSelectCalendarListener onOnSelectCalendarListener;

    public void setOnSelectCalendarListener(OnSelectCalendarListener onOnSelectCalendarListener) {
        this.onOnSelectCalendarListener = onOnSelectCalendarListener;
    }

}
