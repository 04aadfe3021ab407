/*
 * Sends email registration requests to AccountRepository and forwards their results to
 * RegisterEmailView. The code request passes the address with two strings supplied by the caller.
 * It maps success to sendSuccess, and failure to sendFailed followed by handleError. The protocol
 * request forwards a fetched Protocol, and its failure callback is empty.
 */
package com.fenveno.homestay.moudle.launch.register.email;

import androidx.annotation.NonNull;

import com.fenveno.homestay.bean.Protocol;
import com.fenveno.homestay.data.RepositoryCallBack;
import com.fenveno.homestay.data.source.AccountRepository;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.http.APIException;

import io.reactivex.disposables.Disposable;

/**
 * Presenter for email registration; besides successes it reports only a failed code request to
 * the view.
 */
public class RegisterEmailPresenter extends LifePresenter {
    private RegisterEmailView mView;

    public RegisterEmailPresenter(RegisterEmailView mView) {
        this.mView = mView;
    }


    /**
     * valid and content_type go to the repository unchanged, and RegisterEmailAct supplies "0" and
     * "2".
     */
    public void sendEmailVertifyCode(String email, String valid, String content_type) {
        AccountRepository.sendEmailVertifyCode(email, valid, content_type, new RepositoryCallBack<Object>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onSuccess(@NonNull Object back) {
                mView.sendSuccess();
            }

            @Override
            public void onFailed(@NonNull APIException exception) {
                // Any failure (400 for an address the server refuses, a network error) ends the
                // loading and shows its message.
                mView.sendFailed();
                mView.handleError(exception, false);
            }
        });
    }


    public void obtainProtocol(String key) {
        AccountRepository.obtainProtocol(key, new RepositoryCallBack<Protocol>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onSuccess(@NonNull Protocol back) {
                // This is the only call to obtainProtocolBack in this presenter, so the view sees
                // no callback when the fetch fails.
                mView.obtainProtocolBack(back);
            }

            @Override
            public void onFailed(@NonNull APIException exception) {

            }
        });
    }
}
