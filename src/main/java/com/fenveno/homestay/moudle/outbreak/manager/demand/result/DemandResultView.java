package com.fenveno.homestay.moudle.outbreak.manager.demand.result;

import com.fenveno.homestay.moudle.BaseView;

/**
 * Callback that DemandResultPresenter uses to tell the screen a status update succeeded.
 */
public interface DemandResultView extends BaseView {

    void dealDemandBack();
}
