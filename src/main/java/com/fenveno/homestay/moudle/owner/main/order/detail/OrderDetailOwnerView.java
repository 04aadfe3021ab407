/*
 * Callbacks the order-detail presenter uses to return results to its screen: the loaded detail,
 * the account lookup, the status-change outcome, and countdown ticks and finish.
 */
package com.fenveno.homestay.moudle.owner.main.order.detail;

import com.fenveno.homestay.bean.owner.OwnerOrderDetail;
import com.fenveno.homestay.bean.user.UserNeteaseAccount;
import com.fenveno.homestay.moudle.BaseView;

public interface OrderDetailOwnerView extends BaseView {
    void obtainOwnerOrderDetailSuccess(OwnerOrderDetail orderDetail);

    void onTimeTick(String minute);

    void countdownFinish();

    void obtainNeteaseAccountSuccess(UserNeteaseAccount data);

    void modifyOrderStatusSuccess();

    /**
     * The status change failed; the screen stays open for another try.
     */
    void modifyOrderStatusFailed();
}
