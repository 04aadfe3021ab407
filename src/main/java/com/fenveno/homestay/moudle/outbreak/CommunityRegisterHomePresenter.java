/*
 * Carries the network work of the community registration screen. Each method calls a static
 * CommunityRepository operation with a RepositoryCallBack and hands a successful result to the
 * matching CommunityRegisterHomeView method. The view given to the constructor is the only state.
 * onSubscribe and onFailed have empty bodies, so only successful results reach the view.
 * acceptInvited first builds a JSON request body from an AcceptInvitedRequest.
 */
package com.fenveno.homestay.moudle.outbreak;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.fenveno.homestay.bean.community.AcceptInvited;
import com.fenveno.homestay.bean.community.CommunityInvited;
import com.fenveno.homestay.bean.community.ManagerCommunity;
import com.fenveno.homestay.bean.community.ResidentHouse;
import com.fenveno.homestay.bean.requestbody.AcceptInvitedRequest;
import com.fenveno.homestay.data.RepositoryCallBack;
import com.fenveno.homestay.data.source.CommunityRepository;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.http.APIException;

import io.reactivex.disposables.Disposable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CommunityRegisterHomePresenter extends LifePresenter{

    /**
     * This view receives every success result and is set once by the constructor.
     */
    private CommunityRegisterHomeView mView;

    public CommunityRegisterHomePresenter(CommunityRegisterHomeView view) {
        this.mView = view;
    }

    /**
     * 获取邀请记录
     * @param page
     * @param pageSize
     */
    public void obtainInvitedList(Integer page, Integer pageSize){
        // The paging values are passed through as given, null included, and the list from
        // onSuccess goes straight to obtainInvitedListBack.
        CommunityRepository.obtainInvitedList(page, pageSize, new RepositoryCallBack<List<CommunityInvited>>() {
            @Override
            public void onSubscribe(@NonNull Disposable disposable) {

            }

            @Override
            public void onSuccess(@NonNull List<CommunityInvited> communityInvitedList) {
                mView.obtainInvitedListBack(communityInvitedList);
            }

            @Override
            public void onFailed(@NonNull APIException e) {

            }
        });
    }

    /**
     * 回复邀请
     * @param communityInvited
     * @param status 状态 1同意
     */
    public void acceptInvited(final CommunityInvited communityInvited, Integer status){
        //构建请求体
        AcceptInvitedRequest acceptInvitedRequest = new AcceptInvitedRequest();
        acceptInvitedRequest.setStatus(status);
        // Only status is set on the request before Gson turns it into a JSON string.
        String gsonString = new Gson().toJson(acceptInvitedRequest);
        // The body is sent as UTF-8 JSON, and the invitation's id goes into the call separately
        // from the body.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),gsonString);
        CommunityRepository.acceptInvited(communityInvited.getId(), requestBody, new RepositoryCallBack<AcceptInvited>() {
            @Override
            public void onSubscribe(@NonNull Disposable disposable) {

            }

            @Override
            public void onSuccess(@NonNull AcceptInvited acceptInvited) {
                // The invitation captured by this method goes back with the reply, so the view can
                // read its biz type and biz id.
                mView.acceptInvitedSuccess(communityInvited, acceptInvited);
            }

            @Override
            public void onFailed(@NonNull APIException e) {

            }
        });
    }

    /**
     * 获取小区详情
     * @param id
     */
    public void obtainsingleCommunity(String id){
        // id is the invitation's biz_id as a string, and the community detail goes to
        // obtainsingleCommunityBack.
        CommunityRepository.obtainsingleCommunity(id, new RepositoryCallBack<ManagerCommunity>() {
            @Override
            public void onSubscribe(@NonNull Disposable disposable) {

            }

            @Override
            public void onSuccess(@NonNull ManagerCommunity managerCommunity) {
                mView.obtainsingleCommunityBack(managerCommunity);
            }

            @Override
            public void onFailed(@NonNull APIException e) {

            }
        });
    }

    /**
     * 获取房屋详情
     * @param houseId
     */
    public void obtainSingleHouse(String houseId){
        // houseId arrives the same way, and the house detail goes to obtainSingleHouseVack.
        CommunityRepository.obtainSingleHouse(houseId, new RepositoryCallBack<ResidentHouse>() {
            @Override
            public void onSubscribe(@NonNull Disposable disposable) {

            }

            @Override
            public void onSuccess(@NonNull ResidentHouse residentHouse) {
                mView.obtainSingleHouseVack(residentHouse);
            }

            @Override
            public void onFailed(@NonNull APIException e) {

            }
        });
    }
}
