/*
 * Callbacks the email binding screen implements for its presenter and navigation.
 */
package com.fenveno.homestay.moudle.main.mine.setting.email;

import com.fenveno.homestay.moudle.BaseView;

public interface BinddingEmailView  extends BaseView {
    void sendSuccess();
    void sendFailed();
    void toSetPassword();
}
