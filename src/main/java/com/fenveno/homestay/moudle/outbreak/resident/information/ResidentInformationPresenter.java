/*
 * Presenter for the declaration screen that asks CommunityRepository whether a resident belongs to
 * a community. checkCommunityResident passes both ids straight through. The outcome comes back
 * through RepositoryCallBack: a Disposable in onSubscribe, then an Object in onSuccess or an
 * APIException in onFailed.
 */
package com.fenveno.homestay.moudle.outbreak.resident.information;

import androidx.annotation.NonNull;

import com.fenveno.homestay.data.RepositoryCallBack;
import com.fenveno.homestay.data.source.CommunityRepository;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.http.APIException;

import io.reactivex.disposables.Disposable;

public class ResidentInformationPresenter extends LifePresenter {

    public static final int CODE_CHECK_SUCCESS = 100;
    public static final int CODE_CHECK_FAILE = 101;
    private ResidentInformationView mView;

    public ResidentInformationPresenter(ResidentInformationView view) {
        this.mView = view;
    }

    /**
     * 检查小区是否有该居民
     *
     * @param communityId
     * @param residentId
     */
    public void checkCommunityResident(final String communityId, final String residentId) {
        // Both ids are declared final so the anonymous callback is able to capture them.
        CommunityRepository.checkCommunityResident(communityId, residentId, new RepositoryCallBack<Object>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onSuccess(@NonNull Object object) {

            }

            @Override
            public void onFailed(@NonNull APIException e) {

            }
        });
    }


}
