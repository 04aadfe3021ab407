/*
 * Immutable sign-in or sign-out notice posted on the default EventBus. Subscribers read isLogin()
 * to tell the two apart.
 */
package com.fenveno.homestay.event;

import org.greenrobot.eventbus.EventBus;

/**
 * Posted when the user signs in or out.
 */
public class LoginState {

    private final boolean isLogin;

    /**
     * Private constructor: instances come only from sendLogin and sendLogout, so a posted state is
     * always true for sign-in and false for sign-out.
     */
    private LoginState(boolean isLogin) {
        this.isLogin = isLogin;
    }

    public boolean isLogin() {
        return isLogin;
    }

    public static void sendLogin() {
        EventBus.getDefault().post(new LoginState(true));
    }

    public static void sendLogout() {
        EventBus.getDefault().post(new LoginState(false));
    }
}
