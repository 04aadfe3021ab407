/*
 * Home screen with an image banner, a recommended-room list filled by the presenter, and a search
 * panel for dates, nights, guests, city and keyword. The panel's state is a single OptionsSearch
 * that refreshSearch draws into the labels. Each tap opens a picker with the current options under
 * request code 100. onActivityResult copies the returned fields back by result code and redraws.
 * The near-me button spins the location icon and runs a one-shot Baidu location fix that fills in
 * the city and a nearby place name. initData has to run first, because it creates the calendar
 * helper, the adapter and the options object that later clicks and results use.
 */
package com.fenveno.homestay.moudle.main.home;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.location.Poi;
import com.google.android.material.appbar.AppBarLayout;
import com.fenveno.homestay.R;
import com.fenveno.homestay.adapter.HomeAdapter;
import com.fenveno.homestay.bean.user.HotCity;
import com.fenveno.homestay.bean.user.HotRecommend;
import com.fenveno.homestay.bean.user.OptionsSearch;
import com.fenveno.homestay.bean.user.RoomListBean;
import com.fenveno.homestay.moudle.BaseFragment;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.moudle.main.home.search.CheckinNumberAct;
import com.fenveno.homestay.moudle.main.home.search.SearchRoomAct;
import com.fenveno.homestay.moudle.main.home.search.calendar.SearchCalendarAct;
import com.fenveno.homestay.moudle.main.home.search.city.SearchCityAct;
import com.fenveno.homestay.moudle.main.home.search.content.SearchContentAct;
import com.fenveno.homestay.utils.CalendarUtil;
import com.fenveno.homestay.widget.banner.ConvenientBanner;
import com.fenveno.homestay.widget.banner.holder.CBViewHolderCreator;
import com.fenveno.homestay.widget.banner.holder.LocalImageHolderView;
import com.fenveno.homestay.widget.banner.listener.OnItemClickListener;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HomeFragment extends BaseFragment<HomePresenter> implements HomeView , OnItemClickListener {
    @BindView(R.id.tvSearch)
    TextView tvSearch;
    @BindView(R.id.tvSearchContent)
    TextView tvSearchContent;
    @BindView(R.id.tvStartTime)
    TextView tvStartTime;
    @BindView(R.id.tvEndTime)
    TextView tvEndTime;
    @BindView(R.id.tvDayNum)
    TextView tvDayNum;
    @BindView(R.id.tvPeopleNum)
    TextView tvPeopleNum;
    @BindView(R.id.tvCity)
    TextView tvCity;
    @BindView(R.id.tvMyNear)
    TextView tvMyNear;
    @BindView(R.id.convenientBanner)
    ConvenientBanner convenientBanner;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.llSearchContent)
    LinearLayout llSearchContent;
    @BindView(R.id.rlSearch)
    RelativeLayout rlSearch;

    private ArrayList<Integer> localImages = new ArrayList<>();
    /**
     * Created on the first locationNear call and reused after that; later taps resume it, and each
     * location callback pauses it.
     */
    private ObjectAnimator objectAnimator;
    private CalendarUtil mCalendarUtil;
    private HomeAdapter mHomeAdapter;
    /**
     * Shared search state, null until refreshSearch first fills it with today and tomorrow; every
     * picker receives it as the options_search extra, and onActivityResult writes returned fields
     * back into it.
     */
    private OptionsSearch mOptionsSearch;
    @BindView(R.id.imgLocation)
    ImageView imgLocation;

    @Override
    protected LifePresenter initPresenter() {
        return new HomePresenter(this);
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void request() {

    }

    @Override
    public void initData() {
        // The adapter must exist before queryRoomList can answer into queryRoomListSuccess, and
        // mCalendarUtil must exist before refreshSearch uses it.
        mCalendarUtil = new CalendarUtil();
        mHomeAdapter = new HomeAdapter(getActivity());
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleView.setAdapter(mHomeAdapter);

        mPresenter.queryRoomList();

        loadTestDatas();

        // The first call creates mOptionsSearch, so later clicks, activity results and location
        // callbacks find it non-null.
        refreshSearch();
    }

    private void refreshSearch() {
        // The defaults apply only once; after that the existing options are redrawn as they are.
        if (mOptionsSearch == null) {
            mOptionsSearch = new OptionsSearch();

            mOptionsSearch.setCheckinTime(mCalendarUtil.getTodayDate());
            mOptionsSearch.setCheckoutTime(mCalendarUtil.getTomorrowDate());
        }

        // Each date label is CalendarUtil's month-day text followed by its weekday text for the
        // same date.
        String startTime = mCalendarUtil.dateTransMD(mOptionsSearch.getCheckinTime()) + mCalendarUtil.dateTranWeek(mOptionsSearch.getCheckinTime());
        String endTime = mCalendarUtil.dateTransMD(mOptionsSearch.getCheckoutTime()) + mCalendarUtil.dateTranWeek(mOptionsSearch.getCheckoutTime());
        tvStartTime.setText(startTime);
        tvEndTime.setText(endTime);

        tvDayNum.setText(mCalendarUtil.getNight(mOptionsSearch.getCheckinTime(), mOptionsSearch.getCheckoutTime()) + "晚");

        // Guest label: null or 0 shows 不限, more than 10 shows 10+, and anything else is the number
        // followed by 人, so 3 gives 3人 and 10 gives 10人.
        if (mOptionsSearch.getCheckinPersonNum() == null
                || mOptionsSearch.getCheckinPersonNum() == 0) {
            tvPeopleNum.setText("不限");
        } else {
            if (mOptionsSearch.getCheckinPersonNum() > 10) {
                tvPeopleNum.setText("10+");
            } else {
                tvPeopleNum.setText(mOptionsSearch.getCheckinPersonNum() + "人");
            }
        }

        // An empty city or keyword leaves the view's previous text in place rather than clearing
        // it.
        if (!TextUtils.isEmpty(mOptionsSearch.getCity())) {
            tvCity.setText(mOptionsSearch.getCity());
        }

        if (!TextUtils.isEmpty(mOptionsSearch.getSearchContent())) {
            tvSearchContent.setText(mOptionsSearch.getSearchContent());
        }
    }

    @Override
    public void initEvent() {
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Threshold is half the app bar height plus half the search block height; with
                // heights 600 and 100 it is 350, so an offset of -400 shows the toolbar and -300
                // hides it.
                if (Math.abs(verticalOffset) >= (appBarLayout.getHeight() / 2 + llSearchContent.getHeight() / 2)) {//隐藏
                    toolbar.setVisibility(View.VISIBLE);
                } else {//显示
                    toolbar.setVisibility(View.GONE);
                }
            }
        });

        // Each banner page inflates item_localimage and wraps it in LocalImageHolderView; the two
        // mipmaps serve as page indicators aligned to the right, and page taps go to onItemClick.
        convenientBanner.setPages(
                new CBViewHolderCreator() {
                    @Override
                    public LocalImageHolderView createHolder(View itemView) {
                        // 这个是adapter 里面的view
                        return new LocalImageHolderView(itemView);
                    }

                    @Override
                    public int getLayoutId() {
                        // 嵌套的布局
                        return R.layout.item_localimage;
                    }
                }, localImages)
                .setPageIndicator(new int[]{R.mipmap.ic_page_indicator, R.mipmap.ic_page_indicator_focused})
                .setOnItemClickListener(this)
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);

    }

    @Override
    public void bindData() {

    }

    public void locationGoogleMap() {
    }

    @OnClick ({2131297605,
            2131296915,
            2131296888,
            2131296889,
            2131296891,
            2131297916,
            2131297973,
            2131297918})
    public void onViewOnClick(View view) {
        Intent intent;

        // Every picker receives the current options. All targets except tvSearch start for a
        // result with request code 100, which onActivityResult checks; tvSearch opens the room
        // search without expecting anything back.
        switch (view.getId()) {
            case R.id.llMyNear:
                locationNear();
                break;
            case R.id.tvSearch:
                intent = new Intent(getActivity(), SearchRoomAct.class);
                intent.putExtra("options_search", mOptionsSearch);
                getActivity().startActivity(intent);
                break;
            case R.id.tvTitleSearch:
                intent = new Intent(getActivity(), SearchRoomAct.class);
                intent.putExtra("options_search", mOptionsSearch);
                startActivityForResult(intent, 100);
                break;
            case R.id.tvCity:
                intent = new Intent(getActivity(), SearchCityAct.class);
                intent.putExtra("options_search", mOptionsSearch);
                startActivityForResult(intent, 100);
                break;
            case R.id.llCheckInTime:
            case R.id.llCheckOutTime:
                intent = new Intent(getActivity(), SearchCalendarAct.class);
                intent.putExtra("options_search", mOptionsSearch);
                startActivityForResult(intent, 100);
                break;
            case R.id.llCheckinPerson:
                intent = new Intent(getActivity(), CheckinNumberAct.class);
                intent.putExtra("options_search", mOptionsSearch);
                startActivityForResult(intent, 100);
                break;
            case R.id.tvSearchContent:
                // A keyword search needs a city first, so with no city chosen the tap opens the
                // city picker instead.
                if (mOptionsSearch == null || TextUtils.isEmpty(mOptionsSearch.getCity())) {
                    intent = new Intent(getActivity(), SearchCityAct.class);
                    intent.putExtra("options_search", mOptionsSearch);
                    startActivityForResult(intent, 100);
                } else {
                    intent = new Intent(getActivity(), SearchContentAct.class);
                    intent.putExtra("options_search", mOptionsSearch);
                    startActivityForResult(intent, 100);
                }
                break;
        }
    }

    private void locationNear() {
        // Spins imgLocation through a full turn each second at constant speed; repeat count -1
        // keeps it going until a location callback pauses it.
        if (objectAnimator == null) {
            objectAnimator = ObjectAnimator.ofFloat(imgLocation, "rotation", 0f, 360f);
            objectAnimator.setDuration(1000);
            objectAnimator.setInterpolator(new LinearInterpolator());
            objectAnimator.setRepeatCount(-1);
            objectAnimator.setRepeatMode(1);
            objectAnimator.setInterpolator(new LinearInterpolator());
            objectAnimator.start();
        } else {
            objectAnimator.resume();
        }

        // A new client is created and started on every tap; with setOnceLocation(true) it delivers
        // a single fix to MyLocationListener.
        LocationClient mLocationClient = new LocationClient(getActivity());     //声明LocationClient类
        //配置定位SDK参数
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);// 打开gps
        option.setCoorType("bd09ll"); // 设置坐标类型为百度经纬度
        option.setScanSpan(1000);// 设置发起定位请求的间隔时间为1000ms
        // Address and POI data are requested because the listener builds the city and place name
        // from them.
        option.setIsNeedAddress(true);
        option.setOnceLocation(true);
        option.setIsNeedLocationPoiList(true);
        mLocationClient.setLocOption(option);
        mLocationClient.registerLocationListener(new MyLocationListener());

        mLocationClient.start();
    }


    /**
     * Receives the fix started by locationNear, stops the spinner, and copies the city and a
     * nearby place name into both the views and mOptionsSearch.
     */
    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Pauses before the city check so the icon stops spinning even when the fix has no
            // city.
            objectAnimator.pause();
            // A fix without a city (failed or address-less) keeps the chosen city and place.
            if (TextUtils.isEmpty(location.getCity())) {
                return;
            }
            String city = location.getCity();    //获取城市
            String placeName ;

            mOptionsSearch.setCity(location.getCity());

            if (location.getPoiList() != null && location.getPoiList().size() > 0) {
                // The POI list is reversed in place, so the chosen place is the last POI the SDK
                // returned; for example, [A, B, C] yields C.
                Collections.reverse(location.getPoiList());

                Poi poi = location.getPoiList().get(0);

                placeName = poi.getName();
            } else if (!TextUtils.isEmpty(location.getStreet())) {
                placeName = location.getStreet() + location.getStreetNumber();
            }  else {
                placeName = "";
            }

            // The views are set directly rather than through refreshSearch, so an empty place name
            // does clear tvSearchContent here.
            tvCity.setText(city);
            tvSearchContent.setText(placeName);

            mOptionsSearch.setCity(city);
            mOptionsSearch.setSearchContent(placeName);

        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner auto-scrolls only while the fragment is resumed.
        convenientBanner.startTurning();
    }

    @Override
    public void onPause() {
        super.onPause();
        convenientBanner.stopTurning();
    }

    /**
     * Adds the ic_test_banner image twice, giving the banner two pages of the same picture.
     */
    private void loadTestDatas() {
        int size = 2;
        //本地图片集合
        for (int i = 0; i < size; i++)
            localImages.add(getResId("ic_test_banner", R.mipmap.class));
    }

    /**
     * 通过反射按名称获取资源 id，失败返回 -1
     */
    public static int getResId(String variableName, Class<?> c) {
        try {
            // The field is static, so getInt ignores the object passed in; a missing name or an
            // access failure falls through to the catch.
            Field idField = c.getDeclaredField(variableName);
            return idField.getInt(idField);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    @Override
    public void onItemClick(int position) {

    }

    @Override
    public void queryRoomListSuccess(List<RoomListBean> list) {
        // Receives the presenter's answer to queryRoomList and hands the rooms to the adapter's
        // recommend section.
        mHomeAdapter.refreshRecommendData(list);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Every picker answers request 100, and the result code selects which fields to copy. 101
        // brings the dates, CODE_RESULT_CHECKIN_NUM the guest count, CODE_RESULT_CITY the city and
        // its place id, and CODE_RESULT_CONTENT the keyword. The two hot codes carry a HotCity or
        // a HotRecommend under their own keys. A missing intent or extra leaves everything
        // unchanged.
        super.onActivityResult(requestCode, resultCode, data);
        // Only the fields the answering picker owns are copied back; the rest of the options are
        // kept.
        if (requestCode == 100
                && resultCode == 101) {
            if (data != null) {
                OptionsSearch optionsSearch = (OptionsSearch)data.getSerializableExtra("options_search");

                if (optionsSearch != null) {
                    // mOptionsSearch is non-null here because refreshSearch in initData created
                    // it; each branch ends with refreshSearch to redraw the labels.
                    mOptionsSearch.setCheckinTime(optionsSearch.getCheckinTime());
                    mOptionsSearch.setCheckoutTime(optionsSearch.getCheckoutTime());

                    refreshSearch();
                }
            }
        } else if (requestCode == 100
                && resultCode == CheckinNumberAct.CODE_RESULT_CHECKIN_NUM) {
            if (data != null) {
                OptionsSearch optionsSearch = (OptionsSearch)data.getSerializableExtra("options_search");

                if (optionsSearch != null) {
                    mOptionsSearch.setCheckinPersonNum(optionsSearch.getCheckinPersonNum());
                    refreshSearch();
                }
            }
        } else if (requestCode == 100
                && resultCode == SearchCityAct.CODE_RESULT_CITY) {
            if (data != null) {
                OptionsSearch optionsSearch = (OptionsSearch)data.getSerializableExtra("options_search");

                if (optionsSearch != null) {
                    // A regular city pick carries its place id along with the name.
                    mOptionsSearch.setCity(optionsSearch.getCity());
                    mOptionsSearch.setCityPlaceId(optionsSearch.getCityPlaceId());

                    refreshSearch();
                }
            }
        } else if (requestCode == 100
                && resultCode == SearchContentAct.CODE_RESULT_CONTENT) {
            if (data != null) {
                OptionsSearch optionsSearch = (OptionsSearch)data.getSerializableExtra("options_search");

                if (optionsSearch != null) {
                    mOptionsSearch.setSearchContent(optionsSearch.getSearchContent());
                    refreshSearch();
                }
            }
        } else if (requestCode == 100
                && resultCode == SearchCityAct.CODE_RESULT_CITY_HOT) {
            if (data != null) {
                HotCity hotCity = (HotCity)data.getSerializableExtra(SearchCityAct.KEY_HOT_CITY);
                if (hotCity != null) {
                    // A hot city sets only the city name, so cityPlaceId keeps whatever value it
                    // had before.
                    mOptionsSearch.setCity(hotCity.getMain_text());
                    refreshSearch();
                }
            }
        } else if (requestCode == 100
                && resultCode == SearchContentAct.CODE_RESULT_HOT_RECOMMEND) {
            if (data != null) {
                HotRecommend hotRecommend = (HotRecommend)data.getSerializableExtra(SearchContentAct.KEY_SEARCH_HOT_RECOMMEND);
                if (hotRecommend != null) {
                    // The hot recommendation's name becomes the search keyword.
                    mOptionsSearch.setSearchContent(hotRecommend.getName());
                    refreshSearch();
                }
            }
        }
    }
}
