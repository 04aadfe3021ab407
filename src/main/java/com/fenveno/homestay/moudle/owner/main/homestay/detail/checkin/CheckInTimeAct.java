/*
 * Lets an owner choose check-in and check-out times of day for a homestay and save them. initData
 * fills both labels from the passed HomestayInfo when isSetCheckInTime is true. Tapping either row
 * records in mShowTime which time is being edited and opens an hours-and-minutes picker. onDateSet
 * formats the chosen instant as HH:mm, stores it in the matching string and enables save only when
 * both strings are non-empty. Save sends the id, building id, label and both times as JSON through
 * CheckInPresenter, and its callbacks end the loading state.
 */
package com.fenveno.homestay.moudle.owner.main.homestay.detail.checkin;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.fenveno.homestay.R;
import com.fenveno.homestay.bean.requestbody.HomestayInfo;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.widget.loadingbutton.LoadingButton;
import com.fenveno.homestay.widget.timepicker.TimePickerDialog;
import com.fenveno.homestay.widget.timepicker.data.Type;
import com.fenveno.homestay.widget.timepicker.listener.OnDateSetListener;

import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CheckInTimeAct extends BaseActivity<CheckInPresenter> implements CheckInView, OnDateSetListener {


    /**
     * Values for mShowTime; they tell onDateSet which label and which string the picked time
     * belongs to.
     */
    public static final int TYPE_CHECK_IN = 0;
    public static final int TYPE_CHECK_OUT = 1;
    @BindView(R.id.tvTitleCenter)
    TextView tvTitleCenter;
    @BindView(R.id.tvTime1)
    TextView tvTime1;
    @BindView(R.id.tvTime2)
    TextView tvTime2;
    @BindView(R.id.tvSave)
    LoadingButton tvSave;
    /**
     * Uses the device's default locale and time zone; 2:05 pm is formatted as 14:05.
     */
    SimpleDateFormat sf = new SimpleDateFormat("HH:mm");
    private HomestayInfo mHomestayInfo;
    private TimePickerDialog timePickerDialog;
    private String mHomestayId;
    /**
     * Times kept as HH:mm text; save sends these strings, not the label contents.
     */
    private String mCheckInStr;
    private String mCheckOutStr;
    /**
     * Set before each picker opens; its starting value of 0 equals TYPE_CHECK_IN.
     */
    private int mShowTime;

    @Override
    public int layoutId() {
        return R.layout.activity_check_in_time;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitleCenter.setText("时间设置");
        mHomestayInfo = (HomestayInfo) getIntent().getSerializableExtra("homestay_info");
        mHomestayId = mHomestayInfo.getId()+"";
        if (mHomestayInfo != null && mHomestayInfo.isSetCheckInTime()) {
            mCheckInStr = mHomestayInfo.getCheckintime();
            mCheckOutStr = mHomestayInfo.getCheckouttime();
            tvTime1.setText(mCheckInStr);
            tvTime2.setText(mCheckOutStr);
        }
    }

    @Override
    public void bindData() {
    }

    @Override
    public void initEvent() {
    }

    @Override
    public void request() {
    }

    @Override
    protected LifePresenter initPresenter() {
        return new CheckInPresenter(this);
    }

    @OnClick({R.id.imgTitleClose, R.id.rlTime1, R.id.rlTime2, R.id.tvSave})
    public void onViewOnClick(View view) {
        switch (view.getId()) {
            case R.id.imgTitleClose:
                finish();
                break;
            case R.id.rlTime1:
                mShowTime = TYPE_CHECK_IN;
                showTimeDialog();
                break;
            case R.id.rlTime2:
                mShowTime = TYPE_CHECK_OUT;
                showTimeDialog();
                break;
            case R.id.tvSave:
                // Only id, building id, label and the two times are set on the request object; the
                // rules and other fields are not copied.
                HomestayInfo info = new HomestayInfo();
                info.setId(mHomestayInfo.getId());
                info.setBuilding_id(mHomestayInfo.getBuilding_id());
                info.setLabel(mHomestayInfo.getLabel());
                info.setCheckintime(mCheckInStr);
                info.setCheckouttime(mCheckOutStr);
                String Json = new Gson().toJson(info);
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), Json);
                mPresenter.modifyHomestay(mHomestayId,requestBody);
                tvSave.showLoading();
                break;
        }
    }

    private void showTimeDialog() {
        // A new picker is built on every tap, and this activity receives its result in onDateSet.
        timePickerDialog = new TimePickerDialog.Builder()
                .setType(Type.HOURS_MINS)
                .setCallBack(this)
                .build();
        timePickerDialog.show(getSupportFragmentManager(), "hour_minute");
    }

    /**
     * Closes the screen once the update succeeds.
     */
    @Override
    public void modifyHomstaySuccess(HomestayInfo info) {
        tvSave.loadingComplete();
        finish();
    }

    /**
     * Ends loading and keeps the chosen times so save can be pressed again.
     */
    @Override
    public void modifyHomstayFailed() {
        tvSave.loadingComplete();
    }

    @Override
    public void onDateSet(TimePickerDialog timePickerView, long milliseconds) {
        String dateTostr = getDateToString(milliseconds);
        if (mShowTime == TYPE_CHECK_IN) {
            mCheckInStr = dateTostr;
            tvTime1.setText(dateTostr);
        } else if (mShowTime == TYPE_CHECK_OUT) {
            mCheckOutStr = dateTostr;
            tvTime2.setText(dateTostr);
        }
        // If either string is still empty, for example a check-in time was picked but no check-out
        // time is stored, save stays disabled.
        if (TextUtils.isEmpty(mCheckInStr) || TextUtils.isEmpty(mCheckOutStr)) {
            tvSave.setEnabled(false);
        } else {
            tvSave.setEnabled(true);
        }
    }

    /**
     * Turns picker milliseconds into HH:mm text using sf.
     */
    public String getDateToString(long time) {
        Date d = new Date(time);
        return sf.format(d);
    }
}
