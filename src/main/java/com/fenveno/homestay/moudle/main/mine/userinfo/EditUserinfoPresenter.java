/*
 * Turns the edit screen's two actions into AccountRepository calls and reports success back
 * through EditUSerinfoView. A profile change is sent as a JSON body built from ModifyUserinfo. An
 * avatar is sent as a multipart part named "file". Failure and subscription callbacks are empty,
 * so on a failure the view is never called.
 */
package com.fenveno.homestay.moudle.main.mine.userinfo;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.fenveno.homestay.bean.UploadAvatarResult;
import com.fenveno.homestay.bean.UserInfo;
import com.fenveno.homestay.bean.requestbody.ModifyUserinfo;
import com.fenveno.homestay.data.RepositoryCallBack;
import com.fenveno.homestay.data.source.AccountRepository;
import com.fenveno.homestay.event.RefreshUserinfo;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.Log;
import com.fenveno.homestay.utils.http.APIException;

import io.reactivex.disposables.Disposable;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 编辑个人信息相关的方法
 */
public class EditUserinfoPresenter extends LifePresenter {
    /**
     * The screen that receives the success callbacks; it is set once in the constructor.
     */
    private EditUSerinfoView mView;

    public EditUserinfoPresenter(EditUSerinfoView view) {
        mView = view;
    }

    /**
     * 修改用户信息
     */
    public void modifyUserinfo(ModifyUserinfo data) {
        // Gson skips null fields by default, so only fields set on the screen appear in the JSON.
        String json = new Gson().toJson(data);
        Log.e("modifyUser=" + json);
        AccountRepository.modifyUserinfo(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json), new RepositoryCallBack<UserInfo>() {
            @Override
            public void onSuccess(@NonNull UserInfo userInfo) {
                // The view is told first, then the returned user is saved and RefreshUserinfo is
                // posted to other listeners.
                mView.modifySuccess();
                //保存修改
                userInfo.save();
                //发出刷新个人信息消息
                EventBus.getDefault().post(new RefreshUserinfo());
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
     * 上传头像
     */
    public void uploadAvatar(File file) {
        // The whole file is the part body, labelled multipart/form-data.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        //创建MultipartBody.Part 使用原始文件名称
        MultipartBody.Part formData = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        AccountRepository.uploadAvatar(formData, new RepositoryCallBack<UploadAvatarResult>() {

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
}
