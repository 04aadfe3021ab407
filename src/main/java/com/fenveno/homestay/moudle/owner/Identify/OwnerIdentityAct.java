/*
 * Shows the owner's verification progress for contact phone and face verification, and lets them
 * become a homestay owner once the server reports a landlord status of 1. initData asks the
 * presenter for the identity message, and obtainIdentifyMessageSuccess stores it, updates both
 * rows and enables or disables tvSave. The phone row opens IdentityPhoneAct for a result, and the
 * message is reloaded when it returns result code 101. The face row checks camera permission, then
 * fetches a token and starts RPSDK. The audit callback asks for the result, and that callback
 * reloads the message again.
 */
package com.fenveno.homestay.moudle.owner.Identify;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.security.rp.RPSDK;
import com.fenveno.homestay.R;
import com.fenveno.homestay.bean.owner.OwnerIdentifyStatus;
import com.fenveno.homestay.bean.owner.OwnerIdentifyToken;
import com.fenveno.homestay.bean.owner.OwnerIdentityMessage;
import com.fenveno.homestay.event.RefreshUserinfo;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.moudle.owner.Identify.phone.IdentityPhoneAct;
import com.fenveno.homestay.utils.PermissionManager;
import com.fenveno.homestay.utils.ResourceUtil;
import com.fenveno.homestay.utils.Toast;

import org.greenrobot.eventbus.EventBus;

public class OwnerIdentityAct extends BaseActivity<OwnerIdentityPresenter> implements OwnerIdentityView {

    @BindView(R.id.tvTitleCenter)
    TextView tvTitleCenter;
    @BindView(R.id.tvTitleRight)
    TextView tvTitleRight;
    @BindView(R.id.imgTitleClose)
    ImageView imgTitleClose;
    @BindView(R.id.tvSave)
    TextView tvSave;
    @BindView(R.id.tvIndentifyPhoneTip2)
    TextView tvIndentifyPhoneTip2;
    @BindView(R.id.tvIndentifyPhoneStatus)
    TextView tvIndentifyPhoneStatus;
    @BindView(R.id.tvIdentifyTruthTip2)
    TextView tvIdentifyTruthTip2;
    @BindView(R.id.tvIdentityTruthStatus)
    TextView tvIdentityTruthStatus;
    /**
     * Null until the first obtainIdentifyMessageSuccess, then replaced on every reload; click
     * handling and the label updates read from it.
     */
    private OwnerIdentityMessage mOwnerIdentityMessage;

    @Override
    protected LifePresenter initPresenter() {
        return new OwnerIdentityPresenter(this);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_owner_identify;
    }

    @Override
    public void initData(Bundle bundle) {
        tvTitleCenter.setVisibility(View.VISIBLE);
        tvTitleCenter.setText("请认证信息");

        // The loaded message drives every status label and the enabled state of tvSave, so it is
        // also reloaded after the phone screen and face verification finish.
        mPresenter.obtainIdentifyMessage();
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

    @OnClick({R.id.imgTitleClose, R.id.rlIdentifyPhone, R.id.rlIdentifyTruth, R.id.tvSave})
    public void onViewOnClick(View view) {
        switch (view.getId()){
            case R.id.imgTitleClose:
                finish();
                break;
            case R.id.rlIdentifyPhone:
                Intent phoneIntent = new Intent(this, IdentityPhoneAct.class);
                // The current phone is passed under key_phone only when the message has loaded and
                // holds one; otherwise the screen starts with no extra.
                if (mOwnerIdentityMessage != null && mOwnerIdentityMessage.getContact_phone() != null){
                    phoneIntent.putExtra("key_phone", mOwnerIdentityMessage.getContact_phone());
                }
                // Request code 100 pairs with the check in onActivityResult, which reloads only
                // when result code 101 comes back.
                startActivityForResult(phoneIntent, 100);
                break;
            case R.id.rlIdentifyTruth:
                // Verification starts only when the message has loaded and face status is not 1;
                // in every other case, including before the message arrives, the toast is shown
                // instead.
                if (mOwnerIdentityMessage != null &&mOwnerIdentityMessage.getFace_verify_status() != 1){
                    checkPermission();
                }else {
                    Toast.show("身份已认证，请点击成为房东");
                }
                break;
            case R.id.tvSave:
                // beHomestayOwner is requested only for landlord status 1, the same condition that
                // enables tvSave.
                if (mOwnerIdentityMessage.getLandlord_verify_status() == 1){
                    mPresenter.beHomestayOwner();
                }
                break;
        }
    }

    /**
     * The token is requested only after CAMERA is granted; a denial shows a toast and
     * never-ask-again does nothing.
     */
    private void checkPermission(){
        PermissionManager.request(this, new PermissionManager.CallBack() {
            @Override
            public void granted() {
                mPresenter.obtainIdentifyToken();
            }

            @Override
            public void deny() {
                toast("拒绝");
            }

            @Override
            public void neverAskAgain() {

            }
        }, Manifest.permission.CAMERA);
    }

    private void aliIdentify(OwnerIdentifyToken token){
        RPSDK.start(token.getVertifyToken(), OwnerIdentityAct.this,
                new RPSDK.RPCompletedListener() {
                    @Override
                    public void onAuditResult(RPSDK.AUDIT audit, String s) {
                        // The result is requested for every audit outcome, not only a pass; its
                        // callback reloads the message, which repaints both rows from server data.
                        mPresenter.obtainIdentifyResult();
                        if (audit == RPSDK.AUDIT.AUDIT_PASS){
                            // A pass also updates the label straight away, before that reload has
                            // completed.
                            tvIdentityTruthStatus.setText("已完成");
                            tvIdentityTruthStatus.setTextColor(ResourceUtil.getResourceColor(R.color.text_4A9865));
                        }else if (audit == RPSDK.AUDIT.AUDIT_FAIL){

                        }else if (audit == RPSDK.AUDIT.AUDIT_NOT){

                        }
                    }
                });
    }

    @Override
    public void obtainIdentifyMessageSuccess(OwnerIdentityMessage ownerIdentityMessage) {
        this.mOwnerIdentityMessage = ownerIdentityMessage;
        // The row is marked complete only for a non-empty phone; a null or empty phone leaves the
        // labels untouched.
        if (!TextUtils.isEmpty(ownerIdentityMessage.getContact_phone())){
            tvIndentifyPhoneTip2.setText(mOwnerIdentityMessage.getContact_phone());
            tvIndentifyPhoneStatus.setText("已完成");
            tvIndentifyPhoneStatus.setTextColor(ResourceUtil.getResourceColor(R.color.text_4A9865));
        }
        if (ownerIdentityMessage.getFace_verify_status() == 1){
            tvIdentifyTruthTip2.setText("身份验证成功");
            tvIdentityTruthStatus.setText("已完成");
            tvIdentityTruthStatus.setTextColor(ResourceUtil.getResourceColor(R.color.text_4A9865));
        }
        // Any landlord status other than 1 disables the save button, so a reload can turn it off
        // again.
        tvSave.setEnabled(mOwnerIdentityMessage.getLandlord_verify_status() == 1);
    }

    @Override
    public void obtainIdentifyTokenSuccess(OwnerIdentifyToken ownerIdentifyToken) {
        // The token arrives only after the camera permission was granted in checkPermission.
        aliIdentify(ownerIdentifyToken);
    }

    @Override
    public void obtainIdentifyResult(OwnerIdentifyStatus ownerIdentifyStatus) {
        // The status object is not read; it only triggers a reload of the full message.
        mPresenter.obtainIdentifyMessage();
    }

    @Override
    public void beHomestayOwnerSuccess() {
        // Subscribers to RefreshUserinfo on the default EventBus are notified before the screen
        // closes.
        EventBus.getDefault().post(new RefreshUserinfo());
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match: 100 marks the phone screen launch and 101 is the result that
        // means something changed.
        if (requestCode == 100 && resultCode == 101){
            mPresenter.obtainIdentifyMessage();
        }
    }
}
