/*
 * Performs the two network calls of the profile step through AccountRepository and reports their
 * results to UploadPhotoView. uploadAvatar wraps a file as a multipart form part named file and
 * passes the parsed UploadAvatarResult to the view. modifyUserinfo serialises a ModifyUserinfo
 * built from the nickname and avatar filename to JSON, posts it, and on success notifies the view
 * and saves the returned UserInfo. A failure of either call goes to the view's handleError.
 */
package com.fenveno.homestay.moudle.launch.photo;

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

public class UploadPhotoPresenter extends LifePresenter {


    private UploadPhotoView mView;

    public UploadPhotoPresenter(UploadPhotoView mView) {
        this.mView = mView;
    }


    public void modifyUserinfo(String avatar, String nickname) {
        // The constructor takes the nickname first and the avatar second, the reverse of this
        // method's parameters. Under Gson's default settings, a null avatar field is left out of
        // the JSON.
        ModifyUserinfo modifyUserinfo = new ModifyUserinfo(nickname, avatar);
        String json = new Gson().toJson(modifyUserinfo);
        Log.e("modifyUser=" + json);
        // The body is posted as UTF-8 JSON and is exactly the string logged above.
        AccountRepository.modifyUserinfo(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json),
                new RepositoryCallBack<UserInfo>() {
                    @Override
                    public void onSuccess(@NonNull UserInfo data) {
                        android.util.Log.i("debugtag","userinfo="+ new Gson().toJson(data));
                        // The view is notified first, and the returned user record is saved
                        // afterwards in the same callback.
                        mView.modifySuccess();
                        data.save();
                    }

                    @Override
                    public void onFailed(@NonNull APIException e) {
                        android.util.Log.i("debugtag","exception="+ new Gson().toJson(e));
                        mView.handleError(e, false);
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {

                    }

                });
    }

    public void uploadAvatar(File file) {
        // The part uses the local file's own name; for example, a file named a.jpg is sent as
        // filename a.jpg under the form field "file".
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        AccountRepository.uploadAvatar(body, new RepositoryCallBack<UploadAvatarResult>() {
            @Override
            public void onSuccess(@NonNull UploadAvatarResult data) {
                mView.uploadAvatarSuccess(data);
            }

            @Override
            public void onFailed(@NonNull APIException e) {
                mView.handleError(e, false);
            }

            @Override
            public void onSubscribe(@NonNull Disposable disposable) {

            }
        });
    }


}
