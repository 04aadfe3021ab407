/*
 * Shows search results as a vertical list inside SearchRoomAct, which pushes rows in through
 * refreshData. Tapping a row opens a single-room or multi-room detail page depending on its
 * business type. Tapping the wish icon sends a create or cancel request through this fragment's
 * own presenter, and changeCollectStatus updates the matching row. The search and option callbacks
 * of SearchRoomView are left empty here because the activity handles them.
 */
package com.fenveno.homestay.moudle.main.home.search;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenveno.homestay.R;
import com.fenveno.homestay.adapter.SearchRoomAdapter;
import com.fenveno.homestay.bean.user.SearchOption;
import com.fenveno.homestay.bean.user.SearchRoom;
import com.fenveno.homestay.moudle.BaseFragment;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.moudle.detail.RoomDetailSingleActivity;
import com.fenveno.homestay.moudle.detail.multi.MultiRoomHomeActivity;

import java.util.ArrayList;
import java.util.List;

public class SearchRoomListFrag extends BaseFragment<SearchRoomPresenter> implements SearchRoomView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private SearchRoomAdapter mSearchRoomAdapter;
    /**
     * Owned by this fragment and handed to the adapter; refreshData replaces its contents in
     * place.
     */
    private List<SearchRoom> mSearchRoomList = new ArrayList<>();

    @Override
    public int layoutId() {
        return R.layout.fragment_search_room_list;
    }

    @Override
    protected LifePresenter initPresenter() {
        return new SearchRoomPresenter(this);
    }

    @Override
    public void request() {

    }

    @Override
    public void initData() {
        mSearchRoomAdapter = new SearchRoomAdapter(getActivity(), mSearchRoomList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(mSearchRoomAdapter);
    }

    @Override
    public void initEvent() {
        // The listener is set only when initData has already created the adapter.
        if (mSearchRoomAdapter != null) {
            mSearchRoomAdapter.setOnSearchRoomListListener(new SearchRoomAdapter.OnSearchRoomListListener() {
                @Override
                public void onClickItem(int position, SearchRoom searchRoom) {
                    // Business type 1 opens the single-room page with key room_id, and 2 opens the
                    // multi-room page with key buildding_id. Ids are passed as strings, and any
                    // other type does nothing.
                    if (searchRoom.getBusiness_type() == 1) {
                        Intent intent = new Intent(getActivity(), RoomDetailSingleActivity.class);
                        intent.putExtra("room_id", searchRoom.getId() + "");
                        getActivity().startActivity(intent);
                    } else if (searchRoom.getBusiness_type() == 2) {
                        Intent intent = new Intent(getActivity(), MultiRoomHomeActivity.class);
                        intent.putExtra("buildding_id", searchRoom.getId() + "");
                        getActivity().startActivity(intent);
                    }
                }

                @Override
                public void onClickCollect(int position, SearchRoom searchRoom) {
                    changeCollectStatus(position, searchRoom);
                }
            });
        }
    }

    private void changeCollectStatus(int position, SearchRoom searchRoom) {
        // An is_wish of 0 means not yet wished, so the tap creates a wish; any other value cancels
        // it. The position is passed along with the type and id.
        if (searchRoom != null && searchRoom.getIs_wish() == 0) {
            mPresenter.createWishes(position, searchRoom.getBusiness_type(), searchRoom.getId(), null);
        } else {
            mPresenter.cancelWishByRoomId(position, searchRoom.getBusiness_type(), searchRoom.getId());
        }
    }

    @Override
    public void bindData() {


    }

    @Override
    public void searchRoomBack(List<SearchRoom> searchRoomList) {

    }

    @Override
    public void changeCollectStatus(int position, int isWish) {
        // Skips a position past the current rows, for example after refreshData has shrunk the
        // list; only the matching row is redrawn.
        if (position < mSearchRoomList.size()) {
            mSearchRoomList.get(position).setIs_wish(isWish);
            mSearchRoomAdapter.notifyItemChanged(position);
        }
    }

    @Override
    public void searchRoomOptions(List<SearchOption> searchOptionList) {
    }


    /**
     * Called by SearchRoomAct. Until initData has built the adapter the call does nothing, and the
     * rows are not stored.
     */
    public void refreshData(List<SearchRoom> searchRoomList) {
        if (mSearchRoomAdapter != null) {
            mSearchRoomList.clear();
            mSearchRoomList.addAll(searchRoomList);
            mSearchRoomAdapter.notifyDataSetChanged();
        }
    }
}
