/*
 * Callback the settings presenter uses to report that sign-out has finished.
 */
package com.fenveno.homestay.moudle.main.mine.setting;

import com.fenveno.homestay.moudle.BaseView;

public interface SettingUserView extends BaseView {

    void loginOutSuccess();
}
