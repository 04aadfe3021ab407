/*
 * Shows a listing's availability calendar month by month, lets the owner change days and saves the
 * whole calendar. initData builds thirteen default months locally, hands them to the adapter,
 * scrolls to the current month and then asks the presenter for the saved days;
 * obtainCalendarsSuccess swaps those in. Each edit the adapter reports replaces mCalendarMonthList
 * and enables save. Saving flattens every month into day entries posted as JSON through
 * addCalendars, and the screen closes on success.
 */
package com.fenveno.homestay.moudle.owner.main.homestay.detail.calendar;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.fenveno.homestay.R;
import com.fenveno.homestay.adapter.CalendarRecycleviewAdapter;
import com.fenveno.homestay.bean.homestay.CalendarBean;
import com.fenveno.homestay.bean.owner.CalendarMonth;
import com.fenveno.homestay.bean.requestbody.HomestayInfo;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.widget.loadingbutton.LoadingButton;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 修改房源日历
 */
public class HomestayCalendarAct extends BaseActivity<HomestayCalendarPresenter> implements HomestayCalendarView{

    @BindView(R.id.imgTitleClose)
    ImageView imgTitleClose;
    @BindView(R.id.tvTitleCenter)
    TextView tvTitleCenter;
    @BindView(R.id.tvTitleRight)
    TextView tvTitleTight;
    @BindView(R.id.tvSave)
    LoadingButton tvSave;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Months shown by the adapter: index 0 is the month before the current one, and index 1 is the
     * current month.
     */
    private List<CalendarMonth> mCalendarMonthList;
    private CalendarRecycleviewAdapter mCalendarRecycleviewAdapter;
    /**
     * Listing id read as a string from the intent. An empty value makes the presenter skip the
     * fetch, which leaves the default months in place.
     */
    private String mHomestayId;

    public HomestayCalendarAct() {
        mCalendarMonthList = new ArrayList<>();
    }

    @Override
    protected LifePresenter initPresenter() {
        return new HomestayCalendarPresenter(this);
    }

    @OnClick({R.id.imgTitleClose, R.id.tvSave,R.id.tvLookRule})
    public void onViewOnClick(View v) {
        int id = v.getId();
        if (id == R.id.imgTitleClose) {
            finish();
        }else if(id == R.id.tvLookRule){
            startActivity(new Intent(this, HomestayCalendarRuleAct.class));
        }else if (id == R.id.tvSave) {
            tvSave.showLoading();
            // Every day of every month, including the previous month at index 0, becomes one entry
            // in the request.
            List<CalendarBean>  calendarBeanList = ((HomestayCalendarPresenter)mPresenter).convertCalendarList(mCalendarMonthList);

            Gson gson = new Gson();
            String jsonStr = gson.toJson(calendarBeanList);
            RequestBody jsonBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
            mPresenter.addCalendars(mHomestayId,jsonBody);
        }
    }

    @Override
    public int layoutId() {
        return R.layout.activity_homestay_calendar;
    }

    @Override
    public void request() {

    }

    @Override
    public void initData(Bundle bundle) {
        tvTitleCenter.setText("日历设置");
        mHomestayId = getIntent().getStringExtra("homestay_id");

        //构建日历数据
        mCalendarMonthList = ((HomestayCalendarPresenter)mPresenter).obtainCalendarMonthList(12, null);

        mCalendarRecycleviewAdapter = new CalendarRecycleviewAdapter(this, mCalendarMonthList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mCalendarRecycleviewAdapter);
        // Position 1 is the current month, because position 0 holds the month before it.
        recyclerView.scrollToPosition(1);
        //获取已经有的数据
        mPresenter.obtainCalendar(mHomestayId);

    }

    @Override
    public void bindData() {

    }

    @Override
    public void initEvent() {
        mCalendarRecycleviewAdapter.setCalendarListener(new CalendarRecycleviewAdapter.CalendarListener() {
            @Override
            public void calendarChange(List<CalendarMonth> list) {
                // Save is enabled only through an edit from the adapter, and the list the adapter
                // passes becomes the one that gets saved.
                tvSave.setEnabled(true);
                mCalendarMonthList = list;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void modifyHomstaySuccess(HomestayInfo homestayInfo) {
        // Closes the screen after a listing update reported through the presenter's
        // modifyHomestay.
        finish();
    }

    @Override
    public void addCalendarsSuccess(List<CalendarBean> calendarBeanList) {
        // Before calling this, the presenter has already posted on EventBus a HomestayInfo that
        // carries only the listing id.
        finish();
    }

    @Override
    public void addCalendarsFailed() {
        // Leaves the screen open with the edits intact and restores the button so save can be
        // retried.
        tvSave.loadingComplete();
    }

    @Override
    public void obtainCalendarsSuccess(List<CalendarMonth> calendarDayData) {
        // Refills the existing list object instead of assigning a new one, then tells the adapter
        // to redraw.
        mCalendarMonthList.clear();
        mCalendarMonthList.addAll(calendarDayData);
        mCalendarRecycleviewAdapter.notifyDataSetChanged();
    }

    @Override
    public void obtainCalendarsFailed() {
        // Saving the defaults shown would overwrite the listing's calendar, so the screen closes.
        finish();
    }
}
