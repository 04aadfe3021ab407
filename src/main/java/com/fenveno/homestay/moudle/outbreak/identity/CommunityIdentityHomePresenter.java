/*
 * Sits between an identity screen and the repositories: each public method starts one request and
 * forwards a successful result to the matching CommunityIdentityHomeView callback. Token and
 * status requests go through OwnerRepository. The two submissions serialize a request bean with
 * Gson and post it as a UTF-8 JSON body through AccountRepository. Both submissions return a
 * ForeignIdentityStatus. The subscribe and failure callbacks are empty, so a failed request
 * produces no view callback and the screen stays as it was.
 */
package com.fenveno.homestay.moudle.outbreak.identity;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.fenveno.homestay.bean.community.ForeignIdentityStatus;
import com.fenveno.homestay.bean.community.NationalIdentifyRequest;
import com.fenveno.homestay.bean.owner.OwnerIdentifyStatus;
import com.fenveno.homestay.bean.owner.OwnerIdentifyToken;
import com.fenveno.homestay.bean.requestbody.ForeignIdentityRequest;
import com.fenveno.homestay.data.RepositoryCallBack;
import com.fenveno.homestay.data.source.AccountRepository;
import com.fenveno.homestay.data.source.OwnerRepository;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.http.APIException;

import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CommunityIdentityHomePresenter extends LifePresenter {

    /**
     * The one view this presenter reports to; each shown screen builds its own presenter and
     * passes itself in here.
     */
    private CommunityIdentityHomeView mView;

    public CommunityIdentityHomePresenter(CommunityIdentityHomeView nationalIdentityActView) {

        mView = nationalIdentityActView;

    }

    /**
     * 获取身份认证Token
     */
    public void obtainIdentifyToken() {

        // On success the token goes to the view, and the home screen then starts RPSDK with it.
        OwnerRepository.obtainIdentifyToken(new RepositoryCallBack<OwnerIdentifyToken>() {
            @Override
            public void onSubscribe(@NonNull Disposable disposable) {

            }

            @Override
            public void onSuccess(@NonNull OwnerIdentifyToken ownerIdentifyToken) {
                mView.obtainIdentifyTokenSuccess(ownerIdentifyToken);
            }

            @Override
            public void onFailed(@NonNull APIException e) {

            }
        });
    }


    /**
     * 国外身份认证（护照）
     */
    public void identityForeign(String rightUserName, String rightUserId, String mSexStr, String mBirthdayStr) {

        // Sex and birthday are copied as given and can be null when the user never picked them;
        // the foreign screen checks only name and number.
        ForeignIdentityRequest foreignIdentityRequest = new ForeignIdentityRequest();
        foreignIdentityRequest.setName(rightUserName);
        foreignIdentityRequest.setNumber(rightUserId);
        foreignIdentityRequest.setSex(mSexStr);
        foreignIdentityRequest.setBirth(mBirthdayStr);
        // Gson turns the bean's fields into JSON keys, and by default it leaves out fields that
        // are null, so an unpicked sex or birthday is simply absent from the body.
        String json = new Gson().toJson(foreignIdentityRequest);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        AccountRepository.identityForeign(requestBody, new RepositoryCallBack<ForeignIdentityStatus>() {
            @Override
            public void onSubscribe(@NonNull Disposable disposable) {

            }

            @Override
            public void onSuccess(@NonNull ForeignIdentityStatus foreignIdentityStatus) {
                mView.foreignIdentityBack(foreignIdentityStatus);
            }


            @Override
            public void onFailed(@NonNull APIException e) {

            }
        });

    }

    /**
     * 国内身份证信息
     */
    public void identityNational(String rightUserName, String rightUserId) {

        NationalIdentifyRequest nationalIdentifyRequest = new NationalIdentifyRequest();
        nationalIdentifyRequest.setName(rightUserName);
        nationalIdentifyRequest.setNumber(rightUserId);
        String json = new Gson().toJson(nationalIdentifyRequest);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        // The national result uses the same ForeignIdentityStatus type as the foreign one, but it
        // is delivered to nationalIdentityBack.
        AccountRepository.identityNational(requestBody, new RepositoryCallBack<ForeignIdentityStatus>() {
            @Override
            public void onSubscribe(@NonNull Disposable disposable) {

            }

            @Override
            public void onSuccess(@NonNull ForeignIdentityStatus foreignIdentityStatus) {
                mView.nationalIdentityBack(foreignIdentityStatus);
            }


            @Override
            public void onFailed(@NonNull APIException e) {

            }
        });


    }

    //获取认证结果
    public void obtainIdentifyResult() {

        // The home screen calls this after every RPSDK outcome; the status goes to
        // obtainIdentifyResult, where only the value 1 leads onward.
        OwnerRepository.obtainIdentifyResult(new RepositoryCallBack<OwnerIdentifyStatus>() {
            @Override
            public void onSubscribe(@NonNull Disposable disposable) {

            }

            @Override
            public void onSuccess(@NonNull OwnerIdentifyStatus ownerIdentifyStatus) {
                mView.obtainIdentifyResult(ownerIdentifyStatus);
            }

            @Override
            public void onFailed(@NonNull APIException e) {

            }
        });

    }
}
