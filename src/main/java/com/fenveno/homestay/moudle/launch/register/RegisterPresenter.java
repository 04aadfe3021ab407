/*
 * Carries registration requests from RegisterAct to AccountRepository and turns each asynchronous
 * result into a RegisterView call. A code request reports success or failure. A protocol request
 * passes the fetched Protocol on success and null on failure, so the view has one callback for
 * both outcomes. The view is held from construction onward, and none of the callbacks use the
 * Disposable they receive.
 */
package com.fenveno.homestay.moudle.launch.register;

import androidx.annotation.NonNull;

import com.fenveno.homestay.bean.Protocol;
import com.fenveno.homestay.bean.Token;
import com.fenveno.homestay.data.RepositoryCallBack;
import com.fenveno.homestay.data.source.AccountRepository;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.http.APIException;

import io.reactivex.disposables.Disposable;

public class RegisterPresenter extends LifePresenter {
    private RegisterView mView;

    public RegisterPresenter(RegisterView mView) {
        this.mView = mView;
    }


    /**
     * Passes the number with null as the repository's second argument.
     */
    public void obtainVertifyCode(String phone) {
        AccountRepository.obtainCode(phone, null, new RepositoryCallBack<Object>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onSuccess(@NonNull Object back) {
                mView.sendSuccess();
            }

            // A failure ends the button's loading and shows its message.
            @Override
            public void onFailed(@NonNull APIException exception) {
                mView.sendFailed();
                mView.handleError(exception, false);
            }
        });
    }


    public void loginByVertifyCode(String phone, String vertifyCode) {
        AccountRepository.loginByVertifyCode(phone, vertifyCode, new RepositoryCallBack<Token>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onSuccess(@NonNull Token back) {

            }

            @Override
            public void onFailed(@NonNull APIException exception) {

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
                mView.obtainProtocolBack(back);
            }

            @Override
            public void onFailed(@NonNull APIException exception) {
                // Reporting failure as null lets RegisterAct re-enable the agreement text while
                // opening no page.
                mView.obtainProtocolBack(null);
            }
        });
    }

}
