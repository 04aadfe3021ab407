/*
 * Turns a personal demand into a JSON body and posts it through CommunityRepository for a given
 * house id. On success it calls the view's completion callback; on failure it hands the
 * APIException to the view's error handler.
 */
package com.fenveno.homestay.moudle.outbreak.resident.demand;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.fenveno.homestay.bean.requestbody.PersonalDemandRequest;
import com.fenveno.homestay.data.RepositoryCallBack;
import com.fenveno.homestay.data.source.CommunityRepository;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.http.APIException;

import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ResidentDemandPresenter extends LifePresenter {

    private ResidentDemandView mView;

    public ResidentDemandPresenter(ResidentDemandView view){
        this.mView = view;
    }

    public static final int CODE_CHECK_SUCCESS = 100;
    public static final int CODE_CHECK_FAILE = 101;


    //提交个人需求
    public void cratePersonalDemand(String houseId, PersonalDemandRequest request){
        Gson gson = new Gson();
        String json = gson.toJson(request);
        // Gson serialises the request, and the body is sent as UTF-8 JSON so the server reads it
        // as one object.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // The house id travels apart from the body; a failure reaches the view as an error.
        CommunityRepository.cratePersonalDemand(houseId, requestBody, new RepositoryCallBack<Object>() {
            @Override
            public void onSuccess(@NonNull Object o) {
                // The server reply is ignored; only the fact of success reaches the view.
                mView.createPersonalDemandBack();
            }

            @Override
            public void onFailed(@NonNull APIException e) {
                // The false flag goes unchanged to BaseView.handleError.
                mView.handleError(e, false);
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }
        });
    }
}
