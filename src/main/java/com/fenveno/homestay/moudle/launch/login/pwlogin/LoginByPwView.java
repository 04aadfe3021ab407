/*
 * Callbacks through which the password login presenter reports a login outcome to its screen.
 */
package com.fenveno.homestay.moudle.launch.login.pwlogin;

import com.fenveno.homestay.moudle.BaseView;

public interface LoginByPwView extends BaseView {

    void loginSuccess();

    void showLoginError();
}
