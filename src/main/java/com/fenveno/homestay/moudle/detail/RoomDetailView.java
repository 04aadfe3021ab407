/*
 * Callbacks through which loaded data reaches the room detail screen: the room detail, its
 * calendar months, recommended rooms, the owner's account and a collect status integer.
 */
package com.fenveno.homestay.moudle.detail;

import com.fenveno.homestay.bean.owner.OwnerNeteaseAccount;
import com.fenveno.homestay.bean.user.RoomCalendarMonth;
import com.fenveno.homestay.bean.user.RoomDetail;
import com.fenveno.homestay.bean.user.RoomListBean;
import com.fenveno.homestay.moudle.BaseView;

import java.util.List;

public interface RoomDetailView extends BaseView {
    void obtainRoomDetailSuccess(RoomDetail roomDetail);
    void obtianRoomCalendars(List<RoomCalendarMonth> roomCalendarDays);
    void obtianRecommendRooms(List<RoomListBean> roomListBeans);
    void obtainNeteaseAccountSuccess(OwnerNeteaseAccount ownerNeteaseAccount);
    void collectChange(int status);
}
