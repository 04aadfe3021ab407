/*
 * Runs the building screen's server calls through OwnerRepository and hands each result to the
 * view it was built with. Each public method builds a callback whose onSuccess calls one
 * MultiHomeView method. onSubscribe and onFailed have empty bodies, so a failed call never reaches
 * the view. The two label methods serialize their request with Gson into a JSON body before
 * sending.
 */
package com.fenveno.homestay.moudle.owner.main.homestay.detail.multi.home;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.fenveno.homestay.bean.owner.Buildding;
import com.fenveno.homestay.bean.owner.BuildingGroupRoom;
import com.fenveno.homestay.bean.owner.RoomAllProperty;
import com.fenveno.homestay.bean.requestbody.MultiRoomLabelRequest;
import com.fenveno.homestay.data.RepositoryCallBack;
import com.fenveno.homestay.data.source.OwnerRepository;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.http.APIException;

import io.reactivex.disposables.Disposable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MultiHomePresenter extends LifePresenter {

    /**
     * Set once in the constructor; every success callback calls it.
     */
    private MultiHomeView mView;

    public MultiHomePresenter(MultiHomeView activity) {
        mView = activity;
    }

    /**
     * Loads all room properties; the view reads the entire-rent list out of the result.
     */
    public void obtainHomestayRentWay() {
        OwnerRepository.obtainProperties(new RepositoryCallBack<RoomAllProperty>() {
            @Override
            public void onSuccess(@NonNull RoomAllProperty roomAllProperty) {
                mView.obtianHomestayPropertySucess(roomAllProperty);
            }

            @Override
            public void onSubscribe(@NonNull Disposable disposable) {

            }

            @Override
            public void onFailed(@NonNull APIException e) {

            }
        });
    }

    /**
     * 获取民宿
     */
    public void obtainBuildding(String id) {
        // The id string is passed as given; the result replaces the view's building.
        OwnerRepository.obtainBuildding(id, new RepositoryCallBack<Buildding>() {
            @Override
            public void onSuccess(@NonNull Buildding buildding) {
                mView.obtainBuilddingSuccess(buildding);
            }

            @Override
            public void onSubscribe(@NonNull Disposable disposable) {

            }

            @Override
            public void onFailed(@NonNull APIException e) {

            }
        });
    }

    /**
     * 获取批量民宿房间组
     */
    public void obtainBuilddingRooms(String buildingId, String type) {
        // type is passed straight to the repository; the activity uses "label" after a group
        // change.
        OwnerRepository.obtainBuilddingRooms(buildingId, type, new RepositoryCallBack<List<BuildingGroupRoom>>() {
            @Override
            public void onSuccess(@NonNull List<BuildingGroupRoom> buildingGroupRooms) {
                mView.obtainBuilddingRoomsSuccess(buildingGroupRooms);
            }

            @Override
            public void onSubscribe(@NonNull Disposable disposable) {

            }

            @Override
            public void onFailed(@NonNull APIException e) {

            }
        });
    }

    /**
     * 批量住宿新建分组
     */
    public void addBuilddingRoomLabel(String buildingId, String label_title, String label_abbreviation) {
        // Gson turns the object into JSON, and RequestBody.create encodes it as UTF-8, as the
        // media type's charset says.
        MultiRoomLabelRequest request = new MultiRoomLabelRequest(label_title, label_abbreviation);
        Gson gson = new Gson();
        String strEntity = gson.toJson(request);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);
        // Success carries no data the view uses; the view then reloads the room groups.
        OwnerRepository.addBuilddingRoomLabel(buildingId, body, new RepositoryCallBack<Object>() {
            @Override
            public void onSuccess(@NonNull Object object) {
                mView.addBuilddingRoomLabelSuccess();
            }

            @Override
            public void onSubscribe(@NonNull Disposable disposable) {

            }

            @Override
            public void onFailed(@NonNull APIException e) {

            }
        });
    }

    /**
     * 批量住宿分组修改
     */
    public void modifyBuilddingRoomLabel(String buildingId, int labelId, String label_title, Integer label_abbreviation) {
        // The request holds the title with a null second field, which Gson's default settings
        // leave out of the JSON.
        MultiRoomLabelRequest request = new MultiRoomLabelRequest(label_title, null);
        Gson gson = new Gson();
        String strEntity = gson.toJson(request);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);
        // labelId picks the group to change within buildingId.
        OwnerRepository.modifyBuilddingRoomLabel(buildingId, labelId, body, new RepositoryCallBack<Object>() {
            @Override
            public void onSuccess(@NonNull Object object) {
                mView.modifyBuildingRoomLabelSuccess();
            }

            @Override
            public void onSubscribe(@NonNull Disposable disposable) {

            }

            @Override
            public void onFailed(@NonNull APIException e) {

            }
        });
    }

    /**
     * 批量住宿上架 下架
     */
    public void publishOrShelveBuilding(String buildingId, int type, int operation) {
        // type and operation go to the repository unchanged; the activity's publish button passes
        // 1 and 1.
        OwnerRepository.publishOrShelveBuilding(buildingId, type, operation, new RepositoryCallBack<Object>() {
            @Override
            public void onSuccess(@NonNull Object object) {
                mView.publishOrShelveBuildingBack();
            }

            @Override
            public void onSubscribe(@NonNull Disposable disposable) {

            }

            @Override
            public void onFailed(@NonNull APIException e) {

            }
        });
    }
}
