/*
 * Shows one homestay room: it reads the room id from the starting Intent, builds a tabbed pager of
 * detail, evaluation, rule and recommendation fragments, and asks RoomDetailPresenter for the
 * room. When the presenter calls obtainRoomDetailSuccess, refreshData fills the header views, the
 * photo banner and the bed summary, then hands the same RoomDetail to the fragments. The loaded
 * RoomDetail, the converted bed list and the dates from the calendar event are shared state read
 * by the click handler. So chat, collect and the bed list depend on the detail having arrived, and
 * reserving depends on a calendar event having set both dates.
 */
package com.fenveno.homestay.moudle.detail;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.netease.nim.uikit.impl.customization.DefaultP2PSessionCustomization;
import com.fenveno.homestay.R;
import com.fenveno.homestay.adapter.BasePagerAdapter;
import com.fenveno.homestay.bean.owner.HomestayBeds;
import com.fenveno.homestay.bean.owner.OwnerNeteaseAccount;
import com.fenveno.homestay.bean.user.RoomCalendarMonth;
import com.fenveno.homestay.bean.user.RoomDetail;
import com.fenveno.homestay.bean.user.RoomListBean;
import com.fenveno.homestay.event.RoomCheckInCalendarEvent;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.moudle.chat.P2PMsgActivity;
import com.fenveno.homestay.moudle.detail.order.reserve.ReserveOrderDetailActivity;
import com.fenveno.homestay.utils.AmountUtil;
import com.fenveno.homestay.utils.ResourceUtil;
import com.fenveno.homestay.utils.SizeUtils;
import com.fenveno.homestay.utils.Toast;
import com.fenveno.homestay.widget.CustomViewPager;
import com.fenveno.homestay.widget.banner.ConvenientBanner;
import com.fenveno.homestay.widget.banner.holder.CBViewHolderCreator;
import com.fenveno.homestay.widget.banner.holder.ImageHolderView;
import com.fenveno.homestay.widget.banner.listener.OnItemClickListener;
import com.fenveno.homestay.widget.banner.listener.OnPageChangeListener;
import com.fenveno.homestay.widget.tablayout.SlidingTabLayout;
import com.fenveno.homestay.widget.tablayout.listener.CustomTabEntity;
import com.fenveno.homestay.widget.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the presenter's view callback and also as the banner's item-click and page-change
 * listener; the banner registers this object in refreshData.
 */
public class RoomDetailActivity extends BaseActivity<RoomDetailPresenter> implements RoomDetailView , OnItemClickListener ,OnPageChangeListener {

    /**
     * Intent extra key under which callers pass the room id; initData reads it as a String and
     * uses it both for the detail request and for the details fragment.
     */
    public final static String KEY_ROOM_ID = "room_id";
    private String mRoomId;
    /**
     * Tab titles, filled in the same order as mFragmentlist so title i labels page i; the array
     * length, 4 or 3, follows isShowEvaluate.
     */
    private String mTabTitle[];
    /**
     * Decides in initData whether the evaluation tab and fragment exist; refreshData checks it
     * again before touching mRoomlEvaluateFragment, which is never created when it is false.
     */
    private Boolean isShowEvaluate = true;
    private List<Fragment> mFragmentlist = new ArrayList<>();
    private BasePagerAdapter mBasePagerAdapter;
    private RoomdetailFragment mRoomdetailFragment;//房间详情
    private RoomlEvaluateFragment mRoomlEvaluateFragment;//房间评价
    private RoomlRuleFragment mRoomlRuleFragment;//房间规则
    private RoomlRecommendFragment mRoomlRecommendFragment;//推荐房间
    /**
     * Set in refreshData from the presenter's conversion of the room's beds; it stays null until
     * the detail arrives, and until then the bed popup shows an empty list.
     */
    private List<HomestayBeds> mHomestayBedsList;
    private List<String> mPhotoList = new ArrayList<>();
    /**
     * Null until obtainRoomDetailSuccess; the chat, collect and reserve handlers and the toolbar
     * listener check it before use.
     */
    private RoomDetail mRoomDetail;//房间详情对象
    /**
     * Both date strings and the night count are set only by onEventCalendarSelect; the reserve tap
     * refuses to go on while either date is empty.
     */
    private String mCheckInDate;//入住日期
    private String mCheckOutDate;//退房日期
    private int mDayNum = 0;//住几晚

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
    @BindView(R.id.tvRoomModel)
    TextView tvRoomModel;
    @BindView(R.id.tvRoomBed)
    TextView tvRoomBed;
    @BindView(R.id.tvRoomArea)
    TextView tvRoomArea;
    @BindView(R.id.tvRoomBath)
    TextView tvRoomBath;
    @BindView(R.id.tvRoomPeople)
    TextView tvRoomPeople;
    @BindView(R.id.imgBedsMore)
    ImageView imgBedsMore;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.tvTotalPrice)
    TextView tvTotalPrice;
    @BindView(R.id.tvTotalDay)
    TextView tvTotalDay;

    @BindView(R.id.imgShare)
    ImageView imgShare;
    @BindView(R.id.imgCollect)
    ImageView imgCollect;
    @BindView(R.id.imgBack)
    ImageView imgBack;

    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();


    @Override
    protected LifePresenter initPresenter() {
        return new RoomDetailPresenter(this);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_room_detail;
    }

    @Override
    public void bindData() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mRoomId = getIntent().getStringExtra(KEY_ROOM_ID);

        // Both branches build titles and fragments side by side: with the evaluation tab the pages
        // are details, evaluation, rule and recommendation; without it they are details, rule and
        // recommendation.
        if (isShowEvaluate){
            mTabTitle = new String[4];
            mTabTitle[0] = "详情";
            mTabTitle[1] = "评价";
            mTabTitle[2] = "规则";
            mTabTitle[3] = "推荐";
            mRoomdetailFragment = new RoomdetailFragment(mRoomId);//房间详情
            mFragmentlist.add(mRoomdetailFragment);
            mRoomlEvaluateFragment = new RoomlEvaluateFragment();//房间评价
            mFragmentlist.add(mRoomlEvaluateFragment);
            mRoomlRuleFragment = new RoomlRuleFragment();//房间规则
            mFragmentlist.add(mRoomlRuleFragment);
            mRoomlRecommendFragment = new RoomlRecommendFragment();//推荐房间
            mFragmentlist.add(mRoomlRecommendFragment);
        }else {
            mTabTitle = new String[3];
            mTabTitle[0] = "详情";
            mTabTitle[1] = "规则";
            mTabTitle[2] = "推荐";
            mRoomdetailFragment = new RoomdetailFragment(mRoomId);//房间详情
            mFragmentlist.add(mRoomdetailFragment);
            mRoomlRuleFragment = new RoomlRuleFragment();//房间规则
            mFragmentlist.add(mRoomlRuleFragment);
            mRoomlRecommendFragment = new RoomlRecommendFragment();//推荐房间
            mFragmentlist.add(mRoomlRecommendFragment);
        }
        // After a re-creation the pager shows the details page the system restored (attached or
        // not, under the pager's tag for page 0), so the detail goes to that page.
        Fragment restored = getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.customViewPager + ":0");
        if (restored instanceof RoomdetailFragment) {
            mRoomdetailFragment = (RoomdetailFragment) restored;
        }


        // The detail request is sent before the pager exists. The result arrives through
        // obtainRoomDetailSuccess, which refreshes the fragments set above.
        mPresenter.obtainRoomDetail(mRoomId);//获取房间详情
        mBasePagerAdapter = new BasePagerAdapter(getSupportFragmentManager(), mFragmentlist);
        customViewPager.setAdapter(mBasePagerAdapter);
        // The tab layout takes the titles array, so the array must have one entry per fragment
        // given to the adapter.
        slidingTabLayout.setViewPager(customViewPager, mTabTitle);

    }

    @Override
    public void initEvent() {
        // Switches the toolbar between its expanded look (transparent, light icons) and its
        // collapsed look (white, dark icons) from the app bar's scroll offset, and picks the
        // collect icon from the current wish state on every call.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // collapsed-toolbar collect icon
                int mImgHouseResource = R.mipmap.ic_personal_owner_collect_select;
                // expanded-toolbar collect icon
                int mImgCollectResource;

                // A wished room uses the selected icon in both looks; any other is_wish value, or
                // no detail yet, uses the gray icon when collapsed and the plain one when
                // expanded.
                if (mRoomDetail != null && mRoomDetail.getIs_wish() == 1) {
                    mImgCollectResource = R.mipmap.ic_personal_owner_collect_select;
                } else {
                    mImgHouseResource = R.mipmap.ic_roomdetail_collect_gray;
                    mImgCollectResource = R.mipmap.ic_roomdetail_collect;
                }


                // The switch happens at 200 pixels of offset in either direction: an offset of
                // -150 keeps the transparent look, while -200 or beyond gives the white one.
                if (Math.abs(verticalOffset) >= 200) {
                    toolbar.setBackgroundColor(Color.WHITE);
                    imgBack.setImageResource(R.mipmap.ic_arrow_left);
                    imgCollect.setImageResource(mImgHouseResource);
                    imgShare.setImageResource(R.mipmap.ic_roomdetail_share_gray);
                } else {
                    toolbar.setBackgroundColor(Color.TRANSPARENT);
                    imgBack.setImageResource(R.mipmap.ic_pay_result_back);
                    imgCollect.setImageResource(mImgCollectResource);
                    imgShare.setImageResource(R.mipmap.ic_roomdetail_share);
                }
            }
        });
        slidingTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    public void request() {

    }

    /**
     * Returning true marks this screen as receiving events, which onEventCalendarSelect relies on
     * to get the check-in and check-out dates.
     */
    @Override
    public boolean isReceiveEvent() {
        return true;
    }
    /**获取房间详情成功
     * @param roomDetail */
    @Override
    public void obtainRoomDetailSuccess(RoomDetail roomDetail) {
        this.mRoomDetail = roomDetail;
        refreshData();
    }

    /**
     * Pushes mRoomDetail into the header views, the banner and the fragments; it is called only
     * from obtainRoomDetailSuccess, after the field has been set.
     */
    private void refreshData() {
        tvRoomName.setText("" + mRoomDetail.getTitle());
        if (mRoomDetail != null) {
            // The photo list is cleared before adding, so a repeated detail response replaces the
            // banner pages instead of appending to them.
            mPhotoList.clear();
            mPhotoList.addAll(mRoomDetail.getPhotos());
        }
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
        // property_entire indexes the homestay type array; only values from 1 to length minus 1
        // set the text, so 0, negatives and out-of-range values leave tvRoomModel unchanged.
        String[] type = ResourceUtil.getStringArray(R.array.homestay_type_array);
        int property_entire = mRoomDetail.getProperty_entire();
        if (property_entire > 0 && property_entire < type.length) {
            tvRoomModel.setText(type[property_entire]);
        }

        // Parts are appended in a fixed order: with bedroom 2, hall 1, toilet 1 and kitchen 1 the
        // text reads 2室1厅1卫1厨.
        if(mRoomDetail.getRooms()!=null){
            StringBuffer baths = new StringBuffer();
            baths.append(mRoomDetail.getRooms().getBedroom() == null ? 0 : mRoomDetail.getRooms().getBedroom() + "室").
                    append(mRoomDetail.getRooms().getHall() == null ? 0 : mRoomDetail.getRooms().getHall() + "厅").
                    append(mRoomDetail.getRooms().getToilet() == null ? 0 : mRoomDetail.getRooms().getToilet() + "卫").
                    append(mRoomDetail.getRooms().getKitchen() == null ? 0 : mRoomDetail.getRooms().getKitchen() + "厨");
            tvRoomBath.setText(baths);
        }

        // The summary shows the total bed count and then only the first bed type with a positive
        // count. If convertBeds yields a type with count 0 followed by a type with count 2, the
        // text is the total, 床：, then the second type's name and x2; the full list is in the
        // popup.
        if (mRoomDetail.getBeds() != null) {
            StringBuffer beds = new StringBuffer();
            beds.append(mRoomDetail.getBeds().getBedsCount()+"床：");
            mHomestayBedsList = mPresenter.convertBeds(mRoomDetail.getBeds());
            for (HomestayBeds bed : mHomestayBedsList) {
                if (bed.getBenCount() != null && bed.getBenCount() > 0) {
                    beds.append(bed.getBedName() + "x" + bed.getBenCount());
                    break;
                }
            }
            tvRoomBed.setText(beds);
        }
        tvRoomPeople.setText("宜住" + mRoomDetail.getPerson_capacity() + "人");
        tvRoomArea.setText(mRoomDetail.getArea() + "平方米");
        // The detail and rule fragments are always created in initData, so they are refreshed
        // without a check; after a re-creation mRoomdetailFragment points at the restored page.
        mRoomdetailFragment.refreshRoomDetail(mRoomDetail);
        mRoomlRuleFragment.refreshRoomDetail(mRoomDetail);
        if(isShowEvaluate){
            mRoomlEvaluateFragment.refreshRoomDetail(mRoomDetail);
        }

        // initCollect sets the collect icon at once, while the app bar listener only updates it on
        // its next offset change.
        initCollect();

    }

    /**
     * Uses the same is_wish == 1 test as the toolbar listener, but always picks the expanded-look
     * icons.
     */
    private void initCollect() {
        if (mRoomDetail != null && mRoomDetail.getIs_wish() == 1) {
            imgCollect.setImageResource(R.mipmap.ic_personal_owner_collect_select);
        } else {
            imgCollect.setImageResource(R.mipmap.ic_roomdetail_collect);
        }
    }

    /**获取推荐房间成功*/
    @Override
    public void obtianRecommendRooms(List<RoomListBean> listBeans) {

    }
    /**获取房间日历成功
     * @param roomCalendarMonths*/
    @Override
    public void obtianRoomCalendars(List<RoomCalendarMonth> roomCalendarMonths) {

    }
    @Override
    public void onItemClick(int position) {

    }
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

    }
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

    }
    @Override
    public void onPageSelected(int index) {

    }

    /**
     * One handler serves six views: the generated binding forwards each click here, and the switch
     * dispatches on the clicked view's id. The share case does nothing.
     */
    @OnClick({R.id.llBeds,R.id.imgShare,R.id.imgCollect,R.id.imgBack,R.id.tvChat,R.id.tvReserve})
    public void onViewOnClick(View view) {
        switch (view.getId()) {
            case R.id.llBeds:
                showBedsPopuwindow();
                break;
            case R.id.imgBack:
                finish();
                break;
            case R.id.imgShare://分享
                break;
            case R.id.imgCollect://点击收藏
                changeCollectStatus();
                break;
            case R.id.tvChat://聊天
                // A tap on chat before the detail has loaded does nothing. The chat screen opens
                // later, in obtainNeteaseAccountSuccess.
                if (mRoomDetail != null) {
                    mPresenter.obtainOwnerNeteaseAccount(mRoomDetail.getHost().getId() + "");
                }
                break;
            case R.id.tvReserve://预定
                // Dates are checked before the detail, so a missing date shows a prompt even when
                // the detail has not loaded; with both dates set and no detail, the tap does
                // nothing.
                if (TextUtils.isEmpty(mCheckInDate)) {
                    Toast.show("请选择入住日期");
                    return;
                }
                if (TextUtils.isEmpty(mCheckOutDate)) {
                    Toast.show("请选择退房日期");
                    return;
                }
                if (mRoomDetail != null) {
                    // Passes the room id as a String, both date strings exactly as received from
                    // the calendar event, and the night count as an int.
                    Intent intent = new Intent(this, ReserveOrderDetailActivity.class);
                    intent.putExtra("key_room_id", mRoomDetail.getId() + "");
                    intent.putExtra("key_checkin_date", mCheckInDate);
                    intent.putExtra("key_checkout_date", mCheckOutDate);
                    intent.putExtra("key_day_num", mDayNum);
                    startActivity(intent);
                }
                break;
        }
    }
    /**切换收藏状态*/
    private void changeCollectStatus() {
        // Only is_wish == 0 creates a wish. Any other value cancels it, and a null mRoomDetail
        // does nothing.
        if (mRoomDetail != null && mRoomDetail.getIs_wish() == 0) {//未收藏
            mPresenter.createWishes(1, mRoomDetail.getId(), null);
        } else if (mRoomDetail != null) {//已收藏
            mPresenter.cancelWishByRoomId(1, mRoomDetail.getId());
        }
    }
    /**床信息弹窗*/
    private void showBedsPopuwindow() {
        // Collects one entry per bed type with a positive count, formatted as name x count, so
        // types whose count is null or 0 are left out.
        List<String> bedsStrList = new ArrayList<>();
        if (mHomestayBedsList != null && mHomestayBedsList.size() > 0) {
            for (int i = 0 ; i<mHomestayBedsList.size();i++){
                if (mHomestayBedsList.get(i).getBenCount() != null && mHomestayBedsList.get(i).getBenCount() > 0) {
                    bedsStrList.add(mHomestayBedsList.get(i).getBedName() + "x" + mHomestayBedsList.get(i).getBenCount());
                }
            }
        }
        View view = getLayoutInflater().inflate(R.layout.layout_room_detail_beds_pupuwindow, null);
        ListView listView = view.findViewById(R.id.listView);
        ArrayAdapter adapter = new ArrayAdapter(this, R.layout.item_room_detail_beds, bedsStrList);
        listView.setAdapter(adapter);
        // The popup is 100 dp wide and as tall as its list, and sits under imgBedsMore shifted 35
        // dp left and 10 dp up; being focusable and outside-touchable lets a tap elsewhere dismiss
        // it.
        PopupWindow popupWindow = new PopupWindow(view,SizeUtils.dp2px(100),LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
        popupWindow.showAsDropDown(imgBedsMore, -SizeUtils.dp2px(35), -SizeUtils.dp2px(10));
    }
    /**获取房东网易云账号成功 , 跳转到聊天界面
     * @param ownerNeteaseAccount*/
    @Override
    public void obtainNeteaseAccountSuccess(OwnerNeteaseAccount ownerNeteaseAccount) {
        // Opens the peer-to-peer chat with the host's account id; this runs only after a chat tap
        // on a loaded detail has called obtainOwnerNeteaseAccount.
        P2PMsgActivity.start(this, ownerNeteaseAccount.getAccid(), new DefaultP2PSessionCustomization(), null);
    }

    /**收藏状态变化*/
    @Override
    public void collectChange(int isWish) {
        // Stores the new wish state on the loaded detail so the next collect tap and the next
        // toolbar update read it; mRoomDetail must be non-null when this is called.
        mRoomDetail.setIs_wish(isWish);
        initCollect();
    }

    /**日期选择*/
    @Subscribe
    public void onEventCalendarSelect(RoomCheckInCalendarEvent checkInCalendarEvent) {
        // Keeps the dates and the night count for the reserve tap and shows them in the bottom
        // bar; a later event overwrites an earlier one.
        mCheckInDate = checkInCalendarEvent.getCheckInDateStr();
        mCheckOutDate = checkInCalendarEvent.getCheckOutDateStr();
        mDayNum = checkInCalendarEvent.getNightNum();
        tvTotalDay.setText("共" + checkInCalendarEvent.getNightNum() + "晚");//有多少晚
        // The total price is narrowed to an int and passed to AmountUtil.divide100, and the yuan
        // sign is put before the result.
        tvTotalPrice.setText("¥" + AmountUtil.divide100(Integer.valueOf(checkInCalendarEvent.getTotalPrice().intValue())));//总价
    }

}
