/*
 * Fetches the orders for a personal id from TradeRepository and passes a successful list to the
 * ChatOrderView given to the constructor.
 */
package com.fenveno.homestay.moudle.chat.orderlist;

import androidx.annotation.NonNull;

import com.fenveno.homestay.bean.user.OrderDetailUser;
import com.fenveno.homestay.data.RepositoryCallBack;
import com.fenveno.homestay.data.source.TradeRepository;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.http.APIException;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class ChatOrderPresenter extends LifePresenter{
    private ChatOrderView mChatOrderView;

    public ChatOrderPresenter(ChatOrderView chatOrderView) {
        mChatOrderView = chatOrderView;
    }
    public void obtainUserOrdersByOwner(int userId,String personalId){
        TradeRepository.obtainUserOrdersByOwner(userId,personalId, new RepositoryCallBack<List<OrderDetailUser>>() {
            @Override
            public void onSuccess(@NonNull List<OrderDetailUser> orderDetailUsers) {
                // The list is passed through unchanged; the view decides what an empty list means.
                mChatOrderView.obtainUserOrderSuccess(orderDetailUsers);
            }

            // A failure makes no call to the view, so the screen keeps whatever it already shows.
            @Override
            public void onFailed(@NonNull APIException e) {

            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }
        });
    }
}
