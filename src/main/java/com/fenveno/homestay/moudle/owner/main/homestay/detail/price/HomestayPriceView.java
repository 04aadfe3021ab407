/*
 * Connects HomestayPricePresenter to HomestayPriceAct: one callback for each outcome of a price
 * save, plus the error handling inherited from BaseView.
 */
package com.fenveno.homestay.moudle.owner.main.homestay.detail.price;

import com.fenveno.homestay.bean.requestbody.HomestayInfo;
import com.fenveno.homestay.moudle.BaseView;

/**
 * Callback from the price presenter to the price screen.
 */
public interface HomestayPriceView extends BaseView {

    /**
     * Receives the listing as the repository returned it after the save.
     */
    void modifyHomstaySuccess(HomestayInfo info);

    /**
     * The save failed; the screen stays open for another try.
     */
    void modifyHomstayFailed();
}
