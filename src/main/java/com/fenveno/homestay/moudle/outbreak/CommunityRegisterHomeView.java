/*
 * Declares the callbacks the presenter uses to pass results to the community registration screen:
 * the invitation list, a successful acceptance, and the community or house detail fetched after
 * it. The presenter calls each one only from a success path, and CommunityRegisterHomeAct
 * implements all four.
 */
package com.fenveno.homestay.moudle.outbreak;

import com.fenveno.homestay.bean.community.AcceptInvited;
import com.fenveno.homestay.bean.community.CommunityInvited;
import com.fenveno.homestay.bean.community.ManagerCommunity;
import com.fenveno.homestay.bean.community.ResidentHouse;
import com.fenveno.homestay.moudle.BaseView;

import java.util.List;

public interface CommunityRegisterHomeView extends BaseView {

    /**
     * 获取邀请记录回调
     * @param invitedList 邀请列表
     */
    void obtainInvitedListBack(List<CommunityInvited> invitedList);

    /**
     * 接受邀请回调
     * @param communityInvited 邀请信息
     * @param acceptInvited 接受结果
     */
    void acceptInvitedSuccess(CommunityInvited communityInvited, AcceptInvited acceptInvited);

    /**
     * 请求成功，跳转到房屋管理主页
     * @param managerCommunity
     */
    void obtainsingleCommunityBack(ManagerCommunity managerCommunity);
    /**
     * 请求成功，跳转到房屋管理主页
     * @param residentHouse
     */
    void obtainSingleHouseVack(ResidentHouse residentHouse);
}
