/*
 * Fetches nationwide epidemic data through CommunityRepository and hands a successful result to
 * the view through obtainEpidemicBack. Failures and subscriptions are ignored, so on error the
 * view receives no call at all.
 */
package com.fenveno.homestay.moudle.outbreak.epidemic;

import androidx.annotation.NonNull;

import com.fenveno.homestay.bean.community.Epidemic;
import com.fenveno.homestay.data.RepositoryCallBack;
import com.fenveno.homestay.data.source.CommunityRepository;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.http.APIException;

import io.reactivex.disposables.Disposable;

public class EpidemicPresenter extends LifePresenter {
    private EpidemicView mView;

    public EpidemicPresenter(EpidemicView view) {
        // EpidemicDataAct passes itself here; the presenter keeps this reference for its lifetime.
        mView = view;
    }

    // 获取全国省市疫情数据
    public void obtainEpidemicData() {
        CommunityRepository.obtainEpidemicData(new RepositoryCallBack<Epidemic>() {
            @Override
            public void onSuccess(@NonNull Epidemic data) {
                mView.obtainEpidemicBack(data);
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
