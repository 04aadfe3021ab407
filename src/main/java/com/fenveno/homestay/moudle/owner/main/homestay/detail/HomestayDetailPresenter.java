package com.fenveno.homestay.moudle.owner.main.homestay.detail;

import androidx.annotation.NonNull;

import com.fenveno.homestay.bean.owner.HomestayInfoResult;
import com.fenveno.homestay.data.RepositoryCallBack;
import com.fenveno.homestay.data.source.OwnerRepository;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.http.APIException;

import io.reactivex.disposables.Disposable;

/**
 * Bridges the detail screen to the repository and reports only successful publishes.
 */
public class HomestayDetailPresenter extends LifePresenter {

    private HomestayDetailView mView;

    public HomestayDetailPresenter(HomestayDetailView view) {
        mView = view;
    }

    public void obtainSingleHomestayMessage(String id) {
        // The fetched result is discarded on success, so obtianHomestaySuccess is never called
        // from here.
        OwnerRepository.obtainSingleHomestayMessage(id, new RepositoryCallBack<HomestayInfoResult>() {
            @Override
            public void onSuccess(@NonNull HomestayInfoResult homestayInfoResult) {

            }

            @Override
            public void onFailed(@NonNull APIException e) {

            }

            @Override
            public void onSubscribe(@NonNull Disposable disposable) {

            }
        });

    }

    /**
     * The activity passes 1 for pulich and "1" for manager; failures produce no view callback.
     */
    public void publishHomestay(String houseId, int pulich, String manager) {

        OwnerRepository.publishHomestay(houseId, pulich, manager, new RepositoryCallBack<Object>() {
            @Override
            public void onSuccess(@NonNull Object o) {
                mView.publishHomestaySuccess();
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
