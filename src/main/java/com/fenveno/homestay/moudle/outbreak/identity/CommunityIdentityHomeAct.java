/*
 * Shows a choice between two identity checks and also holds a camera-permission and
 * face-verification path that leads to the community registration screen. Tapping a row opens
 * NationalIdentityAct or ForeignIdentityAct, and the close icon finishes the activity. In the
 * other path, a granted camera permission asks the presenter for a token. The presenter returns it
 * through obtainIdentifyTokenSuccess, RPSDK runs with it, and its completion asks the presenter
 * for the status, which obtainIdentifyResult turns into navigation.
 */
package com.fenveno.homestay.moudle.outbreak.identity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.security.rp.RPSDK;
import com.fenveno.homestay.R;
import com.fenveno.homestay.bean.community.ForeignIdentityStatus;
import com.fenveno.homestay.bean.owner.OwnerIdentifyStatus;
import com.fenveno.homestay.bean.owner.OwnerIdentifyToken;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.moudle.outbreak.CommunityRegisterHomeAct;
import com.fenveno.homestay.utils.PermissionManager;

public class CommunityIdentityHomeAct extends BaseActivity<CommunityIdentityHomePresenter> implements CommunityIdentityHomeView {

    @BindView(R.id.imgTitleClose)
    ImageView imgTitleClose;
    @BindView(R.id.tvTitleCenter)
    TextView tvTitleCenter;
    @BindView(R.id.tvTitleRight)
    TextView tvTitleRight;

    /**
     * The activity registers itself as the presenter's view, so every result that presenter
     * forwards comes back to the callbacks implemented below.
     */
    @Override
    protected LifePresenter initPresenter() {
        return new CommunityIdentityHomePresenter(this);
    }

    /**
     * Only the centered title is made visible and given text; the right title view is left as the
     * layout defines it.
     */
    @Override
    public void initData(Bundle saveInstanceState) {
        tvTitleCenter.setVisibility(View.VISIBLE);
        tvTitleCenter.setText("请认证信息");
    }

    @Override
    public void bindData() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public int layoutId() {
        return R.layout.activity_ob_community_identify_home;
    }

    @Override
    public void request() {

    }

    /**
     * One handler serves all three bound views by switching on the view id; an id not listed falls
     * through the switch with no effect.
     */
    @OnClick({R.id.imgTitleClose, R.id.rlIdentity1, R.id.rlIdentity2})
    public void onViewOnClick(View view) {

        switch (view.getId()) {
            case R.id.imgTitleClose:
                finish();
                break;
            case R.id.rlIdentity1:
                startActivity(new Intent(CommunityIdentityHomeAct.this, NationalIdentityAct.class));
                break;
            case R.id.rlIdentity2:
                startActivity(new Intent(CommunityIdentityHomeAct.this, ForeignIdentityAct.class));
                break;
        }
    }

    /**
     * The token request starts only when the camera permission is granted; a denial shows a short
     * toast, and a never-ask-again answer does nothing.
     */
    private void checkPermission() {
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

    /**
     * Starts RPSDK with the token's getVertifyToken value and this activity as context; the
     * listener runs once the SDK reports an audit outcome.
     */
    private void aliIdentify(OwnerIdentifyToken ownerIdentifyToken) {
        RPSDK.start(ownerIdentifyToken.getVertifyToken(), CommunityIdentityHomeAct.this,
                new RPSDK.RPCompletedListener() {
                    @Override
                    public void onAuditResult(RPSDK.AUDIT audit, String s) {
                        // The status is fetched for every outcome, before the branches below, so
                        // navigation depends on what obtainIdentifyResult receives and not on the
                        // local audit value.
                        mPresenter.obtainIdentifyResult();
                        if (audit == RPSDK.AUDIT.AUDIT_PASS) {
                            // 认证通过
                        } else if (audit == RPSDK.AUDIT.AUDIT_FAIL) {
                            //认证不通过
                        } else if (audit == RPSDK.AUDIT.AUDIT_NOT) {
                            //未认证
                        }
                    }
                });
    }

    @Override
    public void obtainIdentifyTokenSuccess(OwnerIdentifyToken ownerIdentifyToken) {
        aliIdentify(ownerIdentifyToken);
    }


    @Override
    public void obtainIdentifyResult(OwnerIdentifyStatus ownerIdentifyStatus) {
        // Only a status of 1 moves on: the registration screen opens and this one finishes, so
        // back does not return here; any other value leaves the screen as it is.
        if (ownerIdentifyStatus.getVertifyStatus() == 1) {
            startActivity(new Intent(this, CommunityRegisterHomeAct.class));
            finish();
        }
    }

    /**
     * This screen makes no national or foreign submission, so both result callbacks stay empty.
     */
    @Override
    public void nationalIdentityBack(ForeignIdentityStatus status) {

    }

    @Override
    public void foreignIdentityBack(ForeignIdentityStatus status) {

    }
}
