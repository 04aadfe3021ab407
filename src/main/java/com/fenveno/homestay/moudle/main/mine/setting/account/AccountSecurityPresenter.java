/*
 * Presenter for the account security screen. It holds its view and offers loginOut, which hands
 * AccountRepository a callback.
 */
package com.fenveno.homestay.moudle.main.mine.setting.account;

import androidx.annotation.NonNull;

import com.fenveno.homestay.data.RepositoryCallBack;
import com.fenveno.homestay.data.source.AccountRepository;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.http.APIException;

import io.reactivex.disposables.Disposable;

public class AccountSecurityPresenter extends LifePresenter {

    private AccountSecurityView mView;

    public AccountSecurityPresenter(AccountSecurityView view) {
        this.mView = view;
    }

    public void loginOut() {
        AccountRepository.loginOut(new RepositoryCallBack<Object>() {
            // All three callbacks are empty: neither outcome reaches mView, and the Disposable
            // passed to onSubscribe is not kept, so the caller hears nothing back.
            @Override
            public void onSuccess(@NonNull Object data) {

            }

            @Override
            public void onFailed(@NonNull APIException e) {

            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }
        });
    }
}
