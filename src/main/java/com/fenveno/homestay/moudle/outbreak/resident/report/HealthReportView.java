/*
 * Callbacks the health report screen offers its presenter, adding a success hook to BaseView.
 */
package com.fenveno.homestay.moudle.outbreak.resident.report;

import com.fenveno.homestay.moudle.BaseView;

public interface HealthReportView extends BaseView {
    void healthRepostSelfSuccess();
}
