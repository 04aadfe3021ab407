/*
 * Callbacks that RegisterPresenter uses to report code-sending and protocol-fetch results back to
 * the phone registration screen.
 */
package com.fenveno.homestay.moudle.launch.register;

import com.fenveno.homestay.bean.Protocol;
import com.fenveno.homestay.moudle.BaseView;

public interface RegisterView extends BaseView {

    void sendSuccess();

    void sendFailed();

    void toSetPassword();

    void obtainProtocolBack(Protocol back);
}
