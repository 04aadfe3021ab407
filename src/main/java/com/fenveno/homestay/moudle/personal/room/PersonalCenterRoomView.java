/*
 * Callback through which the presenter gives the loaded room list to the fragment that displays
 * it.
 */
package com.fenveno.homestay.moudle.personal.room;

import com.fenveno.homestay.bean.user.RoomDetailPersonal;
import com.fenveno.homestay.moudle.BaseView;

import java.util.List;

public interface PersonalCenterRoomView extends BaseView {

    //获取房源列表
    void obtainHomestayListSuccess(List<RoomDetailPersonal> roomDetailPersonalList);
}
