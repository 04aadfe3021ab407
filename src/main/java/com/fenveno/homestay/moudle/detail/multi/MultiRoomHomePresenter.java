/*
 * Sends the multi-room home screen's network requests through the static OwnerRepository,
 * AccountRepository and TradeRepository methods. These requests fetch a building's homes, a room's
 * detail and the cart contents, and also add or remove wishes and add rooms to the cart. Each
 * public method passes the repository an anonymous RepositoryCallBack. For the three fetches,
 * onSuccess hands the returned bean straight to the view held in mView. That view is fixed by the
 * constructor and is the only state the methods share.
 */
package com.fenveno.homestay.moudle.detail.multi;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.fenveno.homestay.bean.requestbody.RoomCardRequest;
import com.fenveno.homestay.bean.user.BuildingCartRoom;
import com.fenveno.homestay.bean.user.BuildingHome;
import com.fenveno.homestay.bean.user.RoomDetail;
import com.fenveno.homestay.data.RepositoryCallBack;
import com.fenveno.homestay.data.source.AccountRepository;
import com.fenveno.homestay.data.source.OwnerRepository;
import com.fenveno.homestay.data.source.TradeRepository;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.http.APIException;

import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MultiRoomHomePresenter extends LifePresenter {
    /**
     * Set once by the constructor and never reassigned; it receives the fetched building homes,
     * room detail and cart rooms.
     */
    private MultiRoomHomeView mView;
    public MultiRoomHomePresenter(@NonNull MultiRoomHomeView view) {
        mView = view;
    }


    /**
     * Fetches the homes for the token and building id; a successful result goes to
     * MultiRoomHomeView.obtainBuildingHome.
     */
    public void obtianBuildingHome(String token, Integer building_id) {
        OwnerRepository.obtainBuildingHome(token,building_id, new RepositoryCallBack<BuildingHome>() {
            @Override
            public void onSuccess(@NonNull BuildingHome buildingHome) {
                mView.obtainBuildingHome(buildingHome);
            }

            @Override
            public void onFailed(@NonNull APIException e) {

            }

            @Override
            public void onSubscribe(@NonNull Disposable disposable) {

            }
        });
    }

    /**
     * Records a wish for the given tenant and room, with the remark, through TradeRepository.
     */
    public void createWishes(int tenant, int room_id, String remark) {
        TradeRepository.createWishes(tenant, room_id,remark, new RepositoryCallBack<Object>() {
            @Override
            public void onSuccess(@NonNull Object o) {

            }

            @Override
            public void onFailed(@NonNull APIException e) {

            }

            @Override
            public void onSubscribe(@NonNull Disposable disposable) {

            }
        });
    }

    /**
     * Removes the wish that user_id holds on room_id, through TradeRepository.
     */
    public void cancelWishByRoomId(int user_id, int room_id) {
        TradeRepository.cancelWishByRoomId(user_id, room_id,new RepositoryCallBack<Object>() {
            @Override
            public void onSuccess(@NonNull Object o) {

            }

            @Override
            public void onFailed(@NonNull APIException e) {

            }

            @Override
            public void onSubscribe(@NonNull Disposable disposable) {

            }
        });
    }

    /**
     * The room id travels as a String here, unlike the Integer and int ids in the other methods; a
     * successful lookup goes to obtainRoomDetailSuccess.
     */
    public void obtainRoomDetail(String room_id) {
        AccountRepository.obtainRoomDetail(room_id,new RepositoryCallBack<RoomDetail>() {
            @Override
            public void onSuccess(@NonNull RoomDetail roomDetail) {
                mView.obtainRoomDetailSuccess(roomDetail);
            }

            @Override
            public void onFailed(@NonNull APIException e) {

            }

            @Override
            public void onSubscribe(@NonNull Disposable disposable) {

            }
        });
    }

    public void addRoomToCard(String token, Integer room_id, Integer quantity) {
        // This is the one call whose body is built in the presenter: the room id and quantity are
        // wrapped in a RoomCardRequest bean before sending.
        RoomCardRequest body = new RoomCardRequest(room_id,quantity);
        // Gson serialises the bean's fields into JSON text.
        String jsonStr = new Gson().toJson(body);
        // Because the media type names charset utf-8, OkHttp encodes the JSON string as UTF-8 and
        // labels the body with that content type.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        TradeRepository.addRoomToCard(token,requestBody, new RepositoryCallBack<Object>() {
            @Override
            public void onSuccess(@NonNull Object o) {

            }

            @Override
            public void onFailed(@NonNull APIException e) {

            }

            @Override
            public void onSubscribe(@NonNull Disposable disposable) {

            }
        });

    }
    /**
     * Loads the cart for the token; the BuildingCartRoom result goes to obtainCardRoomsSuccess.
     */
    public void obtainCartRooms(String token) {
        TradeRepository.obtainCartRooms(token, new RepositoryCallBack<BuildingCartRoom>() {
            @Override
            public void onSuccess(@NonNull BuildingCartRoom cartRoom) {
                mView.obtainCardRoomsSuccess(cartRoom);

            }

            @Override
            public void onFailed(@NonNull APIException e) {

            }

            @Override
            public void onSubscribe(@NonNull Disposable disposable) {

            }
        });

    }
}
