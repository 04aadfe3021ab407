/*
 * Shows the houses of one building in the current community as a two-column grid, filters them by
 * typed name, opens an owner-invitation screen for a tapped house, and creates new houses through
 * a dialog. initData sends the house request with the community id and the building name from the
 * intent. obtainCommunityHousesBack stores the full result in mHouseAllList and copies it into
 * mHouseList, the list handed to the adapter. Searches and reloads edit mHouseList in place and
 * then notify the adapter. Creating a house triggers a fresh request, whose callback repeats the
 * copy.
 */
package com.fenveno.homestay.moudle.outbreak.manager.rooms;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenveno.homestay.App;
import com.fenveno.homestay.R;
import com.fenveno.homestay.adapter.community.HousesManagerAdapter;
import com.fenveno.homestay.bean.community.CommunityFloor;
import com.fenveno.homestay.bean.community.House;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.HomestayItemItemDecoration;
import com.fenveno.homestay.utils.Toast;
import com.fenveno.homestay.widget.dialog.OBCreateRoomsGroupDialog;

import java.util.ArrayList;
import java.util.List;

public class HouseManageAct extends BaseActivity<RoomsManagePresenter> implements RoomsManageView {

    @BindView(R.id.tvTitleCenter)
    TextView tvTitleCenter;
    @BindView(R.id.etSearchContent)
    EditText etSearchContent;
    @BindView(R.id.tvCommunityName)
    TextView tvCommunityName;
    @BindView(R.id.tvEmptyTip)
    TextView tvEmptyTip;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvCreate)
    TextView tvCreate;
    private String mCommunityName;
    private HousesManagerAdapter mHousesManagerAdapter;
    /**
     * Entries currently shown. This is the object passed to the adapter, so it is cleared and
     * refilled rather than reassigned.
     */
    private List<House> mHouseList = new ArrayList<>();
    /**
     * Full result of the last house request, held as the list the presenter returned. It can be
     * null after a null result, which the search code checks for.
     */
    private List<House> mHouseAllList = new ArrayList<>();
    /**
     * This initial id is overwritten in initData from App before any request is sent.
     */
    private String mCommunityId = "8";
    public static final String KEY_COMMUNITY_NAME = "community_name";
    public static final String KEY_BUILDING = "building";
    /**
     * Replaced in initData by the intent extra, which is null when the caller supplied none. It is
     * passed unchanged to both the fetch and the create request.
     */
    private String mBuilding = "";

    @Override
    protected LifePresenter initPresenter() {
        return new RoomsManagePresenter(this);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_ob_rooms_manage;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitleCenter.setText("住户管理");
        tvCreate.setText("+ 创建房间");
        // Concatenating with an empty string turns whatever getCommunityId returns into the text
        // the presenter calls take.
        mCommunityId = ("" + App.instance.getCommunityId());
        mCommunityName = getIntent().getStringExtra(KEY_COMMUNITY_NAME);
        if (!TextUtils.isEmpty(mCommunityName)) {
            tvCommunityName.setText(mCommunityName);
        } else {
            // Without a name the label is removed from the layout instead of showing blank text.
            tvCommunityName.setVisibility(View.GONE);
        }

        mBuilding = getIntent().getStringExtra(KEY_BUILDING);
        // Results arrive in obtainCommunityHousesBack, which fills mHouseList and notifies
        // mHousesManagerAdapter.
        mPresenter.obtainCommunityHouses(mCommunityId, mBuilding);

        mHousesManagerAdapter = new HousesManagerAdapter(this, mHouseList);
        // Two columns scrolling vertically, with items of different heights packed into the
        // shorter column.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        HomestayItemItemDecoration staggeredItemDecoration = new HomestayItemItemDecoration(this);
        recyclerView.addItemDecoration(staggeredItemDecoration);
        recyclerView.setAdapter(mHousesManagerAdapter);
    }

    @Override
    public void request() {

    }

    @Override
    public void bindData() {

    }

    @OnClick({R.id.imgTitleClose, R.id.tvCreate})
    public void onViewOnClick(View v) {
        switch (v.getId()) {
            case R.id.imgTitleClose:
                finish();
                break;
            case R.id.tvCreate:
                // The dialog gets no building name and position -1. Only its onCreate callback is
                // acted on here.
                showCreateRoomsGroupDialog(null, -1);
                break;
        }
    }

    private void showCreateRoomsGroupDialog(String buildingName, int position) {
        OBCreateRoomsGroupDialog dialog = new OBCreateRoomsGroupDialog(this);
        dialog.showDialog(buildingName, position);
        dialog.setOnBuilddingGroupListener(new OBCreateRoomsGroupDialog.OnBuilddingGroupListener() {
            @Override
            public void onCreate(String dispay_name, Dialog mDialog) {
                // The new house goes into the same community and building this screen lists.
                // Success comes back through createCommunityHouseSuccess, which reloads the list.
                mPresenter.createCommunityHouse(mCommunityId, mBuilding, dispay_name);
            }

            @Override
            public void onModify(String dispay_name, int mPosition, Dialog mDialog) {

            }
        });
    }

    @Override
    public void initEvent() {
        mHousesManagerAdapter.setOnHouseClickListener(new HousesManagerAdapter.OnHouseClickListener() {
            @Override
            public void onClickHouse(House house) {
                // The owner screen receives the house id for its invitation request and the house
                // name to prefill its house-number field.
                Intent intent = new Intent(HouseManageAct.this, ProprietorManageAct.class);
                intent.putExtra(ProprietorManageAct.KEY_HOUSE_ID, house.getId());
                intent.putExtra(ProprietorManageAct.KEY_HOUSE_NAME, house.getHouse());
                startActivity(intent);
            }
        });
        etSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The emptiness test uses trimmed text but the search uses the raw text. Typing "
                // " restores the full list, while " 1" searches for a space followed by 1.
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    searchRooms(s.toString());
                } else {
                    // Restores the unfiltered view by copying every entry of mHouseAllList back.
                    // If that list is null, the grid ends up empty.
                    mHouseList.clear();
                    if (mHouseAllList != null) {
                        mHouseList.addAll(mHouseAllList);
                    }
                    mHousesManagerAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Case-insensitive substring filter over getHouse(). With houses "A101", "B102" and "a201",
     * the query "a" keeps "A101" and "a201". When mHouseAllList is null nothing changes and the
     * current entries stay on screen.
     */
    private void searchRooms(String name) {
        if (mHouseAllList != null) {
            mHouseList.clear();
            for (House house : mHouseAllList) {
                if (house.getHouse().toLowerCase().contains(name.toLowerCase())) {
                    mHouseList.add(house);
                }
            }
            mHousesManagerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void obtainCommunityHousesBack(List<House> communityFloors) {
        // Keeps the presenter's list itself as the full set used by later searches.
        mHouseAllList = communityFloors;
        // A non-empty result replaces any applied filter. The grid shows every house even if the
        // search box still holds text, until that text changes again.
        if (mHouseAllList != null && mHouseAllList.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            tvEmptyTip.setVisibility(View.GONE);
            mHouseList.clear();
            mHouseList.addAll(mHouseAllList);
            mHousesManagerAdapter.notifyDataSetChanged();
        } else {
            // On an empty or null result mHouseList is not cleared, so clearing the search
            // afterwards refills the adapter from mHouseAllList: nothing if it was empty or
            // null.
            recyclerView.setVisibility(View.GONE);
            tvEmptyTip.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void createCommunityHouseSuccess() {
        com.fenveno.homestay.utils.Toast.show("创建成功");
        // Refetching rather than inserting locally keeps the grid in the order and content the
        // presenter returns. Its callback also resets any active filter.
        mPresenter.obtainCommunityHouses(mCommunityId,mBuilding);

    }

    @Override
    public void invivateBack() {

    }

    @Override
    public void obtainCommunityFloorBack(List<CommunityFloor> communityFloors) {

    }

    @Override
    public void createCommunityFloorSuccess() {

    }
}
