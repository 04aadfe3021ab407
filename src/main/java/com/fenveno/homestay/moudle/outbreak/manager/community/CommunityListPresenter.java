/*
 * Loads the lists and holdings the community list screen needs and sends the living-status change,
 * by calling CommunityRepository and forwarding each reply to the view. Every call follows the
 * same shape: success goes to the matching view callback, failure goes to the view's shared error
 * handler.
 */
package com.fenveno.homestay.moudle.outbreak.manager.community;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.fenveno.homestay.bean.community.UserHold;
import com.fenveno.homestay.bean.requestbody.CommunityLivingRequest;
import com.fenveno.homestay.data.RepositoryCallBack;
import com.fenveno.homestay.data.source.CommunityRepository;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.http.APIException;

import io.reactivex.disposables.Disposable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CommunityListPresenter extends LifePresenter {
    /**
     * Receives every result; held for the presenter's whole lifetime.
     */
    private CommunityListView mView;

    public CommunityListPresenter(CommunityListView communityListAct) {
        this.mView = communityListAct;
    }


    /**
     * All three list loaders report to the same obtianCommunityListSuccess, so the activity tells
     * the lists apart only by its mSelectType when the reply arrives.
     */
    public void obtianManagerCommunityList() {
        CommunityRepository.obtianCommunityList(new RepositoryCallBack<List<Object>>() {

            @Override
            public void onSuccess(@NonNull List<Object> list) {
                mView.obtianCommunityListSuccess(list);
            }


            @Override
            public void onFailed(@NonNull APIException e) {
                // Failures reach only the error handler; the activity's lists and label stay
                // unchanged.
                mView.handleError(e, false);
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }
        });

    }

    public void obtianResidentCommunityList() {
        CommunityRepository.obtianResidentCommunityList(new RepositoryCallBack<List<Object>>() {
            @Override
            public void onSuccess(@NonNull List<Object> list) {
                mView.obtianCommunityListSuccess(list);
            }

            @Override
            public void onFailed(@NonNull APIException e) {
                mView.handleError(e, false);
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }
        });
    }

    public void obtianStoreList() {
        CommunityRepository.obtianStoreList(new RepositoryCallBack<List<Object>>() {
            @Override
            public void onSuccess(@NonNull List<Object> list) {
                mView.obtianCommunityListSuccess(list);
            }

            @Override
            public void onFailed(@NonNull APIException e) {
                mView.handleError(e, false);
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }
        });
    }

    /**
     * communityId is the resident house id as text; the body carries only is_living.
     */
    public void modifyLivingStatus(String communityId, int isLiving) {
        CommunityLivingRequest communityLivingRequest = new CommunityLivingRequest();
        communityLivingRequest.setIs_living(isLiving);
        String boby = new Gson().toJson(communityLivingRequest);
        // Sent as a UTF-8 JSON body built from the Gson output.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), boby);
        CommunityRepository.modifyLivingStatus(communityId, requestBody, new RepositoryCallBack<Object>() {
            @Override
            public void onSuccess(@NonNull Object o) {
                // The success payload is ignored; only the callback signals the view to reload.
                mView.modifyLivingStatusBack();
            }

            @Override
            public void onFailed(@NonNull APIException e) {
                mView.handleError(e, false);
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }
        });
    }

    /**
     * The activity cannot load a list until this returns. If it fails, the error is shown and no
     * list is requested.
     */
    public void obtainUserHoldMsg() {
        CommunityRepository.obtainUserHoldMsg(new RepositoryCallBack<UserHold>() {
            @Override
            public void onSuccess(@NonNull UserHold userHold) {
                // The activity's handler stores the holdings and immediately requests the list for
                // the resolved identity.
                mView.obtainUserHoldMsgBack(userHold);
            }

            @Override
            public void onFailed(@NonNull APIException e) {
                mView.handleError(e, false);
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }
        });
    }
}
