/*
 * Callback the demand presenter calls once the repository reports a successful submission.
 */
package com.fenveno.homestay.moudle.outbreak.resident.demand;

import com.fenveno.homestay.moudle.BaseView;

public interface ResidentDemandView extends BaseView {
    void createPersonalDemandBack();
}
