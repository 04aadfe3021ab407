/*
 * View contract for the detail screen; it adds nothing to BaseView.
 */
package com.fenveno.homestay.moudle.outbreak.manager.health.detail;

import com.fenveno.homestay.moudle.BaseView;

public interface HealthDetailView extends BaseView {
}
