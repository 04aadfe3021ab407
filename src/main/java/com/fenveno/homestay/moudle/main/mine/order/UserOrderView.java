/*
 * Callbacks a UserOrderPresenter uses to hand a fetched order list, or a host's chat account, back
 * to its screen.
 */
package com.fenveno.homestay.moudle.main.mine.order;

import com.fenveno.homestay.bean.owner.OwnerNeteaseAccount;
import com.fenveno.homestay.bean.user.UserOrder;
import com.fenveno.homestay.moudle.BaseView;

import java.util.List;

public interface UserOrderView extends BaseView {
    void obtainUserOrders(List<UserOrder> userOrderList);

    void obtainNeteaseAccountSuccess(OwnerNeteaseAccount neteaseAccount);
}
