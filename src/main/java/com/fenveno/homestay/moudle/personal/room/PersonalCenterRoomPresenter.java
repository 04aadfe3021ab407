/*
 * Loads a person's rooms through OwnerRepository and passes them to the view. On success it calls
 * showContent first and then hands over the list. The failure and subscribe callbacks make no call
 * to the view, so only a successful load reaches the fragment.
 */
package com.fenveno.homestay.moudle.personal.room;

import androidx.annotation.NonNull;

import com.fenveno.homestay.bean.user.RoomDetailPersonal;
import com.fenveno.homestay.data.RepositoryCallBack;
import com.fenveno.homestay.data.source.OwnerRepository;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.http.APIException;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class PersonalCenterRoomPresenter extends LifePresenter {

    private PersonalCenterRoomView mPersonalCenterRoomView;

    public PersonalCenterRoomPresenter(PersonalCenterRoomView view) {
        mPersonalCenterRoomView = view;
    }

    public void obtainRoomDetailList(String personalId) {
        OwnerRepository.obtainRoomDetailList(personalId,new RepositoryCallBack<List<RoomDetailPersonal>>() {
            @Override
            public void onSuccess(@NonNull List<RoomDetailPersonal> roomDetailPersonalList) {
                // The content state is shown before the rooms are handed over, so the list fills a
                // view that is already visible.
                mPersonalCenterRoomView.showContent();
                mPersonalCenterRoomView.obtainHomestayListSuccess(roomDetailPersonalList);
            }

            @Override
            public void onFailed(@NonNull APIException e) {

            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }
        });
    }
}
