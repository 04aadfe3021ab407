/*
 * Runs a four-step place picker (province, city, district, street) in which each level is one
 * DistrictSelectFragment page in the pager, with a matching tab row above it. initData asks the
 * presenter for provinces. Each answer comes back through obtainDistrictBack and is copied into
 * the page for that level. Each tap in a page calls selectDistrict, which stores the pick,
 * requests the next level's children by the picked code, moves tab and page one step on, and
 * renames the tab just passed. The street pick gathers all four names into a CommunityDistrict,
 * returns it as the activity result and closes.
 */
package com.fenveno.homestay.moudle.outbreak.district;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenveno.homestay.R;
import com.fenveno.homestay.adapter.community.OBDistrictPagerAdapter;
import com.fenveno.homestay.bean.base.TabEntity;
import com.fenveno.homestay.bean.community.CommunityDistrict;
import com.fenveno.homestay.bean.community.District;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.widget.CustomViewPager;
import com.fenveno.homestay.widget.tablayout.CommonTabLayout;
import com.fenveno.homestay.widget.tablayout.listener.CustomTabEntity;
import com.fenveno.homestay.widget.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

public class DistrictSelectAct extends BaseActivity<DistrictSelectPresenter> implements DistrictSelectView, DistrictSelectFragment.OnFragmentDistrictSelectListener{

    /**
     * Result code given to setResult on a street pick, so the caller's onActivityResult can tell
     * this result apart.
     */
    public static final int RESULT_CODE_CITY = 101;
    /**
     * Extra key under which the CommunityDistrict result is stored in the returned Intent.
     */
    public static final String KEY_ADDRESS = "address";
    public static final String KEY_DISTRICT = "district";
    /**
     * Levels are one-based: bindData stores each page at index level - 1, so LEVEL_CITY (2) is
     * page 1.
     */
    public static final int LEVEL_PROVINCE = 1;
    public static final int LEVEL_CITY = 2;
    public static final int LEVEL_DISTRICT = 3;
    public static final int LEVEL_STREET = 4;

    @BindView(R.id.imgTitleClose) ImageView imgTitleClose;
    @BindView(R.id.tvTitleCenter) TextView tvTitleCenter;
    @BindView(R.id.tvTitleRight) TextView tvTitleTight;
    @BindView(R.id.commonTabLayout) CommonTabLayout commonTabLayout;
    @BindView(R.id.viewPager) CustomViewPager viewPager;

    @Override
    protected LifePresenter initPresenter() {
        return new DistrictSelectPresenter(this);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_ob_district_select;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitleCenter.setText("请选择城市和地区");
        viewPager.setScanScroll(false);
        // Only provinces are fetched with a null parent code; each later level is requested from
        // selectDistrict with the parent's code.
        mPresenter.obtainDistrict(LEVEL_PROVINCE,null);
    }


    /**
     * Pages in pager order, at index level - 1. bindData fills it before the adapter is built from
     * it.
     */
    private List<DistrictSelectFragment> mDistrictSelectFragmentList = new ArrayList<>();
    private DistrictSelectFragment mProvinceFragment;
    private DistrictSelectFragment mCityFragment;
    private DistrictSelectFragment mDiastrictFragment;
    private DistrictSelectFragment mStreetFragment;
    private OBDistrictPagerAdapter mDistrictPagerAdapter;

    /**
     * These lists are handed to the pages at creation. obtainDistrictBack later points the fields
     * at each fetched list, but each page keeps its own list and copies new data into it through
     * setDataChange.
     */
    private List<District> mProviceList = new ArrayList<>();
    private List<District> mCityList = new ArrayList<>();
    private List<District> mDistrictList = new ArrayList<>();
    private List<District> mStreetList = new ArrayList<>();

    /**
     * The current pick for each level, read together when a street is picked; a new province pick
     * resets the deeper three.
     */
    private District mDistrictProvince;
    private District mDistrictCity;
    private District mDistrict;
    private District mDistrictStreet;

    /**
     * Tab titles start as "未选择" plus three empty tabs, and setComonTayout replaces them as levels
     * are picked.
     */
    private List<String> mTabList = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();


    /**
     * Closing here sets no result, so the caller gets RESULT_CANCELED and no address extra.
     */
    @OnClick({R.id.imgTitleClose})
    public void onViewOnClick(View view){
        if (view.getId() == R.id.imgTitleClose){
            finish();
        }
    }

    @Override
    public void request() {

    }

    @Override
    public void initEvent() {
        // Tab taps move the pager. The reverse, moving the tab when the page changes, is done by
        // hand in selectDistrict, which sets both.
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

    @Override
    public void bindData() {
        // The null checks keep each page from being created twice within one activity instance.
        if (mProvinceFragment == null){
            mProvinceFragment = new DistrictSelectFragment(LEVEL_PROVINCE,null,mProviceList);
            mProvinceFragment.setOnFragmentDistrictSelectListener(this);
            mDistrictSelectFragmentList.add(mProvinceFragment);
        }
        if (mCityFragment == null){
            mCityFragment = new DistrictSelectFragment(LEVEL_CITY,null,mCityList);
            mCityFragment.setOnFragmentDistrictSelectListener(this);
            mDistrictSelectFragmentList.add(mCityFragment);
        }
        if (mDiastrictFragment == null){
            mDiastrictFragment = new DistrictSelectFragment(LEVEL_DISTRICT,null,mDistrictList);
            mDiastrictFragment.setOnFragmentDistrictSelectListener(this);
            mDistrictSelectFragmentList.add(mDiastrictFragment);
        }
        if (mStreetFragment == null){
            mStreetFragment = new DistrictSelectFragment(LEVEL_STREET,null,mStreetList);
            mStreetFragment.setOnFragmentDistrictSelectListener(this);
            mDistrictSelectFragmentList.add(mStreetFragment);
        }
        // After a re-creation the pager shows the pages the system restored: they report the picks
        // here and take the places loaded.
        for (Fragment page : getSupportFragmentManager().getFragments()) {
            if (page instanceof DistrictSelectFragment) {
                DistrictSelectFragment restored = (DistrictSelectFragment) page;
                restored.setOnFragmentDistrictSelectListener(this);
                int level = restored.getArguments().getInt(DistrictSelectFragment.KEY_LEVEL);
                if (level == LEVEL_PROVINCE) {
                    mProvinceFragment = restored;
                } else if (level == LEVEL_CITY) {
                    mCityFragment = restored;
                } else if (level == LEVEL_DISTRICT) {
                    mDiastrictFragment = restored;
                } else {
                    mStreetFragment = restored;
                }
                // A page the pager drops is added again from the list.
                mDistrictSelectFragmentList.set(level - 1, restored);
            }
        }

        // The adapter is built only after the restore loop, so it serves the restored fragments at
        // their indexes.
        mDistrictPagerAdapter = new OBDistrictPagerAdapter(getSupportFragmentManager(),mDistrictSelectFragmentList);
        viewPager.setAdapter(mDistrictPagerAdapter);

        mTabList.add("未选择");
        mTabList.add("");
        mTabList.add("");
        mTabList.add("");


        for (int i = 0 ; i < mTabList.size(); i++){
            mTabEntities.add(new TabEntity(mTabList.get(i),0,0));
        }

        commonTabLayout.setTabData(mTabEntities);
    }

    /**
     * The level selects which page receives the list, and a level outside 1 to 4 is ignored. The
     * page copies the list into its own list, so the field only keeps a reference to the latest
     * result.
     */
    @Override
    public void obtainDistrictBack(int level, List<District> districtList) {
        if (level == LEVEL_PROVINCE){
            mProviceList = districtList;
            mProvinceFragment.setDataChange(mProviceList);
        }else if (level == LEVEL_CITY){
            mCityList = districtList;
            mCityFragment.setDataChange(mCityList);
        }
        else if (level == LEVEL_DISTRICT){
            mDistrictList = districtList;
            mDiastrictFragment.setDataChange(mDistrictList);
        }
        else if (level == LEVEL_STREET){
            mStreetList = districtList;
            mStreetFragment.setDataChange(mStreetList);
        }
    }


    @Override
    public void selectDistrict(int level, String city, District district) {
        if (level == LEVEL_PROVINCE){
            mDistrictProvince = district;
            // Picking a new province clears the city, district and street picks and lists already
            // held, so earlier deeper picks cannot be read at the street step.
            mDistrictCity = null;
            mDistrict = null;
            mDistrictStreet = null;
            mCityFragment.setDataChange(new ArrayList<District>());
            mDiastrictFragment.setDataChange(new ArrayList<District>());
            mStreetFragment.setDataChange(new ArrayList<District>());
            // Concatenating with "" turns the code into the string parameter the presenter
            // expects; a code of 42 is sent as "42".
            mPresenter.obtainDistrict(LEVEL_CITY,district.getCode()+"");
            commonTabLayout.setCurrentTab(1);
            viewPager.setCurrentItem(1);
            setComonTayout(0,district.getName());
        }else if (level == LEVEL_CITY){
            mDistrictCity = district;
            mPresenter.obtainDistrict(LEVEL_DISTRICT,district.getCode()+"");
            commonTabLayout.setCurrentTab(2);
            viewPager.setCurrentItem(2);
            setComonTayout(1,district.getName());
        }else if (level == LEVEL_DISTRICT){
            mDistrict = district;
            mPresenter.obtainDistrict(LEVEL_STREET,district.getCode()+"");
            commonTabLayout.setCurrentTab(3);
            viewPager.setCurrentItem(3);
            setComonTayout(2,district.getName());
        }else if (level == LEVEL_STREET){
            // A street pick ends the flow. Each null check leaves that part of the
            // CommunityDistrict unset when no pick is held for it.
            mDistrictStreet = district;
            CommunityDistrict obCommunityDistrict = new CommunityDistrict();
            if (mDistrictProvince != null){
                obCommunityDistrict.setProvince(mDistrictProvince.getName());
            }
            if (mDistrictCity != null){
                obCommunityDistrict.setCity(mDistrictCity.getName());
            }
            if (mDistrict != null){
                obCommunityDistrict.setDistrict(mDistrict.getName());
            }
            if (mDistrictStreet != null){
                obCommunityDistrict.setStreet(mDistrictStreet.getName());
            }

            Intent intent = new Intent();
            intent.putExtra(KEY_ADDRESS,obCommunityDistrict);
            // The result is set before finish, so it is the one the caller receives.
            setResult(RESULT_CODE_CITY,intent);
            finish();

        }
    }

    /**
     * Here level is a zero-based tab index, not a LEVEL_ constant. The title at that index is
     * swapped, for example setComonTayout(1, "A") turns the titles into "X", "A", "", "". The
     * whole list is then passed to the tab row again. An index past the end skips the swap but
     * still resets the tab data.
     */
    private void setComonTayout(int level, String name){
        if (level < mTabEntities.size()){
            mTabEntities.remove(level);
            mTabEntities.add(level,new TabEntity(name,0,0));
        }
        commonTabLayout.setTabData(mTabEntities);
    }
}
