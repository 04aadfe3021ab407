/*
 * Activity that lets the user pick a check-in and a check-out date from a scrolling list of twelve
 * months and hands both back to the screen that opened it. initData reads any earlier dates from
 * the "options_search" extra, asks the presenter for the month list, shows it through
 * SearchCalendarAdapter and marks the stored range. Each day tap arrives as a SearchCalendarEvent
 * and moves mChechInDateStr and mChechOutDateStr through a small state machine. After every change
 * the code rewrites the per-day operation status, passes the date pair to the adapter with
 * setCheckTime and calls bindData to refresh the header and the confirm button.
 */
package com.fenveno.homestay.moudle.main.home.search.calendar;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenveno.homestay.R;
import com.fenveno.homestay.adapter.SearchCalendarAdapter;
import com.fenveno.homestay.bean.user.OptionsSearch;
import com.fenveno.homestay.bean.user.SearchCalendar;
import com.fenveno.homestay.bean.user.SearchCalendarMonth;
import com.fenveno.homestay.event.SearchCalendarEvent;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.CalendarUtil;
import com.fenveno.homestay.widget.loadingbutton.LoadingButton;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * description：日历界面
 */
public class SearchCalendarAct extends BaseActivity<SearchCalendarPresenter> implements SearchCalendarView {

    @BindView(R.id.llCheckin)
    LinearLayout llCheckin;
    @BindView(R.id.tvCheckinTime)
    TextView tvCheckinTime;
    @BindView(R.id.tvCheckinWeek)
    TextView tvCheckinWeek;
    @BindView(R.id.tvCheckinTip)
    TextView tvCheckinTip;
    @BindView(R.id.tvNight)
    TextView tvNight;

    @BindView(R.id.tvCheckoutTip)
    TextView tvCheckoutTip;
    @BindView(R.id.llCheckout)
    LinearLayout llCheckout;
    @BindView(R.id.tvCheckoutTime)
    TextView tvCheckoutTime;
    @BindView(R.id.tvCheckoutWeek)
    TextView tvCheckoutWeek;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.lbSure)
    LoadingButton lbSure;

    //入住时间
    private String mChechInDateStr;
    //退房时间
    private String mChechOutDateStr;

    private CalendarUtil mCalendarUtil;

    private OptionsSearch mOptionsSearch;

    private SearchCalendarAdapter mSearchCalendarAdapter;

    private List<SearchCalendarMonth> mSearchCalendarList;

    @Override
    public boolean isReceiveEvent() {
        return true;
    }

    @Override
    protected LifePresenter initPresenter() {
        return new SearchCalendarPresenter(this);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_search_calendar;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mCalendarUtil = new CalendarUtil();
        // The extra is null when the caller sends no options. A fresh OptionsSearch is made in
        // that case, so the confirm branch always has an object to write the dates into.
        mOptionsSearch = (OptionsSearch)getIntent().getSerializableExtra("options_search");
        if (mOptionsSearch != null) {
            mChechInDateStr = mOptionsSearch.getCheckinTime();
            mChechOutDateStr = mOptionsSearch.getCheckoutTime();
        } else {
            mOptionsSearch = new OptionsSearch();
        }

        // Twelve months, starting at the presenter's current month. The same list object is given
        // to the adapter, so status changes made on its SearchCalendar items here are changes to
        // the adapter's data.
        mSearchCalendarList = mPresenter.obtainCalendarMonthList(12);
        mSearchCalendarAdapter = new SearchCalendarAdapter(this, mSearchCalendarList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mSearchCalendarAdapter);

        // setSelect has to run after the adapter exists, because it calls
        // mSearchCalendarAdapter.setCheckTime.
        setSelect();
    }

    @OnClick({R.id.imgTitleClose, R.id.tvClear, R.id.lbSure})
    public void onViewOnClick(View v) {
        switch (v.getId()) {
            case R.id.tvClear:
                clearSelect();
                break;

            case R.id.imgTitleClose:
                finish();
                // Slide-down exit animation. It is also used by the confirm branch, so both ways
                // of leaving look the same.
                overridePendingTransition(R.anim.activity_bottom_slient, R.anim.activity_bottom_out);
                break;

            case R.id.lbSure:
                Intent intent = new Intent();
                // The current pair is copied into the options object only on confirm. Closing with
                // the title button returns no result and leaves the caller's dates unchanged.
                mOptionsSearch.setCheckinTime(mChechInDateStr);
                mOptionsSearch.setCheckoutTime(mChechOutDateStr);
                intent.putExtra("options_search", mOptionsSearch);
                // The caller has to check for result code 101 to read the returned
                // "options_search" extra.
                setResult(101, intent);
                finish();
                overridePendingTransition(R.anim.activity_bottom_slient, R.anim.activity_bottom_out);
                break;
        }
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void request() {

    }

    /**
     * 设置选中时间
     */
    public void setSelect() {
        if (TextUtils.isEmpty(mChechInDateStr) || TextUtils.isEmpty(mChechOutDateStr)) {//如果入住时间或退房时间 有一个为空，则默认为今天入住，明天退房
            mChechInDateStr = mCalendarUtil.getTodayDate();
            mChechOutDateStr = mCalendarUtil.getTomorrowDate();
        }
        //事先选择了入住时间和退房时间 选中状态
        //状态 0:未选中 1:入住 2:入住与退房之间 3:退房
        if (mPresenter.compareDate(mChechOutDateStr, mChechInDateStr) > 0) {
            // Reached only when check-out is strictly after check-in. For example, with check-in
            // on day 5 and check-out on day 8, day 5 gets 1, days 6 and 7 get 2, and day 8 gets 3.
            for (SearchCalendarMonth month : mSearchCalendarList) {
                for (SearchCalendar calendar : month.getMonthDayList()) {
                    if (calendar.getDate().equals(mChechInDateStr)) {//选中是入住时间
                        calendar.setOperationStatus(1);
                    }
                    // Both comparisons are strict, so the two end days never get status 2. They
                    // keep 1 and 3.
                    if (mPresenter.compareDate(calendar.getDate(), mChechInDateStr) > 0 && mPresenter.compareDate(mChechOutDateStr, calendar.getDate()) > 0) {
                        calendar.setOperationStatus(2);
                    }
                    if (calendar.getDate().equals(mChechOutDateStr)) {
                        calendar.setOperationStatus(3);
                    }
                }
            }
        }
        // The adapter is given the final pair, which may be the today/tomorrow default set above
        // and not the dates passed in.
        mSearchCalendarAdapter.setCheckTime(mChechInDateStr, mChechOutDateStr);
        bindData();
    }

    /**
     * 清除所有选中日期
     */
    private void clearSelect() {
        // Setting both dates to null puts the next tap in the first branch of
        // onEventCalendarSelect, so that tap becomes the new check-in.
        mChechInDateStr = null;
        mChechOutDateStr = null;
        for (SearchCalendarMonth month : mSearchCalendarList) {
            for (SearchCalendar calendar : month.getMonthDayList()) {
                // Every day across all twelve months is reset, not only the days in the old range.
                calendar.setOperationStatus(0);
            }
        }
        mSearchCalendarAdapter.setCheckTime(mChechInDateStr, mChechOutDateStr);
        bindData();
        lbSure.setEnabled(true);
    }

    @Override
    public void bindData() {
        //入住时间
        if (!TextUtils.isEmpty(mChechInDateStr)) {
            // With a check-in date, the placeholder tip is hidden and the date and weekday are
            // shown. Without one, the tip is shown instead.
            tvCheckinTip.setVisibility(View.GONE);
            llCheckin.setVisibility(View.VISIBLE);
            tvCheckinTime.setText(mCalendarUtil.dateTransYMD(mChechInDateStr));
            tvCheckinWeek.setText(mCalendarUtil.dateTranWeek(mChechInDateStr));
        } else {
            tvCheckinTip.setVisibility(View.VISIBLE);
            llCheckin.setVisibility(View.GONE);
        }

        //退房时间
        if (!TextUtils.isEmpty(mChechOutDateStr)) {
            tvCheckoutTip.setVisibility(View.GONE);
            llCheckout.setVisibility(View.VISIBLE);
            tvCheckoutTime.setText(mCalendarUtil.dateTransYMD(mChechOutDateStr));
            tvCheckoutWeek.setText(mCalendarUtil.dateTranWeek(mChechOutDateStr));
        } else {
            tvCheckoutTip.setVisibility(View.VISIBLE);
            llCheckout.setVisibility(View.GONE);
        }
        // The night count is set on every refresh, including when one of the dates is null.
        tvNight.setText(mCalendarUtil.getNight(mChechInDateStr, mChechOutDateStr) + "晚");

        // Confirm is enabled only when both dates are present, so it is disabled after a check-in
        // has been chosen but before a check-out.
        if (!TextUtils.isEmpty(mChechInDateStr) && !TextUtils.isEmpty(mChechOutDateStr)) {
            lbSure.setEnabled(true);
        } else {
            lbSure.setEnabled(false);
        }
    }

    @Subscribe
    public void onEventCalendarSelect(SearchCalendarEvent event) {
        // Three branches, chosen by the current state: no check-in yet, both dates set, or only a
        // check-in. The branches are exclusive, so exactly one runs per tap.
        String dateStr = event.getDateStr();
        if (TextUtils.isEmpty(mChechInDateStr)) {//入住时间为空
            // First tap: the tapped day becomes the check-in. No other day's status is touched.
            for (SearchCalendarMonth month : mSearchCalendarList) {
                for (SearchCalendar calendar : month.getMonthDayList()) {
                    if (calendar.getDate().equals(dateStr)) {//选中是入住时间
                        calendar.setOperationStatus(1);
                    }
                }
            }
            mChechInDateStr = dateStr;
            mChechOutDateStr = null;
        } else if (!TextUtils.isEmpty(mChechInDateStr) && !TextUtils.isEmpty(mChechOutDateStr)) {//入住时间和退房时间都有，清除了再来
            // A full range already exists, so a tap starts over. Every day is cleared and the
            // tapped day becomes the new check-in with no check-out.
            for (SearchCalendarMonth month : mSearchCalendarList) {
                for (SearchCalendar calendar : month.getMonthDayList()) {//清除所有选中
                    calendar.setOperationStatus(0);
                    if (calendar.getDate().equals(dateStr)) {
                        calendar.setOperationStatus(1);
                    }
                }
            }
            mChechInDateStr = dateStr;
            mChechOutDateStr = null;
        } else if (!TextUtils.isEmpty(mChechInDateStr) && TextUtils.isEmpty(mChechOutDateStr)) {//入住时间有，退房时间空
            // Greater than 0 means the tapped day is after the check-in, 0 means the same day, and
            // less than 0 means before.
            int res = mPresenter.compareDate(dateStr, mChechInDateStr);
            if (res > 0) {//选择的退房时间大于入住时间
                for (SearchCalendarMonth month : mSearchCalendarList) {
                    for (SearchCalendar calendar : month.getMonthDayList()) {
                        // Days strictly between the check-in and the tapped day get 2. The
                        // check-in day keeps its existing 1.
                        if (mPresenter.compareDate(calendar.getDate(), mChechInDateStr) > 0 && mPresenter.compareDate(dateStr, calendar.getDate()) > 0) {
                            calendar.setOperationStatus(2);
                        }
                        if (calendar.getDate().equals(dateStr)) {//选中是退房时间
                            calendar.setOperationStatus(3);
                        }
                    }
                }
                mChechOutDateStr = dateStr;
            } else if (res == 0) {//入住时间与退房时间一致
                // mChechOutDateStr is null in this branch, so the first equals matches no day. The
                // only effect is that the tapped day is set to 1 again.
                for (SearchCalendarMonth month : mSearchCalendarList) {
                    for (SearchCalendar calendar : month.getMonthDayList()) {
                        if (calendar.getDate().equals(mChechOutDateStr)) {
                            calendar.setOperationStatus(0);
                        }
                        if (calendar.getDate().equals(dateStr)) {
                            calendar.setOperationStatus(1);
                        }
                    }
                }
                mChechInDateStr = dateStr;
                mChechOutDateStr = null;
            } else if (res < 0) {//退房时间小于入住时间，
                // A day earlier than the check-in replaces it as the new check-in. The old day is
                // reset to 0 and check-out stays empty.
                for (SearchCalendarMonth month : mSearchCalendarList) {
                    for (SearchCalendar calendar : month.getMonthDayList()) {
                        if (calendar.getDate().equals(mChechInDateStr)) {//清除入住时间
                            calendar.setOperationStatus(0);
                        }
                        if (calendar.getDate().equals(dateStr)) {//重新设置新的入住时间
                            calendar.setOperationStatus(1);
                        }
                    }
                }
                mChechInDateStr = dateStr;
                mChechOutDateStr = null;
            }
        }

        // The adapter receives the new pair, and bindData redraws the header and the button state
        // on every tap.
        mSearchCalendarAdapter.setCheckTime(mChechInDateStr, mChechOutDateStr);
        bindData();
    }
}
