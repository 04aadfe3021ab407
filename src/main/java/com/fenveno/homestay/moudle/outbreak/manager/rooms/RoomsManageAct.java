/*
 * Lists the buildings of the current community as a two-column grid, filters them by typed
 * building name, opens HouseManageAct for a tapped building, and creates buildings through a
 * dialog. initData asks the presenter for the community's floors. obtainCommunityFloorBack keeps
 * the full result in mCommunityFloorAllList and copies it into mCommunityFloorList, the list given
 * to the adapter. Searching and clearing the search rebuild mCommunityFloorList in place and
 * notify the adapter. A successful create triggers a new fetch, whose callback repeats the copy.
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
import com.fenveno.homestay.adapter.community.RoomsManagerAdapter;
import com.fenveno.homestay.bean.community.CommunityFloor;
import com.fenveno.homestay.bean.community.House;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.HomestayItemItemDecoration;
import com.fenveno.homestay.utils.Toast;
import com.fenveno.homestay.widget.dialog.OBCreateRoomsGroupDialog;

import java.util.ArrayList;
import java.util.List;

public class RoomsManageAct extends BaseActivity<RoomsManagePresenter> implements RoomsManageView {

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
    private String mCommunityName;
    private RoomsManagerAdapter mRoomsManagerAdapter;
    /**
     * Entries currently shown. The list is handed to the adapter once, so every update clears and
     * refills it instead of assigning a new list.
     */
    private List<CommunityFloor> mCommunityFloorList = new ArrayList<>();
    /**
     * Full list from the last fetch, kept as the presenter's own list object. It becomes null
     * after a null result, which searching and clearing check for.
     */
    private List<CommunityFloor> mCommunityFloorAllList = new ArrayList<>();
    /**
     * Replaced in initData from App before the first request, so this initial text is never sent.
     */
    private String mCommunityId = "8";
    public static final String KEY_COMMUNITY_NAME = "community_name";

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
        // Empty-string concatenation converts the id from App into the text the presenter methods
        // take.
        mCommunityId = ("" + App.instance.getCommunityId());
        mCommunityName = getIntent().getStringExtra(KEY_COMMUNITY_NAME);
        if (!TextUtils.isEmpty(mCommunityName)) {
            tvCommunityName.setText(mCommunityName);
        } else {
            // INVISIBLE keeps the label's space in the layout, unlike HouseManageAct, which
            // removes it.
            tvCommunityName.setVisibility(View.INVISIBLE);
        }
        // The answer arrives in obtainCommunityFloorBack. This screen requests by community id
        // only, without a building.
        mPresenter.obtainCommunityFloor(mCommunityId);


        mRoomsManagerAdapter = new RoomsManagerAdapter(this, mCommunityFloorList);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        HomestayItemItemDecoration staggeredItemDecoration = new HomestayItemItemDecoration(this);
        recyclerView.addItemDecoration(staggeredItemDecoration);

        recyclerView.setAdapter(mRoomsManagerAdapter);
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
                // The dialog gets no name and position -1, and only its onCreate callback acts
                // here.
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
                // The create call carries the community id and the typed name.
                // createCommunityFloorSuccess then refetches the list.
                mPresenter.createCommunityFloor(mCommunityId, dispay_name);
            }

            @Override
            public void onModify(String dispay_name, int mPosition, Dialog mDialog) {

            }
        });
    }

    @Override
    public void initEvent() {
        mRoomsManagerAdapter.setOnBuildingClickListener(new RoomsManagerAdapter.OnBuildingClickListener() {
            @Override
            public void onClickBuilding(String buildingName) {
                Intent intent = new Intent(RoomsManageAct.this, HouseManageAct.class);
                // HouseManageAct shows this name as its label and uses the tapped building name to
                // choose which houses to request.
                intent.putExtra(HouseManageAct.KEY_COMMUNITY_NAME, "" + mCommunityName);
                intent.putExtra(HouseManageAct.KEY_BUILDING, buildingName);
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
                // Only the emptiness test trims. A query of "  " shows every building, while " 3"
                // is searched with its leading space.
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    searchRooms(s.toString());
                } else {
                    // Clearing the search copies all buildings back. With a null full list the
                    // grid is left empty.
                    mCommunityFloorList.clear();
                    if (mCommunityFloorAllList != null) {
                        mCommunityFloorList.addAll(mCommunityFloorAllList);
                    }
                    mRoomsManagerAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Case-insensitive substring match on getBuilding(). With buildings "Block A", "block b" and
     * "C", the query "BLOCK" keeps the first two. A null full list leaves the current entries
     * untouched.
     */
    private void searchRooms(String name) {
        if (mCommunityFloorAllList != null) {
            mCommunityFloorList.clear();
            for (CommunityFloor floor : mCommunityFloorAllList) {
                if (floor.getBuilding().toLowerCase().contains(name.toLowerCase())) {
                    mCommunityFloorList.add(floor);
                }
            }
            mRoomsManagerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void createCommunityFloorSuccess() {
        com.fenveno.homestay.utils.Toast.show("创建成功");
        // Once its callback runs, the refetch replaces any active filter with the full list, even
        // if the search box still has text.
        mPresenter.obtainCommunityFloor(mCommunityId);
    }

    @Override
    public void obtainCommunityFloorBack(List<CommunityFloor> communityFloors) {
        mCommunityFloorAllList = communityFloors;
        // Only a non-null, non-empty result shows the grid. Anything else hides it and shows the
        // empty tip.
        if (mCommunityFloorAllList != null && mCommunityFloorAllList.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            tvEmptyTip.setVisibility(View.GONE);
            mCommunityFloorList.clear();
            mCommunityFloorList.addAll(mCommunityFloorAllList);
            mRoomsManagerAdapter.notifyDataSetChanged();
        } else {
            // The old filtered entries stay in mCommunityFloorList. Clearing the search later
            // copies from the null-able full list only when it is non-null.
            recyclerView.setVisibility(View.GONE);
            tvEmptyTip.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void obtainCommunityHousesBack(List<House> communityFloors) {

    }

    @Override
    public void createCommunityHouseSuccess() {

    }

    @Override
    public void invivateBack() {

    }
}
