/*
 * Turns the login screen's requests into calls on AccountRepository and maps each outcome onto the
 * LoginByPwView given at construction. login sends a LoginAndRegistRequest and checks the HTTP
 * status of the returned response. loginByPassword sends a phone and password pair instead. In
 * both, a failure with code 400 shows the view's error text and any other failure is shown as a
 * toast.
 */
package com.fenveno.homestay.moudle.launch.login.pwlogin;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.fenveno.homestay.bean.LoginInfo;
import com.fenveno.homestay.bean.Token;
import com.fenveno.homestay.bean.base.HttpResultCode;
import com.fenveno.homestay.bean.requestbody.LoginAndRegistRequest;
import com.fenveno.homestay.data.RepositoryCallBack;
import com.fenveno.homestay.data.source.AccountRepository;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.Toast;
import com.fenveno.homestay.utils.http.APIException;

import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public class LoginByPwPresenter extends LifePresenter {

    private LoginByPwView mView;

    public LoginByPwPresenter(LoginByPwView mView) {
        this.mView = mView;
    }

    public void loginByPassword(final String phone, String password) {
        AccountRepository.loginByPassword(phone, password, new RepositoryCallBack<Token>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onSuccess(@NonNull Token bean) {

            }

            @Override
            public void onFailed(@NonNull APIException e) {
                // Failures are also logged as JSON under the tag LoginDebug.
                Log.e("LoginDebug", "onFailed=" + new Gson().toJson(e));

                if (e.getExceptionCode() == HttpResultCode.RESOULT_400) {
                    mView.showLoginError();
                } else {
                    Toast.show(e.getMessage());
                }
            }


        });
    }


    public void login(LoginAndRegistRequest loginAndRegistRequest){
        AccountRepository.loginAndRegist(loginAndRegistRequest, new RepositoryCallBack<Response<LoginInfo>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
            }

            @Override
            public void onSuccess(@NonNull Response<LoginInfo> loginInfoResponse) {
                // A completed call still has its outcome decided by the status code. RESOULT_OK
                // opens the main screen and RESOULT_400 shows the error, while any other code
                // leaves the view unchanged.
                if (loginInfoResponse.code() == HttpResultCode.RESOULT_OK) {
                    mView.loginSuccess();
                    // The login info is saved only when the response has a body.
                    if (loginInfoResponse.body() != null) {
                        loginInfoResponse.body().save();
                    }
                } else if (loginInfoResponse.code() == HttpResultCode.RESOULT_400) {
                    mView.showLoginError();
                }
            }

            @Override
            public void onFailed(@NonNull APIException e) {
                // Same mapping as in loginByPassword: code 400 reveals the view's error text, and
                // anything else toasts the exception message.
                if (e.getExceptionCode() == HttpResultCode.RESOULT_400) {
                    mView.showLoginError();
                } else {
                    Toast.show(e.getMessage());
                }
            }
        });
    }

}
