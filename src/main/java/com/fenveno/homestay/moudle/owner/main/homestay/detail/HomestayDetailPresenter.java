/*
 * Holds the view given at construction and forwards repository results to it from the callbacks.
 * On a failed publish, the view is first told the publish failed and only then receives the error
 * through handleError.
 */
package com.fenveno.homestay.moudle.owner.main.homestay.detail;

import androidx.annotation.NonNull;

import com.fenveno.homestay.bean.owner.HomestayInfoResult;
import com.fenveno.homestay.data.RepositoryCallBack;
import com.fenveno.homestay.data.source.OwnerRepository;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.http.APIException;

import io.reactivex.disposables.Disposable;

/**
 * Bridges the detail screen to the repository and reports publishes, successful or failed.
 */
public class HomestayDetailPresenter extends LifePresenter {

    private HomestayDetailView mView;

    public HomestayDetailPresenter(HomestayDetailView view) {
        mView = view;
    }

    public void obtainSingleHomestayMessage(String id) {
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
     * The activity passes 1 for pulich and "1" for manager; a failure calls publishHomestayFailed
     * and shows the error.
     */
    public void publishHomestay(String houseId, int pulich, String manager) {

        // All three arguments go to the repository unchanged.
        OwnerRepository.publishHomestay(houseId, pulich, manager, new RepositoryCallBack<Object>() {
            @Override
            public void onSuccess(@NonNull Object o) {
                mView.publishHomestaySuccess();
            }

            @Override
            public void onFailed(@NonNull APIException e) {
                // Called before handleError, so the view ends its loading state before the error
                // is handled.
                mView.publishHomestayFailed();
                mView.handleError(e, false);
            }

            @Override
            public void onSubscribe(@NonNull Disposable disposable) {

            }
        });

    }

}
