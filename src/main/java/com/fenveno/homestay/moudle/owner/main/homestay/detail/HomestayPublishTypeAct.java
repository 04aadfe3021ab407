/*
 * Lets the user pick one of two publishing paths and then opens the matching screen. Taps on the
 * two option rows write mPublishType and call changeSelect, which keeps exactly one of the two
 * option images selected. The next button reads the same field to choose between HomestayModifyAct
 * and MultiHomeAct. Closing posts a RefreshHomestayEvent on the default EventBus and then
 * finishes.
 */
package com.fenveno.homestay.moudle.owner.main.homestay.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenveno.homestay.R;
import com.fenveno.homestay.event.RefreshHomestayEvent;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.moudle.owner.main.homestay.detail.modify.HomestayModifyAct;
import com.fenveno.homestay.moudle.owner.main.homestay.detail.multi.home.MultiHomeAct;

import org.greenrobot.eventbus.EventBus;

public class HomestayPublishTypeAct extends BaseActivity {

    @BindView(R.id.imgSingle)
    ImageView imgSingle;
    @BindView(R.id.imgMore)
    ImageView imgMore;
    @BindView(R.id.tvTitleCenter)
    TextView tvTitleCenter;

    /**
     * Starts at 1, so the single option is preselected and pressing next without tapping anything
     * opens HomestayModifyAct.
     */
    private int mPublishType = 1; //1：单个 2：多个

    @Override
    public void initData(Bundle savedInstanceState) {
        // Runs after the views are bound because it touches imgSingle and imgMore; with the
        // starting value of 1 it selects imgSingle and clears imgMore.
        changeSelect();
        tvTitleCenter.setText("选择发布方式");
    }

    @OnClick({R.id.imgTitleClose, R.id.llSingle, R.id.llMore, R.id.lbNext})
    public void onViewOnClick(View view) {
        switch (view.getId()) {
            case R.id.imgTitleClose:
                // Posted before finish so subscribers hear about the close even though no other
                // screen is opened.
                EventBus.getDefault().post(new RefreshHomestayEvent());
                finish();
                break;
            case R.id.llSingle:
                mPublishType = 1;
                changeSelect();
                break;
            case R.id.llMore:
                mPublishType = 2;
                changeSelect();
                break;
            case R.id.lbNext:
                // Any value other than 1 takes the else branch. This activity is not finished
                // here, so it stays on the back stack under the next screen.
                if (mPublishType == 1) {
                    Intent intent = new Intent(this, HomestayModifyAct.class);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(this, MultiHomeAct.class));
                }
                break;

        }
    }

    /**
     * Both images are set on every call, so they can never both be selected; 1 selects imgSingle,
     * and any other value selects imgMore.
     */
    private void changeSelect() {
        if (mPublishType == 1) {
            imgSingle.setSelected(true);
            imgMore.setSelected(false);
        } else {
            imgSingle.setSelected(false);
            imgMore.setSelected(true);
        }
    }

    @Override
    public void bindData() {

    }

    @Override
    protected LifePresenter initPresenter() {
        // No presenter, which matches the empty request method.
        return null;
    }

    @Override
    public void request() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public int layoutId() {
        return R.layout.activity_homestay_publish_type;
    }
}
