package com.fenveno.homestay.moudle.owner.main.homestay.detail.multi.group;

import com.fenveno.homestay.bean.owner.BuildingGroupRoom;
import com.fenveno.homestay.bean.owner.SingleGroupRoom;
import com.fenveno.homestay.moudle.BaseView;

import java.util.List;

/**
 * Callbacks carry the group position back so the activity can update only the affected group.
 */
public interface BuilddingGroupsView extends BaseView {

    /** 新建房源分组成功回调**/
    void addBuilddingRoomLabelSuccess();

    /** 编辑当前房源分组名成功回调**/
    void modifyBuildingRoomLabelSuccess(String newLabelName,int position);

    /**
     * 获取楼栋下房间分组名列表
     *
     * @param buildingGroupRooms 一个楼栋下的房间分组名列表
     */
    void obtainBuilddingRoomsSuccess(List<BuildingGroupRoom> buildingGroupRooms);

    /**
     * 单个房源操作成功回调
     *
     * @param operateType 操作类型
     * @param   groupPosition 该房间所在分组位置
     */
    void operateSingleRoomSuccess(int operateType, int groupPosition);

    /**
     * 获取房源分组回调
     *
     * @param buildingGroupRoomItems 该分组的房间列表
     * @param groupPosition        该房间所在分组位置
     */
    void obtainBuilddingGroupRoomsBack(List<SingleGroupRoom> buildingGroupRoomItems, int groupPosition);
}
