package com.fenveno.homestay.moudle.launch.password.email;

import com.fenveno.homestay.moudle.BaseView;

/**
 * Callbacks through which the presenter reports the email code request's outcome.
 */
public interface ForgetPasswordEmailView extends BaseView{
    void sendSuccess();

    void phoneNoRegister();

    void sendFailed();
}
