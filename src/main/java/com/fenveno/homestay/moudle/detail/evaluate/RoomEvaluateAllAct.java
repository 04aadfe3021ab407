/*
 * Activity for the all-evaluations screen: it creates its presenter with itself as the view,
 * inflates activity_evaluate_owner and sends the close and submit button clicks to one handler.
 */
package com.fenveno.homestay.moudle.detail.evaluate;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;

/**
 * 房东评价|所有评价列表 view 处理层
 */

public class RoomEvaluateAllAct extends BaseActivity<RoomEvaluateAllPresenter> implements RoomEvaluateAllView {

    @Override
    protected LifePresenter initPresenter() {
        // The activity passes itself as RoomEvaluateAllView, so the presenter talks back to the
        // screen through that interface.
        return new RoomEvaluateAllPresenter(this);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_evaluate_owner;
    }

    @Override
    public void bindData() {

    }
    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void request() {

    }

    @Override
    public void initEvent() {

    }

    /**
     * Both ids are wired by the generated RoomEvaluateAllAct_ViewBinding, which calls this method
     * with the clicked view.
     */
    @OnClick({R.id.imgTitleClose, R.id.lbSubmit})
    public void onViewOnClick(View v){
        switch (v.getId()){
            case R.id.imgTitleClose:
                break;
            case R.id.lbSubmit:
                break;
            default:
                break;
        }
    }
}
