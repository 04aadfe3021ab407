/*
 * Shows one homestay room: a month-by-month booking calendar, a horizontal list of recommended
 * rooms, and the room's host, amenities, rules and a static map. initData sets up the pager and
 * list and asks the presenter for calendar and recommendation data, which come back through
 * obtianRoomCalendars and obtianRecommendRooms. The room itself arrives separately through
 * refreshRoomDetail, which fills the static views and keeps the detail for the click handlers. Day
 * taps arrive as RoomdetailCalendarEvent, update the check-in/check-out marks in the shared month
 * list, redraw the month pages, and post a RoomCheckInCalendarEvent carrying the day count and
 * total price.
 */
package com.fenveno.homestay.moudle.detail;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fenveno.homestay.R;
import com.fenveno.homestay.adapter.BasePagerAdapter;
import com.fenveno.homestay.adapter.RoomdetailRecommendAdapter;
import com.fenveno.homestay.bean.MapPackageInfo;
import com.fenveno.homestay.bean.homestay.AmenitiesBean;
import com.fenveno.homestay.bean.owner.OwnerNeteaseAccount;
import com.fenveno.homestay.bean.user.RoomCalendar;
import com.fenveno.homestay.bean.user.RoomCalendarMonth;
import com.fenveno.homestay.bean.user.RoomDetail;
import com.fenveno.homestay.bean.user.RoomListBean;
import com.fenveno.homestay.event.RoomCheckInCalendarEvent;
import com.fenveno.homestay.event.RoomdetailCalendarEvent;
import com.fenveno.homestay.moudle.BaseFragment;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.moudle.personal.PersonalCenterOwnerAct;
import com.fenveno.homestay.utils.ResourceUtil;
import com.fenveno.homestay.utils.ScreenUtil;
import com.fenveno.homestay.utils.SizeUtils;
import com.fenveno.homestay.widget.CustomViewPager;
import com.fenveno.homestay.widget.RoomRatingBar;
import com.fenveno.homestay.widget.RoundImageView;
import com.fenveno.homestay.widget.dialog.MapsDialog;
import com.fenveno.homestay.widget.flowLayout.FlowLayout;
import com.fenveno.homestay.widget.flowLayout.TagAdapter;
import com.fenveno.homestay.widget.flowLayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 民宿详情
 */

public class RoomdetailFragment extends BaseFragment<RoomDetailPresenter> implements RoomDetailView {
    @BindView(R.id.customViewPager)
    CustomViewPager customViewPager;
    @BindView(R.id.ibNextMonth)
    ImageView ibNextMonth;
    @BindView(R.id.ibPreMonth)
    ImageButton ibPreMonth;
    @BindView(R.id.tvMonth)
    TextView tvMonth;
    @BindView(R.id.tagFlowLayout)
    TagFlowLayout tagFlowLayout;
    @BindView(R.id.tvDetail)
    TextView tvDetail;
    @BindView(R.id.roundImageViewOwner)
    RoundImageView roundImageViewOwner;
    @BindView(R.id.tvOwnerName)
    TextView tvOwnerName;
    @BindView(R.id.tvOwnerIntroduce)
    TextView tvOwnerIntroduce;
    @BindView(R.id.tvRoomAddress)
    TextView tvRoomAddress;
    @BindView(R.id.tvRoomAddressGPS)
    TextView tvRoomAddressGPS;

    @BindView(R.id.roundImageViewAddress)
    RoundImageView roundImageViewAddress;
    @BindView(R.id.roundImageViewEvaluate)
    RoundImageView roundImageViewEvaluate;
    @BindView(R.id.roundImageViewEvaluate1)
    RoundImageView roundImageViewEvaluate1;
    @BindView(R.id.roundImageViewEvaluate2)
    RoundImageView roundImageViewEvaluate2;
    @BindView(R.id.roundImageViewEvaluate3)
    RoundImageView roundImageViewEvaluate3;
    @BindView(R.id.tvEvaluateName)
    TextView tvEvaluateName;
    @BindView(R.id.tvEvaluateTime)
    TextView tvEvaluateTime;
    @BindView(R.id.roomRatingBarEvaluate)
    RoomRatingBar roomRatingBarEvaluate;
    @BindView(R.id.tvEvaluateText)
    TextView tvEvaluateText;

    /**
     * Month data from the presenter; the index into this list matches the pager page and the
     * position field, and the day objects in it are marked in place when days are tapped.
     */
    private List<RoomCalendarMonth> mRoomCalendarMonthList = new ArrayList<>();
    /**
     * One CalendarFragment per non-null month, built once by refreshCalendar and then reused, so
     * later refreshes push data into the same pages instead of recreating them.
     */
    private List<Fragment> mCalendarFragments = new ArrayList<>();

    private String mChechInDateStr; //入住日期
    private String mChechOutDateStr; //退住日期

    /**
     * Created only once, on the first refreshCalendar that builds pages; later refreshes update
     * the existing pages.
     */
    private BasePagerAdapter mBasePagerAdapter;
    private Calendar mCalendar;
    private int mCurrentMonth;
    private int mCurentYear;

    /**
     * Stays in 0..11 because checkPosition disables the previous arrow at 0 and the next arrow at
     * 11.
     */
    private int position = 0; //当前的位置

    private RoomdetailRecommendAdapter mRoomdetailRecommendAdapter;
    /**
     * The adapter holds this same list instance, so updates clear and refill it rather than
     * replacing it.
     */
    private List<RoomListBean> mRoomListBeanList = new ArrayList<>();
    @BindView(R.id.recyclerViewRecommend)
    RecyclerView recyclerViewRecommend;
    @BindView(R.id.llRoomdetailRule)
    LinearLayout llRoomdetailRule;

    /**
     * Null until refreshRoomDetail is called; the map, host and GPS clicks do nothing while it is
     * null.
     */
    private RoomDetail mRoomDetail;
    private String mRoomId;

    /**
     * Used by the system when it re-creates the fragment; onCreate takes the id from the arguments.
     */
    public RoomdetailFragment() {
    }

    /**
     * The room id comes in through this constructor, is kept in the arguments and is used when
     * initData loads the calendar.
     */
    public RoomdetailFragment(String roomId) {
        this.mRoomId = roomId;
        Bundle arguments = new Bundle();
        arguments.putString("room_id", roomId);
        setArguments(arguments);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment the system re-created has only its arguments.
        if (mRoomId == null) {
            mRoomId = getArguments().getString("room_id");
        }
    }

    @Override
    protected LifePresenter initPresenter() {
        return new RoomDetailPresenter(this);
    }

    @Override
    public void initData() {
        // Month is made 1-based here by adding one to Calendar.MONTH, which counts from 0.
        mCalendar = Calendar.getInstance(Locale.CHINA);
        mCurentYear = mCalendar.get(Calendar.YEAR);
        mCurrentMonth = mCalendar.get(Calendar.MONTH) + 1;

        // Paging is driven only by the month arrows through checkPosition, not by swiping.
        customViewPager.setScanScroll(false);
        customViewPager.setOffscreenPageLimit(12); //一年12个月

        // Built before any data arrives, over the empty mRoomListBeanList that
        // obtianRecommendRooms later refills.
        mRoomdetailRecommendAdapter = new RoomdetailRecommendAdapter(getActivity(), mRoomListBeanList);
        //横向的列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewRecommend.setLayoutManager(layoutManager);
        recyclerViewRecommend.setAdapter(mRoomdetailRecommendAdapter);

        // The arrows start from the first month, before the months arrive.
        checkPosition();
        //获取房间的日历
        mPresenter.obtianRoomCalendar(mRoomId);
        //获取推荐房间
        mPresenter.obtainRecommendRooms();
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

    /**
     * The two arrows move position by one and let checkPosition clamp the buttons and switch the
     * page; the other three targets need mRoomDetail.
     */
    @OnClick({R.id.ibPreMonth, R.id.ibNextMonth, R.id.tvOwnerMore, R.id.tvRoomAddressGPS, R.id.roundImageViewAddress})
    public void onViewOnClick(View v) {
        switch (v.getId()) {
            case R.id.ibPreMonth:
                position = position - 1;
                checkPosition();
                break;
            case R.id.ibNextMonth:
                position = position + 1;
                checkPosition();
                break;
            case R.id.roundImageViewAddress: //地图
                if (mRoomDetail != null) {
                    String latitude = mRoomDetail.getLat();
                    String longitude = mRoomDetail.getLng();
                    String address = mRoomDetail.getAddress();

                    // The coordinates and address are passed as strings exactly as the detail
                    // holds them.
                    Intent intent = new Intent(getActivity(), RoomDetailNavigationAct.class);
                    intent.putExtra("key_lat", latitude);
                    intent.putExtra("key_lng", longitude);
                    intent.putExtra("key_address", address);

                    startActivity(intent);
                }
                break;
            case R.id.tvOwnerMore: //查看更多民宿老板
                if (mRoomDetail != null && mRoomDetail.getHost() != null) {
                    Intent intent1 = new Intent(getActivity(), PersonalCenterOwnerAct.class);
                    // The host id is turned into a string by concatenating it with an empty
                    // string.
                    intent1.putExtra("personal_id", mRoomDetail.getHost().getId() + "");
                    getActivity().startActivity(intent1);
                }
                break;
            case R.id.tvRoomAddressGPS: //查看其他地图
                if (mRoomDetail != null) {
                    String latitudeLatitude = mRoomDetail.getLat();
                    String longitudeLatitude = mRoomDetail.getLng();
                    String addressLatitude = mRoomDetail.getAddress();

                    // The presenter works out which map apps can show the place; the dialog opens
                    // only when at least one is found, so an empty or null result does nothing.
                    List<MapPackageInfo> mapPackages = mPresenter.checkMaps(getActivity(), latitudeLatitude, longitudeLatitude, addressLatitude);
                    if (mapPackages != null && mapPackages.size() > 0) {
                        new MapsDialog(getActivity(), mapPackages).show();
                    }
                }
                break;
        }
    }

    /**
     * Sets the arrow states for the current position and, if that month is loaded, its title and
     * page; for example position 0 gives prev disabled, next enabled, and the first month shown.
     */
    private void checkPosition() {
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

        // Before the calendar arrives the list is empty, so only the arrows change and no page is
        // selected.
        if (position < mRoomCalendarMonthList.size()) {
            tvMonth.setText(mRoomCalendarMonthList.get(position).getMonthStr()); //设置月份
            customViewPager.setCurrentItem(position);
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
    public boolean isReceiveEvent() {
        // Kept true because this fragment subscribes to RoomdetailCalendarEvent below.
        return true;
    }

    @Override
    public void obtianRoomCalendars(List<RoomCalendarMonth> beanList) {
        // The presenter's list replaces the old one by reference, so the day objects that the tap
        // handler marks are the ones handed to the pages.
        mRoomCalendarMonthList = beanList;
        refreshCalendar();
        // Runs after the pages exist so the month title and current page match position.
        checkPosition();
    }

    @Override
    public void obtianRecommendRooms(List<RoomListBean> beanList) {
        // Refills the list instance shared with the adapter, so notifyDataSetChanged redraws the
        // new rooms.
        mRoomListBeanList.clear();
        mRoomListBeanList.addAll(beanList) ;
        mRoomdetailRecommendAdapter.notifyDataSetChanged();
    }

    private void refreshCalendar() {
        // An empty fragment list means this is the first load; after that, each call (after every
        // day tap) only refreshes the existing pages.
        if (mCalendarFragments.size() == 0) {
            //数据的刷新
            for (int i = 0; i < mRoomCalendarMonthList.size(); i++) {
                if (mRoomCalendarMonthList.get(i) != null) {
                    // Year and month for each page come from the presenter by index, not from the
                    // month objects.
                    int year = mPresenter.getYear(i);
                    int month = mPresenter.getMonth(i);
                    mCalendarFragments.add(new CalendarFragment(year, month, mChechInDateStr, mChechOutDateStr, mRoomCalendarMonthList.get(i).getRoomCalendarList(), true));
                }
            }

            if (mBasePagerAdapter == null) {
                mBasePagerAdapter = new BasePagerAdapter(getChildFragmentManager(), mCalendarFragments);
                customViewPager.setAdapter(mBasePagerAdapter);
            }
        } else {
            //针对列表数据更新
            for (int i = 0; i < mRoomCalendarMonthList.size(); i++) {
                if (mRoomCalendarMonthList.get(i) != null) {
                    // Fragments are looked up by the same index i as the month list, so the two
                    // lists must stay aligned.
                    int year = mPresenter.getYear(i);
                    int month = mPresenter.getMonth(i);
                    ((CalendarFragment) (mCalendarFragments.get(i))).setDataChange(year, month, mChechInDateStr, mChechOutDateStr, mRoomCalendarMonthList.get(i).getRoomCalendarList());
                }
            }
        }
    }

    /**
     * Handles a day tap as a small state machine over check-in and check-out: nothing chosen, both
     * chosen, or only check-in chosen. Days are marked with operation status 1 for check-in, 2 for
     * nights in between, 3 for check-out and 0 for cleared.
     */
    @Subscribe
    public void onEventCalendarSelect(RoomdetailCalendarEvent event) {
        String checkDate = event.getDateStr();

        // No check-in yet: the tapped day becomes check-in and is marked 1.
        if (TextUtils.isEmpty(mChechInDateStr)) {
            //如果为空，直接选中这个日期
            for (RoomCalendarMonth roomCalendarMonth : mRoomCalendarMonthList) {
                List<RoomCalendar> roomCalendarList = roomCalendarMonth.getRoomCalendarList();
                for (RoomCalendar calendar : roomCalendarList) {
                    if (calendar.getDate().equals(checkDate)) {
                        calendar.setOperationStatus(1);
                    }
                }
            }

            mChechInDateStr = checkDate;
            mChechOutDateStr = null;
        } else if (!TextUtils.isEmpty(mChechInDateStr) && !TextUtils.isEmpty(mChechOutDateStr)) {
            // A full range is already chosen: every day is cleared to 0 first, then the tapped day
            // starts a new range as check-in.
            for (RoomCalendarMonth roomCalendarMonth : mRoomCalendarMonthList) {
                List<RoomCalendar> roomCalendarList = roomCalendarMonth.getRoomCalendarList();
                for (RoomCalendar calendar : roomCalendarList) {
                    calendar.setOperationStatus(0); //这个先全部置为0
                    if (calendar.getDate().equals(checkDate)) {
                        calendar.setOperationStatus(1);
                    }
                }
            }

            mChechInDateStr = checkDate;
            mChechOutDateStr = null;
        } else if (!TextUtils.isEmpty(mChechInDateStr) && TextUtils.isEmpty(mChechOutDateStr)) {
            // Only check-in is chosen: compareDate greater than zero means the tapped day is
            // later, equal means the same day, less than zero means earlier.
            int result = mPresenter.compareDate(checkDate, mChechInDateStr);
            if (result > 0) {
                //在开始时间之后,需要判断中间是否有不可订的日期
                Boolean checkFlag = false;
                // Scans the days strictly between check-in and the tapped day; any with a status
                // other than 1 blocks the range.
                for (RoomCalendarMonth roomCalendarMonth : mRoomCalendarMonthList) {
                    List<RoomCalendar> roomCalendarList = roomCalendarMonth.getRoomCalendarList();
                    for (RoomCalendar calendar : roomCalendarList) {
                        // Only days strictly after check-in and strictly before the tapped day are
                        // tested, so the two ends themselves are not checked.
                        if (mPresenter.compareDate(calendar.getDate(), mChechInDateStr) > 0 && mPresenter.compareDate(checkDate, calendar.getDate()) > 0) {
                            if (calendar.getStatus() != 1) {
                                checkFlag = true;
                                break;
                            }
                        }
                    }
                }
                if (checkFlag) { //中间有不可行的日期
                    for (RoomCalendarMonth roomCalendarMonth : mRoomCalendarMonthList) {
                        List<RoomCalendar> roomCalendarList = roomCalendarMonth.getRoomCalendarList();
                        for (RoomCalendar calendar : roomCalendarList) {
                            if (calendar.getDate().equals(mChechInDateStr)) {
                                calendar.setOperationStatus(0);
                            }
                            if (calendar.getDate().equals(checkDate)) {
                                calendar.setOperationStatus(1);
                            }
                        }
                    }
                    mChechInDateStr = checkDate;
                    mChechOutDateStr = null;
                } else {
                    // The range is open: for check-in day d and a tap on d+3, days d+1 and d+2 are
                    // marked 2, d+3 is marked 3, and d keeps its 1.
                    for (RoomCalendarMonth roomCalendarMonth : mRoomCalendarMonthList) {
                        List<RoomCalendar> roomCalendarList = roomCalendarMonth.getRoomCalendarList();
                        for (RoomCalendar calendar : roomCalendarList) {
                            if (mPresenter.compareDate(calendar.getDate(), mChechInDateStr) > 0 && mPresenter.compareDate(checkDate, calendar.getDate()) > 0) {
                                //开始时间以后可以添加的，则添加进去
                                calendar.setOperationStatus(2);
                            }

                            //退出日期
                            if (calendar.getDate().equals(checkDate)) {
                                calendar.setOperationStatus(3);
                            }
                        }
                    }

                    // Check-in stays unchanged; only the check-out is set here.
                    mChechOutDateStr = checkDate;
                }
            } else if (result == 0) {
                //选择了同一天，重新作为入住日期
                for (RoomCalendarMonth roomCalendarMonth : mRoomCalendarMonthList) {
                    // Same day again: it stays the check-in and check-out remains unset.
                    List<RoomCalendar> roomCalendarList = roomCalendarMonth.getRoomCalendarList();
                    for (RoomCalendar calendar : roomCalendarList) {
                        if (calendar.getDate().equals(mChechOutDateStr)) {
                            calendar.setOperationStatus(0);
                        }

                        if (calendar.getDate().equals(checkDate)) {
                            calendar.setOperationStatus(1);
                        }
                    }
                }

                mChechInDateStr = checkDate;
                mChechOutDateStr = null;
            } else if (result < 0) {
                // An earlier day moves the check-in: the old check-in mark is cleared and the
                // tapped day becomes the new one.
                for (RoomCalendarMonth roomCalendarMonth : mRoomCalendarMonthList) {
                    List<RoomCalendar> roomCalendarList = roomCalendarMonth.getRoomCalendarList();
                    for (RoomCalendar calendar : roomCalendarList) {
                        if (calendar.getDate().equals(mChechInDateStr)) {
                            calendar.setOperationStatus(0);
                        }

                        if (calendar.getDate().equals(checkDate)) {
                            calendar.setOperationStatus(1);
                        }
                    }
                }

                mChechInDateStr = checkDate;
                mChechOutDateStr = null;
            }
        }

        // Redraws pages from the marked lists before the price is posted, on every branch.
        refreshCalendar();
        //计算价格
        calculatePrice();
    }

    /**
     * Sums day prices from the month list and posts them with the chosen dates; with nothing
     * chosen it posts zero days and a zero price.
     */
    private void calculatePrice() {
        //如果当前为同一天,则计算的为当天的价格
        int totalDayNumber = 0;
        double totalPrice = 0.0;
        if (!TextUtils.isEmpty(mChechInDateStr) && TextUtils.isEmpty(mChechOutDateStr)) {
            // Only check-in chosen: counted as one day at that day's price.
            totalDayNumber = 1;
            for (RoomCalendarMonth roomCalendarMonth : mRoomCalendarMonthList) {
                List<RoomCalendar> roomCalendarList = roomCalendarMonth.getRoomCalendarList();
                for (RoomCalendar calendar : roomCalendarList) {
                    if (calendar.getDate().equals(mChechInDateStr)) {
                        totalPrice = totalPrice + calendar.getPrice();
                    }
                }
            }
        } else if (!TextUtils.isEmpty(mChechInDateStr) && !TextUtils.isEmpty(mChechOutDateStr)) {
            //计算开始时间和退出时间中间的日期，包含开始时间，不包含退出时间
            for (RoomCalendarMonth roomCalendarMonth : mRoomCalendarMonthList) {
                // For check-in d and check-out d+3 with prices 100, 120, 110 and 90, days d, d+1
                // and d+2 count, giving 3 days and 330; the check-out day's price is not added.
                List<RoomCalendar> roomCalendarList = roomCalendarMonth.getRoomCalendarList();
                for (RoomCalendar calendar : roomCalendarList) {
                    if (calendar.getDate().equals(mChechInDateStr)) { //开始时间
                        totalDayNumber = totalDayNumber + 1;
                        totalPrice = totalPrice + calendar.getPrice();
                    }

                    // Strictly between check-in and check-out; the check-in day is counted by the
                    // test above, so it is not counted twice.
                    if (mPresenter.compareDate(calendar.getDate(), mChechInDateStr) > 0 && mPresenter.compareDate(mChechOutDateStr, calendar.getDate()) > 0) {
                        totalDayNumber = totalDayNumber + 1;
                        totalPrice = totalPrice + calendar.getPrice();
                    }
                }
            }
        }

        //分发事件
        RoomCheckInCalendarEvent checkInCalendarEvent = new RoomCheckInCalendarEvent(mChechInDateStr, mChechOutDateStr, totalDayNumber, totalPrice);
        // Sent on the default EventBus to whatever screen shows the booking summary.
        EventBus.getDefault().post(checkInCalendarEvent);
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_room_detail;
    }

    /**
     * Stores the detail first so the click handlers can use it even when the views are not filled,
     * which happens when it is null or the fragment is not attached.
     */
    public void refreshRoomDetail(RoomDetail detail) {
        mRoomDetail = detail;
        if (detail == null) return;
        if (!isAdded()) return;
        // Concatenating with an empty string turns a null value into the text "null" rather than
        // throwing.
        tvDetail.setText(detail.getSummary() + "");

        if (detail.getHost() != null) {
            tvOwnerName.setText(detail.getHost().getName() + "");
            tvOwnerIntroduce.setText(detail.getHost().getIntroduction() + "");

            //民宿老板
            RequestBuilder requestBuilder = Glide.with(getActivity())
                    .load(Uri.parse(detail.getHost().getAvatar() + ""))
                    .error(R.mipmap.me_per_avatar_default) //加载失败时的图片
                    .placeholder(R.mipmap.me_per_avatar_default) //预加载
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            // The same default avatar is shown while loading and when loading fails.
            requestBuilder.into(roundImageViewOwner);
        }

        tvRoomAddress.setText(detail.getAddress() + "");

        List<AmenitiesBean> amenitiesBeans;
        // Caps the amenity list at ten entries; subList gives a view of the detail's own list, not
        // a new list.
        if (detail.getAmenities() != null && detail.getAmenities().size() > 0) {
            if (detail.getAmenities().size() > 10) {
                amenitiesBeans = detail.getAmenities().subList(0, 10);
            } else {
                amenitiesBeans = detail.getAmenities();
            }
        } else {
            amenitiesBeans = detail.getAmenities();
        }
        //适配器
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        // Each amenity becomes one cell; cell width is a sixth of the screen, with 6 dp left and
        // 12 dp top margins.
        tagFlowLayout.setAdapter(new TagAdapter<AmenitiesBean>(amenitiesBeans) {
            @Override
            public View getView(FlowLayout parent, int position, AmenitiesBean roomCategory) {
                View layout = inflater.inflate(R.layout.item_roomdetail_amenities, tagFlowLayout, false);
                LinearLayout llContent = layout.findViewById(R.id.llContent);
                TextView tvMore = layout.findViewById(R.id.tvMore);
                TextView tvAmenitiesName = layout.findViewById(R.id.tvAmenitiesName);
                ImageView imgIcon = layout.findViewById(R.id.imgIcon);

                // Cells 0 to 8 show an amenity and cell 9 shows only the more label, so 15
                // amenities give nine shown amenities and one more cell.
                if (position < 9) {
                    llContent.setVisibility(View.VISIBLE);
                    tvMore.setVisibility(View.GONE);

                    tvAmenitiesName.setText(roomCategory.getName() + "");

                    if (!TextUtils.isEmpty(roomCategory.getIcon())) {
                        // Dashes become underscores because Android resource names cannot contain
                        // a dash.
                        String iconName = roomCategory.getIcon().replace("-", "_");
                        // ResourceUtil.getIconId returns -1 for an unknown name, and then the icon
                        // is left as the layout's default.
                        if (ResourceUtil.getIconId(iconName) != -1) {
                            imgIcon.setImageResource(ResourceUtil.getIconId(iconName));
                        }
                    }


                } else {
                    llContent.setVisibility(View.GONE);
                    tvMore.setVisibility(View.VISIBLE);
                    tvMore.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //查看更多
                        }
                    });
                }

                //计算宽度
                ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ScreenUtil.getScreenWidth() / 6, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(SizeUtils.dp2px(6), SizeUtils.dp2px(12), 0, 0);
                layout.setLayoutParams(params);
                return layout;
            }
        });

        //规则
        if (detail.getFormatted_rules() != null) {
            // Each rule's description is added to the rule container as its own text view, in list
            // order.
            for (RoomDetail.FormRule rule : detail.getFormatted_rules()) {
                View layout = LayoutInflater.from(getActivity()).inflate(R.layout.layout_roomdetail_rule, llRoomdetailRule, false);
                TextView tvCheckinRule = layout.findViewById(R.id.tvCheckinRule);
                tvCheckinRule.setText(rule.getDescription());
                llRoomdetailRule.addView(tvCheckinRule);
            }
        }

        //组装地址数据
        String lngAndLatLocation = detail.getLng() + "," + detail.getLat();
        // Sizes are converted from dp to pixels so the requested map image matches the 343 by 135
        // dp slot on this screen.
        String sizeParam = "&width=" + SizeUtils.dp2px(343) + "&height=" + SizeUtils.dp2px(135);
        String markParam = "&markerStyles=-1," + "http://images.homestay-cdn.example/common/search_radius.png";

        // The center is given as longitude then latitude at zoom 14, and the marker is placed at
        // the same point.
        Uri uri = Uri.parse("http://api.map.baidu.com/staticimage/v2?ak=YOUR_BAIDU_MAP_AK&center=" + lngAndLatLocation + sizeParam + "&zoom=14&markers=" + (lngAndLatLocation + markParam));
        //不输出带 ak 的完整地址
        Log.e("jdoe", "center=" + lngAndLatLocation + sizeParam);
        // The default static map image covers both loading and failure, and the result is cached
        // on disk.
        RequestBuilder addressRequest = Glide.with(getActivity())
                .load(uri)
                .error(R.mipmap.ic_baidu_static_default) //加载失败时的图片
                .placeholder(R.mipmap.ic_baidu_static_default) //预加载
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        addressRequest.into(roundImageViewAddress);
    }

    @Override
    public void collectChange(int collect) {

    }

    @Override
    public void obtainRoomDetailSuccess(RoomDetail roomDetail) {

    }

    @Override
    public void obtainNeteaseAccountSuccess(OwnerNeteaseAccount account) {
    }
}
