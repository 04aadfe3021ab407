/*
 * Displays the static layout activity_homestay_calendar_rule with no presenter and no data
 * loading; the close icon, which ends the activity, is its only action.
 */
package com.fenveno.homestay.moudle.owner.main.homestay.detail.calendar;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;

/**
 * 房源屏蔽规则设置
 */
public class HomestayCalendarRuleAct extends BaseActivity {

    @BindView(R.id.imgTitleClose)
    ImageView imgTitleClose;
    @BindView(R.id.tvTitleCenter)
    TextView tvTitleCenter;
    @BindView(R.id.tvTitleRight)
    TextView tvTitleTight;

    @OnClick({R.id.imgTitleClose})
    public void onViewOnClick(View v) {
        int id = v.getId();
        if (id == R.id.imgTitleClose) {
            finish();
        }
    }

    @Override
    protected LifePresenter initPresenter() {
        // Returns no presenter, since the page loads nothing and sends no requests.
        return null;
    }

    @Override
    public int layoutId() {
        return R.layout.activity_homestay_calendar_rule;
    }

    @Override
    public void request() {

    }

    @Override
    public void initData(Bundle bundle) {

    }

    @Override
    public void bindData() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        // Only delegates to the base class, since this page starts no activity for a result.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
