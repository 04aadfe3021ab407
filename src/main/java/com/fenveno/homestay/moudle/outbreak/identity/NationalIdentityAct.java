/*
 * Collects a name and an ID number, checks them on the device, and passes them to the presenter
 * for verification by calling identityNational. The result arrives in nationalIdentityBack. On
 * success the screen opens the community registration home and closes itself. On failure it shows
 * a toast and stays open for another try. The other view callbacks do nothing on this screen.
 */
package com.fenveno.homestay.moudle.outbreak.identity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenveno.homestay.R;
import com.fenveno.homestay.bean.community.ForeignIdentityStatus;
import com.fenveno.homestay.bean.owner.OwnerIdentifyStatus;
import com.fenveno.homestay.bean.owner.OwnerIdentifyToken;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.moudle.outbreak.CommunityRegisterHomeAct;
import com.fenveno.homestay.utils.Toast;

public class NationalIdentityAct extends BaseActivity<CommunityIdentityHomePresenter> implements CommunityIdentityHomeView {

    @BindView(R.id.imgTitleClose)
    ImageView imgTitleClose;

    @BindView(R.id.tvTitleCenter)
    TextView tvTitleCenter;

    @BindView(R.id.tvTitleRight)
    TextView tvTitleRight;

    @BindView(R.id.etName)
    EditText etName;

    @BindView(R.id.etIDCardNum)
    EditText etIDCardNum;

    @Override
    public int layoutId() {
        return R.layout.activity_ob_national_identify;
    }

    @Override
    protected LifePresenter initPresenter() {
        return new CommunityIdentityHomePresenter(this);
    }

    @Override
    public void initData(Bundle bundle) {
        tvTitleCenter.setVisibility(View.VISIBLE);
        tvTitleCenter.setText("请认证信息");
    }

    @Override
    public void bindData() {

    }

    @Override
    public void initEvent() {

    }

    /**
     * The binding class routes both the close icon and the lbIdentity button here. The view id
     * decides which branch runs.
     */
    @OnClick({R.id.imgTitleClose,R.id.lbIdentity})
    public void onViewOnClick(View view){
        switch (view.getId()){
            case R.id.imgTitleClose:
                finish();
                break;
            case R.id.lbIdentity:
                // Input is trimmed first, so a name of only spaces counts as empty and is
                // rejected.
                final String name =  etName.getText().toString().trim();
                if (TextUtils.isEmpty(name)){
                    Toast.show("请输入姓名");
                    return;
                }
                final String idNum = etIDCardNum.getText().toString().trim();
                if (TextUtils.isEmpty(idNum)){
                    Toast.show("请输入身份证号");
                    return;
                }
                // Only the length is checked. For example, 17 or 19 characters are refused, but
                // any 18 characters pass, with no check on the digits or checksum.
                if (idNum.length() != 18){
                    Toast.show("请输入正确的身份证号");
                    return;
                }
                // Reached only after all three checks pass, so the presenter never sees an empty
                // name or a wrongly sized number.
                mPresenter.identityNational(name,idNum);
                break;
        }
    }


    @Override
    public void request() {

    }

    @Override
    public void obtainIdentifyResult(OwnerIdentifyStatus identifyStatus) {

    }

    @Override
    public void obtainIdentifyTokenSuccess(OwnerIdentifyToken identifyToken) {

    }

    @Override
    public void foreignIdentityBack(ForeignIdentityStatus bean) {

    }

    @Override
    public void nationalIdentityBack(ForeignIdentityStatus bean) {
        // Finishing after starting the next screen takes this form off the back stack. A failed
        // check keeps the form, with the typed values, for a retry.
        if (bean.isIdentitySuccess()){
            startActivity(new Intent(this, CommunityRegisterHomeAct.class));
            finish();
        }else {
            Toast.show("认证失败，请重试");
        }
    }
}
