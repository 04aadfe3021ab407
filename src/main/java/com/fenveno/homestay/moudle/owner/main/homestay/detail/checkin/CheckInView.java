package com.fenveno.homestay.moudle.owner.main.homestay.detail.checkin;

import com.fenveno.homestay.bean.requestbody.HomestayInfo;
import com.fenveno.homestay.moudle.BaseView;

/**
 * Callback from the check-in presenter to either check-in screen.
 */
public interface CheckInView extends BaseView {
    /**
     * Called after the homestay update succeeds; both screens stop loading and finish.
     */
    void modifyHomstaySuccess(HomestayInfo info);

    /**
     * The update failed; the screen stays open for another try.
     */
    void modifyHomstayFailed();
}
