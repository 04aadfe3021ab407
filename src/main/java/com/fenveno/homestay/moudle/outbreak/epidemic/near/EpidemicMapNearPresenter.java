/*
 * Requests epidemic places near a given latitude and longitude from CommunityRepository and passes
 * a successful list to the view through obatinNerEpidemicBack. Failures and subscriptions are
 * ignored, so on error the map simply keeps its current markers.
 */
package com.fenveno.homestay.moudle.outbreak.epidemic.near;

import androidx.annotation.NonNull;

import com.fenveno.homestay.bean.community.EpidemicMap;
import com.fenveno.homestay.data.RepositoryCallBack;
import com.fenveno.homestay.data.source.CommunityRepository;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.http.APIException;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class EpidemicMapNearPresenter extends LifePresenter {

    private EpidemicMapNearView mView;

    public EpidemicMapNearPresenter(EpidemicMapNearView view) {
        mView = view;
    }

    /**
     * The coordinates arrive as strings built from a bd09ll location fix and are passed to the
     * repository unchanged.
     */
    public void obtainNearEpidemic(String lat, String lng) {

        CommunityRepository.obtainNearEpidemic(lat, lng, new RepositoryCallBack<List<EpidemicMap>>() {
            @Override
            public void onSuccess(@NonNull List<EpidemicMap> epidemicMaps) {
                // The list goes to the view as is; the view clears its stored list before copying
                // this one in.
                mView.obatinNerEpidemicBack(epidemicMaps);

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
