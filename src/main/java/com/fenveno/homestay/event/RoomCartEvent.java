/*
 * Pairs a room with a status code saying whether it is being removed from the cart, added to it,
 * or shown in detail. Both fields have setters.
 */
package com.fenveno.homestay.event;

import com.fenveno.homestay.bean.user.BuildingHomeRoom;

public class RoomCartEvent {

    //房间加入购物车状态
    public static final int STATUS_ROOM_DELETE = 0;
    public static final int STATUS_ROOM_ADD = 1;
    public static final int STATUS_ROOM_DETAIL = 2;

    /**
     * Meant to hold one of the three STATUS_ROOM constants, but any int is stored unchecked.
     */
    int status;

    BuildingHomeRoom buildingHomeRoom;

    public RoomCartEvent(int status, BuildingHomeRoom buildingHomeRoom) {
        this.status = status;
        this.buildingHomeRoom = buildingHomeRoom;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public BuildingHomeRoom getBuildingHomeRoom() {
        return buildingHomeRoom;
    }

    public void setBuildingHomeRoom(BuildingHomeRoom buildingHomeRoom) {
        this.buildingHomeRoom = buildingHomeRoom;
    }
}
