/*
 * Fetches the rooms of one building through the presenter and keeps each room's cart mark in step
 * with a cart list handed in from outside. initData sets up the grid and asks for the rooms, and
 * the presenter answers through obtainRoomsSuccess, which refills the shown list. The host passes
 * the cart through refreshRoomCart. Whichever of rooms or cart arrives second runs checkAddCart,
 * so the marks come out right in either order. Add, remove and tap actions on a room are posted on
 * the default EventBus as RoomCartEvent.
 */
package com.fenveno.homestay.moudle.detail.multi.rooms;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenveno.homestay.R;
import com.fenveno.homestay.adapter.MultiHomeRoomsAdapetr;
import com.fenveno.homestay.bean.user.BuildingHomeRoom;
import com.fenveno.homestay.event.RoomCartEvent;
import com.fenveno.homestay.moudle.BaseFragment;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.HomestayItemItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Lists a building's rooms in a two-column staggered grid and marks those already in the cart. The
 * building id comes through the constructor, which also keeps it in the arguments.
 */
public class MultiRoomsFragment extends BaseFragment<MultiRoomsPresenter> implements MultiRoomsView {

    @BindView(R.id.tvCheckinDate)
    TextView tvCheckinDate;
    @BindView(R.id.tvCheckinWeek)
    TextView tvCheckinWeek;
    @BindView(R.id.tvNightAccount)
    TextView tvNightAccount;
    @BindView(R.id.tvCheckoutDate)
    TextView tvCheckoutDate;
    @BindView(R.id.tvCheckoutWeek)
    TextView tvCheckoutWeek;
    @BindView(R.id.tvPersonAccount)
    TextView tvPersonAccount;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private MultiHomeRoomsAdapetr mMultiHomeRoomsAdapetr;
    /**
     * The one list object handed to the adapter. It is only cleared and refilled, never
     * reassigned, so the adapter keeps pointing at the rows being shown.
     */
    private List<BuildingHomeRoom> mBuildingHomeRoomlist = new ArrayList<>();
    /**
     * Latest cart from refreshRoomCart. It starts empty, so obtainRoomsSuccess skips checkAddCart
     * until a cart arrives.
     */
    private List<BuildingHomeRoom> mCartList = new ArrayList<>();
    private String mBuildingId;
    /**
     * Query filters sent along with the building id in obtainRooms.
     */
    private String mCheckinStr;
    private String mCheckoutStr;
    private Integer mGuestNum;
    private String mLabelStr;

    /**
     * Used by the system when it re-creates the fragment; onCreate takes the id from the arguments.
     */
    public MultiRoomsFragment() {
    }

    /**
     * Puts the id in the arguments as well as the field, because a re-created fragment loses the
     * field and onCreate reads the id back from there.
     */
    public MultiRoomsFragment(String buildingId) {
        mBuildingId = buildingId;
        Bundle arguments = new Bundle();
        arguments.putString("building_id", buildingId);
        setArguments(arguments);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment the system re-created has only its arguments.
        if (mBuildingId == null) {
            mBuildingId = getArguments().getString("building_id");
        }
    }

    @Override
    protected LifePresenter initPresenter() {
        return new MultiRoomsPresenter(this);
    }


    @Override
    public void bindData() {

    }

    @Override
    public void request() {

    }

    @Override
    public int layoutId() {
        return R.layout.fragment_multi_rooms;
    }

    /**
     * Builds the adapter over mBuildingHomeRoomlist before the first request, so the result can be
     * shown by refilling that list.
     */
    @Override
    public void initData() {
        mMultiHomeRoomsAdapetr = new MultiHomeRoomsAdapetr(getActivity(), mBuildingHomeRoomlist);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        HomestayItemItemDecoration decoration = new HomestayItemItemDecoration(getActivity());
        recyclerView.addItemDecoration(decoration);
        recyclerView.setAdapter(mMultiHomeRoomsAdapetr);
        obtainRooms();
    }

    private void obtainRooms() {
        mPresenter.obtainBuildingHomeRooms(mBuildingId, mCheckinStr, mCheckoutStr, mGuestNum, mLabelStr);
    }

    @Override
    public void initEvent() {
        // The listener is attached only if initData has already created the adapter; otherwise
        // room selections are not reported.
        if (mMultiHomeRoomsAdapetr != null) {
            // Each action sets the room's own mark first, then posts a RoomCartEvent with code 1
            // for add, 0 for remove and 2 for a tap on the item.
            mMultiHomeRoomsAdapetr.setOnMultiRoomSelectListener(new MultiHomeRoomsAdapetr.OnMultiRoomSelectListener() {
                @Override
                public void addToCard(int position, BuildingHomeRoom bean) {
                    bean.setAddCart(true);
                    EventBus.getDefault().post(new RoomCartEvent(1, bean));
                }

                @Override
                public void deleteFromCard(int position, BuildingHomeRoom bean) {
                    bean.setAddCart(false);
                    EventBus.getDefault().post(new RoomCartEvent(0, bean));
                }

                @Override
                public void onClickItem(int position, BuildingHomeRoom bean) {
                    EventBus.getDefault().post(new RoomCartEvent(2, bean));
                }
            });
        }
    }

    @OnClick({R.id.tvCheckinDate, R.id.tvCheckoutDate})
    public void onViewOnClick(View view) {
        switch (view.getId()) {
            default:
                break;
        }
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
    public void obtainRoomsSuccess(List<BuildingHomeRoom> list) {
        // Cart marks are reapplied only if a cart is already held; with an empty cart the rooms
        // keep the marks they arrived with.
        mBuildingHomeRoomlist.clear();
        mBuildingHomeRoomlist.addAll(list);
        mMultiHomeRoomsAdapetr.notifyDataSetChanged();
        if (mCartList != null && mCartList.size() > 0) {
            checkAddCart();
        }
    }

    /**
     * Keeps the caller's list itself, not a copy. If rooms are already loaded, the marks are
     * recomputed now, even for an empty cart, which clears every mark.
     */
    public void refreshRoomCart(List<BuildingHomeRoom> cartlist) {
        mCartList = cartlist;
        if (mBuildingHomeRoomlist != null && mBuildingHomeRoomlist.size() > 0) {
            checkAddCart();
        }
    }

    /**
     * Marks the rooms the cart holds; a room no longer in the cart loses its mark.
     */
    private void checkAddCart() {
        // Worked example: rooms with ids 3 and 7 and a cart holding 7 end with only 7 marked,
        // whatever 3 was before. Each cart entry is compared with every room, so the cost is cart
        // size times room count.
        for (BuildingHomeRoom listBean : mBuildingHomeRoomlist) {
            listBean.setAddCart(false);
        }
        //检查cart跟list是否重合
        for (BuildingHomeRoom cartBean : mCartList) {
            for (BuildingHomeRoom listBean : mBuildingHomeRoomlist) {
                if (cartBean.getId() == listBean.getId()) {
                    listBean.setAddCart(true);
                }
            }
        }
        mMultiHomeRoomsAdapetr.notifyDataSetChanged();
    }
}
