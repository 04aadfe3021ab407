/*
 * Holds the resident management view and sends a request to create a community floor. The given
 * name is wrapped in a request object, serialised to JSON with Gson and posted as an
 * application/json body for the given community id through the community repository. The outcome
 * comes back through a RepositoryCallBack with success, failure and subscription hooks.
 */
package com.fenveno.homestay.moudle.outbreak.resident.manage;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.fenveno.homestay.bean.requestbody.CommunityGroupRequest;
import com.fenveno.homestay.data.RepositoryCallBack;
import com.fenveno.homestay.data.source.CommunityRepository;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.http.APIException;

import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ResidentManagePresenter extends LifePresenter {

    private ResidentManageView mView;

    public ResidentManagePresenter(ResidentManageView mView) {
        this.mView = mView;
    }

    public void createCommunityFloor(String communityId, String name) {
        CommunityGroupRequest communityGroupRequest = new CommunityGroupRequest(name);
        String json = new Gson().toJson(communityGroupRequest);
        // The charset in the media type tells the server to decode the body as UTF-8, which
        // matters for non-ASCII names.
        CommunityRepository.createCommunityFloor(communityId, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json), new RepositoryCallBack<Object>() {
            @Override
            public void onSuccess(@NonNull Object data) {
            }

            @Override
            public void onFailed(@NonNull APIException result) {
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }
        });
    }
}
