package com.fenveno.homestay.moudle.outbreak.manager.demand.result;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.fenveno.homestay.bean.requestbody.DealDemandRequest;
import com.fenveno.homestay.data.RepositoryCallBack;
import com.fenveno.homestay.data.source.CommunityRepository;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.http.APIException;

import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Sends a demand status update for DemandResultAct. The request object is serialised to JSON with
 * Gson, posted through CommunityRepository with the demand id, and success is reported back to the
 * view. The failure and subscribe callbacks are empty, so only a successful call reaches the view.
 */
public class DemandResultPresenter extends LifePresenter {

    private DemandResultView mView;

    public DemandResultPresenter(DemandResultView view) {
        mView = view;
    }

    /**
     * demandId selects the demand on the server, and request carries the status and, for status 4,
     * the remark.
     */
    public void dealDemand(String demandId, DealDemandRequest request) {
        String json = new Gson().toJson(request);
        // The body is sent with a JSON content type in UTF-8.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        CommunityRepository.dealDemand(demandId, body, new RepositoryCallBack<Object>() {
            @Override
            public void onSuccess(@NonNull Object o) {
                // The response value is not read; success alone is what the view needs.
                mView.dealDemandBack();
            }

            @Override
            public void onFailed(@NonNull APIException exception) {

            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }
        });
    }
}
