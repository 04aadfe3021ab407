/*
 * Presenter for IdentityBankAct that holds its view. Its one request method passes a phone number
 * to AccountRepository.obtainCode, with null as the second argument and an anonymous
 * RepositoryCallBack.
 */
package com.fenveno.homestay.moudle.owner.Identify.bank;

import androidx.annotation.NonNull;

import com.fenveno.homestay.data.RepositoryCallBack;
import com.fenveno.homestay.data.source.AccountRepository;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.http.APIException;

import io.reactivex.disposables.Disposable;

public class IdentityBankPresenter extends LifePresenter {

    private IdentityBankView mView;

    public IdentityBankPresenter(IdentityBankView view) {
        this.mView = view;
    }

    /**
     * The phone string goes to the repository exactly as given; this method does no null or format
     * check.
     */
    public void obtainVertifyCode(String phone) {
        AccountRepository.obtainCode(phone, null, new RepositoryCallBack<Object>() {

            @Override
            public void onSuccess(@NonNull Object result) {

            }

            @Override
            public void onFailed(@NonNull APIException e) {

            }

            @Override
            public void onSubscribe(@NonNull Disposable disposable) {

            }
        });
    }
}
