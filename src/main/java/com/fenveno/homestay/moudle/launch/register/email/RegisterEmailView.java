/*
 * Callbacks that RegisterEmailPresenter uses to report code-sending and protocol results back to
 * the email registration screen.
 */
package com.fenveno.homestay.moudle.launch.register.email;

import com.fenveno.homestay.bean.Protocol;
import com.fenveno.homestay.moudle.BaseView;

public interface RegisterEmailView extends BaseView {


    void sendSuccess();

    void sendFailed();

    void toSetPassword();

    void obtainProtocolBack(Protocol back);
}
