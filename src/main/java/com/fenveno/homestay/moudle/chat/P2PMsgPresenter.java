/*
 * Sends the chat's two backend actions as JSON request bodies through TradeRepository. On success
 * it calls the matching view method; on failure it passes the APIException to handleError with
 * isRefresh false. The returned Disposable is not kept.
 */
package com.fenveno.homestay.moudle.chat;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.fenveno.homestay.bean.requestbody.ModifyOrderStatusRequest;
import com.fenveno.homestay.bean.user.RoomListBean;
import com.fenveno.homestay.data.RepositoryCallBack;
import com.fenveno.homestay.data.source.TradeRepository;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.http.APIException;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The chat's calls to the backend; the messages themselves go through the IM service.
 */
public class P2PMsgPresenter extends LifePresenter {

    /**
     * Set once in the constructor; every callback reports to this view.
     */
    private P2PMsgView mView;

    public P2PMsgPresenter(P2PMsgView view) {
        mView = view;
    }

    /**
     * 房东预先同意房客在房源卡片上选的日期
     */
    public void approvalRoom(int roomId, String checkIn, String checkOut, final RoomListBean roomListBean) {
        // The JSON keys are room_id, checkin and checkout. Dates are sent exactly as the card gave
        // them.
        Map<String, Object> approval = new HashMap<>();
        approval.put("room_id", roomId);
        approval.put("checkin", checkIn);
        approval.put("checkout", checkOut);
        // Serialized with Gson and sent as UTF-8 JSON. A map with room 12 gives a body such as
        // {"room_id":12,"checkin":…,"checkout":…}, with keys in whatever order the HashMap
        // iterates.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(approval));
        TradeRepository.approvalRoom(body, new RepositoryCallBack<Object>() {
            @Override
            public void onSuccess(@NonNull Object o) {
                // The bean is captured from the call's arguments and returned untouched; the
                // server's response object is ignored.
                mView.approvalRoomSuccess(roomListBean);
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
     * 房东在订单卡片上操作订单，如接单 "confirm"
     */
    public void modifyOrderStatus(String orderId, String event) {
        ModifyOrderStatusRequest modifyOrderStatusRequest = new ModifyOrderStatusRequest();
        modifyOrderStatusRequest.setEvent(event);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(modifyOrderStatusRequest));
        // The order id goes as a separate argument, and the body holds only the event from the
        // request object.
        TradeRepository.modifyOrderStatus(orderId, body, new RepositoryCallBack<Object>() {
            @Override
            public void onSuccess(@NonNull Object o) {
                // Success carries no data; the view only confirms it.
                mView.modifyOrderStatusSuccess();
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
