/*
 * Presenter for the detail screen, built with the view it serves. Its one method sends the same
 * repository query the list presenter uses, taking a community id and a type.
 */
package com.fenveno.homestay.moudle.outbreak.manager.health.detail;

import androidx.annotation.NonNull;

import com.fenveno.homestay.bean.community.HealthResident;
import com.fenveno.homestay.data.RepositoryCallBack;
import com.fenveno.homestay.data.source.CommunityRepository;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.http.APIException;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class HealthDetailPresenter extends LifePresenter {

    /**
     * Set once in the constructor and kept for the presenter's lifetime.
     */
    private HealthDetailView mView;

    public HealthDetailPresenter(HealthDetailView view) {
        super();
        this.mView = view;
    }

    public void obtainResidentHealths(String comment_id, int type) {
        // The id and type go to the repository unchanged.
        CommunityRepository.obtainResidentHealths(comment_id, type, new RepositoryCallBack<List<HealthResident>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onSuccess(@NonNull List<HealthResident> data) {

            }

            @Override
            public void onFailed(@NonNull APIException e) {

            }
        });
    }
}
