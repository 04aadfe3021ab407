/*
 * Each public method starts one repository request with an anonymous callback that passes a
 * successful result straight to the stored OrderPayView. onSubscribe keeps nothing, so requests
 * are not tracked or cancelled here. modifyOrderStatus first serializes its event and reason with
 * Gson into a JSON request body. The countdown is a single lazily created TimeCount whose ticks
 * and finish also go to the view, and detachView cancels it.
 */
package com.fenveno.homestay.moudle.pay.order;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.fenveno.homestay.bean.owner.OwnerNeteaseAccount;
import com.fenveno.homestay.bean.requestbody.ModifyOrderStatusRequest;
import com.fenveno.homestay.bean.user.OrderDetailUser;
import com.fenveno.homestay.bean.user.PayMethod;
import com.fenveno.homestay.data.RepositoryCallBack;
import com.fenveno.homestay.data.source.AccountRepository;
import com.fenveno.homestay.data.source.TradeRepository;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.CountDownTimer;
import com.fenveno.homestay.utils.http.APIException;

import io.reactivex.disposables.Disposable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Presenter for order detail, payment, status change and countdown screens; each request reports
 * only success to the view, and failures are ignored, except a status change's, which shows the error.
 */
public class OrderPayPresenter extends LifePresenter{
    /**
     * Set once by the constructor and never cleared; every callback, including the timer's,
     * reports to it.
     */
    private OrderPayView mView;
    /**
     * Null until the first startCountDown; later calls reuse the same instance.
     */
    private TimeCount mTimeCount;

    public OrderPayPresenter(OrderPayView view) {
        mView = view;
    }

    public void obtainUserOrderDetail(String orderId) {
        TradeRepository.obtainUserOrderDetail(orderId, new RepositoryCallBack<OrderDetailUser>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onSuccess(@NonNull OrderDetailUser orderDetailUser) {
                mView.obtianOrderDetailSuccess(orderDetailUser);
            }

            @Override
            public void onFailed(@NonNull APIException e) {

            }
        });
    }

    public void deleteUserOrderDetail(String orderId) {
        TradeRepository.deleteUserOrderDetail(orderId, new RepositoryCallBack<Object>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onSuccess(@NonNull Object object) {
                mView.deleteOrderSuccess();
            }

            @Override
            public void onFailed(@NonNull APIException e) {

            }
        });
    }

    public void obtainPaymentMethods(String orderId, String orderAmount, String payCurrency) {
        TradeRepository.obtainPaymentMethods(orderId, orderAmount, payCurrency, new RepositoryCallBack<List<PayMethod>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onSuccess(@NonNull List<PayMethod> payMethods) {
                // The list is handed over unchanged, and choosing among the methods is left to the
                // view.
                mView.obtainPaymentMethods(payMethods);
            }

            @Override
            public void onFailed(@NonNull APIException e) {

            }
        });
    }

    /**
     * expireTime becomes millisInFuture with a 1000 ms interval, so it is in milliseconds: 900000
     * runs fifteen minutes, ticking each second. Only the first call's value is used, because the
     * timer is built once.
     */
    public void startCountDown(int expireTime) {
        if (mTimeCount == null) {
            mTimeCount = new TimeCount(expireTime, 1000);
        }
        mTimeCount.start();
    }

    @Override
    public void detachView() {
        // Guarded because the timer exists only after startCountDown has run; pending repository
        // requests are left running.
        if (mTimeCount != null) {
            mTimeCount.cancel();
        }
    }

    public void modifyOrderStatus(String orderId, String event, String reason) {
        // The request object carries only the event and the reason, while the order id goes to the
        // repository separately.
        ModifyOrderStatusRequest request = new ModifyOrderStatusRequest();
        request.setEvent(event);
        request.setReason(reason);
        Gson gson = new Gson();
        String modifyOrderChar = gson.toJson(request);
        // The Gson output is sent as a UTF-8 JSON body.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), modifyOrderChar);
        TradeRepository.modifyOrderStatus(orderId, requestBody, new RepositoryCallBack<Object>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onSuccess(@NonNull Object object) {
                mView.modifyOrderStatusSuccess();
            }

            @Override
            public void onFailed(@NonNull APIException e) {
                mView.handleError(e, false);
            }
        });
    }

    /**
     * 获取网易云账号
     */
    public void obtainOwnerNeteaseAccount(String ownerId) {
        // Follows the same pattern as the trade requests but is served by AccountRepository.
        AccountRepository.obtainOwnerNeteaseAccount(ownerId, new RepositoryCallBack<OwnerNeteaseAccount>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onSuccess(@NonNull OwnerNeteaseAccount ownerNeteaseAccount) {
                mView.obtainNeteaseAccountSuccess(ownerNeteaseAccount);
            }

            @Override
            public void onFailed(@NonNull APIException e) {

            }
        });
    }

    /**
     * Inner rather than static, so its callbacks can reach the enclosing presenter's mView.
     */
    private class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            mView.countdownFinish();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // getMinute comes from the project's CountDownTimer and turns the remaining
            // milliseconds into the text the view shows.
            String remindTime = getMinute(millisUntilFinished);
            mView.onTimeTick(remindTime);
        }
    }
}
