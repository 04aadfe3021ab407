/*
 * Adds nothing to BaseView; it only gives the account security presenter a type for its view.
 */
package com.fenveno.homestay.moudle.main.mine.setting.account;

import com.fenveno.homestay.moudle.BaseView;

public interface AccountSecurityView extends BaseView {

}
