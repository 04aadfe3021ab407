/*
 * Callbacks that MultiRoomHomePresenter uses to hand fetched building homes, room detail and cart
 * rooms to the screen.
 */
package com.fenveno.homestay.moudle.detail.multi;

import com.fenveno.homestay.bean.user.BuildingCartRoom;
import com.fenveno.homestay.bean.user.BuildingHome;
import com.fenveno.homestay.bean.user.RoomDetail;
import com.fenveno.homestay.moudle.BaseView;

public interface MultiRoomHomeView extends BaseView {
    /**
     * 获取详情成功
     */
    void obtainBuildingHome(BuildingHome buildingHome);

    void obtainRoomDetailSuccess(RoomDetail roomDetail);

    /**
     * Receives the cart contents loaded by obtainCartRooms.
     */
    void obtainCardRoomsSuccess(BuildingCartRoom cartRoom);
}
