/*
 * Screen that lists a building's room groups and lets the owner create or rename groups, open each
 * group's rooms, and act on single rooms or whole groups. Every server call goes through
 * BuilddingGroupsPresenter, which answers through the BuilddingGroupsView callbacks implemented
 * here. Those callbacks update mBuildingGroupRoomList, the same list object handed to
 * MultiHomeGroupAdapter, and then call notifyDataSetChanged. The building id and name come from
 * Intent extras read in initData, and initEvent uses the adapter created there, so it must run
 * after initData. Room actions are addressed by group position, and after each one succeeds the
 * group at that position is fetched again by its name.
 */
package com.fenveno.homestay.moudle.owner.main.homestay.detail.multi.group;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenveno.homestay.R;
import com.fenveno.homestay.adapter.MultiHomeGroupAdapter;
import com.fenveno.homestay.bean.owner.BuilddingLabel;
import com.fenveno.homestay.bean.owner.BuildingGroupRoom;
import com.fenveno.homestay.bean.owner.SingleGroupRoom;
import com.fenveno.homestay.event.RefreshGroupEvent;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.moudle.owner.main.homestay.detail.modify.HomestayModifyAct;
import com.fenveno.homestay.moudle.owner.main.homestay.detail.multi.home.MultiHomeAct;
import com.fenveno.homestay.moudle.owner.main.homestay.detail.multi.rooms.BuilddingGroupRoomsAct;
import com.fenveno.homestay.widget.BuilddingGroupDialog;
import com.fenveno.homestay.widget.GroupRoomOperationDialog;
import com.fenveno.homestay.widget.SingleRoomOperationDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * @description 楼栋下的房源分组
 */
public class BuilddingGroupsAct extends BaseActivity<BuilddingGroupsPresenter> implements BuilddingGroupsView {

    /**
     * Intent extra keys read in initData; KEY_BUILDDING_ID is also used when starting
     * MultiHomeAct, so that screen receives the same building id under the same key.
     */
    public static final String KEY_BUILDDING_ID = "buildding_id";
    public static final String KEY_BUILDDING_NAME = "buildding_name";

    /**
     * These view fields are assigned directly by BuilddingGroupsAct_ViewBinding, so they cannot be
     * private.
     */
    @BindView(R.id.tvTitleCenter)
    TextView tvTitleCenter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvBuildingName)
    TextView tvBuildingName;

    /** 整租 1**/
    private int mProperty_entire = 1;

    /** 楼栋名称 **/
    private String mBuilddingName;
    /**楼栋id**/
    private String mBuilddingId;
    /**多房源适配器**/
    private MultiHomeGroupAdapter mMultiHomeGroupAdapter;
    /**单个房源操作弹框**/
    private SingleRoomOperationDialog mSingleRoomOperationDialog;
    /**分组房源操作弹框**/
    private GroupRoomOperationDialog mBuilddingRoomOperationDialog;
    /**房间分组列表**/
    private List<BuildingGroupRoom> mBuildingGroupRoomList = new ArrayList<>();

    TextView tvRightTime;

    @Override
    protected LifePresenter initPresenter() {
        // The presenter is given this activity as its view, so its success callbacks land in the
        // BuilddingGroupsView methods below.
        return new BuilddingGroupsPresenter(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        /**楼栋id值为数字**/
        mBuilddingId = getIntent().getStringExtra(KEY_BUILDDING_ID);
        mBuilddingName = getIntent().getStringExtra(KEY_BUILDDING_NAME);
        /**获取楼栋下的房间分组列表**/
        mPresenter.obtainBuilddingRooms(mBuilddingId, "label");

        // If the name extra is absent, string concatenation shows the word null inside the title.
        tvBuildingName.setText("我的"+mBuilddingName+"房源");
        /******初始化多房源适配器******/
        mMultiHomeGroupAdapter = new MultiHomeGroupAdapter(this, mBuildingGroupRoomList);
        // The group request above is sent before the adapter exists; obtainBuilddingRoomsSuccess
        // skips its update while the adapter is still null, so a result delivered before this
        // point is dropped.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mMultiHomeGroupAdapter);
    }

    @Override
    public void bindData() { }

    @OnClick({R.id.imgTitleClose, R.id.tvCreate,R.id.tvEditBuildingHome})
    public void onViewOnClick(View v) {
        // The three ids handled here are the same three views that BuilddingGroupsAct_ViewBinding
        // wires to this method.
        switch (v.getId()) {
            case R.id.imgTitleClose:
                finish();
                break;
            // No name and position -1 are passed because no existing list entry is being edited; a
            // confirmed create then goes through onCreate below.
            case R.id.tvCreate:
                /**新建楼栋下的分组信息**/
                showGroupDialog(null, -1);
                break;
            case R.id.tvEditBuildingHome:
                // Only the building id is forwarded; the name extra is not passed on.
                Intent homeIntent = new Intent(this, MultiHomeAct.class);
                homeIntent.putExtra(KEY_BUILDDING_ID,mBuilddingId);
                startActivity(homeIntent);
                break;
        }
    }

    /**
     * 显示分组分组弹框
     *
     * @param groupName 分组名称
     * @param position  修改时临时修改
     */
    private void showGroupDialog(String groupName, int position) {
        // A new dialog is built on every call, unlike the two operation dialogs below, which are
        // cached in fields.
        BuilddingGroupDialog builddingGroupDialog = new BuilddingGroupDialog(this, R.style.Pay_Dialog);
        builddingGroupDialog.showDialog(groupName, position);
        builddingGroupDialog.setOnBuilddingGroupListener(new BuilddingGroupDialog.OnBuilddingGroupListener() {
            /**分组创建回调**/
            @Override
            public void onCreate(String GroupName, Dialog dialog) {
                // The group type is sent as null. On success, addBuilddingRoomLabelSuccess reloads
                // the whole group list instead of inserting the new entry locally.
                mPresenter.addBuilddingRoomLabel(mBuilddingId, GroupName, null);
            }

            /**分组修改回调**/
            @Override
            public void onModify(String groupName, int position, Dialog dialog) {
                // Only positions below the current size are sent. The label id comes from the
                // entry at that index, and the position travels through the presenter so the
                // success callback can rename that same entry locally.
                if (position < mBuildingGroupRoomList.size()) {
                    /**楼栋下的房间分组Id**/
                    int labelId = mBuildingGroupRoomList.get(position).getId();
                    mPresenter.modifyBuilddingRoomLabel(mBuilddingId, labelId, groupName, position);
                }
            }
        });
    }

    @Override
    public void initEvent() {
        // Every adapter interaction is routed through this one listener; each callback receives
        // the group position, which indexes mBuildingGroupRoomList.
        mMultiHomeGroupAdapter.setOnGroupClickListener(new MultiHomeGroupAdapter.OnGroupClickListener() {
            /**
             * 点击编辑房间分组名称
             *
             * @param groupName  值
             * @param position   编辑的房间分组位置
             */
            @Override
            public void onEditGroupName(String groupName, int position) {
                showGroupDialog(groupName, position);
            }

            /**
             * 编辑当前分组房间
             *
             * @param position 点击房间按钮回调，对当前房间分组进行操作
             */
            @Override
            public void onEditRoom(int position) {
                showRoomOperationDialog(position);
            }

            /**
             * 点击添加某个房源分组的房间按钮
             *
             * @param position 房间分组位置
             */
            @Override
            public void onAddRoom(int position) {
                addGroupRoom(position);
            }

            /**点击分组中的房间，跳转民宿修改页面**/
            @Override
            public void onClickRoom(SingleGroupRoom singleGroupRoom, int groupPosition) {
                // The group's name and the building id form the label passed to the edit screen;
                // Integer.parseInt throws if the id extra is missing or not numeric.
                String groupName = mBuildingGroupRoomList.get(groupPosition).getName();
                BuilddingLabel buildingLabel = new BuilddingLabel(
                        Integer.parseInt(mBuilddingId),
                        groupName,
                        mProperty_entire
                );

                // Unlike addGroupRoom, this intent also carries homestay_id, the id of the tapped
                // room.
                Intent intent = new Intent(BuilddingGroupsAct.this, HomestayModifyAct.class);
                intent.putExtra("from_room_type", 1001);
                intent.putExtra("buildding_label", buildingLabel);
                intent.putExtra("homestay_id", singleGroupRoom.getId());
                startActivity(intent);
            }

            /** 长按事件**/
            @Override
            public void onLongClickRoom(SingleGroupRoom singleGroupRoom, int groupPosition) {
                // A long press opens the single-room dialog. The chosen action comes back through
                // operateSingleRoom with this room and group position.
                showSingleRoomOPerationDialog(singleGroupRoom, groupPosition);
            }

            /**展开或收起分组，获取该分组的房间**/
            @Override
            public void onOpenOrShrink(Boolean isOpen, int position, String labelName) {
                // The open or closed flag is not passed on; the group's rooms are requested by
                // label name, and the result is applied at this position in
                // obtainBuilddingGroupRoomsBack.
                mPresenter.obtainBuilddingGroupRooms(mBuilddingId, labelName, -1, position);
            }
        });
    }

    /**
     * 查看群组房间上架、下架、新建房源界面
     *
     * @param position 房间分组位置
     */
    private void showRoomOperationDialog(int position) {
        // The dialog is built once; its listener is replaced on every show so the group tapped last
        // is the one operated on.
        if (mBuilddingRoomOperationDialog == null) {
            mBuilddingRoomOperationDialog = new GroupRoomOperationDialog(this, R.style.Pay_Dialog);
        }
        mBuilddingRoomOperationDialog.setOnBuilddingGroupListener(new GroupRoomOperationDialog.OnBuilddingGroupRoomsListener() {
            /** 新建房源 **/
            @Override
            public void onNewRoom() { addGroupRoom(position); }

            /** 批量上架 **/
            @Override
            public void onRoomsUp() { batckOperation(position,2); }

            /** 批量下架 **/
            @Override
            public void onRoomsDown() { batckOperation(position,1); }
        });
        mBuilddingRoomOperationDialog.show();
    }

    /**
     * 显示单个房间操作弹框
     *
     * @param singleGroupRoom 房间列表信息
     * @param groupPosition   该房间所在分组位置
     */
    public void showSingleRoomOPerationDialog(SingleGroupRoom singleGroupRoom, int groupPosition) {
        // The dialog is created once and reused. setRoomData and the listener are replaced on
        // every long press, so an action applies to the room pressed last.
        if (mSingleRoomOperationDialog == null) {
            mSingleRoomOperationDialog = new SingleRoomOperationDialog(this, R.style.Pay_Dialog);
        }
        mSingleRoomOperationDialog.show();
        mSingleRoomOperationDialog.setRoomData(singleGroupRoom);
        mSingleRoomOperationDialog.setOnBuilddingGroupListener(new SingleRoomOperationDialog.OnBuilddingSingleRoomsListener() {
            @Override
            public void onOperate(int operateType) {
                operateSingleRoom(operateType, singleGroupRoom, groupPosition);
            }
        });
    }

    /**
     * 单个房间操作
     *
     * @param operateType 操作类型  1、2 上下架房源 3 复制房源 4 删除房源
     * @param singleRoom  房间列表信息
     * @param groupPosition 该房间所在分组位置
     */
    private void operateSingleRoom(int operateType, SingleGroupRoom singleRoom, int groupPosition) {
        // Codes 1 and 2 are passed straight through as the publish status, with pattern "1". Code
        // 3 copies the room and code 4 deletes it; any other code does nothing. The room id is
        // turned into a String by concatenation.
        if (operateType == 1) {
            mPresenter.publishAndShelveHomestay(singleRoom.getId() + "", 1, "1", groupPosition);
        } else if (operateType == 2) {
            mPresenter.publishAndShelveHomestay(singleRoom.getId() + "", 2, "1", groupPosition);
        } else if (operateType == 3) {
            /**复制房源**/
            mPresenter.copyHomestay(singleRoom.getId() + "", groupPosition);
        } else if (operateType == 4){
            /**删除房源**/
            mPresenter.deleteSingleRoom(singleRoom.getId()+"",groupPosition);
        }
    }

    /**
     * 批量上下架
     *
     * @param position 房间分组位置
     * @param status   房间上下架标示 1 表示下架
     */
    private void batckOperation(int position, int status) {
        // Example: onRoomsUp on group 0 calls this with status 2. The label is built from group
        // 0's name, and BuilddingGroupRoomsAct receives 2 as building_room_status.
        String labelName = mBuildingGroupRoomList.get(position).getName();
        BuilddingLabel buildingLabel = new BuilddingLabel(
                Integer.parseInt(mBuilddingId),
                labelName,
                mProperty_entire
        );
        Intent intent = new Intent(this, BuilddingGroupRoomsAct.class);
        intent.putExtra("buildding_label", buildingLabel);
        intent.putExtra("building_room_status", status);
        startActivity(intent);
    }

    /**
     * 新建房源
     *
     * @param groupPosition  楼栋下房间分组位置
     */
    private void addGroupRoom(int groupPosition) {
        // This uses the four-argument BuilddingLabel constructor with the group position first.
        // Its literal 1 equals mProperty_entire. No homestay_id is added, unlike onClickRoom.
        String labelName = mBuildingGroupRoomList.get(groupPosition).getName();
        BuilddingLabel buildingLabelItems = new BuilddingLabel(
                groupPosition,
                Integer.parseInt(mBuilddingId),
                labelName,
                1
        );
        Intent intent = new Intent(this, HomestayModifyAct.class);
        intent.putExtra("from_room_type", 1001);
        intent.putExtra("buildding_label", buildingLabelItems);
        startActivity(intent);
    }

    /**********************************************************************************************************************/

    /** 新建房源分组成功回调**/
    @Override
    public void addBuilddingRoomLabelSuccess() {
        /**新建成功之后获取分组列表，并显示出来**/
        mPresenter.obtainBuilddingRooms(mBuilddingId, "label");
    }

    /** 编辑当前房源分组名成功回调**/
    @Override
    public void modifyBuildingRoomLabelSuccess(String newLabelName, int position) {
        /**更改分组名**/
        mBuildingGroupRoomList.get(position).setName(newLabelName);
        // The rename is applied to the local entry only; no list reload follows.
        mMultiHomeGroupAdapter.notifyDataSetChanged();
    }

    /**
     * 获取楼栋下房间分组名列表
     *
     * @param list 一个楼栋下房间分组名列表
     */
    @Override
    public void obtainBuilddingRoomsSuccess(List<BuildingGroupRoom> list) {
        // The list is cleared and refilled in place rather than replaced, because this list object
        // was handed to the adapter in initData.
        if (mMultiHomeGroupAdapter != null) {
            mBuildingGroupRoomList.clear();
            mBuildingGroupRoomList.addAll(list);
            mMultiHomeGroupAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 单个房源操作回调
     *
     * @param operateType  操作类型  1、2 上下架房源 3 复制房源 4 删除房源
     * @param groupPosition 该房间所在分组位置
     */
    @Override
    public void operateSingleRoomSuccess(int operateType, int groupPosition) {
        /**刷新相应的分组位置**/
        if (groupPosition < mBuildingGroupRoomList.size()) {
            // Every operation type leads to the same refresh. Example: after a copy in group 2,
            // group 2's name is used to fetch up to 500 rooms, and obtainBuilddingGroupRoomsBack
            // replaces that group's items.
            String groupName = mBuildingGroupRoomList.get(groupPosition).getName();
            mPresenter.obtainBuilddingGroupRooms(mBuilddingId, groupName, -1, groupPosition);
        }
    }

    /**
     * 获取相应分组列表信息的回调
     *
     * @param buildingGroupRoomItems 该分组的房间列表
     * @param groupPosition 分组位置
     */
    @Override
    public void obtainBuilddingGroupRoomsBack(List<SingleGroupRoom> buildingGroupRoomItems, int groupPosition) {
        // groupPosition is the index captured when the request was sent. The group is marked fully
        // loaded, and its items are replaced with the fetched list.
        mBuildingGroupRoomList.get(groupPosition).setLoadAll(true);
        mBuildingGroupRoomList.get(groupPosition).setItems(buildingGroupRoomItems);
        mMultiHomeGroupAdapter.notifyDataSetChanged();
    }

    /********************************************************************************************************************************/

    /**
     * 事件广播处理函数
     *
     * @param refreshGroupEvent 刷新分组事件
     */
    @Subscribe
    public void onEventRefreshGroup(RefreshGroupEvent refreshGroupEvent) {
        // The fully-loaded flag is set only when the event's position is inside the list. The
        // fetch below runs in every case, keyed by the event's label name, and its result is
        // applied at the event's position.
        if (refreshGroupEvent.getPosition() < mBuildingGroupRoomList.size()) {
            mBuildingGroupRoomList.get(refreshGroupEvent.getPosition()).setLoadAll(true);
        }
        mPresenter.obtainBuilddingGroupRooms(mBuilddingId, refreshGroupEvent.getLabelName(), -1, refreshGroupEvent.getPosition());
    }

    @Override
    public int layoutId() {
        return R.layout.activity_buildding_groups;
    }

    @Override
    public void request() { }

    @Override
    public boolean isReceiveEvent() {
        return true;
    }

}
