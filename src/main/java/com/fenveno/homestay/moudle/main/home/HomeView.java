/*
 * Contract that the home screen implements so HomePresenter can deliver the fetched room list.
 */
package com.fenveno.homestay.moudle.main.home;

import com.fenveno.homestay.bean.user.RoomListBean;
import com.fenveno.homestay.moudle.BaseView;

import java.util.List;

public interface HomeView extends BaseView{
    abstract void queryRoomListSuccess(List<RoomListBean> list);
}
