/*
 * Sends a health declaration for a house. healthRepostSelf turns the request into JSON with Gson,
 * wraps it as a UTF-8 JSON body and passes it with the house id to CommunityRepository. The
 * repository callback reports success to the view through healthRepostSelfSuccess and failures
 * through handleError.
 */
package com.fenveno.homestay.moudle.outbreak.resident.report;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.fenveno.homestay.bean.requestbody.HealthRepostRequest;
import com.fenveno.homestay.data.RepositoryCallBack;
import com.fenveno.homestay.data.source.CommunityRepository;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.http.APIException;

import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class HealthReportPresenter extends LifePresenter {
    /**
     * Set once in the constructor; both result callbacks report through it.
     */
    private HealthReportView mView;
    public HealthReportPresenter(HealthReportView view) {
        mView = view;
    }

    /**
     * 健康申报
     */
    public void healthRepostSelf(String houseId, HealthRepostRequest healthRepostRequest){
        Gson gson = new Gson();
        String strEntity = gson.toJson(healthRepostRequest);
        // The media type marks the body as JSON encoded in UTF-8.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);
        CommunityRepository.healthRepostSelf(houseId, body, new RepositoryCallBack<Object>() {
            // The subscription is not stored, so this presenter does not cancel the call.
            @Override
            public void onSubscribe(@NonNull Disposable d) {
            }

            @Override
            public void onSuccess(@NonNull Object o) {
                mView.healthRepostSelfSuccess();

            }

            @Override
            public void onFailed(@NonNull APIException e) {
                mView.handleError(e, false);
            }
        });
    }

}
