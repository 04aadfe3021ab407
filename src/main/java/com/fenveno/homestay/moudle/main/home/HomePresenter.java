/*
 * Fetches the room list for the home screen. queryRoomList asks TradeRepository for the data and
 * passes a successful result to the HomeView supplied at construction.
 */
package com.fenveno.homestay.moudle.main.home;

import androidx.annotation.NonNull;

import com.fenveno.homestay.bean.user.RoomListBean;
import com.fenveno.homestay.data.RepositoryCallBack;
import com.fenveno.homestay.data.source.TradeRepository;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.http.APIException;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class HomePresenter extends LifePresenter {
    private HomeView mView;
    public HomePresenter(@NonNull HomeView mView) {
        // The view is declared non-null and is kept for the presenter's whole lifetime.
        this.mView = mView;
    }

    public void queryRoomList() {
        TradeRepository.queryRoomList(new RepositoryCallBack<List<RoomListBean>>() {
            @Override
            public void onSuccess(@NonNull List<RoomListBean> res) {
                // The list reaches the view unchanged, from inside the repository's success
                // callback.
                mView.queryRoomListSuccess(res);

            }

            @Override
            public void onFailed(@NonNull APIException apiException) {

            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }
        });
    }
}
