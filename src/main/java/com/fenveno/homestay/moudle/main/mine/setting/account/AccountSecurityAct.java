/*
 * Account security screen that shows the signed-in user's bound phone number and email, and opens
 * the phone or email binding screen when its row is tapped. refreshData reads the cached
 * App.userInfo rather than fetching anything. It runs both in initData and in every onResume, so a
 * value changed on a binding screen shows up when the user comes back.
 */
package com.fenveno.homestay.moudle.main.mine.setting.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenveno.homestay.App;
import com.fenveno.homestay.R;
import com.fenveno.homestay.bean.UserInfo;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.moudle.main.mine.setting.email.BinddingEmailAct;
import com.fenveno.homestay.moudle.main.mine.setting.phone.BinddingPhoneAct;
import com.fenveno.homestay.utils.ResourceUtil;
import com.fenveno.homestay.utils.UserManager;

/**
 * 账号安全界面
 */
public class AccountSecurityAct extends BaseActivity<AccountSecurityPresenter> implements AccountSecurityView {

    @BindView(R.id.tvTitleCenter)
    TextView tvTitleCenter;
    @BindView(R.id.tvPhoneNum)
    TextView tvPhoneNum;
    @BindView(R.id.tvEmail)
    TextView tvEmail;

    @Override
    public int layoutId() {
        return R.layout.activity_account_security;
    }

    @Override
    protected LifePresenter initPresenter() {
        return new AccountSecurityPresenter(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitleCenter.setText(ResourceUtil.getResourceString(R.string.setting_account_security));
        refreshData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshData();
    }

    private void refreshData() {
        // Nothing is written when the user is signed out or no profile is cached, so the rows keep
        // their last text or the layout's defaults.
        if (UserManager.isLogin() && App.userInfo != null) {
            UserInfo userInfo = App.userInfo;
            String countryCode = userInfo.getCountry_code();
            String phoneNum = userInfo.getPhone();
            if (TextUtils.isEmpty(phoneNum)) {
                tvPhoneNum.setText(ResourceUtil.getResourceString(R.string.not_bind));
            } else {
                // The country code and phone number are joined with no separator, e.g. code "86"
                // and phone "123" show as "86123"; a null country code would show as the text
                // "null".
                tvPhoneNum.setText(countryCode + phoneNum);
            }
            String email = userInfo.getEmail();
            // TextUtils.isEmpty treats null and "" alike, so both show the not-bound label.
            if (TextUtils.isEmpty(email)) {
                tvEmail.setText(ResourceUtil.getResourceString(R.string.not_bind));
            } else {
                tvEmail.setText(email);
            }
        }
    }

    @OnClick({R.id.imgTitleClose, R.id.rlPhone, R.id.rlEmail, R.id.rlPassword})
    public void onViewOnClick(View view) {
        switch (view.getId()) {
            case R.id.imgTitleClose:
                finish();
                break;
            case R.id.rlPhone:
                startActivity(new Intent(this, BinddingPhoneAct.class));
                break;
            case R.id.rlEmail:
                startActivity(new Intent(this, BinddingEmailAct.class));
                break;
            case R.id.rlPassword:
                break;
            default:
                break;
        }
    }

    @Override
    public void request() {

    }

    @Override
    public void bindData() {

    }

    @Override
    public void initEvent() {

    }
}
