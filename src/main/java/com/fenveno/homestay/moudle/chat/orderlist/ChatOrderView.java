/*
 * Callback through which the order presenter hands a fetched order list to its screen.
 */
package com.fenveno.homestay.moudle.chat.orderlist;

import com.fenveno.homestay.bean.user.OrderDetailUser;
import com.fenveno.homestay.moudle.BaseView;

import java.util.List;

public interface ChatOrderView  extends BaseView{
    //获取房间订单
    void obtainUserOrderSuccess(List<OrderDetailUser> orderDetailUserList);
}
