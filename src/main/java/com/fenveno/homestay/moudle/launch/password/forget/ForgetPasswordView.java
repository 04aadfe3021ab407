package com.fenveno.homestay.moudle.launch.password.forget;

import com.fenveno.homestay.moudle.BaseView;

/**
 * Outcomes of the phone code request that FrogetPasswordPresenter reports to its screen.
 */
public interface ForgetPasswordView extends BaseView{
    void sendSuccess();

    void phoneNoRegister();

    void sendFailed();
}
