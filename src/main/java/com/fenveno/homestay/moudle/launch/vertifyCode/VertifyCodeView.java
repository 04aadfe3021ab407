/*
 * Callbacks the presenter uses to drive the code-entry screen: resend button state and countdown
 * text, code errors, and navigation after login, registration or a profile update.
 */
package com.fenveno.homestay.moudle.launch.vertifyCode;

import com.fenveno.homestay.bean.LoginInfo;
import com.fenveno.homestay.moudle.BaseView;

public interface VertifyCodeView extends BaseView {
    void sendSuccess();

    void loginSuccess();

    void setCaptchaButtonDisable();

    void setCaptchaButtonEnable();

    void onTick(String s);

    void vertifyCodeError();

    void modifySuccess();

    void toSetPassword(LoginInfo data);
}
