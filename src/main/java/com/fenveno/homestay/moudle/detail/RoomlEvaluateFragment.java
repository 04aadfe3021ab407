/*
 * Room-detail fragment that inflates fragment_room_evaluate and pairs itself with a
 * RoomDetailPresenter. It serves as that presenter's RoomDetailView and as a banner
 * OnItemClickListener. Apart from supplying the layout and the presenter, each lifecycle hook,
 * presenter callback and click method here either only calls its super method or has an empty
 * body, so data delivered to it is accepted and dropped.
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

public class RoomlEvaluateFragment extends BaseFragment<RoomDetailPresenter> implements RoomDetailView, OnItemClickListener {
    @Override
    protected LifePresenter initPresenter() {
        // Builds a new presenter on each call and gives it this fragment as the view it reports
        // results to.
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

    public void refreshRoomDetail(RoomDetail roomDetail) {

    }

    @Override
    public void collectChange(int roomCollectStatus) {

    }

    @Override
    public int layoutId() {
        return R.layout.fragment_room_evaluate;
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
