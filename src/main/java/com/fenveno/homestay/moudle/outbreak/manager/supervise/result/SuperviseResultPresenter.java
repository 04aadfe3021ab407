/*
 * Runs the supervise screen's network calls through CommunityRepository and reports results to a
 * SuperviseResultView. dealSupervise serializes the request object to JSON and sends it as the
 * body, together with the record id. obtainSuperviseDetail fetches a detail object by id. In both
 * methods, only a successful response reaches the view.
 */
package com.fenveno.homestay.moudle.outbreak.manager.supervise.result;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.fenveno.homestay.adapter.community.SuperviseDetail;
import com.fenveno.homestay.bean.requestbody.DealSuperviseRequest;
import com.fenveno.homestay.data.RepositoryCallBack;
import com.fenveno.homestay.data.source.CommunityRepository;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.http.APIException;

import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SuperviseResultPresenter extends LifePresenter {

    /**
     * View supplied at construction. The repository callbacks call it directly on success.
     */
    private SuperviseResultView mView;

    public SuperviseResultPresenter(SuperviseResultView view) {
        this.mView = view;
    }

    public void obtainSuperviseDetail(String superviseId){
        CommunityRepository.obtainSuperviseDetail(superviseId, new RepositoryCallBack<SuperviseDetail>() {
            @Override
            public void onSuccess(@NonNull SuperviseDetail residentHomeDetail) {
                mView.obtainSuperviseDetailBack(residentHomeDetail);
            }

            @Override
            public void onFailed(@NonNull APIException apiException) {

            }

            @Override
            public void onSubscribe(@NonNull Disposable disposable) {

            }
        });
    }

    public void dealSupervise(String superviseId, DealSuperviseRequest request){
        // Gson writes the request's fields as JSON; for a completion that is status 4 plus the
        // remark.
        String data = new Gson().toJson(request);
        // The body is declared as JSON and encoded as UTF-8, as the charset in the media type
        // sets.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data);
        CommunityRepository.dealSupervise(superviseId, requestBody,new RepositoryCallBack<Object>() {
            @Override
            public void onSuccess(@NonNull Object o) {
                mView.dealSuperviseBack();
            }

            @Override
            public void onFailed(@NonNull APIException apiException) {

            }

            @Override
            public void onSubscribe(@NonNull Disposable disposable) {

            }
        });
    }
}
