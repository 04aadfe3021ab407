/*
 * Submits a visitor registration. The request object is serialized to JSON with Gson, wrapped as a
 * UTF-8 JSON request body and sent through CommunityRepository with the community id. Only a
 * successful response is passed to the view, through checkVisitorBack.
 */
package com.fenveno.homestay.moudle.outbreak.manager.visitor;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.fenveno.homestay.bean.requestbody.CheckGuestsRequest;
import com.fenveno.homestay.data.RepositoryCallBack;
import com.fenveno.homestay.data.source.CommunityRepository;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.http.APIException;

import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Decription: 访客
 */
public class VisitorCheckPresenter extends LifePresenter {

    /**
     * View given at construction; it is called back on success.
     */
    private VisitorCheckView mView;

    public VisitorCheckPresenter(VisitorCheckView view) {
        this.mView = view;
    }

    /**
     * communityId is an Integer, so the activity's int field is boxed when passed here.
     */
    public void checkInGuests(Integer communityId, CheckGuestsRequest request){
        String data = new Gson().toJson(request);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data);
        CommunityRepository.checkInGuests(communityId,requestBody,new RepositoryCallBack<Object>() {
            @Override
            public void onSuccess(@NonNull Object o) {
                mView.checkVisitorBack();
            }

            @Override
            public void onFailed(@NonNull APIException apiException) {

            }

            @Override
            public void onSubscribe(@NonNull Disposable disposable) {

            }
        });
    }
}
