/*
 * Callbacks the presenter uses to drive the send-code button, its countdown text and completion.
 */
package com.fenveno.homestay.moudle.owner.Identify.phone;

import com.fenveno.homestay.moudle.BaseView;

public interface IdentityPhoneView extends BaseView {

    void setCaptchaButtonDisable();

    void setCaptchaButtonEnable();

    void onTick(String timeRemain);

    void modifyPhoneSuccess();
}
