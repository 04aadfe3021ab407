/*
 * Refreshes the logged-in user's profile. refreshUserinfo returns at once when UserManager reports
 * no login; otherwise it asks AccountRepository for the profile and stores the returned UserInfo
 * with its save method. The constructor keeps the given view in mView.
 */
package com.fenveno.homestay.moudle.owner.main;

import androidx.annotation.NonNull;

import com.fenveno.homestay.bean.UserInfo;
import com.fenveno.homestay.data.RepositoryCallBack;
import com.fenveno.homestay.data.source.AccountRepository;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.moudle.main.MainView;
import com.fenveno.homestay.utils.UserManager;
import com.fenveno.homestay.utils.http.APIException;

import io.reactivex.disposables.Disposable;

public class OwnerMainPresenter extends LifePresenter {

    private MainView mView;

    public OwnerMainPresenter(MainView view) {
        this.mView = view;
    }

    /**
     * 登录成功，获取基本信息
     */
    public void refreshUserinfo() {
        // With no login, no request is sent and none of the callbacks below run.
        if (!UserManager.isLogin()) {
            return;
        }
        AccountRepository.refreshUserinfo(new RepositoryCallBack<UserInfo>() {
            @Override
            public void onSuccess(@NonNull UserInfo data) {
                // Saving is the only handling of the result; the failure and subscribe callbacks
                // have empty bodies.
                data.save();
            }

            @Override
            public void onFailed(@NonNull APIException exception) {

            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

        });
    }
}
