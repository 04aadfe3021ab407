/*
 * Sends email login calls through AccountRepository and reports the outcome to a LoginByPwView.
 * login sends a LoginAndRegistRequest. On success it tells the view, then saves the response body;
 * on failure it shows the exception message as a toast. loginByPassword sends a bare email and
 * password. On failure it logs the exception as JSON, then either shows the inline error or shows
 * a toast, depending on the result code.
 */
package com.fenveno.homestay.moudle.launch.login.email;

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
import com.fenveno.homestay.moudle.launch.login.pwlogin.LoginByPwView;
import com.fenveno.homestay.utils.Toast;
import com.fenveno.homestay.utils.http.APIException;

import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public class LoginByEmailPresenter extends LifePresenter {
    private LoginByPwView mView;

    public LoginByEmailPresenter(LoginByPwView view) {
        mView = view;
    }

    public void loginByPassword(String email, String password) {
        AccountRepository.loginByPassword(email, password, new RepositoryCallBack<Token>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onSuccess(@NonNull Token data) {

            }

            @Override
            public void onFailed(@NonNull APIException e) {
                Log.e("devlog","onFailed="+new Gson().toJson(e));
                // A 400 result code shows the inline error label in the view. Any other code shows
                // its message in a toast.
                if (e.getExceptionCode() == HttpResultCode.RESOULT_400) {
                    mView.showLoginError();
                } else {
                    Toast.show(e.getMessage());
                }
            }
        });
    }

    public void login(LoginAndRegistRequest registRequest) {
        AccountRepository.loginAndRegist(registRequest, new RepositoryCallBack<Response<LoginInfo>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onSuccess(@NonNull Response<LoginInfo> data) {
                // The view is told about the success before the response body is saved.
                mView.loginSuccess();
                //保存登录信息
                data.body().save();
            }

            @Override
            public void onFailed(@NonNull APIException e) {
                Toast.show(e.getMessage());
            }
        });
    }
}
