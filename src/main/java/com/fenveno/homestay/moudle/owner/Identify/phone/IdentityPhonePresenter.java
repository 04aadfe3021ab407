/*
 * Presenter for the phone change screen. obtainVertifyCode asks AccountRepository to send a code;
 * on success it locks the send button and starts a 60-second countdown that ticks once per second.
 * modifyIdentifyMessage serialises the number and code to a JSON body and posts it through
 * OwnerRepository, then either tells the view to finish or shows an error toast. The timer is
 * created once, reused for later sends and cancelled in detachView.
 */
package com.fenveno.homestay.moudle.owner.Identify.phone;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.fenveno.homestay.bean.owner.OwnerIdentityMessage;
import com.fenveno.homestay.bean.requestbody.HomestayIdetifyPhone;
import com.fenveno.homestay.data.RepositoryCallBack;
import com.fenveno.homestay.data.source.AccountRepository;
import com.fenveno.homestay.data.source.OwnerRepository;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.CountDownTimer;
import com.fenveno.homestay.utils.Toast;
import com.fenveno.homestay.utils.http.APIException;

import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class IdentityPhonePresenter extends LifePresenter {
    private IdentityPhoneView mView;
    /**
     * Created lazily by startCountDown and reused for every later send.
     */
    private TimeCount mTimeCount;

    public IdentityPhonePresenter(IdentityPhoneView view) {
        mView = view;
    }

    public void obtainVertifyCode(String phone) {
        // A failed request has an empty handler, so the button stays clickable and no countdown
        // starts.
        AccountRepository.obtainCode(phone, null, new RepositoryCallBack<Object>() {
            @Override
            public void onSuccess(@NonNull Object data) {
                mView.setCaptchaButtonDisable();
                startCountDown();
            }

            @Override
            public void onFailed(@NonNull APIException wrapper) {

            }

            @Override
            public void onSubscribe(@NonNull Disposable disposable) {

            }
        });
    }

    public void modifyIdentifyMessage(String phone, String code) {
        HomestayIdetifyPhone identifyPhone = new HomestayIdetifyPhone();
        identifyPhone.setContact_phone(phone);
        identifyPhone.setCode(code);
        // Gson turns the bean into JSON, which is then sent with a UTF-8 JSON media type.
        String json = new Gson().toJson(identifyPhone);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        OwnerRepository.modifyIdentifyMessage(body, new RepositoryCallBack<OwnerIdentityMessage>() {
            @Override
            public void onSuccess(@NonNull OwnerIdentityMessage data) {
                mView.modifyPhoneSuccess();
            }

            @Override
            public void onFailed(@NonNull APIException wrapper) {
                // Every failure shows this same wrong-code message, whatever its cause.
                Toast.show("验证码错误");
            }

            @Override
            public void onSubscribe(@NonNull Disposable disposable) {

            }
        });
    }

    /**
     * Inner, not static, so its callbacks can reach mView.
     */
    private class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            mView.setCaptchaButtonEnable();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            String second = getSecond(millisUntilFinished);
            // The view receives the seconds from getSecond followed by a fixed resend suffix.
            mView.onTick(second + "s后重新发送");

        }
    }

    public void startCountDown() {
        if (mTimeCount == null) {
            // 60000 ms in total at 1000 ms steps, so about 60 ticks per countdown.
            mTimeCount = new TimeCount(60000, 1000);
        }
        mTimeCount.start();
    }

    @Override
    public void detachView() {
        // Stops tick and finish callbacks once the view is detached. If no code was ever sent,
        // nothing was created to cancel.
        if (mTimeCount != null) {
            mTimeCount.cancel();
        }
    }

}
