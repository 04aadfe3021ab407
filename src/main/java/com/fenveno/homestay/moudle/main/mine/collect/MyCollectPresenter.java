/*
 * Loads the user's collect list and cancels single collections through TradeRepository, forwarding
 * each result to MyCollectView. Cancelling removes the row on the view only after the server
 * reports success.
 */
package com.fenveno.homestay.moudle.main.mine.collect;

import androidx.annotation.NonNull;

import com.fenveno.homestay.bean.user.RoomListBean;
import com.fenveno.homestay.data.RepositoryCallBack;
import com.fenveno.homestay.data.source.TradeRepository;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.http.APIException;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class MyCollectPresenter extends LifePresenter {
    private MyCollectView mView;
    public MyCollectPresenter(MyCollectView view) {
        this.mView = view;
    }

    /**
     * Both outcomes end the view's loading state; on success the view then receives the list, and
     * on failure it shows the error message as a toast.
     */
    public void obtainCollectList() {
        TradeRepository.obtainCollectList(new RepositoryCallBack<List<RoomListBean>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onSuccess(@NonNull List<RoomListBean> result) {
                // Content is shown before data is delivered; on failure the view leaves its
                // loading state as well.
                mView.showContent();
                mView.obtainCollectListBack(result);
            }

            @Override
            public void onFailed(@NonNull APIException e) {
                mView.showContent();
                mView.toast(e.getMessage());
            }
        });
    }

    /**
     * position is not sent to the server; it is passed back to the view unchanged so the same row
     * is removed. type and roomId identify the collection for the repository.
     */
    public void changeCollectStatus(final int position, int type, int roomId){
        TradeRepository.cancelWishByRoomId(type, roomId, new RepositoryCallBack<Object>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onSuccess(@NonNull Object result) {
                // The row is removed only here, so a failed cancellation leaves the list as it
                // was.
                mView.cancelCollect(position);
            }

            @Override
            public void onFailed(@NonNull APIException e) {

            }
        });
    }
}
