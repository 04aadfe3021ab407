package com.fenveno.homestay.moudle.main.mine.setting.email;

import androidx.annotation.NonNull;

import com.fenveno.homestay.bean.base.HttpResultCode;
import com.fenveno.homestay.data.RepositoryCallBack;
import com.fenveno.homestay.data.source.AccountRepository;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.http.APIException;

import io.reactivex.disposables.Disposable;

/**
 * Requests an email verification code and reports only success back to the view.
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
                // Only success reaches the view; on failure the activity's loading state is left
                // as is.
                mView.sendSuccess();
            }

            @Override
            public void onFailed(@NonNull APIException error) {
                // Code 400 and every other failure take no action.
                if (error.getExceptionCode() == HttpResultCode.RESOULT_400) {

                } else {
                    int code = error.getExceptionCode();
                    switch (code) {

                    }
                }
            }
        });
    }

}
