/*
 * Serves as the start screen for community registration. It offers rows that open manager,
 * resident or store registration, and on start it asks its presenter for the invitation list. The
 * presenter calls back into the view methods here. The first invitation with status 0 is stored,
 * shown in a dialog and summarised in a message bar. Accepting from the dialog sends status 1
 * through the presenter, and on success the activity fetches either a community or a house, chosen
 * by the invitation's biz type. That detail is saved as JSON through SPUtils together with an
 * identity type, then ManagerHomeAct opens and this screen finishes.
 */
package com.fenveno.homestay.moudle.outbreak;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.fenveno.homestay.R;
import com.fenveno.homestay.bean.community.AcceptInvited;
import com.fenveno.homestay.bean.community.CommunityInvited;
import com.fenveno.homestay.bean.community.ManagerCommunity;
import com.fenveno.homestay.bean.community.ResidentHouse;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.moudle.outbreak.manager.ManagerRegisterAct;
import com.fenveno.homestay.moudle.outbreak.manager.home.ManagerHomeAct;
import com.fenveno.homestay.moudle.outbreak.resident.ResidentRegisterAct;
import com.fenveno.homestay.moudle.outbreak.store.StoreRegisterAct;
import com.fenveno.homestay.utils.SPUtils;
import com.fenveno.homestay.widget.dialog.OBInvitedDialog;

import java.util.List;

/**
 * Description :疫情社区注册首页
 */
public class CommunityRegisterHomeAct extends BaseActivity<CommunityRegisterHomePresenter> implements CommunityRegisterHomeView{

    @BindView(R.id.imgBanner)
    ImageView imgBanner;
    @BindView(R.id.tvMsg)
    TextView tvMsg;
    @BindView(R.id.rlMsg)
    RelativeLayout rlMsg;
    private OBInvitedDialog mOBInvitedDialog;
    /**
     * Holds the pending invitation picked from the list and stays null until one is found; the
     * message bar click and the visibility check both read it, and a later list with no pending
     * entry does not clear it.
     */
    private CommunityInvited mCommunityInvited;       //当前待处理邀请信息

    @Override
    protected LifePresenter initPresenter() {
        return new CommunityRegisterHomePresenter(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Both paging arguments are passed as null, and the reply comes back in
        // obtainInvitedListBack.
        mPresenter.obtainInvitedList(null, null);
    }

    @Override
    public int layoutId() {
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
     * Every listed id is routed here, and the rlMsg case reopens the dialog only after a pending
     * invitation has been stored.
     */
    @OnClick({R.id.imgTitleClose, R.id.rlManage, R.id.rlMsg, R.id.rlResident, R.id.rlStore})
    public void onViewOnClick(View view){
        switch (view.getId()){
            case R.id.imgTitleClose:
                finish();
                break;
            case R.id.rlManage:
                startActivity(new Intent(this, ManagerRegisterAct.class));
                break;
            case R.id.rlMsg:
                //展示待处理的邀请
                if(mCommunityInvited != null){
                    showInvitedDialog(mCommunityInvited);
                }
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

    @Override
    public void obtainInvitedListBack(List<CommunityInvited> invitedList) {
        // A null or empty list skips the scan, so only an invitation stored earlier can keep the
        // message bar visible.
        if(invitedList != null && invitedList.size() > 0){
            //检查是否有待处理的邀请
            for (CommunityInvited communityInvited: invitedList) {
                //取第一条待接收的邀请
                if(communityInvited.getStatus() == 0){
                    // Example: for statuses [1, 0, 0] the second entry is stored and its dialog
                    // shown once, and the break leaves the third entry unchecked.
                    mCommunityInvited = communityInvited;
                    //展示邀请框
                    showInvitedDialog(communityInvited);
                    break;
                }
            }
        }
        //显示待处理邀请提示
        if(mCommunityInvited != null){
            rlMsg.setVisibility(View.VISIBLE);
            tvMsg.setText(mCommunityInvited.getMessage());
        }else {
            rlMsg.setVisibility(View.GONE);
        }
    }

    /**
     * 接受邀请回调
     * @param communityInvited 邀请信息
     * @param acceptInvited 接受结果
     */
    @Override
    public void acceptInvitedSuccess(CommunityInvited communityInvited, AcceptInvited acceptInvited) {
        // Closes the dialog if it is still open before the linked record is fetched.
        if(mOBInvitedDialog != null && mOBInvitedDialog.isShowing()){
            mOBInvitedDialog.dismiss();
        }
        // biz_type 1 fetches a community and 2 fetches a house, each by biz_id turned into a
        // string, and any other type stops here with nothing loaded. Example: biz_type 2 with
        // biz_id 15 calls obtainSingleHouse("15").
        if(communityInvited.getBiz_type() == 1){
            mPresenter.obtainsingleCommunity(communityInvited.getBiz_id() + "");
        }else if(communityInvited.getBiz_type() == 2){
            mPresenter.obtainSingleHouse(communityInvited.getBiz_id() + "");
        }
    }

    /**
     * 请求成功，跳转到房屋管理主页
     * @param managerCommunity
     */
    @Override
    public void obtainsingleCommunityBack(ManagerCommunity managerCommunity) {
        String gsonString = new Gson().toJson(managerCommunity).toString();
        // Identity type 2 goes with a community record, while obtainSingleHouseVack writes 1 under
        // the same key. Both write their JSON to community_data, so the last accepted invitation's
        // data is the one kept.
        SPUtils.instance().setIntValue("identity_type", 2);
        SPUtils.instance().setStringValue("community_data", gsonString);
        startActivity(new Intent(this, ManagerHomeAct.class));
        // finish removes this screen from the back stack, so pressing back on the home page does
        // not return here.
        finish();
    }

    /**
     * 请求成功，跳转到房屋管理主页
     * @param residentHouse
     */
    @Override
    public void obtainSingleHouseVack(ResidentHouse residentHouse) {
        String gsonString = new Gson().toJson(residentHouse).toString();
        SPUtils.instance().setIntValue("identity_type", 1);
        SPUtils.instance().setStringValue("community_data", gsonString);
        startActivity(new Intent(this, ManagerHomeAct.class));
        finish();
    }

    /**
     * 展示邀请框
     * @param communityInvited
     */
    private void showInvitedDialog(CommunityInvited communityInvited){
        // Each call creates a new dialog and overwrites the field, so acceptInvitedSuccess
        // dismisses only the latest one.
        mOBInvitedDialog = new OBInvitedDialog(this);
        mOBInvitedDialog.showOBInvitedDialog(communityInvited);
        // The listener ignores its own argument and accepts the invitation captured by this
        // method, always with status 1.
        mOBInvitedDialog.setOnInvitedListener(new OBInvitedDialog.OnInvitedListener() {
            @Override
            public void onAcceptInvited(CommunityInvited invited) {
                //同意加入
                mPresenter.acceptInvited(communityInvited, 1);
            }
        });
    }

}
