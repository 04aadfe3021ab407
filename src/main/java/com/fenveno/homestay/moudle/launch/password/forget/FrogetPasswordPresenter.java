/*
 * Forwards a phone verification-code request to AccountRepository.obtainCode and routes the
 * outcome to the view: success to sendSuccess, a 404 to phoneNoRegister, and any other failure to
 * sendFailed followed by handleError. Each request uses a fresh callback, and none of them keeps
 * the Disposable it receives.
 */
package com.fenveno.homestay.moudle.launch.password.forget;

import androidx.annotation.NonNull;

import com.fenveno.homestay.data.RepositoryCallBack;
import com.fenveno.homestay.data.source.AccountRepository;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.http.APIException;

import io.reactivex.disposables.Disposable;

public class FrogetPasswordPresenter extends LifePresenter {

    private ForgetPasswordView mView;

    /**
     * Accepts only ForgetPasswordAct but stores it as the view interface, so the callbacks use
     * just its methods.
     */
    public FrogetPasswordPresenter(ForgetPasswordAct view){
        mView = view;
    }

    /**
     * valid arrives null unless the activity was opened with from_code 12; it is passed on as is.
     */
    public void obtainVertifyCode(String phone,String valid){
        AccountRepository.obtainCode(phone,valid, new RepositoryCallBack<Object>() {
            @Override
            public void onSuccess(@NonNull Object data) {
                mView.sendSuccess();
            }

            @Override
            public void onFailed(@NonNull APIException e) {
                // A 404 shows the screen's error tip and skips handleError.
                if(e.getExceptionCode()==404){
                    mView.phoneNoRegister();
                }else{
                    // Any other failure (400 for a number the server refuses, a network error)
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
