/*
 * Shows and edits one building listing: it loads the rent-type list and the building through the
 * presenter, fills the banner, title, address, summary and type rows from the building, and opens
 * an editor screen for each row. Editors get the building in an extra, and updated buildings come
 * back through the EventBus subscriber, which replaces the shared building and id and redraws.
 * Publishing sends a request through the presenter and, on success, opens the group list screen.
 * Closing or pressing back posts a refresh event before finishing.
 */
package com.fenveno.homestay.moudle.owner.main.homestay.detail.multi.home;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenveno.homestay.R;
import com.fenveno.homestay.bean.owner.Buildding;
import com.fenveno.homestay.bean.owner.BuildingGroupRoom;
import com.fenveno.homestay.bean.owner.HomestayProperty;
import com.fenveno.homestay.bean.owner.RoomAllProperty;
import com.fenveno.homestay.event.RefreshHomestayEvent;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.moudle.owner.main.homestay.detail.base.HomestayTypeAct;
import com.fenveno.homestay.moudle.owner.main.homestay.detail.multi.group.BuilddingGroupsAct;
import com.fenveno.homestay.moudle.owner.main.homestay.detail.source.HomestayAddressAddAct;
import com.fenveno.homestay.moudle.owner.main.homestay.detail.source.HomestayIntroductAct;
import com.fenveno.homestay.moudle.owner.main.homestay.detail.source.HomestayNameAct;
import com.fenveno.homestay.moudle.owner.main.homestay.detail.source.HomestayPhotoAct;
import com.fenveno.homestay.utils.PermissionManager;
import com.fenveno.homestay.widget.banner.ConvenientBanner;
import com.fenveno.homestay.widget.banner.holder.CBViewHolderCreator;
import com.fenveno.homestay.widget.banner.holder.ImageHolderView;
import com.fenveno.homestay.widget.banner.listener.OnItemClickListener;
import com.fenveno.homestay.widget.banner.listener.OnPageChangeListener;
import com.fenveno.homestay.widget.loadingbutton.LoadingButton;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 主页
 */
public class MultiHomeAct extends BaseActivity<MultiHomePresenter> implements MultiHomeView,
        OnItemClickListener, OnPageChangeListener {
    //获取后台定位权限
    private static String BACK_LOCATION_PERMISSION = "android.permission.ACCESS_BACKGROUND_LOCATION";

    /**
     * Intent extra read in initData for the building id; it is also passed on to the group list
     * screen after publishing.
     */
    public static final String KEY_BUILDDING_ID = "buildding_id";

    @BindView(R.id.tvTitleCenter)
    TextView tvTitleCenter;
    @BindView(R.id.convenientBanner)
    ConvenientBanner convenientBanner;   //轮播图
    @BindView(R.id.tvPhotoCoverTip)
    TextView tvPhotoCoverTip;   //选择封面tip
    @BindView(R.id.tvRoomName)
    TextView tvRoomName;    //标题
    @BindView(R.id.tvRoomAddress)
    TextView tvRoomAddress; //地址
    @BindView(R.id.tvRoomSummary)
    TextView tvRoomSummary; //介绍
    @BindView(R.id.tvRoomType)
    TextView tvRoomType;    //类型
    @BindView(R.id.lbPublish)
    LoadingButton lbPublish;     //发布

    /**
     * String id sent to the presenter; it is empty for a new building until an event sets it from
     * the building's numeric id.
     */
    private String mBuilddingId;
    /**
     * Building shown on screen; load results and events replace it whole, and each editor receives
     * it as the "buildding_info" extra.
     */
    private Buildding mBuilddding;
    /**
     * Rent-type list used to turn the building's property_entire id into a display name; it is
     * null until the presenter returns it.
     */
    private List<HomestayProperty> mHomestayPropertyEntireList;
    private List<BuildingGroupRoom> mBuildingGroupRoomList = new ArrayList<>();
    /**
     * Permissions asked for in one request before the address editor can open.
     */
    protected String[] needPermissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
    };

    @Override
    protected LifePresenter initPresenter() {
        return new MultiHomePresenter(this);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_multi_home;
    }

    @Override
    public boolean isReceiveEvent() {
        return true;
    }

    @OnClick({R.id.imgTitleClose, R.id.tvPhotoEdit, R.id.rlRoomName, R.id.rlRoomAddress, R.id.rlRoomSummary,
            R.id.rlRoomType, R.id.lbPublish, R.id.tvPreview})
    public void onViewOnClick(View view) {
        // Each row click except address opens its editor directly with the same two extras;
        // address first goes through the permission request.
        switch (view.getId()) {
            case R.id.imgTitleClose:
                // Posting the refresh event before finish lets subscribers reload; the back key
                // does the same.
                EventBus.getDefault().post(new RefreshHomestayEvent());
                finish();
                break;
            case R.id.tvPhotoEdit:
                Intent intent = new Intent(MultiHomeAct.this, HomestayPhotoAct.class);
                intent.putExtra("from_room_type", 1001);
                intent.putExtra("buildding_info", mBuilddding);
                startActivity(intent);
                break;
            case R.id.rlRoomName:
                intent = new Intent(MultiHomeAct.this, HomestayNameAct.class);
                intent.putExtra("from_room_type", 1001);
                intent.putExtra("buildding_info", mBuilddding);
                startActivity(intent);
                break;
            case R.id.rlRoomAddress:
                checkPermission();
                break;
            case R.id.rlRoomSummary:
                intent = new Intent(MultiHomeAct.this, HomestayIntroductAct.class);
                intent.putExtra("from_room_type", 1001);
                intent.putExtra("buildding_info", mBuilddding);
                startActivity(intent);
                break;
            case R.id.rlRoomType:
                intent = new Intent(MultiHomeAct.this, HomestayTypeAct.class);
                intent.putExtra("from_room_type", 1001);
                intent.putExtra("buildding_info", mBuilddding);
                startActivity(intent);
                break;
            // A preview click is consumed with no effect.
            case R.id.tvPreview://预览
                break;
            case R.id.lbPublish:
                //保存/发布
                lbPublish.showLoading();
                // The loading state stays on until publishOrShelveBuildingBack calls
                // loadingComplete; the two 1s are passed to the repository as type and operation.
                mPresenter.publishOrShelveBuilding(mBuilddingId, 1, 1);
                break;
        }
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void bindData() {

    }

    @Override
    public void request() {
    }

    @Override
    public void initData(Bundle saveInstance) {
        // A missing or empty extra means a new building: a blank one with id 0 is drawn at once;
        // otherwise the building is fetched and drawn when obtainBuilddingSuccess arrives.
        mBuilddingId = getIntent().getStringExtra(KEY_BUILDDING_ID);
        // The rent-type list is requested alongside the building, and whichever result arrives
        // last fills the type row (see obtianHomestayPropertySucess).
        mPresenter.obtainHomestayRentWay();
        if (TextUtils.isEmpty(mBuilddingId)) {
            mBuilddding = new Buildding();
            mBuilddding.setId(0);
            refreshData();
        } else {
            mPresenter.obtainBuildding(mBuilddingId);
        }
    }

    /**
     * Copies the current building into the views. A row is written only when its value is present,
     * so an absent value leaves the row's earlier text in place.
     */
    private void refreshData() {
        if (mBuilddding == null) {
            return;
        }
        //轮播图
        if (mBuilddding.getPhotos() != null && mBuilddding.getPhotos().size() > 0) {
            convenientBanner.setPages(new CBViewHolderCreator() {
                @Override
                public ImageHolderView createHolder(View itemView) {
                    return new ImageHolderView(itemView);
                }

                @Override
                public int getLayoutId() {
                    return R.layout.item_localimage;
                }
            }, this.mBuilddding.getPhotos())
                    .setPageIndicator(new int[]{R.mipmap.ic_page_indicator, R.mipmap.ic_page_indicator_focused})
                    .setOnItemClickListener(this)
                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                    .setOnPageChangeListener(this);
        }
        //标题
        if (!TextUtils.isEmpty(mBuilddding.getTitle())) {
            tvRoomName.setText(mBuilddding.getTitle());
        }
        //地址
        if (mBuilddding.isAddSourceAddress()) {
            // Parts are joined with no separator: for example province "A", city "B", district
            // "C", address "D" and housenum "5" give "ABCD5".
            String address = "" + mBuilddding.getProvince() + mBuilddding.getCity()
                    + mBuilddding.getDistrict() + mBuilddding.getAddress() + mBuilddding.getHousenum();
            tvRoomAddress.setText(address);
        }
        //介绍
        if (!TextUtils.isEmpty(mBuilddding.getSummary())) {
            tvRoomSummary.setText(mBuilddding.getSummary());
        }
        //类型
        if (mBuilddding.isSetHomestayType() && mHomestayPropertyEntireList != null && mHomestayPropertyEntireList.size() > 0) {
            // The loop does not stop on a match, so if several entries share the id, the last
            // one's name is shown.
            for (HomestayProperty property : mHomestayPropertyEntireList) {
                if (mBuilddding.getProperty_entire() != null && mBuilddding.getProperty_entire() == property.getId()) {
                    tvRoomType.setText(property.getName());
                }
            }
        }
        //发布
        if (mBuilddding.getStatus() != null && mBuilddding.getStatus() == 1) {
            lbPublish.setVisibility(View.GONE);
        }
    }

    /**
     * The address editor opens only from the granted callback; a denial shows a toast and a
     * never-ask-again answer does nothing.
     */
    private void checkPermission() {
        PermissionManager.request(this, new PermissionManager.CallBack() {
            @Override
            public void granted() {
                Intent intent = new Intent(MultiHomeAct.this, HomestayAddressAddAct.class);
                intent.putExtra("from_room_type", 1001);
                intent.putExtra("buildding_info", mBuilddding);
                startActivity(intent);
            }

            @Override
            public void deny() {
                toast("拒绝");
            }

            @Override
            public void neverAskAgain() {
            }
        }, needPermissions);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back posts the same refresh event as the close button and finishes, returning false
        // without passing the key to super; other keys take the default path.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //点击返回
            EventBus.getDefault().post(new RefreshHomestayEvent());
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Receives a building posted on the EventBus, for example from an editor. Id 42 becomes "42",
     * so a new building gains its id here and later publish and label calls use it.
     */
    @Subscribe
    public void onEventBuildding(Buildding buildding) {
        this.mBuilddding = buildding;
        mBuilddingId = "" + buildding.getId();
        refreshData();
    }

    @Override
    public void obtianHomestayPropertySucess(RoomAllProperty mRoomAllProperty) {
        if (mRoomAllProperty != null) {
            mHomestayPropertyEntireList = mRoomAllProperty.getEntire();
            if (mBuilddding != null && mBuilddding.isSetHomestayType()
                    && mHomestayPropertyEntireList != null
                    && mHomestayPropertyEntireList.size() > 0) {
                for (HomestayProperty property : mHomestayPropertyEntireList) {
                    if (mBuilddding.getProperty_entire() != null && mBuilddding.getProperty_entire() == property.getId()) {
                        tvRoomType.setText(property.getName());
                    }
                }
            }
        }
    }

    /**
     * 获取民宿
     */
    @Override
    public void obtainBuilddingSuccess(Buildding building) {
        // Replaces the building fetched in initData and redraws every row.
        this.mBuilddding = building;
        refreshData();
    }

    /**
     * 获取批量民宿房间组
     */
    @Override
    public void obtainBuilddingRoomsSuccess(List<BuildingGroupRoom> buildingGroupRooms) {
    }


    @Override
    public void addBuilddingRoomLabelSuccess() {
        // After a group is added, the rooms are reloaded with type "label"; the list arrives in
        // obtainBuilddingRoomsSuccess.
        mPresenter.obtainBuilddingRooms(mBuilddingId, "label");
    }

    @Override
    public void modifyBuildingRoomLabelSuccess() {
        // Same reload as after adding a group.
        mPresenter.obtainBuilddingRooms(mBuilddingId, "label");
    }

    @Override
    public void publishOrShelveBuildingBack() {
        // Ends the loading state started on the publish click, then opens the group list with the
        // id and, when a building is held, its title.
        lbPublish.loadingComplete();
        Intent intent = new Intent(this, BuilddingGroupsAct.class);
        intent.putExtra(KEY_BUILDDING_ID, mBuilddingId);
        if (mBuilddding != null) {
            intent.putExtra("buildding_name", mBuilddding.getTitle());
        }
        startActivity(intent);
    }

    @Override
    public void onItemClick(int position) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    }
}
