/*
 * Fetches resident demands for a community and type code from the community repository and passes
 * a successful list to its view, which is either the activity or a fragment.
 */
package com.fenveno.homestay.moudle.outbreak.manager.demand;

import androidx.annotation.NonNull;

import com.fenveno.homestay.bean.community.ResidentDemand;
import com.fenveno.homestay.data.RepositoryCallBack;
import com.fenveno.homestay.data.source.CommunityRepository;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.http.APIException;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class DemandManagePresenter extends LifePresenter {
    private DemandManageView mView;

    public DemandManagePresenter(DemandManageView view) {
        mView = view;
    }

    public void obtainResidentDemands(String communityId, int type) {
        // The failure and subscription callbacks do nothing, so after an error the view is never
        // called and keeps what it already shows.
        CommunityRepository.obtainResidentDemands(communityId, type, new RepositoryCallBack<List<ResidentDemand>>() {
            @Override
            public void onSuccess(@NonNull List<ResidentDemand> residentDemandList) {
                mView.obtainResidentDemandsBack(residentDemandList);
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
