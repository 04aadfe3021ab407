/*
 * Callbacks the presenter uses to hand server results to the building screen; each is called only
 * from a success callback, so no method here reports a failure.
 */
package com.fenveno.homestay.moudle.owner.main.homestay.detail.multi.home;

import com.fenveno.homestay.bean.owner.Buildding;
import com.fenveno.homestay.bean.owner.BuildingGroupRoom;
import com.fenveno.homestay.bean.owner.RoomAllProperty;
import com.fenveno.homestay.moudle.BaseView;

import java.util.List;

/**
 * 批量主页面
 */
public interface MultiHomeView extends BaseView {
    void obtianHomestayPropertySucess(RoomAllProperty homestayProperty);

    void obtainBuilddingSuccess(Buildding buildding);

    void obtainBuilddingRoomsSuccess(List<BuildingGroupRoom> list);

    void addBuilddingRoomLabelSuccess();

    void modifyBuildingRoomLabelSuccess();

    /**
     * 批量住宿上架下架成功
     */
    void publishOrShelveBuildingBack();
}
