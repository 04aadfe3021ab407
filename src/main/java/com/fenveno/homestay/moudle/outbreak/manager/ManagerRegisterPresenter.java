/*
 * Turns the screen's two actions into repository calls: the create request is serialized to JSON
 * and the proof image is sent as a multipart part. Each success is handed to the
 * MangerRegisterView given in the constructor. Both calls are asynchronous, and results come back
 * through RepositoryCallBack.
 */
package com.fenveno.homestay.moudle.outbreak.manager;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.fenveno.homestay.bean.UploadAvatarResult;
import com.fenveno.homestay.bean.community.ManagerCommunity;
import com.fenveno.homestay.bean.requestbody.CreateCommunityRequest;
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

public class ManagerRegisterPresenter extends LifePresenter {

    /**
     * Set once in the constructor; the success callbacks call it directly.
     */
    private MangerRegisterView mView;

    public ManagerRegisterPresenter(MangerRegisterView view) {
        this.mView = view;
    }

    /**
     * 创建或者修改小区
     */
    public void createOrModifyCommunity(String id, CreateCommunityRequest createCommunityRequest) {

        // Gson uses the request object's fields as JSON keys; the body is sent with a UTF-8 JSON
        // media type.
        String json = new Gson().toJson(createCommunityRequest);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // id is passed through unchanged; the register screen passes "0".
        CommunityRepository.createOrModifyCommunity(id, requestBody,
                new RepositoryCallBack<ManagerCommunity>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull ManagerCommunity data) {
                        mView.createOrModifyCommunityBack(data);
                    }

                    @Override
                    public void onFailed(@NonNull APIException e) {
                    }
                });
    }

    /**
     * 上传小区凭证信息
     */
    public void uploadCommunityIdentity(File file) {
        // The whole file becomes the body of a form part named file, with the file's own name as
        // its filename.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        AccountRepository.uploadCommunityIdentity(body, new RepositoryCallBack<UploadAvatarResult>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onSuccess(@NonNull UploadAvatarResult data) {
                mView.uploadIdentitySuccess(data);

            }

            @Override
            public void onFailed(@NonNull APIException e) {

            }
        });

    }
}
