/*
 * Connects BuilddingGroupsAct to OwnerRepository. Each public method starts one repository call
 * and, on success, forwards the result or an operation code to the BuilddingGroupsView given at
 * construction. Failures and subscriptions are ignored, so a failed call leads to no view callback
 * and the screen keeps its current state. Creating and renaming a group send a JSON body
 * serialized by Gson from MultiRoomLabelRequest. Single-room operations report codes 1 to 4 with
 * the group position, so the view can fetch that group again.
 */
package com.fenveno.homestay.moudle.owner.main.homestay.detail.multi.group;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.fenveno.homestay.bean.owner.BuildingGroupRoom;
import com.fenveno.homestay.bean.owner.SingleGroupRoom;
import com.fenveno.homestay.bean.requestbody.MultiRoomLabelRequest;
import com.fenveno.homestay.data.RepositoryCallBack;
import com.fenveno.homestay.data.source.OwnerRepository;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.http.APIException;

import io.reactivex.disposables.Disposable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BuilddingGroupsPresenter extends LifePresenter {

    /**
     * Receives every success callback; the presenter holds it for its whole lifetime.
     */
    private BuilddingGroupsView mView;

    public BuilddingGroupsPresenter(BuilddingGroupsView view) {
        this.mView = view;
    }

    /**
     * 获取楼栋下房间分组名列表
     *
     * @param buildingId 楼栋Id
     * @param type       查询类型
     */
    public void obtainBuilddingRooms(String buildingId, String type) {
        // type is passed through as given; the activity always passes "label".
        OwnerRepository.obtainBuilddingRooms(buildingId, type, new RepositoryCallBack<List<BuildingGroupRoom>>() {
            @Override
            public void onSuccess(@NonNull List<BuildingGroupRoom> buildingGroupRooms) {
                mView.obtainBuilddingRoomsSuccess(buildingGroupRooms);
            }

            @Override
            public void onFailed(@NonNull APIException throwable) { }

            @Override
            public void onSubscribe(@NonNull Disposable d) {}
        });
    }

    /**
     * 新建房源分组
     *
     * @param buildingId 楼栋Id
     * @param labelName  房间分组名称
     * @param type       楼栋类型
     */
    public void addBuilddingRoomLabel(String buildingId, String labelName, String type) {
        // The activity passes a null type. Gson skips null fields by default, so no type value is
        // written into the body.
        MultiRoomLabelRequest multiRoomLabelRequest = new MultiRoomLabelRequest(labelName, type);
        Gson gson = new Gson();
        String content = gson.toJson(multiRoomLabelRequest);
        // The same JSON media type and Gson serialization are repeated in
        // modifyBuilddingRoomLabel.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), content);
        OwnerRepository.addBuilddingRoomLabel(buildingId, body, new RepositoryCallBack<Object>() {
            @Override
            public void onSuccess(@NonNull Object o) {
                // Carries no data; the view reloads the group list itself.
                mView.addBuilddingRoomLabelSuccess();
            }

            @Override
            public void onFailed(@NonNull APIException throwable) { }

            @Override
            public void onSubscribe(@NonNull Disposable d) { }
        });
    }

    /**
     * 编辑当前房源分组名
     *
     * @param buildingId 楼栋Id
     * @param labelName  房间分组名称
     * @param labelId    房间分组id
     */
    public void modifyBuilddingRoomLabel(String buildingId, int labelId, String labelName,int position) {
        /**楼栋类型**/
        String type = null;
        // Unlike addBuilddingRoomLabel, the type here is always null, whatever the caller does.
        MultiRoomLabelRequest multiRoomLabelRequest = new MultiRoomLabelRequest(labelName, type);
        Gson gson = new Gson();
        String content = gson.toJson(multiRoomLabelRequest);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), content);
        OwnerRepository.modifyBuilddingRoomLabel(buildingId, labelId, body, new RepositoryCallBack<Object>() {
            @Override
            public void onSuccess(@NonNull Object o) {
                // labelName and position are captured from the arguments, so the view can rename
                // its local entry without a reload.
                mView.modifyBuildingRoomLabelSuccess(labelName,position);
            }

            @Override
            public void onFailed(@NonNull APIException throwable) { }

            @Override
            public void onSubscribe(@NonNull Disposable d) { }
        });
    }

    /**
     * 多房源页面--复制房源
     *
     * @param homestayId    房源id
     * @param groupPosition 该房间所在分组位置
     */
    public void copyHomestay(String homestayId, int groupPosition) {

        OwnerRepository.copyHomestay(homestayId, new RepositoryCallBack<Object>() {

            @Override
            public void onSuccess(@NonNull Object result) {
                // Code 3 identifies a copy; the view refreshes the room's group for every code, so
                // the new room appears in that group.
                mView.operateSingleRoomSuccess(3, groupPosition);
            }

            @Override
            public void onFailed(@NonNull APIException throwable) { }

            @Override
            public void onSubscribe(@NonNull Disposable d) {}
        });
    }

    /**
     * 多房源页面---上下架房源
     *
     * @param homestayId    房源id
     * @param status        房源上下架状态 1 或 2
     * @param pattern       房源类型
     * @param groupPosition 该房间所在分组位置
     */
    public void publishAndShelveHomestay(String homestayId, int status, String pattern, int groupPosition) {
        // status and pattern are forwarded unchanged to the repository.
        OwnerRepository.publishHomestay(homestayId, status, pattern, new RepositoryCallBack<Object>() {
            /**
             * 上下架房源返回
             *
             * @param object 返回结果
             */
            @Override
            public void onSuccess(@NonNull Object object) {
                // The status is echoed back as the operation code. Example: status 2 gives
                // operateSingleRoomSuccess(2, groupPosition). Any status other than 1 or 2
                // succeeds without a view callback.
                if (status == 1) {
                    mView.operateSingleRoomSuccess(1, groupPosition);
                } else if (status == 2) {
                   mView.operateSingleRoomSuccess(2, groupPosition);
                }
            }

            @Override
            public void onFailed(@NonNull APIException throwable) { }

            @Override
            public void onSubscribe(@NonNull Disposable d) { }
        });
    }

    /**
     * 根据多房源相应的分组获取房源列表
     *
     * @param buildingId 楼栋Id
     * @param labelName  房间分组名称
     * @param lastId     此列表最后一个id值
     */
    public void obtainBuilddingGroupRooms(String buildingId, String labelName, int lastId, int groupPosition) {
        // The page size is fixed at 500. Every caller in BuilddingGroupsAct passes lastId -1.
        OwnerRepository.obtainBuilddingGroupRooms(buildingId, labelName, lastId, 500, new RepositoryCallBack<List<SingleGroupRoom>>() {
            @Override
            public void onSuccess(@NonNull List<SingleGroupRoom> singleGroupRooms) {
                // groupPosition is returned as captured at request time and is not checked against
                // the current list.
                mView.obtainBuilddingGroupRoomsBack(singleGroupRooms, groupPosition);
            }

            @Override
            public void onFailed(@NonNull APIException throwable) { }

            @Override
            public void onSubscribe(@NonNull Disposable d) { }
        });
    }

    /**
     * 删除房源
     *
     * @param homestayId 房源id
     */
    public void deleteSingleRoom(String homestayId,int groupPosition) {
        OwnerRepository.deleteHomestay(homestayId, new RepositoryCallBack<Object>() {
            @Override
            public void onSuccess(@NonNull Object object) {
                // Code 4 identifies a delete; the view then fetches that group again so the
                // removed room disappears.
                mView.operateSingleRoomSuccess(4, groupPosition);
            }

            @Override
            public void onFailed(@NonNull APIException throwable) { }

            @Override
            public void onSubscribe(@NonNull Disposable d) { }
        });

    }

}
