/*
 * Callback through which SplashPresenter delivers the IP location result to the splash screen.
 */
package com.fenveno.homestay.moudle.launch;

import com.fenveno.homestay.bean.user.UserIpLocation;
import com.fenveno.homestay.moudle.BaseView;

public interface SplashView extends BaseView {
    void opbtainUserLocationByIPBack(UserIpLocation data);
}
