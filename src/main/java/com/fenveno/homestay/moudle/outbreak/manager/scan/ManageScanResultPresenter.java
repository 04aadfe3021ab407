/*
 * Asks the repository whether a household id read from a scan belongs to a community, and turns
 * the answer into one of two view calls: the household details on success, or a failure signal
 * with no details for any error.
 */
package com.fenveno.homestay.moudle.outbreak.manager.scan;

import androidx.annotation.NonNull;

import com.fenveno.homestay.bean.community.ResidentHouse;
import com.fenveno.homestay.data.RepositoryCallBack;
import com.fenveno.homestay.data.source.CommunityRepository;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.http.APIException;

import io.reactivex.disposables.Disposable;

/**
 * Looks up a scanned household in the manager's community.
 */
public class ManageScanResultPresenter extends LifePresenter {
    /**
     * Set once; both outcomes go to this view.
     */
    private ManageScanResultView mView;

    public ManageScanResultPresenter(ManageScanResultView view) {
        mView = view;
    }

    /**
     * 获取本社区中的房户信息
     *
     * @param communityId 社区id
     * @param residentId  二维码中的房户id
     */
    public void obtainCommunityUserMsg(String communityId, String residentId) {
        CommunityRepository.obtainCommunityUserMsg(communityId, residentId, new RepositoryCallBack<ResidentHouse>() {
            @Override
            public void onSuccess(@NonNull ResidentHouse residentHouse) {
                mView.obtainCommunityUserMsgBack(residentHouse);
            }

            @Override
            public void onFailed(@NonNull APIException e) {
                // The exception is not passed on, so the screen cannot tell a failed lookup from a
                // household outside the community.
                mView.obtainCommunityUserMsgFailed();
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }
        });
    }
}
