/*
 * Room-detail fragment that inflates fragment_room_rule and pairs itself with a
 * RoomDetailPresenter as that presenter's RoomDetailView, while also serving as a banner
 * OnItemClickListener. Like the evaluate fragment, it declares a public refreshRoomDetail. Every
 * lifecycle hook, presenter callback and click method other than layoutId and initPresenter either
 * only calls super or does nothing, so incoming room data leaves the screen unchanged.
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

public class RoomlRuleFragment extends BaseFragment<RoomDetailPresenter> implements RoomDetailView, OnItemClickListener {
    @Override
    protected LifePresenter initPresenter() {
        // A fresh presenter is constructed on each call, holding this fragment as the view it
        // calls back.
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
        return R.layout.fragment_room_rule;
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
