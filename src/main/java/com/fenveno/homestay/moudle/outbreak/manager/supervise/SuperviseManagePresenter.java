/*
 * Asks CommunityRepository for resident supervision records of a community id and type code. A
 * successful list goes to the SuperviseManageView given at construction. The activity and each
 * page create their own instance, but only the pages call obtainResidentSupervise. Failures are
 * not forwarded, so the view keeps showing whatever it had.
 */
package com.fenveno.homestay.moudle.outbreak.manager.supervise;

import androidx.annotation.NonNull;

import com.fenveno.homestay.bean.community.ResidentSupervise;
import com.fenveno.homestay.data.RepositoryCallBack;
import com.fenveno.homestay.data.source.CommunityRepository;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.http.APIException;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class SuperviseManagePresenter extends LifePresenter {
    private SuperviseManageView mView;

    public SuperviseManagePresenter(SuperviseManageView view) {
        this.mView = view;
    }

    public void obtainResidentSupervise(String communityId, int type){
        CommunityRepository.obtainResidentSupervise(communityId, type, new RepositoryCallBack<List<ResidentSupervise>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onSuccess(@NonNull List<ResidentSupervise> info) {
                mView.obtainResidentSuperviseBack(info);
            }

            @Override
            public void onFailed(@NonNull APIException error) {

            }
        });
    }
}
