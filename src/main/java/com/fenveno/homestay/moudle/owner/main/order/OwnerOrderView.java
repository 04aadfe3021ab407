/*
 * Callbacks through which OwnerOrderPresenter hands back an order list or a guest's chat account
 * to the owner order screens.
 */
package com.fenveno.homestay.moudle.owner.main.order;

import com.fenveno.homestay.bean.owner.OwnerOrder;
import com.fenveno.homestay.bean.user.UserNeteaseAccount;
import com.fenveno.homestay.moudle.BaseView;

import java.util.List;

public interface OwnerOrderView extends BaseView {

  void obtianOwnerOrders(List<OwnerOrder> orderList);

  void obtainNeteaseAccountSuccess(UserNeteaseAccount account);
}
