/*
 * Callback the set-password presenter uses to report that the password change succeeded.
 */
package com.fenveno.homestay.moudle.launch.password.set;

import com.fenveno.homestay.moudle.BaseView;

public interface SetPasswordView extends BaseView {
    void setPasswordSuccess();
}
