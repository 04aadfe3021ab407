/*
 * Connects InvitedView to CommunityRepository. One call fetches the invitation list, and the other
 * submits an acceptance as a JSON body. Each success result is handed straight to the view. The
 * failure and subscribe callbacks are empty, so after a failed request the view gets no call.
 */
package com.fenveno.homestay.moudle.outbreak.invited;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.fenveno.homestay.bean.community.AcceptInvited;
import com.fenveno.homestay.bean.community.CommunityInvited;
import com.fenveno.homestay.bean.requestbody.AcceptInvitedRequest;
import com.fenveno.homestay.data.RepositoryCallBack;
import com.fenveno.homestay.data.source.CommunityRepository;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.http.APIException;

import io.reactivex.disposables.Disposable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class InvitedPresenter extends LifePresenter {

    /**
     * This is the view given at construction. Both success callbacks call it directly.
     */
    private InvitedView mView;

    public InvitedPresenter(InvitedView view){
        mView = view;
    }

    /**
     * 系统消息
     */
    public void obtainInvitedList(Integer page,Integer pageSize){
        // page and pageSize are passed to the repository as given. The list screen passes null for
        // both.
        CommunityRepository.obtainInvitedList(page,pageSize,new RepositoryCallBack<List<CommunityInvited>>() {
            @Override
            public void onSuccess(@NonNull List<CommunityInvited> bean) {
                mView.obtainInvitedListBack(bean);
            }

            @Override
            public void onFailed(@NonNull APIException exception) {

            }

            @Override
            public void onSubscribe(@NonNull Disposable disposable) {

            }
        });
    }

    /**
     * The id goes to the repository separately, and only status is placed in the JSON body.
     */
    public void acceptInvited(Integer id,Integer status){
        AcceptInvitedRequest requestBean = new AcceptInvitedRequest();
        requestBean.setStatus(status);
        Gson gson = new Gson();
        // Gson skips null fields by default, so with status set the body holds just that value.
        String json = gson.toJson(requestBean);
        // 使用工具类将 json 封装为 RequestBody
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),json);
        CommunityRepository.acceptInvited(id,requestBody,new RepositoryCallBack<AcceptInvited>() {
            @Override
            public void onSuccess(@NonNull AcceptInvited bean) {
                mView.acceptInvitedSuccess(bean);
            }

            @Override
            public void onFailed(@NonNull APIException exception) {

            }

            @Override
            public void onSubscribe(@NonNull Disposable disposable) {

            }
        });
    }
}
