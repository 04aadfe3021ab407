/*
 * Drives the building and house management screens. It lists a community's buildings and the
 * houses of one building, creates either, and sends owner invitations, reporting each outcome to
 * the RoomsManageView given to the constructor. Reads pass their list straight to the view and
 * stay silent on failure. Writes turn their input into a Gson JSON body, signal success with a
 * callback that carries no data, and show the server's message as a toast on failure.
 */
package com.fenveno.homestay.moudle.outbreak.manager.rooms;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.fenveno.homestay.bean.community.CommunityFloor;
import com.fenveno.homestay.bean.community.House;
import com.fenveno.homestay.bean.requestbody.AddBuildingRequest;
import com.fenveno.homestay.bean.requestbody.CommunityInvivationRequest;
import com.fenveno.homestay.data.RepositoryCallBack;
import com.fenveno.homestay.data.source.CommunityRepository;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.http.APIException;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 住户管理：社区楼栋、楼栋下的房屋、邀请房屋业主
 */
public class RoomsManagePresenter extends LifePresenter {

    /**
     * Set once; every callback calls back into this view.
     */
    private RoomsManageView mView;

    public RoomsManagePresenter(RoomsManageView view) {
        mView = view;
    }

    public void obtainCommunityFloor(String communityId) {
        // The list is forwarded as received, whether empty or not.
        CommunityRepository.obtainCommunityFloor(communityId, new RepositoryCallBack<List<CommunityFloor>>() {
            @Override
            public void onSuccess(@NonNull List<CommunityFloor> list) {
                mView.obtainCommunityFloorBack(list);
            }

            @Override
            public void onFailed(@NonNull APIException e) {

            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }
        });
    }

    /**
     * 创建楼栋，name 为楼栋名称
     */
    public void createCommunityFloor(String communityId, String name) {
        // Only the building name is set, so the JSON body carries just that value.
        AddBuildingRequest request = new AddBuildingRequest();
        request.setBuilding(name);
        CommunityRepository.createCommunityFloor(communityId, toBody(request), new RepositoryCallBack<Object>() {
            @Override
            public void onSuccess(@NonNull Object o) {
                // The server's reply is ignored; the view only learns that the creation succeeded.
                mView.createCommunityFloorSuccess();
            }

            @Override
            public void onFailed(@NonNull APIException e) {
                mView.toast(e.getMessage());
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }
        });
    }

    /**
     * 楼栋下的房屋；building 为 null 时是整个社区的房屋
     */
    public void obtainCommunityHouses(String communityId, String building) {
        CommunityRepository.obtainCommunityHouses(communityId, building, new RepositoryCallBack<List<House>>() {
            @Override
            public void onSuccess(@NonNull List<House> list) {
                mView.obtainCommunityHousesBack(list);
            }

            @Override
            public void onFailed(@NonNull APIException e) {

            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }
        });
    }

    /**
     * 在楼栋 building 下创建房屋 house
     */
    public void createCommunityHouse(String communityId, String building, String house) {
        // A plain map serves as the body, and Gson writes it as one JSON object. For example,
        // building "3" and house "101" become {"building":"3","house":"101"}.
        Map<String, String> request = new HashMap<>();
        request.put("building", building);
        request.put("house", house);
        CommunityRepository.createCommunityHouse(communityId, toBody(request), new RepositoryCallBack<House>() {
            @Override
            public void onSuccess(@NonNull House created) {
                // The created House is not passed on; only the success is signalled.
                mView.createCommunityHouseSuccess();
            }

            @Override
            public void onFailed(@NonNull APIException e) {
                mView.toast(e.getMessage());
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }
        });
    }

    public void addInvitations(CommunityInvivationRequest request) {
        // The invitation request is serialized whole; the reply body is not used.
        CommunityRepository.addInvitations(toBody(request), new RepositoryCallBack<Object>() {
            @Override
            public void onSuccess(@NonNull Object o) {
                mView.invivateBack();
            }

            @Override
            public void onFailed(@NonNull APIException e) {
                mView.toast(e.getMessage());
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }
        });
    }

    private RequestBody toBody(Object request) {
        // Makes a new Gson on each call and sends the JSON with a UTF-8 application/json media
        // type.
        String json = new Gson().toJson(request);
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
    }
}
