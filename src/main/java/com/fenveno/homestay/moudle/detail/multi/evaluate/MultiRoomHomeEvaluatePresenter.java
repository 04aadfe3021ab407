/*
 * Presenter for the evaluate fragment that fetches a building's homes through
 * OwnerRepository.obtainBuildingHome, using the given token and building id. The view is kept from
 * construction. The callback's success, failure and subscribe handlers take no action on what the
 * repository returns.
 */
package com.fenveno.homestay.moudle.detail.multi.evaluate;

import androidx.annotation.NonNull;

import com.fenveno.homestay.bean.user.BuildingHome;
import com.fenveno.homestay.data.RepositoryCallBack;
import com.fenveno.homestay.data.source.OwnerRepository;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.http.APIException;

import io.reactivex.disposables.Disposable;

public class MultiRoomHomeEvaluatePresenter extends LifePresenter {
    /**
     * The fragment that built this presenter, set by the constructor and never reassigned.
     */
    private MultiRoomHomeEvaluateView mView;
    public MultiRoomHomeEvaluatePresenter(@NonNull MultiRoomHomeEvaluateView view) {
        mView = view;
    }


    /**
     * Same repository call as in MultiRoomHomePresenter, but here the fetched BuildingHome goes
     * nowhere.
     */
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
