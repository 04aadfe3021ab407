/*
 * Loads an owner's order detail, looks up a user's messaging account, posts order status changes
 * and runs a per-second countdown. Each outcome is passed to an OrderDetailOwnerView. Network
 * calls go through the repository classes, whose callbacks touch the view only for the outcomes
 * handled here. The countdown timer is created on the first start and cancelled when the view
 * detaches.
 */
package com.fenveno.homestay.moudle.owner.main.order.detail;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.fenveno.homestay.bean.owner.OwnerOrderDetail;
import com.fenveno.homestay.bean.requestbody.ModifyOrderStatusRequest;
import com.fenveno.homestay.bean.user.UserNeteaseAccount;
import com.fenveno.homestay.data.RepositoryCallBack;
import com.fenveno.homestay.data.source.AccountRepository;
import com.fenveno.homestay.data.source.TradeRepository;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.CountDownTimer;
import com.fenveno.homestay.utils.http.APIException;

import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OrderDetailOwnerPresenter extends LifePresenter {
    /**
     * Receiver for every callback. It is set once in the constructor and never cleared here.
     */
    private OrderDetailOwnerView mView;
    /**
     * Null until startCountDown first runs, and reused after that.
     */
    private TimeCount mTimeCount;

    public OrderDetailOwnerPresenter(OrderDetailOwnerView view) {
        mView = view;
    }

    public void obtainOwnerOrderDetail(String orderId) {
        TradeRepository.obtainOwnerOrderDetail(orderId, new RepositoryCallBack<OwnerOrderDetail>() {
            @Override
            public void onSubscribe(@NonNull Disposable disposable) {
            }

            @Override
            public void onSuccess(@NonNull OwnerOrderDetail data) {
                // On success the whole detail is logged as JSON before it is forwarded.
                Log.i("order_dev","onSuccess="+new Gson().toJson(data));
                mView.obtainOwnerOrderDetailSuccess(data);
            }

            @Override
            public void onFailed(@NonNull APIException exception) {
                // Failure is only logged. The view gets no callback, so it keeps whatever it
                // showed before.
                Log.i("order_dev","onFailed="+new Gson().toJson(exception));
            }
        });
    }

    public void startCountDown(int time) {
        // The timer is built only on the first call, so a later call restarts it with the first
        // call's length and ignores its own time argument. time is the total in milliseconds, and
        // ticks come every 1000 ms.
        if (null == mTimeCount) {
            mTimeCount = new TimeCount(time, 1000);
        }
        mTimeCount.start();
    }

    @Override
    public void detachView() {
        if (mTimeCount != null) {
            // Stops tick and finish callbacks so that none reach a view that has detached.
            mTimeCount.cancel();
        }
    }

    public void obtainUserNeteaseAccount(String userId) {
        AccountRepository.obtainUserNeteaseAccount(userId, new RepositoryCallBack<UserNeteaseAccount>() {
            @Override
            public void onSubscribe(@NonNull Disposable disposable) {

            }

            @Override
            public void onSuccess(@NonNull UserNeteaseAccount data) {
                // Only success reaches the view. A failed lookup is dropped without any callback.
                mView.obtainNeteaseAccountSuccess(data);
            }

            @Override
            public void onFailed(@NonNull APIException exception) {

            }
        });
    }

    /**
     * Sends the event and reason as a JSON body. A failed request calls the view's
     * modifyOrderStatusFailed and shows the error.
     */
    public void modifyOrderStatus(String orderId, String event, String Reason) {
        ModifyOrderStatusRequest modifyOrderStatusRequest = new ModifyOrderStatusRequest();
        modifyOrderStatusRequest.setEvent(event);
        modifyOrderStatusRequest.setReason(Reason);
        // Gson skips null fields by default, so a null reason is left out of the body rather than
        // sent as null.
        String requestBodyStr = new Gson().toJson(modifyOrderStatusRequest);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestBodyStr);
        TradeRepository.modifyOrderStatus(orderId,body,new RepositoryCallBack<Object>(){

            @Override
            public void onSubscribe(@NonNull Disposable disposable) {

            }

            @Override
            public void onSuccess(@NonNull Object o) {
                mView.modifyOrderStatusSuccess();
            }

            @Override
            public void onFailed(@NonNull APIException exception) {
                mView.modifyOrderStatusFailed();
                mView.handleError(exception, false);
            }
        });
    }

    /**
     * An inner class, so its callbacks can reach the presenter's mView.
     */
    private class TimeCount extends CountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            mView.countdownFinish();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The base class's getMinute turns the remaining milliseconds into a string, which is
            // passed on unchanged.
            String minute = getMinute(millisUntilFinished);
            mView.onTimeTick(minute);
        }
    }
}
