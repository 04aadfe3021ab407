/*
 * Asks AccountRepository for the user's IP location and hands a successful result to the
 * SplashView. Failures and the subscription are ignored, so on failure the view gets no callback.
 */
package com.fenveno.homestay.moudle.launch;

import androidx.annotation.NonNull;

import com.fenveno.homestay.bean.user.UserIpLocation;
import com.fenveno.homestay.data.RepositoryCallBack;
import com.fenveno.homestay.data.source.AccountRepository;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.http.APIException;

import io.reactivex.disposables.Disposable;

public class SplashPresenter extends LifePresenter {
    private SplashView mView;
    public SplashPresenter(SplashView view) {
        mView=view;
    }
    /**
     * The argument is forwarded unchanged; SplashAct calls this with null.
     */
    public void obtainUserLocationByIP(String ip){
        AccountRepository.obtainUserLocationByIP(ip, new RepositoryCallBack<UserIpLocation>() {
            @Override
            public void onSuccess(@NonNull UserIpLocation data) {
                mView.opbtainUserLocationByIPBack(data);
            }

            @Override
            public void onFailed(@NonNull APIException e) {

            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }
        });
    }
}
