/*
 * Callbacks the presenter uses to hand loaded rooms, loaded groups and a successful publish or
 * shelve back to the screen that implements this interface.
 */
package com.fenveno.homestay.moudle.owner.main.homestay.detail.multi.rooms;

import com.fenveno.homestay.bean.owner.BuilddingGroup;
import com.fenveno.homestay.bean.owner.SingleGroupRoom;
import com.fenveno.homestay.moudle.BaseView;

import java.util.List;

/**
 * 房东房间列表
 * 房东发布房间、下架房间
 */
public interface BuilddingGroupRoomsView extends BaseView{

    /**
     * 获取房源当前分组下的房间各自信息
     * */
    void obtianGroupRoomsBack(List<SingleGroupRoom> singleGroupRoomList);

    /**
     * 获取房间分组
     */
    void obtainBuildingGroupsBack(List<BuilddingGroup> buildingGroups);

    void publishAndShelveHomestaySuccess();
}
