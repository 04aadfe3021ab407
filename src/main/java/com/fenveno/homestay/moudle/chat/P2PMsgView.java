package com.fenveno.homestay.moudle.chat;

import com.fenveno.homestay.bean.user.RoomListBean;
import com.fenveno.homestay.moudle.BaseView;

/**
 * Results of the chat screen's two backend actions: the host's pre-approval of a room card and the
 * host's acceptance of an order card.
 */
public interface P2PMsgView extends BaseView {

    //预先同意房源日期，roomListBean 为被同意的房源卡片
    void approvalRoomSuccess(RoomListBean roomListBean);

    //接单成功
    void modifyOrderStatusSuccess();
}
