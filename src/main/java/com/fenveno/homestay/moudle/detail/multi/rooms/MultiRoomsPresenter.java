/*
 * Runs the building room query through OwnerRepository and passes a successful list to the view.
 * The subscription and failure callbacks take no action, so a failed query leaves the screen as it
 * was.
 */
package com.fenveno.homestay.moudle.detail.multi.rooms;

import androidx.annotation.NonNull;

import com.fenveno.homestay.bean.user.BuildingHomeRoom;
import com.fenveno.homestay.data.RepositoryCallBack;
import com.fenveno.homestay.data.source.OwnerRepository;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.http.APIException;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class MultiRoomsPresenter extends LifePresenter {
    private MultiRoomsView mView;

    public MultiRoomsPresenter(@NonNull MultiRoomsView view) {
        mView = view;
    }

    /**
     * All five values go to the repository unchanged, and the view gets a result only through
     * obtainRoomsSuccess.
     */
    public void obtainBuildingHomeRooms(String buildingId, String checkInDate, String checkOutDate, Integer personNum,
                                        String tagListStr) {
        OwnerRepository.obtainBuildingHomeRooms(buildingId, checkInDate, checkOutDate, personNum, tagListStr,
                new RepositoryCallBack<List<BuildingHomeRoom>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull List<BuildingHomeRoom> data) {
                        mView.obtainRoomsSuccess(data);
                    }

                    @Override
                    public void onFailed(@NonNull APIException e) {

                    }
                });
    }
}
