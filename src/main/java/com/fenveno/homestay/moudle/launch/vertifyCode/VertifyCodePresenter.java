/*
 * Bridges the verify-code screen and AccountRepository: each request method passes a callback that
 * turns the repository's outcome into calls on the view. One countdown timer, created on first
 * use, serves both the screen's first start and each successful resend, and is cancelled when the
 * view detaches. Login inspects the HTTP status: OK saves the returned info and reports success,
 * CREATE saves it and routes to password setting, and 400 or a failed call shows the code error.
 * Any other status changes nothing. Profile updates are sent as a JSON body built from the request
 * object.
 */
package com.fenveno.homestay.moudle.launch.vertifyCode;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.fenveno.homestay.bean.LoginInfo;
import com.fenveno.homestay.bean.Token;
import com.fenveno.homestay.bean.UserInfo;
import com.fenveno.homestay.bean.base.HttpResultCode;
import com.fenveno.homestay.bean.requestbody.LoginAndRegistRequest;
import com.fenveno.homestay.bean.requestbody.ModifyUserinfo;
import com.fenveno.homestay.data.RepositoryCallBack;
import com.fenveno.homestay.data.source.AccountRepository;
import com.fenveno.homestay.event.RefreshUserinfo;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.CountDownTimer;
import com.fenveno.homestay.utils.http.APIException;

import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class VertifyCodePresenter extends LifePresenter {
    private VertifyCodeView mView;
    private TimeCount mTimeCount;

    public VertifyCodePresenter(VertifyCodeView vertifyCodeView) {
        mView=vertifyCodeView;
    }

    /**
     * 获取验证码
     */
    public void obtainVertifyCode(String phone,String valid) {
        AccountRepository.obtainCode(phone, valid, new RepositoryCallBack<Object>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
            }

            @Override
            public void onSuccess(@NonNull Object data) {
                // After a resend succeeds the button is greyed out and the same timer starts
                // again; a failed request leaves the button as it was.
                mView.sendSuccess();
                mView.setCaptchaButtonDisable();
                startCountDown();
            }

            @Override
            public void onFailed(@NonNull APIException exception) {
            }
        });
    }

    /**
     * 通过验证码登录
     */
    public void loginByVertifyCode(int loginType, String phone, String vertifyCode) {
        AccountRepository.loginByVertifyCode(phone, vertifyCode, new RepositoryCallBack<Token>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
            }

            @Override
            public void onSuccess(@NonNull Token data) {
            }

            @Override
            public void onFailed(@NonNull APIException exception) {
                mView.vertifyCodeError();
            }
        });
    }

    /**
     * 开始倒数
     */
    public void startCountDown() {
        if (mTimeCount==null){
            // 60 * 1000 ms in 1000 ms steps gives about sixty one-second ticks; the instance is
            // built once, and later calls only call start on it again.
            mTimeCount=new TimeCount(60 * 1000, 1000);
        }
        mTimeCount.start();
    }

    @Override
    public void detachView() {
        // Null when no countdown has ever been started.
        if (mTimeCount != null) {
            mTimeCount.cancel();
        }
    }

    public void login(LoginAndRegistRequest loginAndRegistRequest) {
        AccountRepository.loginAndRegist(loginAndRegistRequest, new RepositoryCallBack<Response<LoginInfo>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
            }

            @Override
            public void onSuccess(@NonNull Response<LoginInfo> data) {
                // Only these three statuses act; a response with any other code leaves the screen
                // and timer as they were.
                if (data.code()==HttpResultCode.RESOULT_OK){
                    data.body().save();
                    mView.loginSuccess();
                }else if (data.code()==HttpResultCode.RESOULT_CREATE){
                    data.body().save();
                    mView.toSetPassword(data.body());
                }else if (data.code()==HttpResultCode.RESOULT_400){
                    mView.vertifyCodeError();
                }
            }

            @Override
            public void onFailed(@NonNull APIException exception) {
                mView.vertifyCodeError();
            }
        });
    }

    public void modifyUserinfo(ModifyUserinfo modifyUserinfo) {
        // The update object is serialized with Gson and wrapped as a UTF-8 JSON request body.
        final Gson gson = new Gson();
        String params = gson.toJson(modifyUserinfo);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , params);

        AccountRepository.modifyUserinfo(body, new RepositoryCallBack<UserInfo>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
            }

            @Override
            public void onSuccess(@NonNull UserInfo data) {
                // The view is asked to finish before the returned user info is saved and
                // RefreshUserinfo is posted to other subscribers.
                mView.modifySuccess();
                data.save();
                EventBus.getDefault().post(new RefreshUserinfo());
            }

            @Override
            public void onFailed(@NonNull APIException exception) {
                mView.vertifyCodeError();
            }
        });
    }

    private class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // When the countdown ends the label and colour are reset and clicks re-enabled.
            mView.setCaptchaButtonEnable();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // getSecond from the base timer turns the remaining milliseconds into the number
            // shown, and the seconds-until-resend suffix is appended.
            String second = getSecond(millisUntilFinished);
            mView.onTick(second + "S后可重新发送");
        }
    }
}
