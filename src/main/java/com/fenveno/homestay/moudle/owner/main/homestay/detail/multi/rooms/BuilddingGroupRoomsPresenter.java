/*
 * Turns the screen's requests into OwnerRepository calls and hands successful results back through
 * BuilddingGroupRoomsView. Each method passes an anonymous RepositoryCallBack. Every onSubscribe
 * and onFailed body is empty, so failures leave the view unchanged and no Disposable is kept here.
 * modifyHomestay sends nothing back to the view, even on success.
 */
package com.fenveno.homestay.moudle.owner.main.homestay.detail.multi.rooms;

import androidx.annotation.NonNull;

import com.fenveno.homestay.bean.owner.BuilddingGroup;
import com.fenveno.homestay.bean.owner.SingleGroupRoom;
import com.fenveno.homestay.bean.requestbody.HomestayInfo;
import com.fenveno.homestay.data.RepositoryCallBack;
import com.fenveno.homestay.data.source.OwnerRepository;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.http.APIException;

import io.reactivex.disposables.Disposable;

import java.util.List;

import okhttp3.RequestBody;

/**
 *   1、 获取分组房间，根据筛选条件、房态等筛选
 *   2、 修改房间信息
 * */
public class BuilddingGroupRoomsPresenter extends LifePresenter {

    /**
     * The only link back to the screen, set once in the constructor.
     */
    private BuilddingGroupRoomsView mView;

    public BuilddingGroupRoomsPresenter(BuilddingGroupRoomsView view) {
        this.mView = view;

    }


    /**
     * 获取分组下的房间信息
     */
    public void obtainBuilddingGroupRooms(String buildingId, String groupName, int stautsPosition) {
        // Passes the status position through unchanged as the status filter, along with the fixed
        // value 500.
        OwnerRepository.obtainBuilddingGroupRooms(buildingId, groupName, stautsPosition, 500, new RepositoryCallBack<List<SingleGroupRoom>>() {
            @Override
            public void onSubscribe(@NonNull Disposable disposable) {

            }

            @Override
            public void onSuccess(@NonNull List<SingleGroupRoom> singleGroupRoomList) {
                // Hands the list over as it is; the activity copies it into its own list.
                mView.obtianGroupRoomsBack(singleGroupRoomList);
            }

            @Override
            public void onFailed(@NonNull APIException e) {

            }
        });
    }


    /**
     * 去获取分组信息
     */
    public void obtainBuildingGroups(String buildingId) {
        OwnerRepository.obtainBuildingGroups(buildingId, new RepositoryCallBack<List<BuilddingGroup>>() {
            @Override
            public void onSubscribe(@NonNull Disposable disposable) {

            }

            @Override
            public void onSuccess(@NonNull List<BuilddingGroup> buildingGroups) {
                // Stored by the activity for the group filter popup.
                mView.obtainBuildingGroupsBack(buildingGroups);
            }

            @Override
            public void onFailed(@NonNull APIException e) {

            }
        });
    }

    /**
     * 更改房源的具体信息
     */
    public void modifyHomestay(String buildingId, RequestBody homestayInfoBody) {
        OwnerRepository.modifyHomestayInfo(buildingId, homestayInfoBody, new RepositoryCallBack<HomestayInfo>() {
            @Override
            public void onSubscribe(@NonNull Disposable disposable) {

            }

            // The body is empty, so the caller gets no signal that the change succeeded.
            @Override
            public void onSuccess(@NonNull HomestayInfo homestayInfo) {
            }

            @Override
            public void onFailed(@NonNull APIException e) {

            }
        });
    }


    /**
     * roomIds is the comma-joined id string, state is the target status, and type is forwarded
     * unchanged; the activity passes "1".
     */
    public void publishAndShelveHomestay(String roomIds,int state,String type) {
        OwnerRepository.publishHomestay(roomIds,state,type,new RepositoryCallBack<Object>(){
            @Override
            public void onSubscribe(@NonNull Disposable disposable) {

            }

            @Override
            public void onSuccess(@NonNull Object homestayId) {
                mView.publishAndShelveHomestaySuccess();
            }

            @Override
            public void onFailed(@NonNull APIException e) {

            }
        });
    }


}
