/*
 * Callbacks the presenter uses to return list data, a living-status update and holding counts to
 * the list screen.
 */
package com.fenveno.homestay.moudle.outbreak.manager.community;

import com.fenveno.homestay.bean.community.UserHold;
import com.fenveno.homestay.moudle.BaseView;

import java.util.List;

public interface CommunityListView extends BaseView {

    void obtianCommunityListSuccess(List<Object> communityListSuccess);

    void modifyLivingStatusBack();

    void obtainUserHoldMsgBack(UserHold userHold);
}
