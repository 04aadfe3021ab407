/*
 * Makes the order form's three server calls and reports each result to the view: the room detail,
 * a price quote for a room, dates and guest count, and the booking of that quote for the chosen
 * persons. The quote and booking bodies are built as maps and sent as JSON. The booking needs the
 * code and token that arrive with the quote, so a quote must come first. Failures of the room
 * detail call are silent, while quote and booking failures show the server's message.
 */
package com.fenveno.homestay.moudle.detail.order.reserve;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.fenveno.homestay.bean.user.CheckInPerson;
import com.fenveno.homestay.bean.user.CheckoutBill;
import com.fenveno.homestay.bean.user.CheckoutRoom;
import com.fenveno.homestay.bean.user.RoomDetail;
import com.fenveno.homestay.data.RepositoryCallBack;
import com.fenveno.homestay.data.source.AccountRepository;
import com.fenveno.homestay.data.source.TradeRepository;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.http.APIException;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 订单填写：房间详情、入住区间的报价（checkout flow）和下单（checkout bill）
 */
public class ReserveOrderDetailPresenter extends LifePresenter {

    /**
     * Set once in the constructor; every success and failure callback below writes to it.
     */
    private ReserveOrderDetailView mView;

    public ReserveOrderDetailPresenter(ReserveOrderDetailView view) {
        mView = view;
    }

    public void obtainRoomDetail(String roomId) {
        AccountRepository.obtainRoomDetail(roomId, new RepositoryCallBack<RoomDetail>() {
            @Override
            public void onSuccess(@NonNull RoomDetail roomDetail) {
                mView.obtainRoomDetailSuccess(roomDetail);
            }

            // A failure here leaves the form without room data and shows nothing to the user.
            @Override
            public void onFailed(@NonNull APIException e) {

            }

            @Override
            public void onSubscribe(@NonNull Disposable disposable) {

            }
        });
    }

    /**
     * Opens a checkout flow for the stay: the quote holds the price breakdown and the payment
     * options. label picks a room group inside a building; null is left out of the body.
     */
    public void obtainPaymentMethods(int roomId, String checkIn, String checkOut, int guests, String label) {
        // HashMap keeps no key order, which a JSON object does not need; roomId and guests are
        // boxed and serialized as numbers, not strings.
        Map<String, Object> flow = new HashMap<>();
        flow.put("room_id", roomId);
        flow.put("checkin", checkIn);
        flow.put("checkout", checkOut);
        flow.put("guests", guests);
        if (label != null) {
            flow.put("label", label);
        }
        // Gson turns the map into one JSON object. For example, room 12 with 2 guests gives
        // "room_id":12 and "guests":2 beside the two date strings, and "label" appears only when
        // it was given.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(flow));
        TradeRepository.checkoutRoom(body, new RepositoryCallBack<CheckoutRoom>() {
            @Override
            public void onSuccess(@NonNull CheckoutRoom checkoutRoom) {
                mView.checkoutRoomSuccess(checkoutRoom);
            }

            @Override
            public void onFailed(@NonNull APIException e) {
                // e.g. the room is no longer free on these dates
                mView.toast(e.getMessage());
            }

            @Override
            public void onSubscribe(@NonNull Disposable disposable) {

            }
        });
    }

    /**
     * Books the quote identified by code and token for the given check-in persons, sent by id.
     */
    public void checkoutBills(String code, String token, List<CheckInPerson> persons) {
        // Only the persons' ids are sent, in list order. Two persons give for example identities
        // [4,9], and an empty list sends an empty array.
        List<Integer> identities = new ArrayList<>();
        for (CheckInPerson person : persons) {
            identities.add(person.getId());
        }
        Map<String, Object> bill = new HashMap<>();
        bill.put("code", code);
        bill.put("token", token);
        bill.put("identities", identities);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(bill));
        // On success the created order goes to the view. A failure only shows its message and
        // leaves the form as it was, so the user can try again with the same quote.
        TradeRepository.checkoutBills(body, new RepositoryCallBack<CheckoutBill>() {
            @Override
            public void onSuccess(@NonNull CheckoutBill checkoutBill) {
                mView.checkoutBillSuccess(checkoutBill);
            }

            @Override
            public void onFailed(@NonNull APIException e) {
                mView.toast(e.getMessage());
            }

            @Override
            public void onSubscribe(@NonNull Disposable disposable) {

            }
        });
    }
}
