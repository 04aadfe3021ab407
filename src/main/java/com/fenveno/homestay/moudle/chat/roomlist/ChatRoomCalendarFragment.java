/*
 * Lets the user pick check-in and check-out dates for one room on a paged month calendar and send
 * that choice back into the chat. A ChatSelectRoomEvent stores the room and, 100 ms later, asks
 * ChatRoomPresenter for its calendar. obtianRoomCalendars keeps the months, builds or updates one
 * CalendarFragment per month and syncs the arrows. Each RoomdetailCalendarEvent tap runs a
 * selection state machine over mChechInDateStr and mChechOutDateStr that rewrites the operation
 * status of matching RoomCalendar days, then refreshCalendar pushes the result to the pages. The
 * send button posts a MsgRoomEvent with the room position and both dates.
 */
package com.fenveno.homestay.moudle.chat.roomlist;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenveno.homestay.R;
import com.fenveno.homestay.adapter.BasePagerAdapter;
import com.fenveno.homestay.bean.user.RoomCalendar;
import com.fenveno.homestay.bean.user.RoomCalendarMonth;
import com.fenveno.homestay.bean.user.RoomListBean;
import com.fenveno.homestay.event.ChatSelectRoomEvent;
import com.fenveno.homestay.event.MsgRoomEvent;
import com.fenveno.homestay.event.RoomdetailCalendarEvent;
import com.fenveno.homestay.moudle.BaseFragment;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.moudle.detail.CalendarFragment;
import com.fenveno.homestay.widget.CustomViewPager;
import com.fenveno.homestay.widget.WeekView;
import com.fenveno.homestay.widget.loadingbutton.LoadingButton;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ChatRoomCalendarFragment extends  BaseFragment<ChatRoomPresenter> implements ChatRoomView{

    @BindView(R.id.ibPreMonth)
    ImageButton ibPreMonth;
    @BindView(R.id.ibNextMonth)
    ImageButton ibNextMonth;
    @BindView(R.id.tvMonth)
    TextView tvMonth;
    @BindView(R.id.weekView)
    WeekView weekView;
    @BindView(R.id.customViewPager)
    CustomViewPager customViewPager;
    @BindView(R.id.lbSend)
    LoadingButton lbSend;
    /**
     * Index of the month page on screen; it stays within 0 to 11 because checkPosition disables
     * the arrow that would step past either end.
     */
    private int position = 0;

    /**
     * Chosen check-in date, null or empty while nothing is picked; it is matched with
     * String.equals against RoomCalendar.getDate and ordered with the presenter's compareDate, so
     * it must use the same text form as those dates.
     */
    private String mChechInDateStr;
    /**
     * Chosen check-out date; it is set only while a check-in exists and goes back to null whenever
     * a new check-in is chosen.
     */
    private String mChechOutDateStr;
    private BasePagerAdapter mBasePagerAdapter;
    private String mRoomId;
    /**
     * Replaced as a whole by each calendar fetch; the tap handler changes the statuses of the
     * RoomCalendar objects inside it, and refreshCalendar hands their day lists to the pages.
     */
    private List<RoomCalendarMonth>mRoomCalendarMonthList=new ArrayList<>();
    /**
     * One page per non-null month, created on the first refresh only; later refreshes update these
     * pages in place by index.
     */
    private List<Fragment>mCalendarFragments=new ArrayList<>();
    /**
     * Room position from the last ChatSelectRoomEvent, sent back unchanged in MsgRoomEvent.
     */
    private int mRoomPosition;

    public ChatRoomCalendarFragment() {
    }

    /**
     * mRoomId is only a starting value; each ChatSelectRoomEvent overwrites it before the calendar
     * is fetched.
     */
    public ChatRoomCalendarFragment(String roomId) {
        mRoomId=roomId;
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_chat_room_calendar;
    }

    @Override
    protected LifePresenter initPresenter() {
        return new ChatRoomPresenter(this);
    }

    @Override
    public void initData() {
        // Keeps up to 12 pages on each side of the current one alive, so every page of a
        // twelve-month calendar stays alive while the user pages.
        customViewPager.setOffscreenPageLimit(12);
        // The arrows start from the first month, before the months arrive.
        checkPosition();
    }

    @Override
    public void request() {

    }

    @Override
    public void bindData() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public boolean isReceiveEvent() {
        return true;
    }

    @OnClick({R.id.ibPreMonth, R.id.ibNextMonth,R.id.lbSend})
    public void onViewOnClick(View view) {
        switch (view.getId()) {
            case R.id.ibPreMonth:
                // Stepping only changes the index; checkPosition then moves the pager and the
                // label and guards the arrows again.
                --position;
                checkPosition();
                break;
            case R.id.ibNextMonth:
                ++position;
                checkPosition();
                break;
            case R.id.lbSend:
                // Posts whatever dates are current; refreshCalendar enables lbSend only when both
                // dates are non-empty.
                EventBus.getDefault().post(new MsgRoomEvent(mRoomPosition,mChechInDateStr,mChechOutDateStr));
                break;

        }
    }

    /**
     * Example: at position 0 the previous arrow is disabled, at 11 the next arrow is disabled, and
     * at 5 both are enabled. The label and page follow only when a month at that index has loaded,
     * so before data arrives only the arrows change.
     */
    private void checkPosition() {
        if (position == 0) {
            ibPreMonth.setEnabled(false);
            ibNextMonth.setEnabled(true);
        } else if (position == (12 - 1)) {
            ibPreMonth.setEnabled(true);
            ibNextMonth.setEnabled(false);
        } else {
            ibPreMonth.setEnabled(true);
            ibNextMonth.setEnabled(true);
        }
        if(position<mRoomCalendarMonthList.size()) {
            tvMonth.setText(mRoomCalendarMonthList.get(position).getMonthStr());
            customViewPager.setCurrentItem(position);
        }
    }

    @Override
    public void obtianRoomCalendars(List<RoomCalendarMonth> roomCalendarMonthList) {
        // The list is stored before the refresh, and checkPosition runs after refreshCalendar so
        // the pager already has its adapter when setCurrentItem is called.
        mRoomCalendarMonthList=roomCalendarMonthList;
        refreshCalendar();
        checkPosition();
    }

    /**
     * Called after each fetch and each tap, so the send button and the pages follow the latest
     * dates and statuses.
     */
    private void refreshCalendar(){
        if(!TextUtils.isEmpty(mChechInDateStr)&&!TextUtils.isEmpty(mChechOutDateStr)){
            lbSend.setEnabled(true);
        }else{
            lbSend.setEnabled(false);
        }
        // An empty page list marks the first load: pages are built with the year and month that
        // the presenter gives for each month index, and the adapter is attached once.
        if(mCalendarFragments.size()==0){
            for(int i=0;i<mRoomCalendarMonthList.size();i++) {
                if(mRoomCalendarMonthList.get(i)!=null) {
                    int year = mPresenter.getYear(i);
                    int month = mPresenter.getMonth(i);
                    mCalendarFragments.add(
                            new CalendarFragment(year,
                                    month,
                                    mChechInDateStr,
                                    mChechOutDateStr,
                                    mRoomCalendarMonthList.get(i).getRoomCalendarList(),
                                    false));
                }
            }
            if(mBasePagerAdapter==null) {
                mBasePagerAdapter=new BasePagerAdapter(getChildFragmentManager(),mCalendarFragments);
                customViewPager.setAdapter(mBasePagerAdapter);
            }
        }else{
            // Later loads reuse the pages and push the new year, month, dates and day list into
            // the page at the same index.
            for(int i=0;i<mRoomCalendarMonthList.size();i++) {
                if(mRoomCalendarMonthList.get(i)!=null) {
                    int year = mPresenter.getYear(i);
                    int month = mPresenter.getMonth(i);
                    ((CalendarFragment) mCalendarFragments.get(i)).setDataChange(year,month, mChechInDateStr, mChechOutDateStr,mRoomCalendarMonthList.get(i).getRoomCalendarList());
                }
            }

        }
    }

    @Subscribe
    public void onEventRoomChange(ChatSelectRoomEvent chatSelectRoomEvent) {
        // The chosen dates are not reset here, so a range picked for one room is still held when
        // another room's calendar loads.
        mRoomPosition=chatSelectRoomEvent.getRoomPosition();
        mRoomId=chatSelectRoomEvent.getRoomId();
        // The fetch is posted to the pager's UI-thread queue and runs 100 ms later with whatever
        // mRoomId holds at that moment; the result arrives through obtianRoomCalendars.
        customViewPager.postDelayed(new Runnable() {
            @Override
            public void run() {
                mPresenter.obtianRoomCalendar(mRoomId);

            }
        },100);
    }

    // Operation status values: 0 normal, 1 check-in, 2 between, 3 check-out
    @Subscribe
    public void onEventCalendarSelect(RoomdetailCalendarEvent roomdetailCalendarEvent) {
        // Each tap falls into one of three cases: no check-in yet, a complete range, or a check-in
        // waiting for its check-out. If no months have loaded, the loops change nothing, but the
        // tapped date is still recorded.
        String dateStr=roomdetailCalendarEvent.getDateStr();
        int result=-1;
        Boolean isSoldout=false;
        Log.e("ChatRoomCalendar","dateStr="+dateStr+" mChechInDateStr="+mChechInDateStr+" mChechOutDateStr="+mChechOutDateStr);
        // First tap: the tapped day becomes the check-in with status 1.
        if(TextUtils.isEmpty(mChechInDateStr)){
            for (RoomCalendarMonth roomCalendarMonth:mRoomCalendarMonthList) {
                List<RoomCalendar> roomCalendars=roomCalendarMonth.getRoomCalendarList();
                for (RoomCalendar roomCalendar:roomCalendars) {
                    if(roomCalendar.getDate().equals(dateStr)){
                        roomCalendar.setOperationStatus(1);
                    }
                }
            }
            mChechInDateStr=dateStr;
            mChechOutDateStr=null;
        }else if(!TextUtils.isEmpty(mChechInDateStr)&&!TextUtils.isEmpty(mChechOutDateStr)){
            for (RoomCalendarMonth roomCalendarMonth:mRoomCalendarMonthList) {
                List<RoomCalendar> roomCalendars=roomCalendarMonth.getRoomCalendarList();
                for (RoomCalendar roomCalendar:roomCalendars) {
                    roomCalendar.setOperationStatus(0);
                    if(roomCalendar.getDate().equals(dateStr)){
                        roomCalendar.setOperationStatus(1);
                    }
                }
            }
            mChechInDateStr=dateStr;
            mChechOutDateStr=null;
        }else if(!TextUtils.isEmpty(mChechInDateStr)&&TextUtils.isEmpty(mChechOutDateStr)){
            // The code treats a positive result as dateStr falling after the check-in, zero as the
            // same day and a negative result as an earlier day.
            result=mPresenter.compareDate(dateStr,mChechInDateStr);
            if(result>0){
                isSoldout=false;
                // Scans only the days strictly between the check-in and the tapped date, and any
                // day whose status is not 1 blocks the range. With check-in on day 10 and a tap on
                // day 13, days 11 and 12 are tested while days 10 and 13 are not. The break leaves
                // only the inner loop, but the flag stays set.
                for (RoomCalendarMonth roomCalendarMonth:mRoomCalendarMonthList){
                    List<RoomCalendar> roomCalendars=roomCalendarMonth.getRoomCalendarList();
                    for (RoomCalendar roomCalendar:roomCalendars) {
                        if(mPresenter.compareDate(roomCalendar.getDate(),mChechInDateStr)>0){
                            if(mPresenter.compareDate(dateStr,roomCalendar.getDate())>0){
                                if(roomCalendar.getStatus()!=1){
                                    isSoldout=true;
                                    break;
                                }
                            }
                        }
                    }
                }
                if(!isSoldout){
                    // Valid range: the days between get status 2 and the tapped day gets status 3,
                    // so in the example days 11 and 12 become 2 and day 13 becomes 3.
                    for (RoomCalendarMonth roomCalendarMonth:mRoomCalendarMonthList) {
                        List<RoomCalendar> roomCalendars=roomCalendarMonth.getRoomCalendarList();
                        for (RoomCalendar roomCalendar:roomCalendars) {
                            if(mPresenter.compareDate(roomCalendar.getDate(),mChechInDateStr)>0) {
                                if(mPresenter.compareDate(dateStr,roomCalendar.getDate())>0) {
                                    roomCalendar.setOperationStatus(2);
                                }
                            }
                            if(roomCalendar.getDate().equals(dateStr)){
                                roomCalendar.setOperationStatus(3);
                            }
                        }
                    }
                    mChechOutDateStr=dateStr;
                }else{
                    // Blocked range: the old check-in goes back to 0 and the tapped day becomes
                    // the new check-in instead of a check-out.
                    for (RoomCalendarMonth roomCalendarMonth:mRoomCalendarMonthList) {
                        List<RoomCalendar> roomCalendars=roomCalendarMonth.getRoomCalendarList();
                        for (RoomCalendar roomCalendar:roomCalendars) {
                            if(roomCalendar.getDate().equals(mChechInDateStr)){
                                roomCalendar.setOperationStatus(0);
                            }
                            if(roomCalendar.getDate().equals(dateStr)){
                                roomCalendar.setOperationStatus(1);
                            }
                        }
                    }
                    mChechInDateStr=dateStr;
                    mChechOutDateStr=null;
                }
            }else if(result==0){
                // Tapping the check-in again: mChechOutDateStr is null in this branch, so the
                // first test matches no day, the tapped day stays at 1 and the selection is
                // unchanged.
                for (RoomCalendarMonth roomCalendarMonth:mRoomCalendarMonthList) {
                    List<RoomCalendar> roomCalendars=roomCalendarMonth.getRoomCalendarList();
                    for (RoomCalendar roomCalendar:roomCalendars) {
                        if(roomCalendar.getDate().equals(mChechOutDateStr)){
                            roomCalendar.setOperationStatus(0);
                        }
                        if(roomCalendar.getDate().equals(dateStr)){
                            roomCalendar.setOperationStatus(1);
                        }
                    }
                }
                mChechInDateStr=dateStr;
                mChechOutDateStr=null;
            }else if(result<0){
                // An earlier date moves the check-in back: the old check-in goes to 0 and the
                // tapped day to 1.
                for (RoomCalendarMonth roomCalendarMonth:mRoomCalendarMonthList) {
                    List<RoomCalendar> roomCalendars=roomCalendarMonth.getRoomCalendarList();
                    for (RoomCalendar roomCalendar:roomCalendars) {
                        if(roomCalendar.getDate().equals(mChechInDateStr)){
                            roomCalendar.setOperationStatus(0);
                        }
                        if(roomCalendar.getDate().equals(dateStr)){
                            roomCalendar.setOperationStatus(1);
                        }
                    }
                }
                mChechInDateStr=dateStr;
                mChechOutDateStr=null;
            }
        }
        // Pushes the new statuses and dates to the pages and checks the send button again.
        refreshCalendar();
    }

    /**
     * Homestay lists delivered through ChatRoomView are not used by this screen.
     */
    @Override
    public void obtainHomestayListSuccess(List<RoomListBean> roomListBeans) {

    }
}
