/*
 * Keeps the view passed at construction and uses it for every callback; both requests go through
 * static repository methods and report back through a RepositoryCallBack. The upload result
 * supplies the photo URL the activity needs before submit, and the create reply drives its
 * navigation. Failures from either call go to the same handleError with false, and the disposable
 * given to onSubscribe is not kept.
 */
package com.fenveno.homestay.moudle.outbreak.store;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.fenveno.homestay.bean.UploadAvatarResult;
import com.fenveno.homestay.bean.community.Store;
import com.fenveno.homestay.bean.requestbody.CreateStoreRequest;
import com.fenveno.homestay.data.RepositoryCallBack;
import com.fenveno.homestay.data.source.AccountRepository;
import com.fenveno.homestay.data.source.CommunityRepository;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.http.APIException;

import io.reactivex.disposables.Disposable;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Sends the photo upload and the create-or-modify request, and passes their results or errors to
 * the view.
 */
public class StoreRegisterPresenter extends LifePresenter {

    private StoreRegisterView mView;

    public StoreRegisterPresenter(StoreRegisterView view) {
        this.mView = view;
    }

    //图片上传
    public void uploadCommunityIdentity(File file) {
        // The file is sent as a multipart/form-data body, wrapped in a form part named "file" that
        // uses the file's own name.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);

        AccountRepository.uploadCommunityIdentity(part, new RepositoryCallBack<UploadAvatarResult>() {
            @Override
            public void onSubscribe(@NonNull Disposable disposable) {

            }

            @Override
            public void onSuccess(@NonNull UploadAvatarResult response) {
                mView.uploadIdentitySuccess(response);
            }

            @Override
            public void onFailed(@NonNull APIException e) {
                mView.handleError(e, false);
            }
        });
    }

    /**
     * The request is serialized to JSON with Gson and sent as a UTF-8 JSON body; approve is passed
     * through unchanged.
     */
    public void createOrModifyStore(String approve, CreateStoreRequest createStoreRequest){
        String toJson = new Gson().toJson(createStoreRequest);
        CommunityRepository.createOrModifyStore(approve, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), toJson), new RepositoryCallBack<Store>() {
            @Override
            public void onSubscribe(@NonNull Disposable disposable) {

            }

            @Override
            public void onSuccess(@NonNull Store response) {
                mView.createOrModifyStore(response);
            }

            @Override
            public void onFailed(@NonNull APIException e) {
                mView.handleError(e, false);
            }
        });
    }
}
