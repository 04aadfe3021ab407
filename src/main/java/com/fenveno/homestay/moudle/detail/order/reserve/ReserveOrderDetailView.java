/*
 * Receives the order presenter's server results on the screen. The booking result can only follow
 * a quote, and failure messages arrive through toast, which this interface takes from BaseView.
 */
package com.fenveno.homestay.moudle.detail.order.reserve;

import com.fenveno.homestay.bean.user.CheckoutBill;
import com.fenveno.homestay.bean.user.CheckoutRoom;
import com.fenveno.homestay.bean.user.RoomDetail;
import com.fenveno.homestay.moudle.BaseView;

/**
 * Callbacks of the order form: the room, the price quote of the stay and the created order.
 */
public interface ReserveOrderDetailView extends BaseView {

    void obtainRoomDetailSuccess(RoomDetail roomDetail);

    /**
     * The quote carries the code and token that checkoutBills needs to book it.
     */
    void checkoutRoomSuccess(CheckoutRoom checkoutRoom);

    void checkoutBillSuccess(CheckoutBill checkoutBill);
}
