/*
 * Shows whether a listing's check-in rules and check-in time are set, and opens the screen that
 * edits each one. The HomestayInfo arrives as the serializable "homestay_info" extra and is passed
 * on under the same key to both editor screens. It is replaced whenever an updated HomestayInfo
 * comes through EventBus, such as the one CheckInPresenter posts after a successful modify. Each
 * time, refreshData redraws the two status labels.
 */
package com.fenveno.homestay.moudle.owner.main.homestay.detail.checkin;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenveno.homestay.R;
import com.fenveno.homestay.bean.requestbody.HomestayInfo;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.ResourceUtil;

import org.greenrobot.eventbus.Subscribe;

public class CheckInAct extends BaseActivity<CheckInPresenter> implements CheckInView {

    @BindView(R.id.tvTitleCenter)
    TextView tvTitleCenter;
    @BindView(R.id.tvRightRule)
    TextView tvRightRule;
    @BindView(R.id.tvRightTime)
    TextView tvRightTime;

    // 民宿基本信息
    private HomestayInfo mHomestayInfo;

    @Override
    public int layoutId() {
        return R.layout.activity_check_in;
    }

    @Override
    protected LifePresenter initPresenter() {
        return null;
    }

    @Override
    public void initData(Bundle intent) {
        tvTitleCenter.setText("入住信息");
        mHomestayInfo = (HomestayInfo) getIntent().getSerializableExtra("homestay_info");
        refreshData();
    }

    /**
     * 刷新数据界面
     */
    private void refreshData() {
        if (null != mHomestayInfo) {
            // A set flag shows the completed text in the highlight colour; an unset flag changes
            // only the text.
            if (mHomestayInfo.isAddCheckinRule()){
                tvRightRule.setText("已完成");
                tvRightRule.setTextColor(ResourceUtil.getResourceColor(R.color.text_4A9865));
            } else {
                tvRightRule.setText("未完成");
            }

            if (mHomestayInfo.isSetCheckInTime()){
                tvRightTime.setText("已完成");
                tvRightTime.setTextColor(ResourceUtil.getResourceColor(R.color.text_4A9865));
            } else {
                tvRightTime.setText("未完成");
            }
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

    @OnClick({R.id.imgTitleClose, R.id.rlRule, R.id.rlTime})
    public void onViewOnClick(View view) {
        switch (view.getId()) {
            case R.id.imgTitleClose:
                finish();
                break;
            case R.id.rlRule: // 入住规则
                // The editor gets its own serialized copy through the intent, and it is not
                // started for a result, so its changes reach this screen through the EventBus
                // event handled below.
                Intent intentCheckInRule = new Intent(this, CheckInRuleAct.class);
                intentCheckInRule.putExtra("homestay_info", mHomestayInfo);
                startActivity(intentCheckInRule);
                break;
            case R.id.rlTime: // 入住时间
                Intent intentCheckInTime = new Intent(this, CheckInTimeAct.class);
                intentCheckInTime.putExtra("homestay_info", mHomestayInfo);
                startActivity(intentCheckInTime);
                break;
        }
    }

    @Override
    public boolean isReceiveEvent() {
        return true;
    }

    /**
     * 修改民宿信息成功回调
     *
     * @param data 返回结果
     */
    @Override
    public void modifyHomstaySuccess(HomestayInfo data) {

    }

    @Override
    public void modifyHomstayFailed() {

    }

    @Subscribe
    public void onEventMainThread(HomestayInfo homestayInfo) {
        mHomestayInfo = homestayInfo;
        refreshData();
    }
}
