/*
 * Callbacks the invitation presenter uses to hand the fetched list, and the answer to an
 * acceptance, to the screen.
 */
package com.fenveno.homestay.moudle.outbreak.invited;

import com.fenveno.homestay.bean.community.AcceptInvited;
import com.fenveno.homestay.bean.community.CommunityInvited;
import com.fenveno.homestay.moudle.BaseView;

import java.util.List;

public interface InvitedView extends BaseView {
    void obtainInvitedListBack(List<CommunityInvited> credits);
    void acceptInvitedSuccess(AcceptInvited bean);
}
