/*
 * Carries the three backend steps of a card payment for StripeCardView. Each method sends one
 * request through TradeRepository and hands the reply to the view: the ephemeral key as JSON for
 * Stripe's customer session, the order's bill, and a payment intent whose client secret the view
 * uses to confirm. The bill and intent requests are JSON bodies built with Gson, and a failure in
 * either one ends in payFailed followed by handleError.
 */
package com.fenveno.homestay.moudle.pay.card;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.fenveno.homestay.bean.StripeKey;
import com.fenveno.homestay.bean.requestbody.CreateBillRequest;
import com.fenveno.homestay.bean.user.CreateBill;
import com.fenveno.homestay.bean.user.PaySecret;
import com.fenveno.homestay.data.RepositoryCallBack;
import com.fenveno.homestay.data.source.TradeRepository;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.http.APIException;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Card payment of an order: the Stripe ephemeral key for the saved cards, the order's bill and the
 * payment intent that the card confirms.
 */
public class StripeCardPresenter extends LifePresenter {

    private StripeCardView mView;

    public StripeCardPresenter(StripeCardView view) {
        mView = view;
    }

    /**
     * 获取 Stripe 临时密钥，apiVersion 为 Stripe SDK 要求的接口版本
     */
    public void obtianIssueKey(String apiVersion) {
        TradeRepository.obtianIssueKey(apiVersion, new RepositoryCallBack<StripeKey>() {
            @Override
            public void onSuccess(@NonNull StripeKey stripeKey) {
                // Stripe reads the key in the form the server sent it.
                mView.obtainIssueKeySuccess(new Gson().toJson(stripeKey));
            }

            @Override
            public void onFailed(@NonNull APIException e) {
                // A key failure skips payFailed and handleError; the view forwards the message to
                // Stripe's listener instead.
                mView.obtainIssueKeyFailed(e.getMessage());
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }
        });
    }

    /**
     * 为订单创建账单
     */
    public void createBills(String orderId, String paymentType) {
        CreateBillRequest createBillRequest = new CreateBillRequest();
        createBillRequest.setPayment_type(paymentType);
        // Only payment_type is set before the request is serialised; the order id goes to the
        // repository separately, not in the body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(createBillRequest));
        TradeRepository.createBills(orderId, body, new RepositoryCallBack<CreateBill>() {
            @Override
            public void onSuccess(@NonNull CreateBill createBill) {
                mView.createBillSuccess(createBill);
            }

            @Override
            public void onFailed(@NonNull APIException e) {
                // payFailed comes first so the pay button stops loading before the error is
                // handled.
                mView.payFailed();
                mView.handleError(e, false);
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }
        });
    }

    /**
     * 为账单创建支付意向，paymentMethodId 为所选的卡
     */
    public void createPaymentIntent(String billId, String paymentMethodId) {
        // The body is a flat JSON object with the keys bill_id and payment_method, both strings,
        // e.g. bill_id "42".
        Map<String, Object> intent = new HashMap<>();
        intent.put("bill_id", billId);
        intent.put("payment_method", paymentMethodId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(intent));
        TradeRepository.createPaymentIntent(body, new RepositoryCallBack<PaySecret>() {
            @Override
            public void onSuccess(@NonNull PaySecret paySecret) {
                // The PaySecret is passed on whole; the view reads its client secret.
                mView.createPaymentIntentSuccess(paySecret);
            }

            @Override
            public void onFailed(@NonNull APIException e) {
                mView.payFailed();
                mView.handleError(e, false);
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }
        });
    }
}
