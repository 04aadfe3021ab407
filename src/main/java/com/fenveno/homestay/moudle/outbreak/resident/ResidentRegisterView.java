/*
 * View contract for the registration screen; it adds nothing to BaseView.
 */
package com.fenveno.homestay.moudle.outbreak.resident;

import com.fenveno.homestay.moudle.BaseView;

public interface ResidentRegisterView extends BaseView {
}
