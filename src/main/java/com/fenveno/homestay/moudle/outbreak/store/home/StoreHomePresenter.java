/*
 * Presenter for the store home screen that keeps the view it was built with and can request a
 * store's hold message from CommunityRepository for a given store id.
 */
package com.fenveno.homestay.moudle.outbreak.store.home;

import androidx.annotation.NonNull;

import com.fenveno.homestay.bean.community.HoldStoreMsg;
import com.fenveno.homestay.data.RepositoryCallBack;
import com.fenveno.homestay.data.source.CommunityRepository;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.http.APIException;

import io.reactivex.disposables.Disposable;

public class StoreHomePresenter extends LifePresenter {

    private StoreHomeView mView;

    public static final int CODE_CHECK_SUCCESS       = 100;
    public static final int CODE_CHECK_FAILE         = 101;

    public StoreHomePresenter(StoreHomeView mView) {
        this.mView = mView;
    }

    /**
     * The store id is handed to the repository unchanged, and the repository reports back through
     * the anonymous RepositoryCallBack.
     */
    public void obtainHoldStoreMsg(String storeId) {
        CommunityRepository.obtainHoldStoreMsg(storeId, new RepositoryCallBack<HoldStoreMsg>() {

            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onSuccess(@NonNull HoldStoreMsg holdStoreMsg) {

            }

            @Override
            public void onFailed(@NonNull APIException e) {

            }
        });
    }
}
