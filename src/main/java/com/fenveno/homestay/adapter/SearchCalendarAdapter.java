/*
 * Shows a scrolling list of months for picking stay dates, with one RecyclerView row per
 * SearchCalendarMonth. Binding a row sets its month title and gives its day grid a new
 * SearchCalendarGridViewAdapter. That adapter is built from the month's year, month number and day
 * list plus the current check-in and check-out strings. setCheckTime replaces those strings and
 * rebinds every row, so the grids redraw the chosen range while the month list stays the same.
 */
package com.fenveno.homestay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenveno.homestay.R;
import com.fenveno.homestay.bean.user.SearchCalendarMonth;
import com.fenveno.homestay.widget.CalendarGirdView;
import com.fenveno.homestay.widget.WeekView;

import java.util.List;

/**
 * 搜索日历适配器，每项为一个月
 */
public class SearchCalendarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept by reference, not copied; getItemCount reads its size directly, so the caller must call
     * a notify method after changing it.
     */
    private List<SearchCalendarMonth> mSearchCalendarMonthList;
    private Context mContext;
    /**
     * Both date strings start as null until setCheckTime runs; the grid only tests the check-out
     * string, treating null like empty.
     */
    private String mChechInDateStr;
    private String mChechOutDateStr;

    public SearchCalendarAdapter(Context context, List<SearchCalendarMonth> searchCalendarMonthList) {
        mContext = context;
        mSearchCalendarMonthList = searchCalendarMonthList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_room_search_calendar, parent, false);
        return new MonthSearchHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns MonthSearchHolder rows.
        MonthSearchHolder monthSearchHolder = (MonthSearchHolder) holder;
        SearchCalendarMonth searchCalendarMonth = mSearchCalendarMonthList.get(position);
        monthSearchHolder.tvMonthStr.setText(searchCalendarMonth.getMonthStr());
        // A fresh grid adapter on every bind means a recycled row never shows the days of the
        // month it held before. The grid copies the day list, so later edits to that list need
        // another bind.
        SearchCalendarGridViewAdapter searchCalendarGridViewAdapter = new SearchCalendarGridViewAdapter(mContext, searchCalendarMonth.getYear(),
                searchCalendarMonth.getMonth(), searchCalendarMonth.getMonthDayList(), mChechInDateStr, mChechOutDateStr);
        monthSearchHolder.calendarGirdView.setAdapter(searchCalendarGridViewAdapter);
    }

    @Override
    public int getItemCount() {
        return mSearchCalendarMonthList.size();
    }

    class MonthSearchHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvMonthStr)
        TextView tvMonthStr;
        @BindView(R.id.weekView)
        WeekView weekView;
        @BindView(R.id.gridView)
        CalendarGirdView calendarGirdView;

        public MonthSearchHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Rebinds every month rather than one row, because a stay can span rows, for example check-in
     * on the 30th and check-out on the 2nd of the next month.
     */
    public void setCheckTime(String chechInDateStr, String chechOutDateStr) {
        mChechInDateStr = chechInDateStr;
        mChechOutDateStr = chechOutDateStr;
        notifyDataSetChanged();

    }
}
