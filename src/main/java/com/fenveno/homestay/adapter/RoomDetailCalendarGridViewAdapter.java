/*
 * Lays out one month as a grid of day cells for a room calendar: blank cells up to the first day's
 * weekday, then one cell per day. refreshData builds the day array and copies the per-day
 * RoomCalendar entries, which are matched to days by index, so entry 0 is day 1. getView styles
 * each cell from three things: its comparison with today, the entry's availability status and its
 * operation status (check-in, staying or check-out). Tapping an available current or future day
 * posts a RoomdetailCalendarEvent with that entry's date on the default EventBus. getView indexes
 * mDayArray, which only refreshData allocates, so the constructor calls it.
 */
package com.fenveno.homestay.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.Log;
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
import com.fenveno.homestay.bean.user.RoomCalendar;
import com.fenveno.homestay.event.RoomdetailCalendarEvent;
import com.fenveno.homestay.utils.AmountUtil;
import com.fenveno.homestay.utils.CalendarUtil;
import com.fenveno.homestay.utils.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RoomDetailCalendarGridViewAdapter extends BaseAdapter {

    /**
     * Holds the number of blank cells before day 1; a value of 7 from CalendarUtil is stored as 0.
     */
    private int mFirstDayWeek = 0;
    private int currentMonthDayNum = 0;
    private int mCurrentYear;
    private int mCurrentMonth;
    private Context context;

    /**
     * This is the adapter's own copy, so changes to the caller's list appear only after
     * refreshData.
     */
    private List<RoomCalendar> roomCalendarList = new ArrayList<>();
    private CalendarUtil calendarUtil;
    private String mChechInDateStr;
    /**
     * Its emptiness picks the background of the check-in cell.
     */
    private String mChechOutDateStr;
    /**
     * A boxed Boolean that getView unboxes, so it must not be null once cells are drawn.
     */
    private Boolean isShowPrice;
    private int[] mDayArray;
    private OnSelectCalendarListener onOnSelectCalendarListener;
    /**
     * Starts true, and refreshData sets it to false as soon as it sees an entry with status 1. No
     * line here sets it back to true.
     */
    public Boolean isSelectMonth = true;

    public RoomDetailCalendarGridViewAdapter(Context context, int year, int month, String checkInDateStr, String checkOutDateStr, List<RoomCalendar> roomCalendarList, Boolean isShowPrice) {
        this.context = context;
        mCurrentYear = year;
        mCurrentMonth = month;
        this.roomCalendarList.clear();
        this.roomCalendarList.addAll(roomCalendarList);
        calendarUtil = new CalendarUtil();
        this.mChechInDateStr = checkInDateStr;
        this.mChechOutDateStr = checkOutDateStr;
        this.isShowPrice = isShowPrice;
        // Sets the same fields again and also builds mDayArray and the counts that getCount and
        // getView depend on.
        refreshData(year, month, checkInDateStr, checkOutDateStr, roomCalendarList);
    }


    @Override
    public int getCount() {
        // For example, a month whose first day gives 3 blank cells and which has 31 days yields 34
        // cells.
        return mFirstDayWeek + currentMonthDayNum;
    }

    @Override
    public Object getItem(int i) {
        // The item is just its position, and getView uses the position directly.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {

        final CalendarHolder mCalendarHolder;
        // A view with no tag has no holder yet, so it is inflated fresh.
        if (convertView == null || convertView.getTag() == null) {
            // Inflated with no parent, so the layout params are set by hand on the next line.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_roomdetail_calendar_day, null);
            // Width -1 is MATCH_PARENT, and the height is 55dp converted to pixels.
            convertView.setLayoutParams(new AbsListView.LayoutParams(-1, SizeUtils.dp2px(55f)));
            mCalendarHolder = new CalendarHolder(convertView);
            convertView.setTag(mCalendarHolder);
        } else {
            mCalendarHolder = (CalendarHolder) convertView.getTag();
        }

        // 0 marks a leading blank. INVISIBLE keeps its space so that the later days stay in their
        // weekday columns.
        if (mDayArray[position] == 0) {
            mCalendarHolder.llDay.setVisibility(View.INVISIBLE);//invisible
        } else {
            // Gives the index into roomCalendarList, which is the day number minus one. For
            // example, with 3 blank cells, position 5 holds day 3, so newPosition is 2.
            final int newPosition = position - mFirstDayWeek;
            mCalendarHolder.llDay.setVisibility(View.VISIBLE);
            mCalendarHolder.tvDay.setText(mDayArray[position] + "");
            // These resets undo the selected, disabled and strike-through states that a recycled
            // cell may carry from an earlier day.
            mCalendarHolder.tvDay.setSelected(false);
            mCalendarHolder.llDay.setEnabled(true);
            mCalendarHolder.tvDay.setPaintFlags(mCalendarHolder.tvDay.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);

            //获取一月中某一天是过去，今日还是将来  -1：过去 , 0:今日 . 1:将来
            int isToday = calendarUtil.compareWithToday(mCurrentYear, mCurrentMonth, mDayArray[position]);
            if (isToday >= 0) {
                mCalendarHolder.tvDay.setEnabled(true);//有房|无房可点击

                //加载价格
                if (newPosition >= 0 && newPosition < roomCalendarList.size()) {
                    if (isShowPrice) {//展示价格
                        mCalendarHolder.tvPrice.setVisibility(View.VISIBLE);//visiable
                        // The entry's price goes through Integer.valueOf and then
                        // AmountUtil.divide100 before it is shown.
                        mCalendarHolder.tvPrice.setText("¥" + AmountUtil.divide100(Integer.valueOf(roomCalendarList.get(newPosition).getPrice())));
                    }
                }

                if (isToday == 0) {//设置今日
                    // Replaces the day number set above with the label for today.
                    mCalendarHolder.tvDay.setText("今天");
                }

                //有房|无房可点击
                mCalendarHolder.rlDayContent.setEnabled(true);

                //日历翻页选择
                mCalendarHolder.rlDayContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (newPosition >= 0 && newPosition < roomCalendarList.size() && roomCalendarList.get(newPosition).getStatus() == 1) {
                            // The date goes to any subscriber of RoomdetailCalendarEvent on the
                            // default bus, not to onOnSelectCalendarListener.
                            EventBus.getDefault().post(new RoomdetailCalendarEvent(roomCalendarList.get(newPosition).getDate()));
                        }
                    }
                });

                //position:gridview中的位置  newPosition:日历数组中的位置
                if (position >= mFirstDayWeek) {

                    // Every day of the month, including the 1st, gets the available or no-room
                    // styling.
                    if (newPosition >= 0 && newPosition < roomCalendarList.size()) {
                        if (roomCalendarList.get(newPosition).getStatus() == 1) {//有房
                            mCalendarHolder.tvDay.setSelected(true);
                        } else {//无房
                            // A no-room day is disabled and struck through, and its price is
                            // replaced by the no-room text.
                            mCalendarHolder.llDay.setEnabled(false);
                            mCalendarHolder.tvDay.setEnabled(false);
                            mCalendarHolder.tvPrice.setVisibility(View.VISIBLE);
                            mCalendarHolder.tvPrice.setText("无房");
                            // The strikethrough is added to the existing paint flags and cleared
                            // when the cell is bound again.
                            mCalendarHolder.tvDay.setPaintFlags(mCalendarHolder.tvDay.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        }
                    }
                }
            } else {//过去了
                // Past days are disabled. When prices are shown, the price text is blanked so that
                // a recycled cell's earlier price does not remain.
                mCalendarHolder.rlDayContent.setEnabled(false);//过去了不能点击
                mCalendarHolder.tvDay.setEnabled(false);
                if (isShowPrice) {
                    mCalendarHolder.tvPrice.setVisibility(View.VISIBLE);
                    mCalendarHolder.tvPrice.setText("");
                }
            }

            Log.e("CalendarAdapter", "newPosition=" + newPosition + " size=" + roomCalendarList.size());
            // Operation status is applied last, so it overrides the availability styling above,
            // and it applies to past days too.
            if (newPosition >= 0 && newPosition < roomCalendarList.size() &&
                    roomCalendarList.get(newPosition) != null) {
                int status = roomCalendarList.get(newPosition).getOperationStatus();
                Log.e("CalendarAdapter", "newPosition=" + newPosition + " status=" + status);
                // Status 0 restores the day, clears the background and hides the label, undoing a
                // recycled cell's booking styling.
                if (status == 0) {//默认
                    mCalendarHolder.llDay.setVisibility(View.VISIBLE);
                    mCalendarHolder.rlDayContent.setBackgroundColor(Color.TRANSPARENT);
                    mCalendarHolder.tvDue.setVisibility(View.GONE);

                } else if (status == 1) {//入住
                    // The check-in day hides the day number and shows a label instead. While no
                    // check-out is chosen, it uses the select background.
                    mCalendarHolder.llDay.setVisibility(View.GONE);
                    mCalendarHolder.tvDue.setVisibility(View.VISIBLE);
                    mCalendarHolder.tvDue.setText("入住");

                    if (TextUtils.isEmpty(mChechOutDateStr)) {
                        mCalendarHolder.rlDayContent.setBackgroundResource(R.drawable.shape_room_calendar_select);
                    } else {
                        mCalendarHolder.rlDayContent.setBackgroundResource(R.drawable.shape_room_calendar_checkin);
                    }
                } else if (status == 2) {//在住
                    // Status 2 marks a day that is being stayed through; it keeps the day visible
                    // and shades the background.
                    mCalendarHolder.llDay.setVisibility(View.VISIBLE);
                    mCalendarHolder.tvDue.setVisibility(View.GONE);
                    mCalendarHolder.rlDayContent.setBackgroundResource(R.drawable.shape_room_calendar_in);

                } else if (status == 3) {//退房
                    // The check-out day, like the check-in day, hides the day number behind a
                    // label. Any other status value leaves the cell as styled above.
                    mCalendarHolder.llDay.setVisibility(View.GONE);
                    mCalendarHolder.tvDue.setVisibility(View.VISIBLE);
                    mCalendarHolder.rlDayContent.setBackgroundResource(R.drawable.shape_room_calendar_checkout);
                    mCalendarHolder.tvDue.setText("退房");
                }
            }
        }
        return convertView;
    }

    private void checkSelectPosition(View convertView, CalendarHolder mCalendarHolder, int position) {
    }

    /**
     * 刷新本月日期档期数据
     */
    public void refreshData(int year, int month, String checkInDateStr, String checkOutDateStr, List<RoomCalendar> roomCalendarList) {

        mCurrentYear = year;
        mCurrentMonth = month;
        this.roomCalendarList.clear();
        // Copies the argument into the adapter's own list, so a null list throws here.
        this.roomCalendarList.addAll(roomCalendarList);

        mChechInDateStr = checkInDateStr;
        mChechOutDateStr = checkOutDateStr;

        //1.获取当前年月，第一天星期几
        mFirstDayWeek = CalendarUtil.getFirstDayWeek(year, month);

        //值为7时置为0
        if (mFirstDayWeek == 7) {
            mFirstDayWeek = 0;
        }

        //2.获取此月总天数
        currentMonthDayNum = calendarUtil.getMonthDays(year, month);

        //3.整合成数组
        mDayArray = new int[mFirstDayWeek + currentMonthDayNum];
        for (int i = 0; i < mDayArray.length; i++) {
            if (i < mFirstDayWeek) {
                mDayArray[i] = 0;
            } else {
                mDayArray[i] = i - mFirstDayWeek + 1;
            }
        }

        // Stops at the first entry with status 1. A list with no such entry leaves isSelectMonth
        // unchanged.
        for (RoomCalendar roomCalendar : roomCalendarList) {
            if (roomCalendar.getStatus() == 1) {
                isSelectMonth = false;
                break;
            }
        }

        // Makes the GridView query getCount and getView again for the new month.
        notifyDataSetChanged();
    }

    public void setOnSelectCalendarListener(OnSelectCalendarListener onSelectCalendarListener) {
        onOnSelectCalendarListener = onSelectCalendarListener;
    }

    /**
     * Stored as the cell view's tag, so recycled cells skip the lookup.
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

    public interface OnSelectCalendarListener {
        void select();
    }
}
