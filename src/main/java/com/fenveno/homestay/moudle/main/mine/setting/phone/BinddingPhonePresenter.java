/*
 * Logs out through AccountRepository and reports to the SettingUserView passed in at construction
 * by calling its loginOutSuccess.
 */
package com.fenveno.homestay.moudle.main.mine.setting.phone;

import androidx.annotation.NonNull;

import com.fenveno.homestay.data.RepositoryCallBack;
import com.fenveno.homestay.data.source.AccountRepository;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.moudle.main.mine.setting.SettingUserView;
import com.fenveno.homestay.utils.http.APIException;

import io.reactivex.disposables.Disposable;

public class BinddingPhonePresenter extends LifePresenter {

    private SettingUserView mView;

    public BinddingPhonePresenter(SettingUserView mView) {
        this.mView = mView;
    }

    public void loginOut() {
        AccountRepository.loginOut(new RepositoryCallBack<Object>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
            }

            @Override
            public void onSuccess(@NonNull Object data) {
                mView.loginOutSuccess();
            }

            @Override
            public void onFailed(@NonNull APIException error) {
                mView.loginOutSuccess();
            }
        });
    }

}
