/*
 * Supplies the cells of one month's day grid and keeps each day's status in the shared CalendarDay
 * list. The constructor lays out leading blank cells followed by day numbers, and getView draws
 * each cell from how the day compares with today and from that day's status. Status 0 shows as
 * selected, 1 as unselected, and any higher value as booked and disabled. Day clicks,
 * setSelectWeek and setSelectMonth all rewrite statuses in that list, redraw the grid and pass the
 * whole list to the registered listener.
 */
package com.fenveno.homestay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenveno.homestay.R;
import com.fenveno.homestay.bean.owner.CalendarDay;
import com.fenveno.homestay.utils.CalendarUtil;

import java.util.List;

public class CalendarGridViewAdapter extends BaseAdapter {
    private Context context;
    private int mCurrentYear;
    private int mCurrentMonth;
    private List<CalendarDay> calendarDayList;
    private CalendarUtil calendarUtil;
    private int[] mDayArray;
    /**
     * Count of blank cells before day 1; the day list is indexed by cell position minus this
     * value, so it must hold one entry per day in day order.
     */
    private int mFirstDayWeek = 0;
    private int currentMonthDayNum = 0;

    /**
     * True when no day has status 1, meaning every open day is selected; the month adapter reads
     * it to draw and toggle the month title.
     */
    public Boolean isSelectMonth = true;
    private CalendarSelectChangeListener calendarSelectChangeListener;

    public CalendarGridViewAdapter(Context context, int mCurrentYear, int mCurrentMonth,
                                   List<CalendarDay> calendarDayList) {
        this.context = context;
        this.mCurrentYear = mCurrentYear;
        this.mCurrentMonth = mCurrentMonth;
        this.calendarDayList = calendarDayList;
        calendarUtil = new CalendarUtil();
        mFirstDayWeek = CalendarUtil.getFirstDayWeek(mCurrentYear, mCurrentMonth);//获取月份开始前的空格
        // A first-day value of 7 is folded to 0, so that month starts in the first column.
        if (mFirstDayWeek == 7)
            mFirstDayWeek = 0;
        currentMonthDayNum = calendarUtil.getMonthDays(mCurrentYear, mCurrentMonth);
        // Example: 3 blank cells and a 30-day month give 33 cells, where indexes 0 to 2 hold 0,
        // index 3 holds day 1 and index 32 holds day 30.
        mDayArray = new int[mFirstDayWeek + currentMonthDayNum];
        for (int i = 0; i < mDayArray.length; i++) {
            if (i < mFirstDayWeek) {
                mDayArray[i] = 0;
            } else {
                mDayArray[i] = i - mFirstDayWeek + 1;
            }
        }
        // A single unselected day is enough to mark the month as not fully selected.
        for (CalendarDay calendarDay : calendarDayList) {
            if (calendarDay.getStatus() == 1) {
                isSelectMonth = false;
                break;
            }
        }
    }

    @Override
    public int getCount() {
        return mFirstDayWeek + currentMonthDayNum;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        CalendarHolder holder;
        // A recycled view is reused only when it carries a holder tag; any other view is inflated
        // fresh.
        if (convertView != null && convertView.getTag() != null) {
            holder = (CalendarHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_calendar_day, null);
            holder = new CalendarHolder(convertView);
            convertView.setTag(holder);
        }
        int day = mDayArray[position];
        // A value of 0 marks a leading blank cell. The label is hidden rather than removed so the
        // cell still fills its grid slot.
        if (day == 0) {
            holder.tvDay.setVisibility(View.INVISIBLE);
        } else {
            holder.tvDay.setVisibility(View.VISIBLE);
            holder.tvDay.setText(day + "");
        }
        int days = calendarUtil.compareWithToday(mCurrentYear, mCurrentMonth, mDayArray[position]);//小于0 早于今天 0=今天
        // Per the call's own note, a result below 0 means before today and 0 means today; only
        // today and later days can be clicked.
        if (days >= 0) {
            holder.tvDay.setEnabled(true);
            if (days == 0) holder.tvDay.setText("今天");
            holder.tvDay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The view's selected flag is toggled first, and the new flag decides the
                    // status: selected writes 0, unselected writes 1.
                    v.setSelected(!v.isSelected());
                    // Blank cells have no CalendarDay entry, so they never touch the list.
                    if (position >= mFirstDayWeek) {
                        calendarDayList.get(position - mFirstDayWeek).setStatus(v.isSelected() ? 0 : 1);
                        notifyDataSetChanged();
                    }
                    if (calendarSelectChangeListener != null)
                        calendarSelectChangeListener.calendarChange(mCurrentYear, mCurrentMonth, calendarDayList);
                }
            });
            // Status 1 is tested before the broader "greater than 0" case, so only values of 2 and
            // up are drawn as booked, disabled and relabelled.
            if (position >= mFirstDayWeek) {
                CalendarDay calendarDay = calendarDayList.get(position - mFirstDayWeek);
                if (calendarDay.getStatus() == 1) {
                    holder.tvDay.setSelected(false);
                } else if (calendarDay.getStatus() > 0) {
                    holder.tvDay.setEnabled(false);
                    holder.tvDay.setText("预订");
                } else if (calendarDay.getStatus() == 0) {
                    holder.tvDay.setSelected(true);
                }

            }
        } else {
            // Past days are disabled on both the label and its container.
            holder.tvDay.setEnabled(false);
            holder.rlContent.setEnabled(false);
        }

        return convertView;
    }

    class CalendarHolder {
        @BindView(R.id.tvDay)
        TextView tvDay;
        @BindView(R.id.rlContent)
        RelativeLayout rlContent;

        public CalendarHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Selects every open day of the given week when any of them is unselected, and otherwise
     * clears them all. Example: statuses 0, 1, 2 become 0, 0, 2, and statuses 0, 0 become 1, 1.
     * Booked days keep their status.
     */
    public void setSelectWeek(int week) {
        Boolean select = true;
        for (CalendarDay calendarDay : calendarDayList) {
            if (calendarDay.getWeek() == week && calendarDay.getStatus() == 1) {
                select = false;
                break;
            }
        }
        for (CalendarDay calendarDay : calendarDayList) {
            if (calendarDay.getWeek() == week && (calendarDay.getStatus() == 0 || calendarDay.getStatus() == 1)) {
                calendarDay.setStatus(select ? 1 : 0);
            }
        }

        notifyDataSetChanged();
        if (calendarSelectChangeListener != null)
            calendarSelectChangeListener.calendarChange(mCurrentYear, mCurrentMonth, calendarDayList);

    }

    /**
     * True sets every open day to status 0 (selected) and false sets them to 1; booked days are
     * left alone.
     */
    public void setSelectMonth(Boolean select) {
        isSelectMonth = select;
        for (CalendarDay calendarDay : calendarDayList) {
            if (calendarDay.getStatus() == 0 || calendarDay.getStatus() == 1) {
                calendarDay.setStatus(select ? 0 : 1);
            }
        }
        notifyDataSetChanged();
        if (calendarSelectChangeListener != null)
            calendarSelectChangeListener.calendarChange(mCurrentYear, mCurrentMonth, calendarDayList);
    }

    public void setCalendarSelectChangeListener(CalendarSelectChangeListener calendarSelectChangeListener) {
        this.calendarSelectChangeListener = calendarSelectChangeListener;
    }

    /**
     * Receives the month's year, its month and the whole day list after any status change.
     */
    public interface CalendarSelectChangeListener {
        void calendarChange(int year, int month, List<CalendarDay> calendarDayList);
    }
}
