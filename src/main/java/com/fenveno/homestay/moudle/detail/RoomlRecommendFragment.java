/*
 * Room-detail fragment that inflates fragment_room_recommend and acts as both a RoomDetailView for
 * its own RoomDetailPresenter and a banner OnItemClickListener. Unlike the evaluate and rule
 * fragments, it declares no refreshRoomDetail. All of its remaining callbacks either only call
 * super or have empty bodies, so recommended rooms, calendars and account results passed in have
 * no effect.
 */
package com.fenveno.homestay.moudle.detail;

import android.view.View;

import butterknife.OnClick;

import com.fenveno.homestay.R;
import com.fenveno.homestay.bean.owner.OwnerNeteaseAccount;
import com.fenveno.homestay.bean.user.RoomCalendarMonth;
import com.fenveno.homestay.bean.user.RoomDetail;
import com.fenveno.homestay.bean.user.RoomListBean;
import com.fenveno.homestay.moudle.BaseFragment;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.widget.banner.listener.OnItemClickListener;

import java.util.List;

public class RoomlRecommendFragment extends BaseFragment<RoomDetailPresenter> implements RoomDetailView, OnItemClickListener {
    @Override
    protected LifePresenter initPresenter() {
        // Each call creates a new presenter tied to this fragment as its view.
        return new RoomDetailPresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void initEvent() {
    }

    @Override
    public void onItemClick(int i) {

    }

    @Override
    public void collectChange(int roomCollectStatus) {

    }

    @Override
    public int layoutId() {
        return R.layout.fragment_room_recommend;
    }

    @Override
    public void initData() {
    }

    @Override
    public void bindData() {
    }

    @Override
    public void request() {
    }

    @Override
    public void obtianRecommendRooms(List<RoomListBean> list) {
    }

    @Override
    public void obtainNeteaseAccountSuccess(OwnerNeteaseAccount result) {
    }

    @Override
    public void obtianRoomCalendars(List<RoomCalendarMonth> roomCalendarMonths) {

    }

    @Override
    public void obtainRoomDetailSuccess(RoomDetail roomDetail) {

    }

    @OnClick({

    })
    public void onViewOnClick(View v) {
        int id = v.getId();

    }
}
