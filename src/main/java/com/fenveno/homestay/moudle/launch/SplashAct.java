/*
 * Shows the launch screen, picks a map engine and, after 1500 ms, opens the next screen. The
 * engine is first chosen by whether Google Play services are present, then chosen again by country
 * when the presenter's IP lookup answers through opbtainUserLocationByIPBack. A stored first-open
 * flag decides between the password login screen and the main screen.
 */
package com.fenveno.homestay.moudle.launch;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.google.android.gms.common.GoogleApiAvailability;
import com.fenveno.homestay.App;
import com.fenveno.homestay.R;
import com.fenveno.homestay.bean.user.UserIpLocation;
import com.fenveno.homestay.event.LoginState;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.moudle.launch.login.pwlogin.LoginByPwAct;
import com.fenveno.homestay.moudle.main.MainActivity;
import com.fenveno.homestay.utils.SPUtils;
import com.fenveno.homestay.utils.UserManager;

public class SplashAct extends BaseActivity<SplashPresenter> implements SplashView {
    /**
     * Overwritten from preferences in jumpToNext before it is ever read, so the initial true has
     * no effect.
     */
    private Boolean isFirstOpen = true;
    /**
     * Created in an instance initializer, so it binds to the looper of the thread that constructs
     * the activity, and the delayed jump runs on that thread.
     */
    private Handler mHandler;
    {
        mHandler = new Handler();
    }
    @Override
    protected LifePresenter initPresenter() {
        return new SplashPresenter(this);
    }

    @Override
    public void bindData() {

    }

    @Override
    public int layoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //获取用户ip地址
        mPresenter.obtainUserLocationByIP(null);
        //根据是否有google框架。
        if(isGoogleServiceAvaiable()){
            App.instance.initGoogleMap();
        }else{
            App.instance.initBaiduMap();
        }
        //延迟跳转到下一页。
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                jumpToNext();
            }
        },1500);

    }

    /**
     * The first launch goes to LoginByPwAct and clears the "isFirstOoen" flag so later launches
     * open MainActivity; finish() removes the splash from the back stack.
     */
    private void jumpToNext() {
        isFirstOpen=SPUtils.instance().getBooleanValue("isFirstOoen",true);
        if(isFirstOpen){
            startActivity(new Intent(this, LoginByPwAct.class));
            SPUtils.instance().setBooleanValue("isFirstOoen",false);
        }else{
            startActivity(new Intent(this, MainActivity.class));
            if(UserManager.isLogin())
                LoginState.sendLogin();
        }
        finish();
    }
    /**
     * True only when the availability check returns 0, the library's success code; every other
     * status gives false.
     */
    public Boolean isGoogleServiceAvaiable(){
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == 0) {
            return true;
        }else {
            return false;
        }
    }
    @Override
    public void request() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public void opbtainUserLocationByIPBack(UserIpLocation data) {
        // Google Maps is used for a null result and for any country other than "中国".
        if(data!=null){
            if(data.getCountry().equals("中国")){
                App.instance.initBaiduMap();
            }else{
                App.instance.initGoogleMap();
            }
        }else{
            App.instance.initGoogleMap();
        }
    }
}
