/*
 * Mutable pair of an operation status string and the order detail it applies to. There is no
 * constructor, so both fields start null until their setters are called.
 */
package com.fenveno.homestay.event;

import com.fenveno.homestay.bean.user.OrderDetailUser;

public class OperateOrderEvent {

    String operateStatus;
    OrderDetailUser orderDetailUser;

    public String getOperateStatus() {
        return operateStatus;
    }

    public void setOperateStatus(String operateStatus) {
        this.operateStatus = operateStatus;
    }

    public OrderDetailUser getOrderDetailUser() {
        return orderDetailUser;
    }

    public void setOrderDetailUser(OrderDetailUser orderDetailUser) {
        this.orderDetailUser = orderDetailUser;
    }
}
