/*
 * View contract for resident management; it adds no methods to the base view.
 */
package com.fenveno.homestay.moudle.outbreak.resident.manage;

import com.fenveno.homestay.moudle.BaseView;

public interface ResidentManageView extends BaseView {
}
