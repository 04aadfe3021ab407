/*
 * Declares two outcome callbacks: login success and login error.
 */
package com.fenveno.homestay.moudle.launch.login.email;

import com.fenveno.homestay.moudle.BaseView;

public interface LoginByEmailView extends BaseView{
    void loginSuccess();

    void showLoginError();
}
