/*
 * Contract by which the presenter hands a building's fetched rooms to the screen.
 */
package com.fenveno.homestay.moudle.detail.multi.rooms;

import com.fenveno.homestay.bean.user.BuildingHomeRoom;
import com.fenveno.homestay.moudle.BaseView;

import java.util.List;

public interface MultiRoomsView extends BaseView {
    void obtainRoomsSuccess(List<BuildingHomeRoom> data);
}
