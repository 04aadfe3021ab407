/*
 * Resident registration screen that inflates its layout, creates a ResidentRegisterPresenter and
 * closes when the title close icon is tapped. Its setup hooks do nothing.
 */
package com.fenveno.homestay.moudle.outbreak.resident;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;

public class ResidentRegisterAct extends BaseActivity<ResidentRegisterPresenter> implements ResidentRegisterView{


    @Override
    protected LifePresenter initPresenter() {
        return new ResidentRegisterPresenter(this);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_ob_resident_register;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public void bindData() {

    }

    @Override
    public void request() {

    }

    /**
     * ResidentRegisterAct_ViewBinding routes close-icon taps here. Any other id does nothing.
     */
    @OnClick({R.id.imgTitleClose})
    public void onViewOnClick(View v){
        int id = v.getId();
        if(id == R.id.imgTitleClose){
            finish();
        }
    }
}
