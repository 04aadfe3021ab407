/*
 * Contract the home-screen presenters call back on: a refreshed user profile, the user's community
 * hold data, and a failed IM login.
 */
package com.fenveno.homestay.moudle.main;

import com.fenveno.homestay.bean.UserInfo;
import com.fenveno.homestay.bean.community.UserHold;
import com.fenveno.homestay.moudle.BaseView;

/**
 * View of the home screens (guest MainActivity and host OwnerMainActivity).
 */
public interface MainView extends BaseView {

    void refreshUserinfoSuccess(UserInfo userInfo);

    void obtainUserHoldMsgBack(UserHold userHold);

    /**
     * The IM login failed.
     */
    void LoginFail();
}
