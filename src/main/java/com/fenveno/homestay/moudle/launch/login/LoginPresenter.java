/*
 * Presenter for the code-based login screen that calls AccountRepository and reports back through
 * LoginView. obtainVertifyCode maps success to sendSuccess and failure to handleError.
 * loginByVertifyCode sends a phone and code, but its callbacks do nothing with the returned Token.
 */
package com.fenveno.homestay.moudle.launch.login;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenveno.homestay.bean.Token;
import com.fenveno.homestay.data.RepositoryCallBack;
import com.fenveno.homestay.data.source.AccountRepository;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.http.APIException;

import io.reactivex.disposables.Disposable;

public class LoginPresenter extends LifePresenter {
    private LoginView mView;

    /**
     * The view is kept for the presenter's lifetime and is called from the repository callbacks.
     */
    public LoginPresenter(LoginView view) {
        mView = view;
    }

    public void loginByVertifyCode(String phone, String code) {
        AccountRepository.loginByVertifyCode(phone, code, new RepositoryCallBack<Token>() {
            @Override
            public void onSuccess(@NonNull Token data) {

            }

            @Override
            public void onFailed(@NonNull APIException e) {

            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }
        });
    }

    public void obtainVertifyCode(String phone) {
        // Only the phone is sent, with null as the second argument, and the success value itself
        // is ignored.
        AccountRepository.obtainCode(phone, null, new RepositoryCallBack<Object>() {
            @Override
            public void onSuccess(@Nullable Object o) {
                // The screen moves on only on success; a failed request leaves the user on the
                // phone input with its message.
                mView.sendSuccess();
            }

            @Override
            public void onFailed(@NonNull APIException e) {
                mView.handleError(e, false);
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }
        });
    }
}
