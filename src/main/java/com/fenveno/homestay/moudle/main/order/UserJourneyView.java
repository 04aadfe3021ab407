/*
 * Callbacks the journey presenter uses to hand the fetched orders and the host's chat account to
 * its screen.
 */
package com.fenveno.homestay.moudle.main.order;

import com.fenveno.homestay.bean.owner.OwnerNeteaseAccount;
import com.fenveno.homestay.bean.user.UserOrder;
import com.fenveno.homestay.moudle.BaseView;

import java.util.List;

public interface UserJourneyView extends BaseView {

    void obtainUserJourney(List<UserOrder> userJourneyList);

    void obtainNeteaseAccountSuccess(OwnerNeteaseAccount ownerNeteaseAccount);
}
