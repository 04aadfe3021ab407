/*
 * Callbacks for a phone binding screen: code sent, and go to password setup.
 */
package com.fenveno.homestay.moudle.main.mine.setting.phone;

import com.fenveno.homestay.moudle.BaseView;

public interface BindingPhoneView extends BaseView {
    void sendSuccess();
    void toSetPassword();
}
