/*
 * Building detail screen with several room types. initData reads the building id from the intent,
 * builds the tab pages and asks MultiRoomHomePresenter for the building and its cart; the
 * presenter's callbacks fill the title, photo banner and cart. The cart lives in mCardList, which
 * the cart result callback, the RoomCartEvent handler, the cart dialog and the rooms page all
 * share, and each change is followed by refreshCartRoomCount to redraw the badge. Cart events go
 * to the presenter and are applied locally at once, without waiting for its reply.
 */
package com.fenveno.homestay.moudle.detail.multi;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.fenveno.homestay.R;
import com.fenveno.homestay.adapter.BasePagerAdapter;
import com.fenveno.homestay.bean.user.BuildingCartRoom;
import com.fenveno.homestay.bean.user.BuildingHome;
import com.fenveno.homestay.bean.user.BuildingHomeRoom;
import com.fenveno.homestay.bean.user.RoomDetail;
import com.fenveno.homestay.event.RoomCartEvent;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.moudle.detail.multi.detail.MultiRoomHomeDetailFragment;
import com.fenveno.homestay.moudle.detail.multi.evaluate.MultiRoomHomeEvaluateFragment;
import com.fenveno.homestay.moudle.detail.multi.recommend.MultiRoomHomeRecommendFragment;
import com.fenveno.homestay.moudle.detail.multi.rooms.MultiRoomsFragment;
import com.fenveno.homestay.widget.CustomViewPager;
import com.fenveno.homestay.widget.banner.ConvenientBanner;
import com.fenveno.homestay.widget.banner.holder.CBViewHolderCreator;
import com.fenveno.homestay.widget.banner.holder.ImageHolderView;
import com.fenveno.homestay.widget.banner.listener.OnItemClickListener;
import com.fenveno.homestay.widget.banner.listener.OnPageChangeListener;
import com.fenveno.homestay.widget.dialog.MultiRoomCartListDialog;
import com.fenveno.homestay.widget.dialog.MultiSingleRoomDetailDialog;
import com.fenveno.homestay.widget.tablayout.SlidingTabLayout;
import com.fenveno.homestay.widget.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 多房型房源 view 处理层
 */

public class MultiRoomHomeActivity extends BaseActivity<MultiRoomHomePresenter> implements MultiRoomHomeView, OnItemClickListener, OnPageChangeListener {

    /**
     * 小区id
     */
    public static final String KEY_BUILDDING_ID = "buildding_id";

    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private String[] mTabTitle;
    /**
     * Chooses between the four-tab layout with an evaluation page and the three-tab layout without
     * it; it starts true and this class never changes it.
     */
    private Boolean isShowEvaluate = true;
    private MultiRoomsFragment mMultiRoomsFragment;
    private MultiRoomHomeDetailFragment mMultiRoomHomeDetailFragment;
    private MultiRoomHomeEvaluateFragment mMultiRoomHomeEvaluateFragment;
    private MultiRoomHomeRecommendFragment mMultiRoomHomeRecommendFragment;
    /**
     * Pages in tab order; index i must match mTabTitle[i], since the tab strip labels pages by
     * position.
     */
    private List<Fragment> mFragmentlist = new ArrayList<>();
    private BasePagerAdapter mBasePagerAdapter;
    private List<String> mPhotoList = new ArrayList<>();
    private BuildingHome mBuildingHome;
    private String mBuilddingId;
    private String mCheckInDate;
    private String mCheckOutDate;
    private int mDayNum = 0;
    /**
     * Rooms currently in the cart; replaced by the server result and edited in place by cart
     * events, so the badge, the dialog and the rooms page all read the same list.
     */
    private List<BuildingHomeRoom> mCardList = new ArrayList<>();

    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.convenientBanner)
    ConvenientBanner convenientBanner;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.slidingTabLayout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.customViewPager)
    CustomViewPager customViewPager;

    @BindView(R.id.tvRoomName)
    TextView tvRoomName;
    @BindView(R.id.imgShare)
    ImageView imgShare;
    @BindView(R.id.imgCollect)
    ImageView imgCollect;
    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.tvRoomAccount)
    TextView tvRoomAccount;

    @Override
    protected LifePresenter initPresenter() {
        return new MultiRoomHomePresenter(this);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_multi_room_home;
    }

    @Override
    public void bindData() {

    }

    @Override
    public boolean isReceiveEvent() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // May be null when the extra is missing; it is passed unchanged to the rooms page and to
        // both presenter requests.
        mBuilddingId = getIntent().getStringExtra(KEY_BUILDDING_ID);
        if (isShowEvaluate) {
            // Four titles for four pages; the else branch builds three of each, so titles and
            // pages always have the same count.
            mTabTitle = new String[4];
            mTabTitle[0] = "房间";
            mTabTitle[1] = "详情";
            mTabTitle[2] = "评价";
            mTabTitle[3] = "推荐";
            mMultiRoomsFragment = new MultiRoomsFragment(mBuilddingId);
            mFragmentlist.add(mMultiRoomsFragment);
            mMultiRoomHomeDetailFragment = new MultiRoomHomeDetailFragment();
            mFragmentlist.add(mMultiRoomHomeDetailFragment);
            mMultiRoomHomeEvaluateFragment = new MultiRoomHomeEvaluateFragment();
            mFragmentlist.add(mMultiRoomHomeEvaluateFragment);
            mMultiRoomHomeRecommendFragment = new MultiRoomHomeRecommendFragment();
            mFragmentlist.add(mMultiRoomHomeRecommendFragment);
        } else {
            mTabTitle = new String[3];
            mTabTitle[0] = "房间";
            mTabTitle[1] = "详情";
            mTabTitle[2] = "推荐";
            mMultiRoomsFragment = new MultiRoomsFragment(mBuilddingId);
            mFragmentlist.add(mMultiRoomsFragment);
            mMultiRoomHomeDetailFragment = new MultiRoomHomeDetailFragment();
            mFragmentlist.add(mMultiRoomHomeDetailFragment);
            mMultiRoomHomeRecommendFragment = new MultiRoomHomeRecommendFragment();
            mFragmentlist.add(mMultiRoomHomeRecommendFragment);
        }
        // After a re-creation the pager shows the rooms page the system restored (attached or not,
        // under the pager's tag for page 0), so the cart goes to that page.
        Fragment restored = getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.customViewPager + ":0");
        // instanceof is false for null, so on a fresh start the page built above stays in use.
        if (restored instanceof MultiRoomsFragment) {
            mMultiRoomsFragment = (MultiRoomsFragment) restored;
        }
        // Runs after mMultiRoomsFragment is resolved, because obtainCardRoomsSuccess pushes the
        // cart into that field and must reach the page actually shown.
        mPresenter.obtianBuildingHome(mBuilddingId, null);
        mPresenter.obtainCartRooms(mBuilddingId);
        mBasePagerAdapter = new BasePagerAdapter(getSupportFragmentManager(), mFragmentlist);
        // The adapter is set first so the pager already has its pages when the tab strip is
        // attached with the titles.
        customViewPager.setAdapter(mBasePagerAdapter);
        slidingTabLayout.setViewPager(customViewPager, mTabTitle);
    }

    @Override
    public void request() {

    }

    @Override
    public void initEvent() {
        // The offset is 0 with the header fully expanded and grows negative as it collapses, hence
        // Math.abs.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // Example: offset -250 gives 250 >= 200, so the toolbar turns white with the gray
                // icon set; offset -120 keeps it transparent with the plain icons.
                if (Math.abs(i) >= 200) {
                    toolbar.setBackgroundColor(Color.WHITE);
                    imgBack.setImageResource(R.mipmap.ic_arrow_left);
                    imgCollect.setImageResource(R.mipmap.ic_roomdetail_collect_gray);
                    imgShare.setImageResource(R.mipmap.ic_roomdetail_share_gray);
                } else {
                    toolbar.setBackgroundColor(Color.TRANSPARENT);
                    imgBack.setImageResource(R.mipmap.ic_pay_result_back);
                    imgCollect.setImageResource(R.mipmap.ic_roomdetail_collect);
                    imgShare.setImageResource(R.mipmap.ic_roomdetail_share);
                }
            }
        });

    }

    /**
     * Does nothing until obtainBuildingHome has stored a building; otherwise shows its title and
     * rebuilds the banner pages.
     */
    private void refreshData() {
        if (mBuildingHome != null) {
            tvRoomName.setText("" + mBuildingHome.getTitle());
            // Clearing first makes a repeat call replace the photos instead of appending to them.
            mPhotoList.clear();
            mPhotoList.addAll(mBuildingHome.getPhotos());
            // Each photo is shown by an ImageHolderView inflated from item_localimage; the two
            // indicator images are the normal and focused states, and this activity receives item
            // clicks and page changes.
            convenientBanner.setPages(
                    new CBViewHolderCreator() {
                        @Override
                        public ImageHolderView createHolder(View itemView) {
                            return new ImageHolderView(itemView);
                        }

                        @Override
                        public int getLayoutId() {
                            return R.layout.item_localimage;
                        }
                    }, mPhotoList)
                    .setPageIndicator(new int[]{R.mipmap.ic_page_indicator, R.mipmap.ic_page_indicator_focused})
                    .setOnItemClickListener(this)
                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                    .setOnPageChangeListener(this);
        }
    }

    /**
     * Wired by MultiRoomHomeActivity_ViewBinding; back closes the screen and the cart bar opens
     * the cart list.
     */
    @OnClick({R.id.imgShare, R.id.imgCollect, R.id.imgBack, R.id.tvChat, R.id.tvReserve, R.id.rlRoomCard})
    public void onViewOnClick(View v) {
        switch (v.getId()) {
            case R.id.imgShare:
                break;
            case R.id.imgCollect:

                break;
            case R.id.imgBack:
                // 返回
                finish();
                break;
            case R.id.tvChat:

                break;
            case R.id.tvReserve:

                break;
            case R.id.rlRoomCard:
                showRoomCartListDialog();
                break;
        }
    }

    /**
     * 弹出房间购物车列表
     */
    private void showRoomCartListDialog() {
        // The dialog receives the live mCardList, not a copy made here.
        new MultiRoomCartListDialog(this).showCartListDialog(mCardList);
    }

    @Override
    public void obtainBuildingHome(BuildingHome build) {
        // Called by the presenter with the result of obtianBuildingHome; the title and banner are
        // drawn from it.
        this.mBuildingHome = build;
        refreshData();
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

    @Override
    public void obtainRoomDetailSuccess(RoomDetail result) {
        // Reply to the status 2 request made in onEventChangeRoomCart.
        showRoomDetailDialog(result);
    }

    @Override
    public void obtainCardRoomsSuccess(BuildingCartRoom result) {
        // A null result leaves the current cart untouched; otherwise the list is replaced
        // wholesale, the badge redrawn, and the rooms page handed the same list.
        if (result != null) {
            mCardList.clear();
            mCardList.addAll(result.getItems());
            refreshCartRoomCount();
            mMultiRoomsFragment.refreshRoomCart(mCardList);
        }
    }

    @Subscribe
    public void onEventChangeRoomCart(RoomCartEvent cartEvent) {
        // Status 1 adds the room, 0 removes it and 2 asks for its details; any other value is
        // ignored. For 1 and 0 the presenter is told and the local list changes right away.
        int status = cartEvent.getStatus();
        BuildingHomeRoom room = cartEvent.getBuildingHomeRoom();
        if (status == 1) {
            mPresenter.addRoomToCard(mBuilddingId, room.getId(), status);
            // Appends without checking for an existing entry, so one room can be listed twice; the
            // removal branch then drops every copy.
            mCardList.add(cartEvent.getBuildingHomeRoom());
            refreshCartRoomCount();
        } else if (status == 0) {
            mPresenter.addRoomToCard(mBuilddingId, room.getId(), status);
            // An explicit iterator is needed to remove while looping; calling list.remove inside a
            // for-each would throw ConcurrentModificationException.
            Iterator<BuildingHomeRoom> iterator = mCardList.iterator();
            while (iterator.hasNext()) {
                BuildingHomeRoom buildingHomeRoom = iterator.next();
                if (room.getId() == buildingHomeRoom.getId()) {
                    iterator.remove();
                }
            }
            refreshCartRoomCount();
        } else if (status == 2) {
            // The id is turned into a String for the request; the reply arrives in
            // obtainRoomDetailSuccess, which opens the detail dialog.
            mPresenter.obtainRoomDetail("" + room.getId());
        }
    }

    private void showRoomDetailDialog(RoomDetail mRoomDetail) {
        new MultiSingleRoomDetailDialog(this).showDetailDialog(mRoomDetail);
    }

    /**
     * Hides the badge for a null or empty list, otherwise shows the count, so three rooms in the
     * cart show 3.
     */
    public void refreshCartRoomCount() {
        if (mCardList == null || mCardList.size() == 0) {
            tvRoomAccount.setVisibility(View.GONE);
        } else {
            tvRoomAccount.setVisibility(View.VISIBLE);
            tvRoomAccount.setText("" + mCardList.size());
        }
    }
}
