package com.fenveno.homestay.moudle.main.mine.setting.email;

import androidx.annotation.NonNull;

import com.fenveno.homestay.data.RepositoryCallBack;
import com.fenveno.homestay.data.source.AccountRepository;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.http.APIException;

import io.reactivex.disposables.Disposable;

/**
 * Requests an email verification code and reports its success or failure back to the view.
 */
public class BinddingEmailPresenter extends LifePresenter {

    private BinddingEmailView mView;

    public BinddingEmailPresenter(BinddingEmailView view) {
        mView = view;
    }


    public void sendEmailVertifyCode(String emial,String valid,String type){
        // The onSubscribe disposable is ignored, so the request is not cancelled with the
        // presenter.
        AccountRepository.sendEmailVertifyCode(emial,valid,type,new RepositoryCallBack<Object>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
            }

            @Override
            public void onSuccess(@NonNull Object data) {
                mView.sendSuccess();
            }

            @Override
            public void onFailed(@NonNull APIException error) {
                // Any failure (400 for an address the server refuses, a network error) ends the
                // loading and shows its message.
                mView.sendFailed();
                mView.handleError(error, false);
            }
        });
    }

}
