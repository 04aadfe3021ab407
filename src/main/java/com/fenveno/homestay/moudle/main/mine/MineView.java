/*
 * Callback the presenter calls after fresh user info has been saved.
 */
package com.fenveno.homestay.moudle.main.mine;

import com.fenveno.homestay.moudle.BaseView;

public interface MineView extends BaseView {
    void refreshUserinfoSuccess();
}
