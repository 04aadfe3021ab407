/*
 * Shows the user's collected rooms in a two-column staggered grid. Tapping a room opens its detail
 * screen. A room is removed from the list only after the user confirms and the server accepts the
 * cancellation. mRoomLists is the list the adapter displays: the presenter's callbacks replace or
 * shrink it in place and then notify the adapter.
 */
package com.fenveno.homestay.moudle.main.mine.collect;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenveno.homestay.R;
import com.fenveno.homestay.adapter.MyCollectAdapter;
import com.fenveno.homestay.bean.user.RoomListBean;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.moudle.detail.RoomDetailActivity;
import com.fenveno.homestay.moudle.detail.multi.MultiRoomHomeActivity;
import com.fenveno.homestay.utils.HomestayItemItemDecoration;
import com.fenveno.homestay.widget.IosStyleDialog;

import java.util.ArrayList;
import java.util.List;

public class MyCollectAct extends BaseActivity<MyCollectPresenter> implements MyCollectView {
    @BindView(R.id.tvTitleCenter)
    TextView tvTitleCenter;
    @BindView(R.id.loading_content)
    RecyclerView recyclerView;
    /**
     * Handed to the adapter by reference and only changed in place (clear, addAll, remove), so the
     * adapter always sees the current rows.
     */
    private List<RoomListBean> mRoomLists = new ArrayList<>();
    private MyCollectAdapter mMyCollectAdapter;

    @Override
    protected LifePresenter initPresenter() {
        return new MyCollectPresenter(this);
    }

    @Override
    public void bindData() {

    }

    @Override
    public int layoutId() {
        return R.layout.activity_my_collect;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitleCenter.setText("我的收藏");
        mPresenter.obtainCollectList();

        // Two columns, scrolling vertically; item heights may differ per column.
        final StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        HomestayItemItemDecoration decoration = new HomestayItemItemDecoration(this);
        recyclerView.addItemDecoration(decoration);
        mMyCollectAdapter = new MyCollectAdapter(this, mRoomLists);
        recyclerView.setAdapter(mMyCollectAdapter);

    }

    @Override
    public void initEvent() {
        // The listener is attached only when initData has already created the adapter.
        if (mMyCollectAdapter != null) {
            mMyCollectAdapter.setOnMyCollectItemListene(new MyCollectAdapter.OnMyCollectItemListener() {
                @Override
                public void onClickItem(int position, RoomListBean roomInfoBean) {
                    // Business type 2 opens MultiRoomHomeActivity with extra "buildding_id"; any
                    // other type opens RoomDetailActivity with "room_id". The id is passed as a
                    // string, so id 57 becomes "57".
                    Intent intent = new Intent(MyCollectAct.this, roomInfoBean.getBusiness_type() == 2 ? MultiRoomHomeActivity.class : RoomDetailActivity.class);
                    intent.putExtra(roomInfoBean.getBusiness_type() == 2 ? "buildding_id" : "room_id", roomInfoBean.getId() + "");
                    startActivity(intent);
                }

                @Override
                public void onUnCollect(int position, RoomListBean roomInfoBean) {
                    showSureDialog(position, roomInfoBean);
                }
            });
        }
    }

    @Override
    public void request() {

    }

    @OnClick({R.id.imgTitleClose})
    public void onViewOnClick(View view) {
        switch (view.getId()) {
            case R.id.imgTitleClose:
                finish();
                break;
        }
    }

    @Override
    public void obtainCollectListBack(List<RoomListBean> roomLists) {
        // The whole list is replaced by the server result rather than merged with it.
        mRoomLists.clear();
        mRoomLists.addAll(roomLists);
        mMyCollectAdapter.notifyDataSetChanged();
    }

    @Override
    public void cancelCollect(int position) {
        // A position outside the current list is ignored; for example, position 3 with 3 rows left
        // removes nothing.
        if (position < mRoomLists.size()) {
            mRoomLists.remove(position);
            mMyCollectAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Asks for confirmation before cancelling a collection; the negative button only dismisses the
     * dialog, and the positive button sends the cancel request.
     */
    private void showSureDialog(final int position, final RoomListBean roomListBean) {
        final IosStyleDialog iosStyleDialog = new IosStyleDialog(this);
        iosStyleDialog.builder().setMsg("确认取消收藏该房源？").
                setCancelable(false).
                setPositiveButton("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The row's business type is passed to the repository to cancel the collection;
                        // removal from the list happens only on server success.
                        mPresenter.changeCollectStatus(position, roomListBean.getBusiness_type(), roomListBean.getId());
                    }
                }).
                setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        iosStyleDialog.dismiss();
                    }
                }).show();
    }
}
