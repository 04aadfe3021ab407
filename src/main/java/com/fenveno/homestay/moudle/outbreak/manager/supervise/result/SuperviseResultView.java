/*
 * Callbacks the supervise presenter uses to hand a fetched detail or a successful update back to
 * the screen.
 */
package com.fenveno.homestay.moudle.outbreak.manager.supervise.result;

import com.fenveno.homestay.adapter.community.SuperviseDetail;
import com.fenveno.homestay.moudle.BaseView;

public interface SuperviseResultView extends BaseView {
    void obtainSuperviseDetailBack(SuperviseDetail detail);

    void dealSuperviseBack();
}
