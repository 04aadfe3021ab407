/*
 * Sends account changes for the personal screen through AccountRepository and reports results to
 * the CommunityPersonalView given at construction. A profile edit goes as a JSON body holding one
 * key and value; an avatar goes as a multipart form part named "file"; logout sends no body. Each
 * call tells the view on success. Only logout also tells the view on failure. A profile edit also
 * saves the returned user info.
 */
package com.fenveno.homestay.moudle.outbreak.personal;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.fenveno.homestay.bean.UploadAvatarResult;
import com.fenveno.homestay.bean.UserInfo;
import com.fenveno.homestay.bean.requestbody.ModifyUserinfo;
import com.fenveno.homestay.data.RepositoryCallBack;
import com.fenveno.homestay.data.source.AccountRepository;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.Log;
import com.fenveno.homestay.utils.http.APIException;

import io.reactivex.disposables.Disposable;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CommunityPersonalPresenter extends LifePresenter {

    /**
     * Every repository callback reports through this view; it is set once in the constructor.
     */
    private CommunityPersonalView mView;


    public CommunityPersonalPresenter(CommunityPersonalView communityPersonalView){
        mView = communityPersonalView;
    }

    //修改用户信息
    public void modifyUserinfo(String key, String value){
        // The constructor takes value first and key second, the reverse of this method's parameter
        // order.
        ModifyUserinfo modifyUserinfo = new ModifyUserinfo(value, key);
        Gson gson = new Gson();
        String json = gson.toJson(modifyUserinfo);
        Log.e("modifyUser="+json);
        // Gson produces the JSON, and it is sent as UTF-8 with a JSON media type so the server
        // parses it as an object.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        AccountRepository.modifyUserinfo(requestBody, new RepositoryCallBack<UserInfo>() {
            @Override
            public void onSuccess(@NonNull UserInfo userInfo) {
                // The view hears of success before the returned user info is saved, so the view
                // cannot yet read the saved copy.
                mView.modifySuccess();
                userInfo.save();
            }

            @Override
            public void onFailed(@NonNull APIException e) {

            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }
        });
    }

    //上传头像
    public void uploadAvatar(File file){
        // 创建 RequestBody，用于封装构建RequestBody
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // MultipartBody.Part，这里的partName是用file
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        // On success the server's upload result goes to the view unchanged.
        AccountRepository.uploadAvatar(body, new RepositoryCallBack<UploadAvatarResult>() {
            @Override
            public void onSuccess(@NonNull UploadAvatarResult uploadAvatarResult) {
                mView.uploadAvatarSuccess(uploadAvatarResult);
            }

            @Override
            public void onFailed(@NonNull APIException e) {

            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }
        });
    }

    //注销
    public void loginOut(){
        // Both callbacks call loginOutSuccess, so the view always reaches its logged-out state
        // whatever the server replies.
        AccountRepository.loginOut(new RepositoryCallBack<Object>() {
            @Override
            public void onSuccess(@NonNull Object o) {
                mView.loginOutSuccess();
            }

            @Override
            public void onFailed(@NonNull APIException e) {
                //一定返回成功
                mView.loginOutSuccess();
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }
        });
    }
}
