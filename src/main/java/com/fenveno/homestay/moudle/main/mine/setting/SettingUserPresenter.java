/*
 * Presenter for the settings screen that asks AccountRepository to sign out and then calls the
 * view's loginOutSuccess from both the success and the failure callback.
 */
package com.fenveno.homestay.moudle.main.mine.setting;

import androidx.annotation.NonNull;

import com.fenveno.homestay.data.RepositoryCallBack;
import com.fenveno.homestay.data.source.AccountRepository;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.http.APIException;

import io.reactivex.disposables.Disposable;

public class SettingUserPresenter extends LifePresenter {

    private SettingUserView mView;

    public SettingUserPresenter(SettingUserView view) {
        this.mView = view;
    }

    public void loginOut() {
        AccountRepository.loginOut(new RepositoryCallBack<Object>() {
            @Override
            public void onSuccess(@NonNull Object data) {
                mView.loginOutSuccess();
            }

            @Override
            public void onFailed(@NonNull APIException e) {
                //退出登录失败，无所谓
                mView.loginOutSuccess();
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }
        });
    }
}
