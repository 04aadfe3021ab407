/*
 * Settings screen that closes itself, opens account security, signs the user out through
 * SettingUserPresenter, or opens a door over Bluetooth through OpenKey. Clicks arrive in
 * onViewOnClick, and sign-out comes back as loginOutSuccess, which clears the session and returns
 * to password login. The door path is a chain of OpenKey callbacks: openDoor prepares and scans,
 * find receives a matching address and calls open, and openSuccess, openFailed or busy report the
 * result as a toast.
 */
package com.fenveno.homestay.moudle.main.mine.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.miviza.com.blemodule.OpenKey;
import cn.miviza.com.blemodule.interfaces.IOpenKeyCallBack;
import cn.miviza.com.enums.Enums;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.moudle.launch.login.pwlogin.LoginByPwAct;
import com.fenveno.homestay.moudle.main.mine.setting.account.AccountSecurityAct;
import com.fenveno.homestay.utils.Toast;
import com.fenveno.homestay.utils.UserManager;

/**
 * 设置页面
 */
public class SettingUserAct extends BaseActivity<SettingUserPresenter> implements SettingUserView, IOpenKeyCallBack {

    /**
     * Created on the first door request and reused after that, so find calls open on the same
     * instance that ran the scan.
     */
    private OpenKey openKey;

    @BindView(R.id.tvTitleCenter)
    TextView tvTitleCenter;

    @Override
    public int layoutId() {
        return R.layout.activity_setting_user;
    }

    @Override
    protected LifePresenter initPresenter() {
        return new SettingUserPresenter(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitleCenter.setText("设置");
    }

    @OnClick({R.id.imgTitleClose, R.id.tvLoginOut, R.id.rlAccountSecurity, R.id.tvOpenDoor})
    public void onViewOnClick(View view) {
        switch (view.getId()) {
            case R.id.imgTitleClose:
                finish();
                break;
            case R.id.rlAccountSecurity:
                startActivity(new Intent(this, AccountSecurityAct.class));
                break;
            case R.id.tvLoginOut:
                mPresenter.loginOut();
                break;
            case R.id.tvOpenDoor:
                openDoor();
                break;
            default:
                break;
        }
    }

    //开门
    private void openDoor() {
        if (openKey == null) {
            openKey = new OpenKey();
        }
        // prepare gets this activity both as the context and as the IOpenKeyCallBack, so scan
        // results come back to find, busy and the open callbacks in this class.
        openKey.prepare(this, this);
        openKey.scan(new String[]{"0a1b2c3d4e5f"});
    }


    @Override
    public void loginOutSuccess() {
        // The local session is cleared before the login screen starts, and finish removes this
        // screen so Back from login does not return to settings.
        UserManager.logout();
        startActivity(new Intent(this, LoginByPwAct.class));
        finish();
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

    @Override
    public void busy() {
        Toast.show("设备忙");
    }

    /**
     * Called back by OpenKey when the scan finds a device; the found address is opened.
     */
    @Override
    public void find(String macAddress) {
        String mobel = "10000000000";
        openKey.open(mobel, macAddress, Enums.BleModule.V24.value, "12345678", "12345678");
    }

    @Override
    public void openSuccess(double magic) {
        Toast.show("开门成功");
    }

    @Override
    public void openFailed(String reason) {
        Toast.show(reason);
    }
}
