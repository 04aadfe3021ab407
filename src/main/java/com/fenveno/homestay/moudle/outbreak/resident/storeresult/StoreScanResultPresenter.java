/*
 * Connects the store scan screen to CommunityRepository with two asynchronous calls. One fetches a
 * store's details by id and hands them to the view; the other serializes a check-in request to
 * JSON and posts it for a store id. Both pass failures to the view's handleError with false, and
 * neither keeps the subscription handle.
 */
package com.fenveno.homestay.moudle.outbreak.resident.storeresult;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.fenveno.homestay.bean.community.StoreMessage;
import com.fenveno.homestay.bean.requestbody.StoreCheckInRequest;
import com.fenveno.homestay.data.RepositoryCallBack;
import com.fenveno.homestay.data.source.CommunityRepository;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.http.APIException;

import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class StoreScanResultPresenter extends LifePresenter {
    /**
     * The activity itself; it is held for the presenter's lifetime and receives every callback.
     */
    private StoreScanResultView mView;
    public StoreScanResultPresenter(StoreScanResultView mView){
        this.mView = mView;
    }

    /**
     * 获取商铺信息
     * @param id
     */
    public void obtainStoreMessage(String id){
        // On failure the error is shown and the name and address stay unfilled.
        CommunityRepository.obtainStoreMessage(id, new RepositoryCallBack<StoreMessage>() {
            @Override
            public void onSuccess(@NonNull StoreMessage object) {
                // The fetched message is forwarded unchanged, and the view decides what to show.
                mView.obtainStoreMessageBack(object);
            }

            @Override
            public void onFailed(@NonNull APIException e) {
                mView.handleError(e, false);
            }

            // The Disposable is not stored, so this presenter has no handle to cancel a request in
            // flight.
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }
        });
    }

    /**
     * 上报信息
     * @param id
     */
    public void storeCheckIn(String id, StoreCheckInRequest  storeCheckInRequest){
        // Gson turns the request's fields into a JSON string, which becomes the body with a UTF-8
        // JSON content type.
        String content = new Gson().toJson(storeCheckInRequest);
        RequestBody conBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), content);
        // The store id goes as a separate argument, and the action travels only in the body.
        CommunityRepository.storeCheckIn(id, conBody, new RepositoryCallBack<Object>() {
            @Override
            public void onSuccess(@NonNull Object object) {
                // The view is told of success here; on failure the error is shown and the screen
                // stays open.
                mView.storeCheckInBack();
            }

            @Override
            public void onFailed(@NonNull APIException e) {
                mView.handleError(e, false);
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }
        });
    }
}
