/*
 * Callbacks the card payment presenter makes into its screen, one per finished backend step, in
 * the order key, bill, intent, with payFailed ending either of the last two.
 */
package com.fenveno.homestay.moudle.pay.card;

import com.fenveno.homestay.bean.user.CreateBill;
import com.fenveno.homestay.bean.user.PaySecret;
import com.fenveno.homestay.moudle.BaseView;

/**
 * Steps of a card payment that go through the backend.
 */
public interface StripeCardView extends BaseView {

    //Stripe 临时密钥（原始 JSON），用于读取用户已保存的卡
    void obtainIssueKeySuccess(String stripeKeyJson);

    void obtainIssueKeyFailed(String message);

    //订单的账单已创建
    void createBillSuccess(CreateBill createBill);

    //支付意向已创建，client secret 用于确认支付
    void createPaymentIntentSuccess(PaySecret paySecret);

    //创建账单或支付意向失败
    void payFailed();
}
