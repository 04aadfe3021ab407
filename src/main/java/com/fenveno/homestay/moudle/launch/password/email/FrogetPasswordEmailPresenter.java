/*
 * Forwards an email verification-code request to AccountRepository and maps the result onto the
 * view: success goes to sendSuccess, a 404 to phoneNoRegister, and any other failure to sendFailed
 * followed by handleError. The view is fixed at construction, so every callback reaches the screen
 * that created this presenter.
 */
package com.fenveno.homestay.moudle.launch.password.email;

import androidx.annotation.NonNull;

import com.fenveno.homestay.data.RepositoryCallBack;
import com.fenveno.homestay.data.source.AccountRepository;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.http.APIException;

import io.reactivex.disposables.Disposable;

public class FrogetPasswordEmailPresenter extends LifePresenter {

    private ForgetPasswordEmailView mView;

    public FrogetPasswordEmailPresenter(ForgetPasswordEmailView view){
        mView = view;
    }

    /**
     * email, valid and type are passed on unchanged; the activity supplies "1" and "2" for the
     * last two.
     */
    public void sendEmailVertifyCode(String email,String valid,String type){
        AccountRepository.sendEmailVertifyCode(email,valid,type, new RepositoryCallBack<Object>() {
            @Override
            public void onSuccess(@NonNull Object data) {
                mView.sendSuccess();
            }

            @Override
            public void onFailed(@NonNull APIException e) {
                // Only a 404 takes this branch, which shows the screen's fixed error tip and skips
                // handleError.
                if(e.getExceptionCode()==404){
                    mView.phoneNoRegister();
                }else{
                    // Any other failure (400 for an address the server refuses, a network error)
                    // ends the loading and shows its message.
                    mView.sendFailed();
                    mView.handleError(e, false);
                }
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }
        });
    }
}
