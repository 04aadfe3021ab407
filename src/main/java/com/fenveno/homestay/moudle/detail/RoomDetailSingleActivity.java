/*
 * Shows the detail screen for one room, chosen by the room_id extra. initData sends three
 * presenter requests: room detail, month calendars and recommended rooms. The presenter answers
 * through the RoomDetailView callbacks, which fill the banner, room facts, amenities, rules, host,
 * map image, calendar pager and recommendation list. The tab strip and the nested scroll view stay
 * in step through anchorList, whose views line up index for index with the tab titles. Date taps
 * arrive as RoomdetailCalendarEvent posts; the handler changes the shared RoomCalendar objects,
 * refreshes the CalendarFragment pages and recomputes nights and price, and reserving only
 * proceeds once both check-in and check-out are set.
 */
package com.fenveno.homestay.moudle.detail;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.appbar.AppBarLayout;
import com.netease.nim.uikit.impl.customization.DefaultP2PSessionCustomization;
import com.fenveno.homestay.R;
import com.fenveno.homestay.adapter.BasePagerAdapter;
import com.fenveno.homestay.adapter.RoomdetailRecommendAdapter;
import com.fenveno.homestay.bean.MapPackageInfo;
import com.fenveno.homestay.bean.base.TabEntity;
import com.fenveno.homestay.bean.homestay.AmenitiesBean;
import com.fenveno.homestay.bean.owner.HomestayBeds;
import com.fenveno.homestay.bean.owner.OwnerNeteaseAccount;
import com.fenveno.homestay.bean.user.RoomCalendar;
import com.fenveno.homestay.bean.user.RoomCalendarMonth;
import com.fenveno.homestay.bean.user.RoomDetail;
import com.fenveno.homestay.bean.user.RoomListBean;
import com.fenveno.homestay.event.RoomdetailCalendarEvent;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.moudle.chat.P2PMsgActivity;
import com.fenveno.homestay.moudle.detail.order.reserve.ReserveOrderDetailActivity;
import com.fenveno.homestay.moudle.personal.PersonalCenterOwnerAct;
import com.fenveno.homestay.utils.AmountUtil;
import com.fenveno.homestay.utils.ResourceUtil;
import com.fenveno.homestay.utils.ScreenUtil;
import com.fenveno.homestay.utils.SizeUtils;
import com.fenveno.homestay.utils.Toast;
import com.fenveno.homestay.widget.CustomNestedScrollView;
import com.fenveno.homestay.widget.CustomViewPager;
import com.fenveno.homestay.widget.RoomRatingBar;
import com.fenveno.homestay.widget.RoundImageView;
import com.fenveno.homestay.widget.banner.ConvenientBanner;
import com.fenveno.homestay.widget.banner.holder.CBViewHolderCreator;
import com.fenveno.homestay.widget.banner.holder.ImageHolderView;
import com.fenveno.homestay.widget.banner.listener.OnItemClickListener;
import com.fenveno.homestay.widget.banner.listener.OnPageChangeListener;
import com.fenveno.homestay.widget.dialog.MapsDialog;
import com.fenveno.homestay.widget.flowLayout.FlowLayout;
import com.fenveno.homestay.widget.flowLayout.TagAdapter;
import com.fenveno.homestay.widget.flowLayout.TagFlowLayout;
import com.fenveno.homestay.widget.tablayout.CommonTabLayout;
import com.fenveno.homestay.widget.tablayout.listener.CustomTabEntity;
import com.fenveno.homestay.widget.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;

public class RoomDetailSingleActivity extends BaseActivity<RoomDetailPresenter> implements RoomDetailView, OnItemClickListener,
        OnPageChangeListener {
    /**
     * Intent extra key read in initData; the id is passed to both the detail request and the
     * calendar request.
     */
    public static final String KEY_ROOM_ID = "room_id";
    @BindView(R.id.convenientBanner)
    ConvenientBanner convenientBanner;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.imgBedsMore)
    ImageView imgBedsMore;
    @BindView(R.id.imgCollect)
    ImageView imgCollect;
    @BindView(R.id.imgShare)
    ImageView imgShare;
    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.tvRoomName)
    TextView tvRoomName;
    @BindView(R.id.tvRoomModel)
    TextView tvRoomModel;
    @BindView(R.id.tvRoomBath)
    TextView tvRoomBath;
    @BindView(R.id.tvRoomBed)
    TextView tvRoomBed;
    @BindView(R.id.tvRoomPeople)
    TextView tvRoomPeople;
    @BindView(R.id.tvRoomArea)
    TextView tvRoomArea;
    @BindView(R.id.slidingTabLayout)
    CommonTabLayout commonTabLayout;
    @BindView(R.id.tvDetail)
    TextView tvDetail;
    @BindView(R.id.roundImageViewOwner)
    RoundImageView roundImageViewOwner;
    @BindView(R.id.tvOwnerName)
    TextView tvOwnerName;
    @BindView(R.id.tvRoomEvaluate)
    TextView tvRoomEvaluate;
    @BindView(R.id.roundImageViewEvaluate)
    RoundImageView roundImageViewEvaluate;
    @BindView(R.id.tvEvaluateName)
    TextView tvEvaluateName;
    @BindView(R.id.tvEvaluateText)
    TextView tvEvaluateText;
    @BindView(R.id.tvEvaluateTime)
    TextView tvEvaluateTime;
    @BindView(R.id.tvRoomRule)
    TextView tvRoomRule;
    @BindView(R.id.tvRecommend)
    TextView tvRecommend;
    @BindView(R.id.llRoomdetailRule)
    LinearLayout llRoomdetailRule;
    @BindView(R.id.roomRatingBarEvaluate)
    RoomRatingBar roomRatingBarEvaluate;
    @BindView(R.id.roundImageViewEvaluate1)
    RoundImageView roundImageViewEvaluate1;
    @BindView(R.id.roundImageViewEvaluate2)
    RoundImageView roundImageViewEvaluate2;
    @BindView(R.id.roundImageViewEvaluate3)
    RoundImageView roundImageViewEvaluate3;
    @BindView(R.id.recyclerViewRecommend)
    RecyclerView recyclerViewRecommend;
    @BindView(R.id.ibPreMonth)
    ImageButton ibPreMonth;
    @BindView(R.id.ibNextMonth)
    ImageView ibNextMonth;
    @BindView(R.id.customViewPager)
    CustomViewPager customViewPager;
    @BindView(R.id.tvTotalDay)
    TextView tvTotalDay;
    @BindView(R.id.tvTotalPrice)
    TextView tvTotalPrice;
    @BindView(R.id.tvRoomAddressGPS)
    TextView tvRoomAddressGPS;
    @BindView(R.id.tvOwnerIntroduce)
    TextView tvOwnerIntroduce;
    @BindView(R.id.roundImageViewAddress)
    RoundImageView roundImageViewAddress;
    @BindView(R.id.tvMonth)
    TextView tvMonth;
    @BindView(R.id.tvRoomAddress)
    TextView tvRoomAddress;
    @BindView(R.id.tagFlowLayout)
    TagFlowLayout tagFlowLayout;
    @BindView(R.id.nestedScrollView)
    CustomNestedScrollView nestedScrollView;
    /**
     * Tab titles. The length bounds the anchor search in onScrollChanged, so it must match the
     * number of views in anchorList.
     */
    private String[] mTabTitle;
    private String mRoomId;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Picks between four tabs with an evaluation section and three tabs without one. It is read
     * only in initData, before the tabs are built.
     */
    private Boolean isShowEvaluate = true;
    private List<String> mPhotoList = new ArrayList<>();
    private RoomdetailRecommendAdapter mRoomdetailRecommendAdapter;
    private RoomDetail mRoomDetail;
    private Calendar mCalendar;
    /**
     * Current year and 1-based month, taken in the China locale. Calendar.MONTH counts from 0,
     * hence the +1 in initData.
     */
    private int mCurentYear;
    private int mCurrentMonth;
    /**
     * Night count from the last price calculation, forwarded to the reserve screen.
     */
    private int mDayNum = 0;
    /**
     * Copies of the chosen check-in and check-out dates, made by refreshSelectCalendar. The
     * reserve click checks these rather than the mChech* fields.
     */
    private String mCheckInDate;
    private String mCheckOutDate;
    /**
     * One entry per calendar page. The whole list is replaced when the calendar arrives, and the
     * selection handler changes its RoomCalendar objects in place.
     */
    private List<RoomCalendarMonth> mRoomCalendarMonthList = new ArrayList<>();
    /**
     * The selection state lives here. An empty check-in means nothing is chosen; check-in alone
     * means a check-out is awaited; both set means a full range.
     */
    private String mChechInDateStr;
    private String mChechOutDateStr;
    /**
     * Built on the first calendar refresh and then updated in place, index for index with
     * mRoomCalendarMonthList.
     */
    private List<Fragment> mCalendarFragments = new ArrayList<>();
    private BasePagerAdapter mBasePagerAdapter;
    /**
     * Index of the calendar page on show, moved by the month arrows. checkPosition treats 0 and 11
     * as the ends.
     */
    private int position = 0;
    /**
     * Converted bed list from the last room detail. It is null until the detail loads, and the
     * beds popup is empty until then.
     */
    private List<HomestayBeds> mHomestayBedsList;

    @Override
    protected LifePresenter initPresenter() {
        return new RoomDetailPresenter(this);
    }

    @Override
    public void request() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mRoomId = getIntent().getStringExtra(KEY_ROOM_ID);
        // Titles and anchors are added in the same order. Tab i then scrolls to anchorList.get(i),
        // and a scroll into section i selects tab i.
        if (isShowEvaluate) {
            mTabTitle = new String[4];
            mTabTitle[0] = "详情";
            mTabTitle[1] = "评价";
            mTabTitle[2] = "规则";
            mTabTitle[3] = "推荐";
            anchorList.add(tvDetail);
            anchorList.add(tvRoomEvaluate);
            anchorList.add(tvRoomRule);
            anchorList.add(tvRecommend);
        } else {
            mTabTitle = new String[3];
            mTabTitle[0] = "详情";
            mTabTitle[1] = "规则";
            mTabTitle[2] = "推荐";
            anchorList.add(tvDetail);
            anchorList.add(tvRoomRule);
            anchorList.add(tvRecommend);
        }

        //切换
        for (int i = 0; i < mTabTitle.length; i++) {
            mTabEntities.add(new TabEntity(mTabTitle[i], 0, 0));
        }
        commonTabLayout.setTabData(mTabEntities);
        mPresenter.obtainRoomDetail(mRoomId);
        mCalendar = Calendar.getInstance(Locale.CHINA);
        mCurentYear = mCalendar.get(Calendar.YEAR);
        mCurrentMonth = mCalendar.get(Calendar.MONTH) + 1;

        // setScanScroll(false) is set on the month pager. The offscreen limit of 12 keeps the
        // neighbouring month pages alive, which covers the twelve positions the arrows allow.
        customViewPager.setScanScroll(false);
        customViewPager.setOffscreenPageLimit(12);
        //推荐
        mRoomdetailRecommendAdapter = new RoomdetailRecommendAdapter(this, mRoomListBeanList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewRecommend.setLayoutManager(layoutManager);
        recyclerViewRecommend.setAdapter(mRoomdetailRecommendAdapter);

        // The arrows start from the first month, before the months arrive.
        checkPosition();
        mPresenter.obtianRoomCalendar(mRoomId);
        mPresenter.obtainRecommendRooms();
    }

    @Override
    public int layoutId() {
        return R.layout.activity_room_detail_single;
    }

    /**
     * True only while the user drives the scroll. Touch-down sets it, and a tab tap clears it
     * before a smooth scroll, so that scroll doesn't move the tab highlight through the sections
     * it passes.
     */
    private boolean isScroll;

    @Override
    public void initEvent() {

        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Icons for the collapsed (scroll) and expanded (normal) toolbar. A room already
                // in the wish list keeps the selected icon in both states. Otherwise it gets a
                // gray icon on the white bar and the light icon on the transparent bar.
                int scrollColloct = R.mipmap.ic_personal_owner_collect_select;
                int normalColloct = R.mipmap.ic_personal_owner_collect_select;
                if (mRoomDetail != null && mRoomDetail.getIs_wish() == 1) {
                    scrollColloct = R.mipmap.ic_personal_owner_collect_select;
                    normalColloct = R.mipmap.ic_personal_owner_collect_select;
                } else {
                    scrollColloct = R.mipmap.ic_roomdetail_collect_gray;
                    normalColloct = R.mipmap.ic_roomdetail_collect;
                }
                // Once the app bar has moved 200 px or more, the toolbar turns white and the icons
                // switch to dark versions; below that the bar stays transparent. For example, an
                // offset of -250 gives the white bar and -150 gives the transparent one.
                if (Math.abs(verticalOffset) >= 200) {
                    toolbar.setBackgroundColor(Color.WHITE);
                    imgBack.setImageResource(R.mipmap.ic_arrow_left);
                    imgCollect.setImageResource(scrollColloct);
                    imgShare.setImageResource(R.mipmap.ic_roomdetail_share_gray);
                } else {
                    toolbar.setBackgroundColor(Color.parseColor("#00000000"));
                    imgBack.setImageResource(R.mipmap.ic_pay_result_back);
                    imgCollect.setImageResource(normalColloct);
                    imgShare.setImageResource(R.mipmap.ic_roomdetail_share);
                }
            }
        });
        commonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                isScroll = false;
                // isScroll is cleared on the line above so that onScrollChanged ignores the scroll
                // events from this smooth scroll.
                int top = anchorList.get(position).getTop();
                nestedScrollView.smoothScrollTo(0, top);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        nestedScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    isScroll = true;
                }
                // Returning false leaves the touch to the scroll view, so normal scrolling still
                // works.
                return false;
            }
        });
        nestedScrollView.setCallbacks(new CustomNestedScrollView.Callbacks() {
            @Override
            public void onScrollChanged(int x, int y, int oldx, int oldy) {
                if (!isScroll) {
                    return;
                }
                // Walks the anchors from the last one upward and takes the first whose top, minus
                // a 10 px margin, lies above y. For example, with tops 0, 800, 1500 and 2200, a y
                // of 900 gives tab 1, and so does a y of 795 because of the margin.
                for (int i = mTabTitle.length - 1; i >= 0; i--) {
                    if (y > anchorList.get(i).getTop() - 10) {
                        setScrollPos(i);
                        return;
                    }
                }
            }
        });
    }

    private List<RoomListBean> mRoomListBeanList = new ArrayList<>();
    private List<View> anchorList = new ArrayList<>();

    /**
     * Tab index last set by scrolling. setScrollPos compares against it so the tab layout is only
     * told about real changes.
     */
    private int lastPos = 0;

    private void setScrollPos(int pos) {
        if (lastPos != pos) {
            commonTabLayout.setCurrentTab(pos);
        }
        lastPos = pos;
    }


    @Override
    public void bindData() {

    }

    @Override
    public void obtainRoomDetailSuccess(RoomDetail roomDetail) {
        // The room is stored first because refreshData, initCollect and the click handlers all
        // read mRoomDetail.
        mRoomDetail = roomDetail;
        refreshData();
    }

    private void refreshData() {
        //房源
        tvRoomName.setText(mRoomDetail.getTitle() + "");
        if (mRoomDetail != null) {
            mPhotoList.clear();
            // The photos are copied into the list the banner uses, so a later load replaces them
            // rather than appending.
            mPhotoList.addAll(mRoomDetail.getPhotos());
        }
        // The banner shows mPhotoList with a normal and a focused indicator icon, centred, and
        // sends clicks and page changes to this activity, whose handlers are empty.
        convenientBanner.setPages(new CBViewHolderCreator() {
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

        // property_entire is an index into homestay_type_array. A value of 0, or one at or past
        // the array's length, leaves the model text unset; a value of 2 with a four-item array
        // shows item 2.
        String[] homestayTypeArray = ResourceUtil.getStringArray(R.array.homestay_type_array);
        int propertyEntire = mRoomDetail.getProperty_entire();
        if (propertyEntire > 0 && propertyEntire < homestayTypeArray.length) {
            tvRoomModel.setText(homestayTypeArray[propertyEntire]);
        }

        if (mRoomDetail.getRooms() != null) {
            StringBuffer buffer = new StringBuffer();
            buffer.append((mRoomDetail.getRooms().getBedroom() == null ? 0 : (mRoomDetail.getRooms().getBedroom() + "室")) + "");
            buffer.append((mRoomDetail.getRooms().getHall() == null ? 0 : (mRoomDetail.getRooms().getHall() + "厅")) + "");
            buffer.append((mRoomDetail.getRooms().getToilet() == null ? 0 : (mRoomDetail.getRooms().getToilet() + "卫")) + "");
            buffer.append((mRoomDetail.getRooms().getKitchen() == null ? 0 : (mRoomDetail.getRooms().getKitchen() + "厨")) + "");
            tvRoomBath.setText(buffer);
        }
        if (mRoomDetail.getBeds() != null) {
            StringBuffer bedBuffer = new StringBuffer();
            // The bed text is the total bed count followed by only the first bed type with a
            // positive count. For a total of 3 whose first non-zero type has 2 beds, it is '3床：'
            // plus that type's name and 'x2'.
            bedBuffer.append(mRoomDetail.getBeds().getBedsCount() + "床：");
            // The converted list is kept in mHomestayBedsList so showBedsPopuwindow can list every
            // bed type.
            mHomestayBedsList = mPresenter.convertBeds(mRoomDetail.getBeds());
            for (HomestayBeds homestayBeds : mHomestayBedsList
            ) {
                if (homestayBeds.getBenCount() != null && homestayBeds.getBenCount() > 0) {
                    bedBuffer.append(homestayBeds.getBedName() + "x" + homestayBeds.getBenCount());
                    break;
                }
            }

            tvRoomBed.setText(bedBuffer);
        }
        tvRoomPeople.setText("宜住" + mRoomDetail.getPerson_capacity() + "人");
        tvRoomArea.setText(mRoomDetail.getArea() + "平方米");

        // initCollect sets the icon now. The app bar listener sets it again on later offset
        // changes, using its own icon choice.
        initCollect();
        tvDetail.setText(mRoomDetail.getSummary() + "");
        if (mRoomDetail.getHost() != null) {
            tvOwnerName.setText(mRoomDetail.getHost().getName() + "");
            tvOwnerIntroduce.setText(mRoomDetail.getHost().getIntroduction() + "");
            Glide.with(this).load(Uri.parse(mRoomDetail.getHost().getAvatar() + ""))
                    .error(R.mipmap.me_per_avatar_default)
                    .placeholder(R.mipmap.me_per_avatar_default).diskCacheStrategy(DiskCacheStrategy.ALL).into(roundImageViewOwner);
        }
        tvRoomAddress.setText(mRoomDetail.getAddress() + "");

        List<AmenitiesBean> amenities = null;
        // At most ten amenities reach the flow layout; longer lists are cut to the first ten.
        if (mRoomDetail.getAmenities() != null &&
                mRoomDetail.getAmenities().size() > 0 &&
                mRoomDetail.getAmenities().size() > 10) {
            amenities = mRoomDetail.getAmenities().subList(0, 10);
        } else {
            amenities = mRoomDetail.getAmenities();
        }
        LayoutInflater mInflater = LayoutInflater.from(this);
        tagFlowLayout.setAdapter(new TagAdapter<AmenitiesBean>(amenities) {
            @Override
            public View getView(FlowLayout parent, int position, AmenitiesBean amenities) {
                View view = mInflater.inflate(R.layout.item_roomdetail_amenities, tagFlowLayout, false);
                LinearLayout llContent = view.findViewById(R.id.llContent);
                TextView tvMore = view.findViewById(R.id.tvMore);
                TextView tvAmenitiesName = view.findViewById(R.id.tvAmenitiesName);
                ImageView imgIcon = view.findViewById(R.id.imgIcon);
                // Cells 0 to 8 show an amenity. Position 9, the tenth item of a cut list, becomes
                // the 'more' cell, so at most nine amenities are shown.
                if (position < 9) {
                    llContent.setVisibility(View.VISIBLE);
                    tvMore.setVisibility(View.GONE);
                    tvAmenitiesName.setText(amenities.getName() + "");
                    // Android resource names can't contain '-', so hyphens become '_' before the
                    // lookup. If ResourceUtil.getIconId returns -1, the layout's own image stays.
                    if (!TextUtils.isEmpty(amenities.getIcon())) {
                        String icon = amenities.getIcon();
                        if (icon.contains("-")) {
                            icon = icon.replace("-", "_");
                        }
                        if (ResourceUtil.getIconId(icon) != -1) {
                            imgIcon.setImageResource(ResourceUtil.getIconId(icon));
                        }
                    }
                } else {
                    llContent.setVisibility(View.GONE);
                    tvMore.setVisibility(View.VISIBLE);
                    tvMore.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                }
                // Each cell is a sixth of the screen width, with a 6dp left margin and a 12dp top
                // margin.
                ViewGroup.MarginLayoutParams cellParams = new ViewGroup.MarginLayoutParams(ScreenUtil.getScreenWidth() / 6, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
                cellParams.setMargins(SizeUtils.dp2px(6), SizeUtils.dp2px(12), 0, 0);
                view.setLayoutParams(cellParams);
                return view;

            }

        });
        // Each formatted rule adds its own description row to llRoomdetailRule.
        if (mRoomDetail.getFormatted_rules() != null) {
            for (RoomDetail.FormRule formattedRules : mRoomDetail.getFormatted_rules()) {
                View inflate = LayoutInflater.from(this).inflate(R.layout.layout_roomdetail_rule, llRoomdetailRule, false);
                TextView tvCheckinRule = inflate.findViewById(R.id.tvCheckinRule);
                tvCheckinRule.setText(formattedRules.getDescription());
                llRoomdetailRule.addView(tvCheckinRule);
            }
        }
        // The static map is centred on 'lng,lat', longitude first, at zoom 14. Its size is 343x135
        // dp turned into pixels, and it has a marker with a custom style on the same point.
        String locaiton = mRoomDetail.getLng() + "," + mRoomDetail.getLat();
        String withAndHeight = "&width=" + SizeUtils.dp2px(343) + "&height=" + SizeUtils.dp2px(135);
        String midlePointRes = "&markerStyles=-1,http://static.example/common/search_radius.png";
        Uri parse = Uri.parse("http://api.map.baidu.com/staticimage/v2?ak=YOUR_BAIDU_MAP_AK&center=" + locaiton + withAndHeight +
                "&zoom=14&markers=" + (locaiton + midlePointRes));
        // the access key is left out of the log
        Log.e("RoomMapLog", "center=" + locaiton + withAndHeight + "&zoom=14&markers=" + (locaiton + midlePointRes));
        // The default map image covers both loading and a failed request.
        Glide.with(this).load(parse)
                .error(R.mipmap.ic_baidu_static_default)
                .placeholder(R.mipmap.ic_baidu_static_default).diskCacheStrategy(DiskCacheStrategy.ALL).into(roundImageViewAddress);
    }

    /**
     * is_wish 1 means collected. Any other value, or no room yet, shows the plain icon.
     */
    private void initCollect() {
        if (mRoomDetail != null && mRoomDetail.getIs_wish() == 1) {
            imgCollect.setImageResource(R.mipmap.ic_personal_owner_collect_select);
        } else {
            imgCollect.setImageResource(R.mipmap.ic_roomdetail_collect);
        }
    }

    @OnClick({R.id.ibPreMonth, R.id.ibNextMonth, R.id.imgCollect, R.id.tvChat, R.id.tvReserve
            , R.id.tvRoomAddressGPS, R.id.roundImageViewAddress, R.id.llBeds, R.id.imgBack, R.id.tvOwnerMore
            , R.id.imgShare
    })
    public void onViewOnClick(View view) {
        switch (view.getId()) {
            // The month arrows move position by one. checkPosition disables the arrow at either
            // end, so the buttons keep position within 0..11.
            case R.id.ibPreMonth:
                position--;
                checkPosition();
                break;
            case R.id.ibNextMonth:
                position++;
                checkPosition();
                break;
            case R.id.imgCollect:
                changeCollectStatus();
                break;
            case R.id.imgBack:
                finish();
                break;
            case R.id.tvOwnerMore:
                if (mRoomDetail != null && mRoomDetail.getHost() != null) {
                    Intent intent = new Intent(this, PersonalCenterOwnerAct.class);
                    intent.putExtra("personal_id", mRoomDetail.getHost().getId() + "");
                    startActivity(intent);
                }
                break;
            case R.id.tvChat:
                // Chat needs the host's chat account first. The presenter's account callback below
                // opens the conversation once it arrives.
                if (mRoomDetail != null && mRoomDetail.getHost() != null) {
                    mPresenter.obtainOwnerNeteaseAccount(mRoomDetail.getHost().getId() + "");
                }
                break;
            case R.id.tvReserve:
                // Both dates come from refreshSelectCalendar, so reserving needs a finished range.
                // With only a check-in chosen, the check-out is empty and the click stops here.
                if (TextUtils.isEmpty(mCheckInDate)) {
                    Toast.show("请选择入住日期");
                    return;
                }
                if (TextUtils.isEmpty(mCheckOutDate)) {
                    Toast.show("请选择退房日期");
                    return;
                }
                if (mRoomDetail != null) {
                    Intent intent = new Intent(this, ReserveOrderDetailActivity.class);
                    intent.putExtra("key_room_id", mRoomDetail.getId() + "");
                    intent.putExtra("key_checkin_date", mCheckInDate+"");
                    intent.putExtra("key_checkout_date", mCheckOutDate+"");
                    // mDayNum is the night count from the last calculatePrice.
                    intent.putExtra("key_day_num", mDayNum);
                    startActivity(intent);
                }
                break;
            case R.id.tvRoomAddressGPS:
                if (mRoomDetail != null) {
                    String lat = mRoomDetail.getLat();
                    String lng = mRoomDetail.getLng();
                    String address = mRoomDetail.getAddress();
                    // The presenter returns the map apps to offer. If it returns null or an empty
                    // list, no dialog opens.
                    List<MapPackageInfo> mapPackageInfoList = mPresenter.checkMaps(this, lat, lng, address);
                    if (mapPackageInfoList != null && mapPackageInfoList.size() > 0) {
                        MapsDialog mapsDialog = new MapsDialog(RoomDetailSingleActivity.this, mapPackageInfoList);
                        mapsDialog.show();
                    }
                }
                break;
            case R.id.roundImageViewAddress:
                if (mRoomDetail != null) {
                    String lat = mRoomDetail.getLat();
                    String lng = mRoomDetail.getLng();
                    String address = mRoomDetail.getAddress();
                    // The map image opens a separate navigation screen, passing the raw coordinate
                    // strings and the address.
                    Intent intent=new Intent(this,RoomDetailNavigationAct.class);
                    intent.putExtra("key_lat",lat);
                    intent.putExtra("key_lng",lng);
                    intent.putExtra("key_address",address);
                    startActivity(intent);
                }
                break;
            case R.id.llBeds:
                showBedsPopuwindow();
                break;
        }
    }

    /**
     * is_wish 0 creates a wish; any other value cancels it. The leading 1 is passed as-is to both
     * calls, and the result comes back through collectChange.
     */
    private void changeCollectStatus() {
        if (mRoomDetail != null && mRoomDetail.getIs_wish() == 0) {
            mPresenter.createWishes(1, mRoomDetail.getId(), null);
        } else if (mRoomDetail != null) {
            mPresenter.cancelWishByRoomId(1, mRoomDetail.getId());
        }
    }



    private void showBedsPopuwindow() {
        List<String> beds = new ArrayList<>();
        // Lists every bed type with a positive count as 'name x count'. The header text in
        // refreshData shows only the first of these.
        if (mHomestayBedsList != null && mHomestayBedsList.size() > 0) {
            for (int i = 0; i < mHomestayBedsList.size(); i++
            ) {
                if (mHomestayBedsList.get(i).getBenCount() != null
                        && mHomestayBedsList.get(i).getBenCount() > 0) {
                    beds.add(mHomestayBedsList.get(i).getBedName() + "x" + mHomestayBedsList.get(i).getBenCount());
                }
            }
        }

        View bedsView = getLayoutInflater().inflate(R.layout.layout_room_detail_beds_pupuwindow, null);
        ListView listView = bedsView.findViewById(R.id.listView);
        ArrayAdapter adapter = new ArrayAdapter(this, R.layout.item_room_detail_beds, beds);
        listView.setAdapter(adapter);
        // A popup 100dp wide. Focusable plus outside-touchable lets a tap outside close it. It
        // drops below imgBedsMore, moved 35dp left and 10dp up.
        final PopupWindow bedsPopuwindow = new PopupWindow(bedsView, SizeUtils.dp2px(100),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        bedsPopuwindow.setFocusable(true);
        bedsPopuwindow.setOutsideTouchable(true);
        // 刷新状态
        bedsPopuwindow.update();
        bedsPopuwindow.showAsDropDown(imgBedsMore, -SizeUtils.dp2px(35), -SizeUtils.dp2px(10));
    }

    @Override
    public boolean isReceiveEvent() {
        return true;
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
    public void obtianRecommendRooms(List<RoomListBean> roomListBeanList) {
        // The list the adapter already holds is refilled, so notifyDataSetChanged is enough.
        mRoomListBeanList.clear();
        mRoomListBeanList.addAll(roomListBeanList);
        mRoomdetailRecommendAdapter.notifyDataSetChanged();
    }

    @Override
    public void obtianRoomCalendars(List<RoomCalendarMonth> roomCalendarMonthList) {
        // The list reference is replaced, then the fragments are built or updated. checkPosition
        // then shows the month label and page, now that months exist.
        mRoomCalendarMonthList = roomCalendarMonthList;
        refreshCalendar();
        checkPosition();
    }

    @Override
    public void obtainNeteaseAccountSuccess(OwnerNeteaseAccount ownerNeteaseAccountBean) {
        P2PMsgActivity.start(this, ownerNeteaseAccountBean.getAccid(), new DefaultP2PSessionCustomization(), null);
    }

    @Override
    public void collectChange(int is_wish) {
        // The detail has loaded by this point, because collect requests are only sent when
        // mRoomDetail is set.
        mRoomDetail.setIs_wish(is_wish);
        initCollect();
    }

    /**
     * Stores the selection for the reserve button and shows the nights and the total. allMoney is
     * cut to an int before AmountUtil.divide100. calculatePrice calls this after every date tap.
     */
    public void refreshSelectCalendar(String month, String dayStr, int alldays, Double allMoney) {
        mCheckInDate = month;
        mCheckOutDate = dayStr;
        mDayNum = alldays;
        tvTotalDay.setText("共" + alldays + "晚");
        tvTotalPrice.setText("¥" + AmountUtil.divide100(allMoney.intValue()));
    }

    @Subscribe
    public void onEventCalendarSelect(RoomdetailCalendarEvent roomdetailCalendarEvents) {
        // Date taps drive a selection over the shared RoomCalendar objects. Operation status 0
        // means unselected, 1 check-in, 2 a night in between and 3 check-out. With nothing chosen
        // yet, the tapped day becomes the check-in.
        String selectDay = roomdetailCalendarEvents.getDateStr();
        if (TextUtils.isEmpty(mChechInDateStr)) {//未选择入住日期
            for (RoomCalendarMonth roomCalendarMonth : mRoomCalendarMonthList) {
                for (RoomCalendar roomCalendar : roomCalendarMonth.getRoomCalendarList()
                ) {
                    if (roomCalendar.getDate().equals(selectDay)) {
                        roomCalendar.setOperationStatus(1);//选中的时间dayStatus=1
                    }
                }
            }
            mChechInDateStr = selectDay;
            mChechOutDateStr = null;
        } else if (!TextUtils.isEmpty(mChechInDateStr) && !TextUtils.isEmpty(mChechOutDateStr)) {//已经选择入住和退房日期，清空已经选择的日期
            // Every day is reset to 0 first, so the old range disappears before the new check-in
            // is marked.
            for (RoomCalendarMonth roomCalendarMonth : mRoomCalendarMonthList) {
                for (RoomCalendar roomCalendar : roomCalendarMonth.getRoomCalendarList()) {
                    roomCalendar.setOperationStatus(0);
                    if (roomCalendar.getDate().equals(selectDay)) {//点击的时间
                        roomCalendar.setOperationStatus(1);//选中的时间dayStatus=1
                    }
                }
            }
            mChechInDateStr = selectDay;
            mChechOutDateStr = null;
        } else if (!TextUtils.isEmpty(mChechInDateStr) && TextUtils.isEmpty(mChechOutDateStr)) {//已经选择入住日期，未选择退房日期

            // compareDate is used here as positive when the first date is later, zero when the
            // dates are equal and negative when it is earlier.
            int comInOut = mPresenter.compareDate(selectDay, mChechInDateStr);
            if (comInOut > 0) {//入住日期时间最早

                // Any day strictly between the check-in and the tapped day whose status is not 1
                // blocks the range. The break only leaves the inner loop, but the flag already
                // decides the outcome.
                Boolean isUnchooseStatus = false;
                for (RoomCalendarMonth roomCalendarMonth : mRoomCalendarMonthList) {//查询选择日期中是否有房间已经被预定
                    for (RoomCalendar roomCalendar : roomCalendarMonth.getRoomCalendarList()) {
                        if (mPresenter.compareDate(roomCalendar.getDate(), mChechInDateStr) > 0
                                && mPresenter.compareDate(selectDay, roomCalendar.getDate()) > 0) {
                            if (roomCalendar.getStatus() != 1) {
                                isUnchooseStatus = true;
                                break;
                            }

                        }
                    }
                }
                // A blocked range is dropped. The old check-in is unmarked and the tapped day
                // becomes the new check-in.
                if (isUnchooseStatus) {
                    for (RoomCalendarMonth roomCalendarMonth : mRoomCalendarMonthList) {
                        for (RoomCalendar roomCalendar : roomCalendarMonth.getRoomCalendarList()) {
                            if (roomCalendar.getDate().equals(mChechInDateStr)) {
                                roomCalendar.setOperationStatus(0);
                            }
                            if (roomCalendar.getDate().equals(selectDay)) {
                                roomCalendar.setOperationStatus(1);//选中的时间dayStatus=1
                            }
                        }
                    }
                    mChechInDateStr = selectDay;
                    mChechOutDateStr = null;
                } else {
                    // Otherwise the days strictly inside become 2 and the tapped day becomes 3;
                    // the check-in keeps 1.
                    for (RoomCalendarMonth roomCalendarMonth : mRoomCalendarMonthList) {
                        for (RoomCalendar roomCalendar : roomCalendarMonth.getRoomCalendarList()) {
                            if (mPresenter.compareDate(roomCalendar.getDate(), mChechInDateStr) > 0
                                    && mPresenter.compareDate(selectDay, roomCalendar.getDate()) > 0) {
                                roomCalendar.setOperationStatus(2);//间变成中间状态
                            }
                            if (roomCalendar.getDate().equals(selectDay)) {
                                roomCalendar.setOperationStatus(3);
                            }
                        }
                    }
                    mChechOutDateStr = selectDay;
                }

            } else if (comInOut == 0) {//入住时间和退房时间相等
                // Tapping the check-in day again leaves it as the only selection, with no
                // check-out.
                for (RoomCalendarMonth roomCalendarMonth : mRoomCalendarMonthList) {
                    for (RoomCalendar roomCalendar : roomCalendarMonth.getRoomCalendarList()) {
                        if (roomCalendar.getDate().equals(mChechOutDateStr)) {
                            roomCalendar.setOperationStatus(0);
                        }
                        if (roomCalendar.getDate().equals(selectDay)) {
                            roomCalendar.setOperationStatus(1);//选中的时间dayStatus=1
                        }
                    }
                }
                mChechInDateStr = selectDay;
                mChechOutDateStr = null;
            } else if (comInOut < 0) {
                // A tap earlier than the check-in moves the check-in to that day.
                for (RoomCalendarMonth roomCalendarMonth1 : mRoomCalendarMonthList) {
                    for (RoomCalendar roomCalendar1 : roomCalendarMonth1.getRoomCalendarList()) {
                        if (roomCalendar1.getDate().equals(mChechInDateStr)) {
                            roomCalendar1.setOperationStatus(0);
                        }
                        if (roomCalendar1.getDate().equals(selectDay)) {
                            roomCalendar1.setOperationStatus(1);//选中的时间dayStatus=1
                        }
                    }
                }
                mChechInDateStr = selectDay;
                mChechOutDateStr = null;
            }
        }
        // The pages are refreshed and the price recomputed after every tap, whichever branch ran.
        refreshCalendar();
        calculatePrice();
    }

    //计算价格
    private void calculatePrice() {
        // With only a check-in, one night is counted at the check-in day's price. With both dates,
        // the check-in day and every day strictly before the check-out are summed, so the
        // check-out day isn't charged. For example, a check-in priced 300 and two middle days at
        // 200 each give 3 nights and 700 before divide100.
        int alldays = 0;
        Double allMoney = 0d;

        if (!TextUtils.isEmpty(this.mChechInDateStr)
                && TextUtils.isEmpty(this.mChechOutDateStr)) {
            for (RoomCalendarMonth roomCalendarMonth : this.mRoomCalendarMonthList) {
                for (RoomCalendar roomCalendar : roomCalendarMonth.getRoomCalendarList()) {
                    if (roomCalendar.getDate().equals(this.mChechInDateStr)) {
                        allMoney += roomCalendar.getPrice();
                    }
                }
            }
            alldays = 1;
        } else if (!TextUtils.isEmpty(this.mChechInDateStr)
                && !TextUtils.isEmpty(this.mChechOutDateStr)) {
            for (RoomCalendarMonth roomCalendarMonth : this.mRoomCalendarMonthList) {
                for (RoomCalendar roomCalendar : roomCalendarMonth.getRoomCalendarList()) {
                    if (roomCalendar.getDate().equals(this.mChechInDateStr)) {//计算入住日期的价格
                        alldays++;
                        allMoney += roomCalendar.getPrice();
                    }
                    if (mPresenter.compareDate(roomCalendar.getDate(),this.mChechInDateStr) > 0
                            && mPresenter.compareDate(this.mChechOutDateStr, roomCalendar.getDate()) > 0) {//在这个时间段内
                        alldays++;
                        allMoney += roomCalendar.getPrice();

                    }

                }
            }
        }
        refreshSelectCalendar(this.mChechInDateStr, this.mChechOutDateStr, alldays, allMoney);

    }

    private void checkPosition() {
        // Only 0 and 11 count as ends. The label and page change only when position has a loaded
        // month, so before the calendar arrives only the arrows are set.
        if (position == 0) {
            ibPreMonth.setEnabled(false);
            ibNextMonth.setEnabled(true);
        } else if (position == 11) {
            ibPreMonth.setEnabled(true);
            ibNextMonth.setEnabled(false);
        } else {
            ibPreMonth.setEnabled(true);
            ibNextMonth.setEnabled(true);
        }
        if (position < mRoomCalendarMonthList.size()) {
            tvMonth.setText(mRoomCalendarMonthList.get(position).getMonthStr());
            customViewPager.setCurrentItem(position);
        }
    }

    private void refreshCalendar() {
        // The first call builds one CalendarFragment per non-null month, with the year and month
        // from the presenter by index, and sets the adapter once. Later calls push the current
        // check-in, check-out and day lists into the existing fragments at the same indexes.
        if (mCalendarFragments.size() == 0) {
            for (int i = 0; i < mRoomCalendarMonthList.size(); i++) {
                if (mRoomCalendarMonthList.get(i) != null) {
                    int year = mPresenter.getYear(i);
                    int monnth = mPresenter.getMonth(i);
                    mCalendarFragments.add(new CalendarFragment(year, monnth, mChechInDateStr, mChechOutDateStr, mRoomCalendarMonthList.get(i).getRoomCalendarList(),
                            true));
                }
            }
            if (mBasePagerAdapter == null) {
                mBasePagerAdapter = new BasePagerAdapter(getSupportFragmentManager(), mCalendarFragments);
                customViewPager.setAdapter(mBasePagerAdapter);
            }

        } else {
            for (int i = 0; i < mRoomCalendarMonthList.size(); i++) {
                if (mRoomCalendarMonthList.get(i) != null) {
                    int year = mPresenter.getYear(i);
                    int monnth = mPresenter.getMonth(i);
                    ((CalendarFragment) mCalendarFragments.get(i)).setDataChange(year, monnth, mChechInDateStr, mChechOutDateStr, mRoomCalendarMonthList.get(i).getRoomCalendarList());
                }
            }
        }

    }
}
