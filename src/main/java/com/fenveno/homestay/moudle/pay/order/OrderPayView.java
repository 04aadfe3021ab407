/*
 * Callbacks that OrderPayPresenter invokes on its screen: one per successful request, plus
 * countdown ticks and completion. Errors arrive through handleError, which comes from BaseView.
 */
package com.fenveno.homestay.moudle.pay.order;

import com.fenveno.homestay.bean.owner.OwnerNeteaseAccount;
import com.fenveno.homestay.bean.user.OrderDetailUser;
import com.fenveno.homestay.bean.user.PayMethod;
import com.fenveno.homestay.moudle.BaseView;

import java.util.List;

public interface OrderPayView extends BaseView {
    void obtianOrderDetailSuccess(OrderDetailUser orderDetailUser);
    void deleteOrderSuccess();
    void obtainPaymentMethods(List<PayMethod> payMethods);
    void countdownFinish();
    /**
     * remindTime is the remaining time, already formatted.
     */
    void onTimeTick(String remindTime);
    void modifyOrderStatusSuccess();
    void obtainNeteaseAccountSuccess(OwnerNeteaseAccount ownerNeteaseAccount);
}
