/*
 * Shows a scrolling list of months, each row with a title, a week header and a day grid. Every
 * bind builds a new grid adapter over that month's day list and wires three inputs to it. Tapping
 * the title toggles the whole month, tapping the week header toggles one weekday column, and taps
 * on single days come back through the grid adapter's listener. Each path ends by handing the full
 * month list to the CalendarListener, if one is set.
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
import com.fenveno.homestay.bean.owner.CalendarDay;
import com.fenveno.homestay.bean.owner.CalendarMonth;
import com.fenveno.homestay.widget.CalendarGirdView;
import com.fenveno.homestay.widget.WeekView;

import java.util.List;

public class CalendarRecycleviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<CalendarMonth> calendarMonthList;
    private CalendarListener calendarListener;

    public CalendarRecycleviewAdapter(Context context, List<CalendarMonth> calendarMonthList) {
        this.context = context;
        this.calendarMonthList = calendarMonthList;
    }

    @Override
    public int getItemCount() {
        return calendarMonthList.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_calendar_month, parent, false);
        return new MonthHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        CalendarMonth month = calendarMonthList.get(position);
        final MonthHolder monthHolder = (MonthHolder) holder;
        monthHolder.tvMonth.setText(month.getTitle());
        // A fresh grid adapter is built on each bind, so the selection survives scrolling only
        // through the CalendarDay statuses, from which the adapter recomputes its month flag.
        final CalendarGridViewAdapter calendarGridViewAdapter = new CalendarGridViewAdapter(context, month.getYear(), month.getMonth(), month.getCalendarDayList());
        monthHolder.gridView.setAdapter(calendarGridViewAdapter);
        // The title shows as selected only when no open day in the month is unselected.
        monthHolder.tvMonth.setSelected(calendarGridViewAdapter.isSelectMonth);
        monthHolder.tvMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter flips the statuses first, and the title and week header are then set
                // from its updated flag so all three stay in step.
                calendarGridViewAdapter.setSelectMonth(!calendarGridViewAdapter.isSelectMonth);
                monthHolder.tvMonth.setSelected(calendarGridViewAdapter.isSelectMonth);
                monthHolder.weekView.setAllSelect(calendarGridViewAdapter.isSelectMonth);
            }
        });

        monthHolder.weekView.setClickWeekListener(new WeekView.ClickWeekListener() {
            @Override
            public void clickWeek(int week, Boolean select) {
                // The grid adapter picks between selecting and clearing from the week's current
                // statuses.
                calendarGridViewAdapter.setSelectWeek(week);
                if (calendarListener != null)
                    calendarListener.calendarChange(calendarMonthList);
            }
        });
        calendarGridViewAdapter.setCalendarSelectChangeListener(new CalendarGridViewAdapter.CalendarSelectChangeListener() {
            @Override
            public void calendarChange(int year, int month, List<CalendarDay> calendarDayList) {
                // The position is captured when the row is bound, and the same day list is stored
                // back on that month before the change is reported.
                calendarMonthList.get(position).setCalendarDayList(calendarDayList);
                if (calendarListener != null)
                    calendarListener.calendarChange(calendarMonthList);
            }
        });
    }

    /**
     * Holds the title, week header and grid views of one month row, bound from the item view when
     * the holder is created.
     */
    class MonthHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvMonth)
        TextView tvMonth;
        @BindView(R.id.weekView)
        WeekView weekView;
        @BindView(R.id.gridView)
        CalendarGirdView gridView;

        public MonthHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setCalendarListener(CalendarListener calendarListener) {
        this.calendarListener = calendarListener;
    }

    public interface CalendarListener {
        void calendarChange(List<CalendarMonth> calendarMonthList);
    }
}
