/*
 * Shows a three-tab screen for the current community, each tab backed by its own
 * DemandManageFragment, and keeps the tab bar and the pager on the same page. initData fills the
 * tab bar, builds fragments with type codes 1, 2 and 4 for tab positions 0, 1 and 2, and attaches
 * them to the pager. initEvent wires tab taps to page changes. A RefreshDemandEvent moves both
 * widgets to tab 1 or 2 by its type, while the fragments reload their own lists on the same event.
 */
package com.fenveno.homestay.moudle.outbreak.manager.demand;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenveno.homestay.App;
import com.fenveno.homestay.R;
import com.fenveno.homestay.adapter.BasePagerAdapter;
import com.fenveno.homestay.bean.base.TabEntity;
import com.fenveno.homestay.bean.community.ResidentDemand;
import com.fenveno.homestay.event.community.RefreshDemandEvent;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.widget.CustomViewPager;
import com.fenveno.homestay.widget.LoadingLayout;
import com.fenveno.homestay.widget.tablayout.CommonTabLayout;
import com.fenveno.homestay.widget.tablayout.listener.CustomTabEntity;
import com.fenveno.homestay.widget.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class DemandManageAct extends BaseActivity<DemandManagePresenter> implements DemandManageView {
    @BindView(R.id.tvTitleCenter)
    TextView tvTitleCenter;
    @BindView(R.id.tvTitleRight)
    TextView tvTitleRight;

    @BindView(R.id.commonTabLayout)
    CommonTabLayout commonTabLayout;

    @BindView(R.id.customViewPager)
    CustomViewPager customViewPager;

    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    private BasePagerAdapter mBasePagerAdapter;
    /**
     * Replaced in initData by the app-wide community id; the empty string only stands until then.
     */
    private String mCommunityId = "";

    /**
     * Tab order must match the fragment order in initData, since tab position i is paired with
     * pager page i.
     */
    private String[] mTabTitle = {"待处理", "处理中", "已完成"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private List<Fragment> mFragmentList = new ArrayList<>();

    @Override
    protected LifePresenter initPresenter() {
        return new DemandManagePresenter(this);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_ob_demand_manage;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        showContent();

        tvTitleCenter.setText("住户需求");

        mCommunityId = App.instance.getCommunityId() + "";

        for (int i = 0; i < mTabTitle.length; i++) {
            mTabEntities.add(new TabEntity(mTabTitle[i], 0, 0));
        }
        commonTabLayout.setTabData(mTabEntities);

        customViewPager.setScanScroll(false);
        // A limit equal to the tab count keeps all three fragments alive while the user switches
        // tabs, so each keeps the list it has loaded.
        customViewPager.setOffscreenPageLimit(mTabEntities.size());
        // Fragments get the type codes 1, 2 and 4, not their tab positions; each forwards its code
        // unchanged to the presenter's request.
        mFragmentList.add(new DemandManageFragment(mCommunityId, 1));
        mFragmentList.add(new DemandManageFragment(mCommunityId, 2));
        mFragmentList.add(new DemandManageFragment(mCommunityId, 4));
        mBasePagerAdapter = new BasePagerAdapter(getSupportFragmentManager(), mFragmentList);
        customViewPager.setAdapter(mBasePagerAdapter);
    }

    @Override
    public void bindData() {

    }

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
        // Only tab taps move the pager; nothing here moves the tab bar when the page changes,
        // which is why onEventRefresh sets both.
        commonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                customViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Subscribe
    public void onEventRefresh(RefreshDemandEvent event) {
        if (event == null) {
            return;
        }

        // Example: an event of type 2 selects tab 2 and page 2, the last tab; any type other than
        // 1 or 2 leaves the current tab as it is.
        if (event.getType() == 1) {
            commonTabLayout.setCurrentTab(1);
            customViewPager.setCurrentItem(1);
        } else if (event.getType() == 2) {
            commonTabLayout.setCurrentTab(2);
            customViewPager.setCurrentItem(2);
        }
    }

    @Override
    public void request() {

    }

    @Override
    public boolean isReceiveEvent() {
        return true;
    }

    @Override
    public void obtainResidentDemandsBack(List<ResidentDemand> residentDemandList) {

    }
}
