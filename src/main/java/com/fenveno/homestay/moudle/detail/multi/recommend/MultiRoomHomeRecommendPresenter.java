/*
 * Fetches a building's homes through OwnerRepository.obtainBuildingHome with the given token and
 * building id, making the same call as the evaluate presenter. Its constructor takes a
 * MultiRoomHomeEvaluateView, so any implementer of that interface can build one. The callback
 * handlers take no action on the result.
 */
package com.fenveno.homestay.moudle.detail.multi.recommend;

import androidx.annotation.NonNull;

import com.fenveno.homestay.bean.user.BuildingHome;
import com.fenveno.homestay.data.RepositoryCallBack;
import com.fenveno.homestay.data.source.OwnerRepository;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.moudle.detail.multi.evaluate.MultiRoomHomeEvaluateView;
import com.fenveno.homestay.utils.http.APIException;

import io.reactivex.disposables.Disposable;

public class MultiRoomHomeRecommendPresenter extends LifePresenter {
    /**
     * Typed as MultiRoomHomeEvaluateView, not MultiRoomHomeRecommendView; it is set once by the
     * constructor.
     */
    private MultiRoomHomeEvaluateView mView;
    public MultiRoomHomeRecommendPresenter(@NonNull MultiRoomHomeEvaluateView view) {
        mView = view;
    }


    public void obtianBuildingHome(String token, Integer building_id) {
        OwnerRepository.obtainBuildingHome(token,building_id, new RepositoryCallBack<BuildingHome>() {
            @Override
            public void onSuccess(@NonNull BuildingHome buildingHome) {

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
