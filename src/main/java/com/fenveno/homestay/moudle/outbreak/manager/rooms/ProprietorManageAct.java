/*
 * Collects an owner's name and phone for one house and sends an invitation for that house through
 * the presenter. The house id and name arrive as intent extras from HouseManageAct. The name only
 * prefills the house-number field, while the id goes into the request. A successful invitation
 * comes back through invivateBack, which shows a toast and closes the screen; the other view
 * callbacks do nothing here.
 */
package com.fenveno.homestay.moudle.outbreak.manager.rooms;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenveno.homestay.R;
import com.fenveno.homestay.bean.community.CommunityFloor;
import com.fenveno.homestay.bean.community.House;
import com.fenveno.homestay.bean.requestbody.CommunityInvivationRequest;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.Toast;
import com.fenveno.homestay.widget.loadingbutton.LoadingButton;

import java.util.List;

public class ProprietorManageAct extends BaseActivity<RoomsManagePresenter> implements RoomsManageView {

    @BindView(R.id.tvTitleCenter)
    TextView tvTitleCenter;
    @BindView(R.id.etHouseNum)
    EditText etHouseNum;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.lbSave)
    LoadingButton lbSave;

    private int mHouseId;
    private String mHouseName;
    public static final String KEY_HOUSE_ID = "house_id";
    public static final String KEY_HOUSE_NAME = "house_name";

    @Override
    protected LifePresenter initPresenter() {
        return new RoomsManagePresenter(this);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_ob_proprietor_manage;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitleCenter.setText("住户管理");
        // Defaults to 0 when the extra is missing, and that 0 would then be sent as the biz id.
        mHouseId = getIntent().getIntExtra(KEY_HOUSE_ID, 0);
        mHouseName = getIntent().getStringExtra(KEY_HOUSE_NAME);
        if (!TextUtils.isEmpty(mHouseName)) {
            // The field is display only; its text is not read on save.
            etHouseNum.setText(mHouseName);
        }
    }

    @Override
    public void request() {

    }

    @Override
    public void bindData() {

    }

    @OnClick({R.id.imgTitleClose, R.id.lbSave})
    public void onViewOnClick(View v) {
        switch (v.getId()) {
            case R.id.imgTitleClose:
                finish();
                break;
            case R.id.lbSave:
                // Both inputs are trimmed, so an entry of only spaces counts as empty. That stops
                // the save with a toast before any request is built.
                String name = etName.getText().toString().trim();
                String phone = etPhone.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    com.fenveno.homestay.utils.Toast.show("请输入业主姓名");
                    return;
                }
                // Only emptiness is checked here, and any non-empty phone text is sent as entered.
                if (TextUtils.isEmpty(phone)) {
                    com.fenveno.homestay.utils.Toast.show("请输入业主电话");
                    return;
                }
                CommunityInvivationRequest communityInvivationRequest = new CommunityInvivationRequest();
                // biz_type 2, biz_id set to the house id and role 1 are the fixed values this
                // screen sends for every invitation. Only name and phone vary.
                communityInvivationRequest.setBiz_type(2);
                communityInvivationRequest.setBiz_id(mHouseId);
                communityInvivationRequest.setRole(1);
                communityInvivationRequest.setName(name);
                communityInvivationRequest.setPhone(phone);
                mPresenter.addInvitations(communityInvivationRequest);

                break;
        }
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void obtainCommunityHousesBack(List<House> communityFloors) {

    }

    @Override
    public void createCommunityHouseSuccess() {

    }

    @Override
    public void invivateBack() {
        // finish returns the user to the screen that opened this one, normally the house grid.
        com.fenveno.homestay.utils.Toast.show("邀请成功，请勿重复邀请");
        finish();
    }

    @Override
    public void obtainCommunityFloorBack(List<CommunityFloor> communityFloors) {

    }

    @Override
    public void createCommunityFloorSuccess() {

    }
}
