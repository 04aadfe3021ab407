package com.fenveno.homestay.moudle.detail.order.checkin;

import com.fenveno.homestay.bean.user.CheckInPerson;
import com.fenveno.homestay.moudle.BaseView;

import java.util.List;

public interface CheckInPersonView extends BaseView {
    /**
     * Called with the server list after prior choices have been merged into it.
     */
    void obtianCheckInPersonSuccess(List<CheckInPerson> list);
    void addCheckInPersonSuccess();

    /**
     * Adding the person failed; the form stays open for another try.
     */
    void addCheckInPersonFailed();
}
