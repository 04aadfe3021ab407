/*
 * Refreshes the signed-in user's profile from the server and, in the same call, signs that user in
 * to the IM service. The profile is saved before the view is told. The IM login runs in two steps:
 * first a token for the current role comes from the server, then the IM login is made with it. A
 * failure in either IM step reaches the view as LoginFail.
 */
package com.fenveno.homestay.moudle.main;

import androidx.annotation.NonNull;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.fenveno.homestay.App;
import com.fenveno.homestay.bean.NeteaseToken;
import com.fenveno.homestay.bean.UserInfo;
import com.fenveno.homestay.data.RepositoryCallBack;
import com.fenveno.homestay.data.source.AccountRepository;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.UserManager;
import com.fenveno.homestay.utils.http.APIException;

import io.reactivex.disposables.Disposable;

/**
 * Presenter of the home screens: loads the signed-in user's profile and signs the user in to the
 * IM.
 */
public class MainPresenter extends LifePresenter {

    private MainView mView;

    public MainPresenter(MainView view) {
        this.mView = view;
    }

    /**
     * 登录成功，获取基本信息
     */
    public void refreshUserinfo() {
        // Without a signed-in user, neither the profile nor the IM login is attempted.
        if (!UserManager.isLogin()) {
            return;
        }
        AccountRepository.refreshUserinfo(new RepositoryCallBack<UserInfo>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onSuccess(@NonNull UserInfo data) {
                // Saved first, so anything that reads the stored user after the view's callback
                // sees the new data.
                data.save();
                mView.refreshUserinfoSuccess(data);
            }

            @Override
            public void onFailed(@NonNull APIException e) {

            }
        });
        // Started right after the profile request, not after its result, so the two requests run
        // at the same time.
        loginNetease();
    }

    /**
     * IM login with the account the server gives for the current role.
     */
    private void loginNetease() {
        // The role is sent as a decimal string, for example role 1 becomes "1".
        AccountRepository.obtainNeteaseToken(App.instance.mRole + "", new RepositoryCallBack<NeteaseToken>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onSuccess(@NonNull NeteaseToken token) {
                NIMClient.getService(AuthService.class)
                        .login(new LoginInfo(token.getAccid(), token.getToken()))
                        .setCallback(new RequestCallback<LoginInfo>() {
                            @Override
                            public void onSuccess(LoginInfo loginInfo) {

                            }

                            @Override
                            public void onFailed(int code) {
                                mView.LoginFail();
                            }
                        });
            }

            @Override
            public void onFailed(@NonNull APIException e) {
                // A failed token request and an IM rejection look the same to the view.
                mView.LoginFail();
            }
        });
    }
}
