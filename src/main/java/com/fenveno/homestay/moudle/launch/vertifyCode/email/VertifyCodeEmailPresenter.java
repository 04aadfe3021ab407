/*
 * Carries out the screen's actions through AccountRepository and reports each outcome through
 * VertifyCodeEmailView. The callbacks map server results to view calls. A login status picks
 * between the main screen, setting a password and the code error, and a user-info change saves the
 * returned user and broadcasts a refresh event. The one shared state is mTimeCount, which
 * startCountDown creates the first time it runs and then reuses. A failed send and detachView both
 * cancel it.
 */
package com.fenveno.homestay.moudle.launch.vertifyCode.email;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.fenveno.homestay.bean.LoginInfo;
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

public class VertifyCodeEmailPresenter extends LifePresenter {
    private VertifyCodeEmailView mView;
    /**
     * Null until the first startCountDown. After that the same instance serves every countdown.
     */
    private TimeCount mTimeCount;

    public VertifyCodeEmailPresenter(VertifyCodeEmailView view) {
        mView = view;
    }

    /**
     * 向邮箱发送验证码
     */
    public void sendEmailVertifyCode(String fullname, String email, String emailVerifyKey) {
        // The success path calls sendSuccess, and the view restarts the countdown from there.
        AccountRepository.sendEmailVertifyCode(fullname, email, emailVerifyKey, new RepositoryCallBack<Object>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onSuccess(@NonNull Object o) {
                mView.sendSuccess();
            }

            @Override
            public void onFailed(@NonNull APIException e) {
                // 400 and 409 have branches that do nothing yet; any failure stops the countdown
                // and enables the button again so the code can be requested again.
                if (mTimeCount != null) {
                    mTimeCount.cancel();
                }
                mView.setCaptchaButtonEnable();
                if (e.getExceptionCode() == HttpResultCode.RESOULT_400) {

                } else if (e.getExceptionCode() == 409) {
                }
            }
        });
    }

    public void startCountDown() {
        if (mTimeCount == null) {
            // A total of 60 000 ms ticking every 1000 ms gives roughly sixty onTick calls before
            // onFinish.
            mTimeCount = new TimeCount(60 * 1000, 1000);
        }
        mTimeCount.start();
    }

    @Override
    public void detachView() {
        if (mTimeCount != null) {
            // Cancelling here stops ticks from calling into the view after it is detached.
            mTimeCount.cancel();
        }
    }

    public void login(LoginAndRegistRequest loginAndRegistRequest) {
        AccountRepository.loginAndRegist(loginAndRegistRequest, new RepositoryCallBack<Response<LoginInfo>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onSuccess(@NonNull Response<LoginInfo> loginInfo) {
                // Status mapping: OK saves the login and goes on, created saves it and asks for a
                // password, and 400 shows the code error. Any other successful status causes no
                // view call.
                if (loginInfo.code()==HttpResultCode.RESOULT_OK){
                    loginInfo.body().save();
                    mView.loginSuccess();
                }else if (loginInfo.code()==HttpResultCode.RESOULT_CREATE){
                    loginInfo.body().save();
                    mView.toSetPassword(loginInfo.body());
                }else if (loginInfo.code()==HttpResultCode.RESOULT_400){
                    mView.vertifyCodeError();
                }
            }

            @Override
            public void onFailed(@NonNull APIException e) {
                mView.vertifyCodeError();
            }
        });
    }

    public void modifyUserinfo(ModifyUserinfo modifyUserinfo){
        Gson gson = new Gson();
        // The request object is turned into JSON and sent as a UTF-8 JSON body.
        String requesstJson = gson.toJson(modifyUserinfo);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),requesstJson);
        AccountRepository.modifyUserinfo(requestBody, new RepositoryCallBack<UserInfo>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onSuccess(@NonNull UserInfo userInfo) {
                // The view is notified before the user is saved. RefreshUserinfo then tells other
                // subscribers to reload the user info.
                mView.modifySuccess();
                userInfo.save();
                EventBus.getDefault().post(new RefreshUserinfo());
            }

            @Override
            public void onFailed(@NonNull APIException e) {
                // Every failure here appears to the user as a wrong verification code.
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
            // When the countdown ends, the resend link becomes clickable again.
            mView.setCaptchaButtonEnable();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // For example, if getSecond returns 42, the link reads "42S后可重新发送".
            String time = getSecond(millisUntilFinished) + "S后可重新发送";
            mView.onTick(time);
        }
    }

}
