/*
 * Connects the supervise form to the repositories. One call uploads a picked image as a multipart
 * part through AccountRepository and hands the result to the view; the other serializes the report
 * to JSON and posts it for a house id through CommunityRepository. Failures of either call go to
 * handleError with false, and no subscription handle is kept.
 */
package com.fenveno.homestay.moudle.outbreak.resident.supervise;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.fenveno.homestay.bean.UploadAvatarResult;
import com.fenveno.homestay.bean.requestbody.ResidentSuperviseRequest;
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

public class ResidentSupervisePresenter extends LifePresenter {
    private ResidentSuperviseView mView;
    public ResidentSupervisePresenter(ResidentSuperviseView mView){
        this.mView = mView;
    }


    /**
     * 上传图片
     * @param file
     */
    public void uploadCommunityIdentity(File file) {
        // OkHttp reads the file's contents when the body is written, not at this point.
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The form field is named "file", and the file's own name is sent as the filename.
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        // The result reaches the view through uploadIdentitySuccess, which stores the returned
        // image path for the submit.
        AccountRepository.uploadCommunityIdentity(body, new RepositoryCallBack<UploadAvatarResult>() {

            @Override
            public void onSuccess(@NonNull UploadAvatarResult object) {
                // Only success sets the path; a failed upload shows its error and leaves none, so
                // the report waits until the image is picked again.
                mView.uploadIdentitySuccess(object);
            }

            @Override
            public void onFailed(@NonNull APIException e) {
                mView.handleError(e, false);
            }

            // The Disposable is dropped, so an upload in flight cannot be cancelled from here.
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }
        });
    }

    /**
     * 居民-上报数据提交
     * @param id
     * @param residentSuperviseRequest
     */
    public void residentSupervise(String id, ResidentSuperviseRequest residentSuperviseRequest){
        // Logs under the tag devtag each time a report is sent.
        Log.i("devtag","residentSupervise");
        // The request's fields become a JSON string, sent with a UTF-8 JSON content type.
        String content = new Gson().toJson(residentSuperviseRequest);
        RequestBody conBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), content);

        // The house id is a separate argument; informee, time, address, description and the
        // optional media travel in the body.
        CommunityRepository.residentSupervise(id, conBody, new RepositoryCallBack<Object>() {
            @Override
            public void onSuccess(@NonNull Object object) {
                // The view hears back here only on success; on failure the error is shown and the
                // screen stays open.
                mView.residentSuperviseBack();
            }

            @Override
            public void onFailed(@NonNull APIException e) {
                mView.handleError(e, false);
            }

            // As with the upload, the subscription handle is not kept.
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }
        });
    }

}
