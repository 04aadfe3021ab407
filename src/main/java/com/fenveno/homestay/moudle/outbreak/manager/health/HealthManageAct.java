/*
 * Builds a two-tab pager screen of resident health reports for the current community. initData
 * reads the community id from App, creates one HealthManageFragment per tab with its own type, and
 * hands them to a BasePagerAdapter on the CustomViewPager. SlidingTabLayout then labels those
 * pages with mTabTitle. Each fragment fetches and shows its own list, and the close icon finishes
 * the activity.
 */
package com.fenveno.homestay.moudle.outbreak.manager.health;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenveno.homestay.App;
import com.fenveno.homestay.R;
import com.fenveno.homestay.adapter.BasePagerAdapter;
import com.fenveno.homestay.bean.community.HealthResident;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.widget.CustomViewPager;
import com.fenveno.homestay.widget.LoadingLayout;
import com.fenveno.homestay.widget.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class HealthManageAct extends BaseActivity<HealthManagePresenter> implements HealthManageView {

    @BindView(R.id.tvTitleCenter)
    TextView tvTitleCenter;
    @BindView(R.id.tvTitleRight)
    TextView tvTitleRight;
    @BindView(R.id.slidingTabLayout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.customViewPager)
    CustomViewPager customViewPager;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    private BasePagerAdapter mBasePagerAdapter;
    /**
     * Replaced in initData with the App's community id before any fragment receives it.
     */
    private String mCommunityId = "8";
    /**
     * Titles are matched to mFragmentList by index, so both must keep the same length and order.
     */
    private String[] mTabTitle = {"有症状", "健康"};
    private List<Fragment> mFragmentList = new ArrayList<>();

    @Override
    protected LifePresenter initPresenter() {
        return new HealthManagePresenter(this);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_ob_custom_pager;
    }

    @Override
    public void request() {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        loadingLayout.showContent();
        tvTitleCenter.setText("健康日报");
        // Concatenating with an empty string turns whatever getCommunityId returns into the String
        // the fragments take.
        mCommunityId = App.instance.getCommunityId() + "";
        // Index 0 gets type 1 and index 1 gets type 0, lining up with the first and second entries
        // of mTabTitle.
        mFragmentList.add(new HealthManageFragment(mCommunityId, 1));
        mFragmentList.add(new HealthManageFragment(mCommunityId, 0));
        mBasePagerAdapter = new BasePagerAdapter(getSupportFragmentManager(), mFragmentList);
        customViewPager.setAdapter(mBasePagerAdapter);
        // The limit equals the tab count, 2, so the pager is asked to keep every page alive rather
        // than destroy it when it goes off-screen.
        customViewPager.setOffscreenPageLimit(mTabTitle.length);
        // The titles label the pager's pages in index order.
        slidingTabLayout.setViewPager(customViewPager, mTabTitle);
    }

    @Override
    public void bindData() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public void obtianResidentHealthBack(List<HealthResident> residentHealths) {

    }

    @OnClick({R.id.imgTitleClose})
    public void onViewOnClick(View view) {
        switch (view.getId()) {
            case R.id.imgTitleClose:
                finish();
                break;
        }
    }
}
