/*
 * Shows the manager whether a scanned household belongs to the manager's community. initData fills
 * the header from the intent and the current time, then asks the presenter to look the household
 * up in the community id held by App. The answer comes back through one of two callbacks. The
 * found callback fills in the result, name and address. The failure callback only marks the
 * household as not belonging to the community.
 */
package com.fenveno.homestay.moudle.outbreak.manager.scan;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenveno.homestay.App;
import com.fenveno.homestay.R;
import com.fenveno.homestay.bean.community.ResidentHouse;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.CalendarUtil;

/**
 * 管理员-扫居民房户二维码（"house_" + 房户id）的结果：该房户是否属于本社区，以及居民姓名、住址。
 */
public class ManageScanResultAct extends BaseActivity<ManageScanResultPresenter> implements ManageScanResultView {

    /**
     * Intent extra keys read in initData; whoever starts this screen must put both in as strings.
     */
    public static final String KEY_RESIDENT_ID = "resident_id";
    public static final String KEY_COMMUNITY_NAME = "community_name";

    @BindView(R.id.tvTitleCenter)
    TextView tvTitleCenter;
    @BindView(R.id.tvQRCodeTime)
    TextView tvQRCodeTime;
    @BindView(R.id.tvCommunityName)
    TextView tvCommunityName;
    @BindView(R.id.tvResult)
    TextView tvResult;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvAddress)
    TextView tvAddress;

    @Override
    protected LifePresenter initPresenter() {
        return new ManageScanResultPresenter(this);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_ob_manage_scan_result;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitleCenter.setText("扫码结果");
        // Shown as passed in; a missing extra leaves the field empty.
        tvCommunityName.setText(getIntent().getStringExtra(KEY_COMMUNITY_NAME));
        // The time shown is when this screen opened.
        String nowDate = CalendarUtil.getNowDate();
        if (!TextUtils.isEmpty(nowDate)) {
            tvQRCodeTime.setText("扫码结果生成时间：" + nowDate);
        }
        // The community id becomes a string by concatenation; the household id comes straight from
        // the intent.
        mPresenter.obtainCommunityUserMsg(App.instance.getCommunityId() + "", getIntent().getStringExtra(KEY_RESIDENT_ID));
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

    @OnClick(R.id.imgTitleClose)
    public void onViewOnClick(View view) {
        switch (view.getId()) {
            case R.id.imgTitleClose:
                finish();
                break;
        }
    }

    @Override
    public void obtainCommunityUserMsgBack(ResidentHouse residentHouse) {
        // A successful lookup alone counts as membership, so the result text is set before any
        // detail is checked.
        tvResult.setText("本社区居民");
        // Name and address are each filled only when their parts are present; otherwise those
        // views keep their layout text.
        if (residentHouse.getUser_material() != null) {
            tvName.setText(residentHouse.getUser_material().getName());
        }
        // Address is community name, building and house joined, as on the resident's own QR screen.
        if (residentHouse.getCommunity() != null && residentHouse.getHouse() != null) {
            // The parts are joined with no separator: community A, building 3 and house 101 read
            // as A3101.
            tvAddress.setText(residentHouse.getCommunity().getName() + residentHouse.getHouse().getBuilding() + residentHouse.getHouse().getHouse());
        }
    }

    @Override
    public void obtainCommunityUserMsgFailed() {
        // Name and address are left untouched on this path.
        tvResult.setText("非本社区居民");
    }
}
