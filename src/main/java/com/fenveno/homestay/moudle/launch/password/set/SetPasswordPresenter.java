/*
 * Sends the new password to AccountRepository; on success it stores the returned UserInfo and
 * tells the view to move on.
 */
package com.fenveno.homestay.moudle.launch.password.set;

import androidx.annotation.NonNull;

import com.fenveno.homestay.bean.UserInfo;
import com.fenveno.homestay.data.RepositoryCallBack;
import com.fenveno.homestay.data.source.AccountRepository;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.http.APIException;

import io.reactivex.disposables.Disposable;

public class SetPasswordPresenter extends LifePresenter {


    private SetPasswordView mView;

    public SetPasswordPresenter(SetPasswordView mView) {
        this.mView = mView;
    }

    public void setPassword(String passwrd){

        AccountRepository.setPassword(passwrd, new RepositoryCallBack<UserInfo>() {
            @Override
            public void onSuccess(@NonNull UserInfo data) {
                // The UserInfo is saved before setPasswordSuccess runs, so any navigation the view
                // starts happens after the save call.
                data.save();
                mView.setPasswordSuccess();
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
