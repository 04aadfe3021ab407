/*
 * Lets the user pick a province, then a city, then a district, and returns the picks to the caller
 * as the activity result. There are three HomestayDistrictFragment pages, one per level. They sit
 * in a ViewPager that follows a CommonTabLayout, and the tab labels show the picks so far. Places
 * come from asynchronous AMap district searches. Each result caches its items' sub-district lists
 * by adcode in subDistrictMap, and selectedLevel decides which page receives the list for
 * currentDistrictItem. A tap on a page comes back through selectDistrict, which advances the
 * level, moves the tab and pager, and then either reuses the cache or starts a new search.
 */
package com.fenveno.homestay.moudle.owner.main.homestay.detail.source;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.district.DistrictItem;
import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.district.DistrictSearch;
import com.amap.api.services.district.DistrictSearchQuery;
import com.google.gson.Gson;
import com.fenveno.homestay.R;
import com.fenveno.homestay.adapter.DistrictPagerAdapter;
import com.fenveno.homestay.bean.base.TabEntity;
import com.fenveno.homestay.bean.owner.HomestayAddress;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.widget.CustomViewPager;
import com.fenveno.homestay.widget.tablayout.CommonTabLayout;
import com.fenveno.homestay.widget.tablayout.listener.CustomTabEntity;
import com.fenveno.homestay.widget.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 地址选择Act
 */
public class HomestayDistrictAct extends BaseActivity implements DistrictSearch.OnDistrictSearchListener, HomestayDistrictFragment.OnFragmentDistrictSelectListener {
    /**
     * Level names serve as the type each page reports and as the values selectedLevel takes.
     * PROVINCE and CITY are also the result-intent keys for the picked names.
     */
    public static final String PROVINCE = "province";
    public static final String CITY = "city";
    public static final String DISTRICT = "district";
    public static final String COUNTRY = "country";
    /**
     * Boolean intent extra read in initData; when true, the address stored under
     * "key_address_edit" supplies the names for the first tab labels.
     */
    public static final String KEY_IS_SET_DISTRICT = "is_set_district";   //这个地址区域，是一开始就已经设置好的，需要预先选中编辑
    @BindView(R.id.tvTitleRight)
    TextView tvTitleTight;
    @BindView(R.id.tvTitleCenter)
    TextView tvTitleCenter;
    @BindView(R.id.imgTitleClose)
    ImageView imgTitleClose;
    @BindView(R.id.commonTabLayout)
    CommonTabLayout commonTabLayout;    //选择分类
    @BindView(R.id.viewPager)
    CustomViewPager viewPager;         //选择分类详细类目

    private String selectedLevel = PROVINCE;    //当前选择调转到下一级地址的level
    /**
     * Its adcode is the key that onDistrictSearched and selectDistrict look up in subDistrictMap.
     */
    private DistrictItem currentDistrictItem = null;    //当前选择的地址level
    /**
     * Each successful search adds every returned item's sub-district list, and a later item with
     * the same adcode replaces the earlier entry.
     */
    private Map<String, List<DistrictItem>> subDistrictMap = new HashMap<>();   //具体地址维护的Map
    /**
     * These three lists are handed to the pages when bindData builds them; setDistrict later
     * points these fields at the search results.
     */
    private List<DistrictItem> provinceList = new ArrayList<>();    //第一级 -- 省份
    private List<DistrictItem> cityList = new ArrayList<>();    //第二级 -- 城市，随着省份而变化
    private List<DistrictItem> districtList = new ArrayList<>();  //第三级 -- 地区，随着市份而变化

    /**
     * Set by the first successful search, so that only that result chooses the starting
     * currentDistrictItem.
     */
    private boolean isInit = false;
    private DistrictPagerAdapter mDistrictPagerAdapter;
    private List<String> mTabList = new ArrayList<>();
    /**
     * Pages in pager order province, city, district; bindData builds the list once and swaps in
     * restored pages at the same index.
     */
    private List<HomestayDistrictFragment> homestayDistrictFragmrnts;

    /**
     * Names of the picks so far; mProvice and mCity go into the result intent.
     */
    private String mProvice;    //省份
    private String mCity;   //城市
    private String mDistrict;   //地区
    /**
     * Also decides whether bindData labels the tabs with the stored names; setDistrict clears it
     * once a city list is shown.
     */
    private Boolean isSetDistrict = false;  //是否是设置地址区域(即是否是编辑)
    /**
     * setDistrict pushes lists to these page references; bindData points them at restored pages
     * when the fragment manager holds any.
     */
    private HomestayDistrictFragment mProvinceFragment;
    private HomestayDistrictFragment mCityFragment;
    private HomestayDistrictFragment mDistrictFragment;
    private HomestayAddress mHomestayAddress;
    private DistrictItem mDistrictItem;

    /**
     * One tab entry per level, whose text setComonTayout replaces in place.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();


    @Override
    public int layoutId() {
        return R.layout.activity_homestay_district;
    }

    /**
     * Only reads the intent here; bindData uses mProvice, mCity and mDistrict as the tab labels
     * when editing.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitleCenter.setText("请选择城市和地区");
        viewPager.setScanScroll(false); //设置ViewPager不可左右滑动
        //这个isSetDistrict标志，用于判断从设置界面，我的地址进入，Act需要显示出已经被选择的区域
        isSetDistrict = getIntent().getBooleanExtra(KEY_IS_SET_DISTRICT, false);
        if (isSetDistrict) {
            //显示
            mHomestayAddress = (HomestayAddress) getIntent().getSerializableExtra("key_address_edit");
            Log.i("devlog", "address=" + new Gson().toJson(mHomestayAddress));
            if (mHomestayAddress != null) {
                mProvice = mHomestayAddress.getProvince();
                mCity = mHomestayAddress.getCity();
                mDistrict = mHomestayAddress.getDistrict();
            }
        }

    }

    /**
     * 获取城市行政区域
     */
    private void initDistrict() {
        // The keyword is 中国; the answer arrives in onDistrictSearched because this activity is
        // registered as the listener before the search starts.
        DistrictSearch districtSearch = new DistrictSearch(HomestayDistrictAct.this);
        districtSearch.setOnDistrictSearchListener(this);

        DistrictSearchQuery query = new DistrictSearchQuery();
        query.setKeywords("中国");
        districtSearch.setQuery(query);

        districtSearch.searchDistrictAsyn(); // 开始搜索,不会阻塞UI线程
    }


    @Override
    public void request() {

    }

    /**
     * Closing finishes without calling setResult, unlike a district pick.
     */
    @OnClick({R.id.imgTitleClose})
    public void onViewOnClick(View view) {
        switch (view.getId()) {
            case R.id.imgTitleClose:
                finish();
                break;
        }
    }

    @Override
    public void initEvent() {
        // A tab tap moves the pager to the same index; reselecting a tab does nothing.
        commonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * No presenter: all data comes from the district searches in this class.
     */
    @Override
    protected LifePresenter initPresenter() {
        return null;
    }

    /**
     * Builds the three pages, wires them into the pager and tab bar, then starts the first search.
     * Each new page gets the matching list field, and setDataChange later fills it.
     */
    @Override
    public void bindData() {
        // The null check keeps a second call from adding a second set of pages.
        if (homestayDistrictFragmrnts == null) {
            homestayDistrictFragmrnts = new ArrayList<>();
            if (mProvinceFragment == null) {
                //第一个Fragment是省份
                mProvinceFragment = new HomestayDistrictFragment(PROVINCE, provinceList);
                mProvinceFragment.setOnFragmentDistrictSelectListener(this);
                homestayDistrictFragmrnts.add(mProvinceFragment);
            }
            if (mCityFragment == null) {
                //第二个Fragment是城市
                mCityFragment = new HomestayDistrictFragment(CITY, cityList);
                mCityFragment.setOnFragmentDistrictSelectListener(this);
                homestayDistrictFragmrnts.add(mCityFragment);
            }
            if (mDistrictFragment == null) {
                //第三个Fragment是地区
                mDistrictFragment = new HomestayDistrictFragment(DISTRICT, districtList);
                mDistrictFragment.setOnFragmentDistrictSelectListener(this);
                homestayDistrictFragmrnts.add(mDistrictFragment);
            }
        }
        // After a re-creation the pager shows the pages the system restored: they report the picks
        // here and take the places found.
        for (Fragment page : getSupportFragmentManager().getFragments()) {
            if (page instanceof HomestayDistrictFragment) {
                HomestayDistrictFragment restored = (HomestayDistrictFragment) page;
                restored.setOnFragmentDistrictSelectListener(this);
                // KEY_TYPE holds the level the page was built with, put in its arguments by the
                // two-argument constructor.
                String type = restored.getArguments().getString(HomestayDistrictFragment.KEY_TYPE);
                if (PROVINCE.equals(type)) {
                    mProvinceFragment = restored;
                } else if (CITY.equals(type)) {
                    mCityFragment = restored;
                } else {
                    // Any type other than PROVINCE or CITY is taken as the district page.
                    mDistrictFragment = restored;
                }
                // A page the pager drops is added again from the list.
                homestayDistrictFragmrnts.set(Arrays.asList(PROVINCE, CITY, DISTRICT).indexOf(type), restored);
            }
        }

        // ViewPager和TabLayout关联
        mDistrictPagerAdapter = new DistrictPagerAdapter(getSupportFragmentManager(), homestayDistrictFragmrnts);
        // The adapter is created after restored pages are swapped in, so pager slots 0 to 2 match
        // the tab indices that selectDistrict uses.
        viewPager.setAdapter(mDistrictPagerAdapter);
        // When editing, the tabs open with the stored province, city and district names; otherwise
        // the first tab reads 未选择 and the other two are blank.
        if (isSetDistrict) {
            mTabList.add(mProvice);
            mTabList.add(mCity);
            mTabList.add(mDistrict);
        } else {
            mTabList.add("未选择");
            mTabList.add("");
            mTabList.add("");
        }
        //设置ComonTabLayout的数据
        for (int i = 0; i < mTabList.size(); i++) {
            mTabEntities.add(new TabEntity(mTabList.get(i), 0, 0));
        }
        commonTabLayout.setTabData(mTabEntities);
        initDistrict(); // 开始加载省份列表
    }

    /**
     * 设置
     *
     * @param position   索引
     * @param tabContent 设置文本内容
     */
    private void setComonTayout(int position, String tabContent) {
        // Replaces the entry at position rather than editing it, then pushes the whole list to the
        // bar again. An out-of-range position only pushes the list again. For example, picking a
        // province calls this with 0, so the first tab's 未选择 becomes that province's name.
        if (position < mTabEntities.size()) {
            mTabEntities.remove(position);
            mTabEntities.add(position, new TabEntity(tabContent, 0, 0));
        }
        commonTabLayout.setTabData(mTabEntities);
    }

    //////////////////////////////// 获取地址选择 ////////////////////////////////

    @Override
    public void onDistrictSearched(DistrictResult districtResult) {
        // This stays null unless the search succeeds and currentDistrictItem's adcode is cached;
        // setDistrict ignores a null list.
        List<DistrictItem> districtList = null;
        ArrayList<DistrictItem> districts = districtResult.getDistrict();
        if (districts != null && !districts.isEmpty()) {
            com.fenveno.homestay.utils.Log.e("zuzu=" + districts.get(0).getName());
        }
        // Only error code 1000 leads to caching; any other code leaves districtList null, so the
        // pages are untouched.
        if (districtResult != null && districtResult.getAMapException().getErrorCode() == 1000) {
            List<DistrictItem> district = districtResult.getDistrict();
            // On the first successful result, the first returned item becomes currentDistrictItem,
            // so the first list shown is that item's sub-districts. Later results keep the item
            // set by selectDistrict.
            if (!isInit) {
                isInit = true; // 省份加载完成
                currentDistrictItem = district.get(0);
            }

            // 缓存下一组数据
            for (int i = 0; i < district.size(); i++) {
                DistrictItem item = district.get(i);
                subDistrictMap.put(item.getAdcode(), item.getSubDistrict()); // 缓存
            }
            // 获取当前层级地区列表
            districtList = subDistrictMap.get(currentDistrictItem.getAdcode()); // 设置当前需要显示的数据
        }
        setDistrict(districtList);
    }

    /**
     * 设置当前需要显示的数据
     *
     * @param districtList
     */
    private void setDistrict(List<DistrictItem> districtList) {
        // Ignores null or empty lists, so a failed or empty search leaves every page as it was.
        // selectedLevel picks the page: it is PROVINCE until a province is tapped, CITY after
        // that, then DISTRICT.
        if (districtList != null && districtList.size() > 0) {
            if (selectedLevel.equalsIgnoreCase(PROVINCE)) {
                //省份处理
                provinceList = districtList;
                if (mProvinceFragment != null) {
                    mProvinceFragment.setDataChange(provinceList);
                }
                if (isSetDistrict) {
                    for (DistrictItem item : districtList) {
                        if (item.getName() != null) {
                            item.getName().contains(mProvice);
                        }
                    }
                }
            }
            if (selectedLevel.equalsIgnoreCase(CITY)) {
                //城市处理
                cityList = districtList;
                if (mCityFragment != null) {
                    mCityFragment.setDataChange(cityList);
                }
                if (isSetDistrict) {
                    for (DistrictItem item : districtList) {
                        if (item.getName() != null) {
                            item.getName().contains(mCity);
                        }
                    }
                    // Edit mode ends here, once the first city list arrives.
                    isSetDistrict = false;
                }
            }
            if (selectedLevel.equalsIgnoreCase(DISTRICT)) {
                //地区处理
                this.districtList = districtList;
                if (mDistrictFragment != null) {
                    mDistrictFragment.setDataChange(this.districtList);
                }
            }
        }
    }

    /**
     * 查询子区域
     */
    private void querySubDistrict(DistrictItem districtItem) {
        // Searches by the item's name, not its adcode. onDistrictSearched then looks up
        // currentDistrictItem's adcode among the returned items, so a list appears only if one of
        // them carries that adcode.
        DistrictSearch districtSearch = new DistrictSearch(HomestayDistrictAct.this);
        districtSearch.setOnDistrictSearchListener(this);
        DistrictSearchQuery query = new DistrictSearchQuery();
        query.setKeywords(districtItem.getName());
        districtSearch.setQuery(query);
        districtSearch.searchDistrictAsyn(); // 开始搜索,不会阻塞UI线程
    }


    /**
     * Called by a page with its level type and the tapped item.
     */
    @Override
    public void selectDistrict(String type, DistrictItem district) {
        com.fenveno.homestay.utils.Log.e("type=" + type + " district" + district.getName());
        // A province pick moves to the city level: its name labels tab 0, and the tab bar and
        // pager both switch to index 1.
        if (type.equalsIgnoreCase(PROVINCE)) {
            selectedLevel = CITY;
            mProvice = district.getName();
            setComonTayout(0, mProvice);
            commonTabLayout.setCurrentTab(1);
            viewPager.setCurrentItem(1);
            commonTabLayout.notifyDataSetChanged();
        } else if (type.equalsIgnoreCase(CITY)) {
            // A city pick moves to the district level: its name labels tab 1, and the tab bar and
            // pager both switch to index 2.
            selectedLevel = DISTRICT;
            mCity = district.getName();
            setComonTayout(1, mCity);
            commonTabLayout.setCurrentTab(2);
            viewPager.setCurrentItem(2);
            commonTabLayout.notifyDataSetChanged();
        } else if (type.equalsIgnoreCase(DISTRICT)) {
            // A blank level matches none of the branches in setDistrict.
            selectedLevel = "";
            //上一级直接返回
            setComonTayout(2, district.getName());
            Intent intent = new Intent();
            intent.putExtra(PROVINCE, mProvice);
            intent.putExtra(CITY, mCity);
            intent.putExtra("homestay_bed", district);
            // The result carries the province and city names plus the district item under
            // "homestay_bed".
            setResult(HomestayAddressAddAct.RESULT_CODE_DISTRICT, intent);
            finish();
        }
        // The tapped item becomes current. Its sub-districts come from the cache when an earlier
        // search returned it, or otherwise from a new search by name. Either way, setDistrict
        // sends them to the page for the level set above.
        if (district != null) {
            currentDistrictItem = district;
            List<DistrictItem> currentDistrictList = subDistrictMap.get(currentDistrictItem.getAdcode()); // 先查询当前地区列表
            if (currentDistrictList != null) {
                setDistrict(currentDistrictList); // 缓存过直接设置
            } else {
                querySubDistrict(district); // 未缓存过查询
            }
        }
    }
}
