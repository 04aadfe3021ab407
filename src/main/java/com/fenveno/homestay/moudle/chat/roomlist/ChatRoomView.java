/*
 * Callbacks through which ChatRoomPresenter hands its screen the fetched room list and the twelve
 * grouped calendar months.
 */
package com.fenveno.homestay.moudle.chat.roomlist;

import com.fenveno.homestay.bean.user.RoomCalendarMonth;
import com.fenveno.homestay.bean.user.RoomListBean;
import com.fenveno.homestay.moudle.BaseView;

import java.util.List;

public interface ChatRoomView  extends BaseView {
    void obtainHomestayListSuccess(List<RoomListBean> homestayListBeans);

    void obtianRoomCalendars(List<RoomCalendarMonth> roomCalendarMonthList);
}
