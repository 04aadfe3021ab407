/*
 * Fetches health records for a community and type from CommunityRepository and hands a successful
 * result to the view it was built with. The view hears back only through the callback's onSuccess.
 */
package com.fenveno.homestay.moudle.outbreak.manager.health;

import androidx.annotation.NonNull;

import com.fenveno.homestay.bean.community.HealthResident;
import com.fenveno.homestay.data.RepositoryCallBack;
import com.fenveno.homestay.data.source.CommunityRepository;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.http.APIException;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class HealthManagePresenter extends LifePresenter {

    /**
     * Set once in the constructor; every result goes to this view.
     */
    private HealthManageView mView;

    public HealthManagePresenter(HealthManageView view) {
        super();
        this.mView = view;
    }

    public void obtainResidentHealths(String comment_id, int type) {
        // The first argument is the community id, passed through unchanged along with the type.
        CommunityRepository.obtainResidentHealths(comment_id, type, new RepositoryCallBack<List<HealthResident>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onSuccess(@NonNull List<HealthResident> data) {
                // Forwards the list as it is; the view decides how to treat an empty one.
                mView.obtianResidentHealthBack(data);
            }

            @Override
            public void onFailed(@NonNull APIException e) {

            }
        });
    }
}
