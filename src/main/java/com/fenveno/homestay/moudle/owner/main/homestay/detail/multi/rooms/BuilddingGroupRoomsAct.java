/*
 * Shows the rooms of one building group, filtered by room status, and submits the rooms marked
 * selected in one request that changes their status. On start the screen reads the label and
 * status from the intent, then asks the presenter for the rooms and the group list. The view
 * callbacks refill the shared room list that the grid adapter shows. The group and status filters
 * share one popup window and one options adapter; picking an option updates the group name or the
 * status and reloads the rooms. After a successful submit the screen closes.
 */
package com.fenveno.homestay.moudle.owner.main.homestay.detail.multi.rooms;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.imagepicker.util.Utils;
import com.lzy.imagepicker.view.GridSpacingItemDecoration;
import com.fenveno.homestay.R;
import com.fenveno.homestay.adapter.BuildingGroupRoomsAdapter;
import com.fenveno.homestay.adapter.GroupRoomSelectOptionsAdapter;
import com.fenveno.homestay.bean.owner.BuilddingGroup;
import com.fenveno.homestay.bean.owner.BuilddingLabel;
import com.fenveno.homestay.bean.owner.SingleGroupRoom;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.ResourceUtil;
import com.fenveno.homestay.widget.loadingbutton.LoadingButton;

import java.util.ArrayList;
import java.util.List;

/**
 * 房间批量操作 用于发布、下架房间
 */
public class BuilddingGroupRoomsAct extends BaseActivity<BuilddingGroupRoomsPresenter> implements BuilddingGroupRoomsView {

    /**
     * Intent key for the BuilddingLabel extra; when it is present, it supplies the building id and
     * the initial group name.
     */
    public static final String KEY_BUILDDING_LABEL = "buildding_label";
    private BuilddingLabel mBuilddingLabel;

    /**
     * Intent key for the initial status filter, read as an int that defaults to
     * STATUS_ROOM_RELEASED.
     */
    public static final String KEY_BUILDDING_ROOM_STATUS = "building_room_status";
    //用于房间状态的筛选项

    //房间单元的状态  0 未发布，1 已发布，2 已下架
    //默认查询已发布的
    public static final int STATUS_ROOM_UNRELEASE = 0;
    /**
     * The status values are also row positions in the status popup, because onSelect stores the
     * picked position as the status.
     */
    public static final int STATUS_ROOM_RELEASED = 1;
    public static final int STATUS_ROOM_SHELVED = 2;

    //房源ID
    private int mBuildingId = 12;
    @BindView(R.id.tvTitleCenter)
    TextView tvTitleCenter;

    @BindView(R.id.tvTitleRight)
    TextView tvTitleRight;

    TextView tvRightTime;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private BuildingGroupRoomsAdapter mBuildingGroupRoomsAdapter;
    /**
     * Shared with the grid adapter by reference, so it is always cleared and refilled in place and
     * never replaced.
     */
    private List<SingleGroupRoom> mSingleGroupRoomList = new ArrayList<>();

    @BindView(R.id.tvGroupOptions)
    TextView tvGroupOptions;

    @BindView(R.id.tvStatusOptions)
    TextView tvStatusOptions;


    @BindView(R.id.lbSure)
    LoadingButton lbSure;

    /**
     * 分组列表
     */
    private List<BuilddingGroup> mBuilddingGroupList;

    /**
     * Tells showOptionsPopuwindow which option list to build and tells its listener which field a
     * pick updates.
     */
    public static final int TYPE_OPTION_GROUP = 100;
    public static final int TYPE_OPTION_STATUS = 101;
    private GroupRoomSelectOptionsAdapter mGroupRoomSelectOptionsAdapter;
    /**
     * One popup serves both filters; it is created on the first open and reused afterwards.
     */
    private PopupWindow mOptionsPopupWindow;
    /**
     * Handed to the options adapter once and refilled in place on every open, so the adapter
     * always shows the latest options.
     */
    private List<String> mOptionsList = new ArrayList<>();
    /**
     * 用于计算筛选出来是那一组的房间
     */
    private String mCurrentGroupName;

    /**
     * 用于匹配当前选中分组的ID
     */
    private int mBuildLabelId = 0;
    /**
     * Current status filter, holding one of the STATUS_ROOM_ values; it is also the highlighted
     * row in the status popup.
     */
    private int mRoomStatusPosition = 0;

    /**
     * Starts false, so the first tap on the title-right button selects all rooms.
     */
    private Boolean isSelectAll = false;


    @BindView(R.id.rlOptions)
    RelativeLayout rlOptions;

    @Override
    protected LifePresenter initPresenter() {
        return new BuilddingGroupRoomsPresenter(this);
    }

    @Override
    public void request() {

    }

    @Override
    public int layoutId() {
        return R.layout.activity_buildding_group_rooms;
    }

    @Override
    public void initEvent() {

    }

    /**
     * Without the label extra, the building id keeps its field default and the group name stays
     * null, and both are still sent to the presenter.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitleCenter.setText(ResourceUtil.getResourceString(R.string.batch_operation));
        tvTitleRight.setText(ResourceUtil.getResourceString(R.string.check_all));

        mBuilddingLabel = (BuilddingLabel) getIntent().getSerializableExtra(KEY_BUILDDING_LABEL);
        mRoomStatusPosition = getIntent().getIntExtra(KEY_BUILDDING_ROOM_STATUS, STATUS_ROOM_RELEASED);

        if (mBuilddingLabel != null) {
            mBuildingId = mBuilddingLabel.getBuilding_id();
            mCurrentGroupName = mBuilddingLabel.getLabel();
        }
        refreshData();
        //去请求房源分组
        mPresenter.obtainBuildingGroups(mBuildingId + "");


        mBuildingGroupRoomsAdapter = new BuildingGroupRoomsAdapter(this, mSingleGroupRoomList);
        // The layout manager and the spacing decoration both use 4 columns, so if the column count
        // changes, both must change together.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(BuilddingGroupRoomsAct.this, 4);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, Utils.dp2px(this, 2), false));
        recyclerView.setAdapter(mBuildingGroupRoomsAdapter);

    }

    /**
     * Butter Knife routes clicks on all five views here; each view id selects one action.
     */
    @OnClick({R.id.imgTitleClose, R.id.tvGroupOptions, R.id.tvStatusOptions, R.id.lbSure, R.id.tvTitleRight})
    public void onViewOnClick(View view) {
        switch (view.getId()) {
            case R.id.imgTitleClose:
                finish();
                break;
            case R.id.tvGroupOptions:
                showOptionsPopuwindow(TYPE_OPTION_GROUP);
                break;
            case R.id.tvStatusOptions:
                showOptionsPopuwindow(TYPE_OPTION_STATUS);
                break;
            case R.id.lbSure:
                publishOrShelve();
                break;
            case R.id.tvTitleRight:
                changeSelectStatus();
                break;
        }
    }

    /**
     * Joins the ids of the selected rooms with commas; for example, selected rooms with ids 5 and
     * 9 give "5,9". A comma is added only when the buffer already holds text, so there is no
     * leading comma. If no room is selected, an empty string is still sent.
     */
    private void publishOrShelve() {

        //根据当前类型获取到ids 再拼接，进行统一操作
        StringBuffer sb = new StringBuffer();
        for (SingleGroupRoom singleGroupRoom : mSingleGroupRoomList) {
            if (singleGroupRoom.getSelect()) {
                if (!TextUtils.isEmpty(sb)) {
                    sb.append(",");
                }
                sb.append(singleGroupRoom.getId());
            }
        }
        // The state is the new one: listed released rooms are shelved, unreleased or shelved ones put up.
        mPresenter.publishAndShelveHomestay(sb.toString(), mRoomStatusPosition == STATUS_ROOM_RELEASED ? STATUS_ROOM_SHELVED : STATUS_ROOM_RELEASED, "1");

    }

    /**
     * 刷新数据
     */
    private void refreshData() {
        tvGroupOptions.setText(mCurrentGroupName);
        // Each status sets its filter label and the action button text. A value outside 0 to 2
        // leaves both texts unchanged but still reloads the rooms.
        if (mRoomStatusPosition == 0) {
            tvStatusOptions.setText(ResourceUtil.getResourceString(R.string.no_release));
            lbSure.setText(ResourceUtil.getResourceString(R.string.publish));
        } else if (mRoomStatusPosition == 1) {
            tvStatusOptions.setText(ResourceUtil.getResourceString(R.string.has_release));
            lbSure.setText(ResourceUtil.getResourceString(R.string.shelve));
        } else if (mRoomStatusPosition == 2) {
            tvStatusOptions.setText(ResourceUtil.getResourceString(R.string.no_finish));
            lbSure.setText(ResourceUtil.getResourceString(R.string.putway));
        }
        //获取分组下的房间信息
        mPresenter.obtainBuilddingGroupRooms(mBuildingId + "", mCurrentGroupName, mRoomStatusPosition);
    }

    /**
     * 改变全选还是不选所有
     */
    private void changeSelectStatus() {
        // Flips the flag first, so after selecting all, the button offers to uncheck all.
        isSelectAll = !isSelectAll;
        if (isSelectAll) {
            tvTitleRight.setText(ResourceUtil.getResourceString(R.string.uncheck_all));
        } else {
            tvTitleRight.setText(ResourceUtil.getResourceString(R.string.check_all));
        }
        // publishOrShelve later reads getSelect from the shared list, not from this flag.
        mBuildingGroupRoomsAdapter.changeSelectStatus(isSelectAll);
    }

    @Override
    public void bindData() {

    }


    @Override
    public void obtianGroupRoomsBack(List<SingleGroupRoom> singleGroupRoomList) {

        // Clear and addAll keep the list object the adapter holds; notifyDataSetChanged then
        // redraws the grid.
        mSingleGroupRoomList.clear();
        mSingleGroupRoomList.addAll(singleGroupRoomList);
        mBuildingGroupRoomsAdapter.notifyDataSetChanged();
    }

    @Override
    public void obtainBuildingGroupsBack(List<BuilddingGroup> buildingGroups) {
        // Kept for the group popup. Until this arrives, the group popup opens with no options.
        this.mBuilddingGroupList = buildingGroups;
    }

    @Override
    public void publishAndShelveHomestaySuccess() {
        // Runs only on success. The presenter ignores failures, so after a failed request the
        // screen stays open.
        finish();
    }


    /**
     * 显示筛选pop
     *
     * @param optionType
     */
    private void showOptionsPopuwindow(int optionType) {

        List<String> optionList = new ArrayList<>();
        // Stays 0, the first row, when no group id matches.
        int selectPosition = 0;
        if (optionType == TYPE_OPTION_GROUP) {
            //获取到当前的筛选组名称与位置,筛选组名称根据接口返回，而不是根据预先定义
            if (mBuilddingGroupList != null) {
                for (int i = 0; i < mBuilddingGroupList.size(); i++) {
                    optionList.add(mBuilddingGroupList.get(i).getName());
                    // Highlights the group whose id equals mBuildLabelId. The options come in the
                    // same order as mBuilddingGroupList, so a row index also indexes that list.
                    if (mBuildLabelId == mBuilddingGroupList.get(i).getId()) {
                        selectPosition = i;
                    }
                }
            }

        } else if (optionType == TYPE_OPTION_STATUS) {
            // The index the user picks becomes the status value, so this array's order must follow
            // the status order 0, 1, 2.
            String[] stockStringType = ResourceUtil.getStringArray(R.array.group_room_status_array);
            for (int i = 0; i < stockStringType.length; i++) {
                optionList.add(stockStringType[i]);
            }
            selectPosition = mRoomStatusPosition;

        }

        // The first open inflates the content and builds the adapter over mOptionsList. Later
        // opens only refill that list and move the highlight.
        if (mOptionsPopupWindow == null) {
            //第一次创建需要的操作
            mOptionsList.clear();
            mOptionsList.addAll(optionList);
            View contentView = getLayoutInflater().inflate(R.layout.layout_group_room_operation, null);
            RecyclerView recyclerView = contentView.findViewById(R.id.recyclerView);
            mGroupRoomSelectOptionsAdapter = new GroupRoomSelectOptionsAdapter(this, mOptionsList, selectPosition);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(mGroupRoomSelectOptionsAdapter);
            mOptionsPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mOptionsPopupWindow.setFocusable(true);
            // Together with setFocusable(true), this lets a touch outside the popup or the back
            // key dismiss it.
            mOptionsPopupWindow.setOutsideTouchable(true);
            mOptionsPopupWindow.update();
        } else {
            //第二次只需替换数据源
            mOptionsList.clear();
            mOptionsList.addAll(optionList);
            mGroupRoomSelectOptionsAdapter.refreshSelectPosition(selectPosition);
            mGroupRoomSelectOptionsAdapter.notifyDataSetChanged();
        }


        // Set on every open so the listener captures the current optionType. A group pick reads
        // the name from mBuilddingGroupList at the picked position.
        mGroupRoomSelectOptionsAdapter.setOnSelectItemListener(new GroupRoomSelectOptionsAdapter.OnSelectItemListener() {
            @Override
            public void onSelect(int position) {
                Log.i("devtag", "position=" + position + " optionType=" + optionType);
                mOptionsPopupWindow.dismiss();
                if (optionType == TYPE_OPTION_GROUP) {
                    mCurrentGroupName = mBuilddingGroupList.get(position).getName();
                } else if (optionType == TYPE_OPTION_STATUS) {
                    mRoomStatusPosition = position;
                }
                refreshData();
            }
        });


        // Drops the popup directly below the filter row.
        mOptionsPopupWindow.showAsDropDown(rlOptions, 0, 0);
    }


}
