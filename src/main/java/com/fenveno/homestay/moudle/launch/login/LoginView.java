/*
 * Navigation callbacks that the login presenter can trigger on its screen.
 */
package com.fenveno.homestay.moudle.launch.login;

import com.fenveno.homestay.moudle.BaseView;

public interface LoginView extends BaseView {
    public void sendSuccess();
    public void toSetPassword();
}
