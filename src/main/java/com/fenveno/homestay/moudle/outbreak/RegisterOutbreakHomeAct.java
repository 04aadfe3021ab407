/*
 * Shows a registration start page that has no presenter and reuses the community registration
 * layout. It sets the title text from a string resource. Tapping the manager, resident or store
 * row opens that registration screen, and the close button finishes the page.
 */
package com.fenveno.homestay.moudle.outbreak;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.moudle.outbreak.manager.ManagerRegisterAct;
import com.fenveno.homestay.moudle.outbreak.resident.ResidentRegisterAct;
import com.fenveno.homestay.moudle.outbreak.store.StoreRegisterAct;
import com.fenveno.homestay.utils.ResourceUtil;

/**
 * Description :疫情信息登记首页
 */
public class RegisterOutbreakHomeAct extends BaseActivity{

    @BindView(R.id.tvTitleCenter)
    TextView tvTitleCenter;
    @BindView(R.id.imgBanner)
    ImageView imgBanner;

    @Override
    protected LifePresenter initPresenter() {
        // This screen makes no requests, so no presenter is supplied.
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The title comes from a string resource, and tvTitleCenter must exist in the shared
        // layout because the binding requires it.
        tvTitleCenter.setText(ResourceUtil.getResourceString(R.string.login));
    }

    @Override
    public int layoutId() {
        // This is the same layout as CommunityRegisterHomeAct, so every id bound for this class
        // must exist in it, or the binding throws.
        return R.layout.activity_ob_community_register_home;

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

    /**
     * Each registration case opens its screen on top of this one without finishing it, so pressing
     * back returns here.
     */
    @OnClick({R.id.imgTitleClose, R.id.rlManage, R.id.tvScan, R.id.rlResident, R.id.rlStore})
    public void onViewOnClick(View view){
        switch (view.getId()){
            case R.id.imgTitleClose:
                finish();
                break;
            case R.id.rlManage:
                startActivity(new Intent(this, ManagerRegisterAct.class));
                break;
            case R.id.rlResident:
                startActivity(new Intent(this, ResidentRegisterAct.class));
                break;
            case R.id.rlStore:
                startActivity(new Intent(this, StoreRegisterAct.class));
                break;
            default:
                break;
        }
    }
}
