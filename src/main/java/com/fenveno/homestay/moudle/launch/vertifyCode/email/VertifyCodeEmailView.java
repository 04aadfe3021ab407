/*
 * Lists the callbacks the presenter uses to drive the screen: the resend link's state and
 * countdown text, the code error, and navigation after login, registration or email binding.
 */
package com.fenveno.homestay.moudle.launch.vertifyCode.email;

import com.fenveno.homestay.bean.LoginInfo;
import com.fenveno.homestay.moudle.BaseView;

public interface VertifyCodeEmailView extends BaseView {
    void sendSuccess();
    void setCaptchaButtonDisable();
    void setCaptchaButtonEnable();
    void onTick(String second);
    void vertifyCodeError();
    void loginSuccess();
    void toSetPassword(LoginInfo loginInfo);
    void modifySuccess();
}
