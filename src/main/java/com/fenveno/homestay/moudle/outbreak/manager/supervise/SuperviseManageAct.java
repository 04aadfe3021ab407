/*
 * Hosts three SuperviseManageFragment pages in a pager that cannot be swiped, driven by a tab bar.
 * Each page is built with the current community id and its own type code. Paging by swipe is
 * turned off, so selecting a tab is the way to change page. The activity also listens for
 * RefreshSuperviseEvent and moves both the tab bar and the pager to the page that matches the
 * event type.
 */
package com.fenveno.homestay.moudle.outbreak.manager.supervise;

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
import com.fenveno.homestay.bean.community.ResidentSupervise;
import com.fenveno.homestay.event.community.RefreshSuperviseEvent;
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

//疫情管理
public class SuperviseManageAct extends BaseActivity<SuperviseManagePresenter> implements SuperviseManageView {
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

    /**
     * Replaced in initData by the community id from App, turned into text by concatenating it with
     * an empty string.
     */
    private String mCommunityId = "8";
    private String[] mTabTitle = {"待处理", "处理中", "已完成"};
    private List<Fragment> mFragmentList = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private BasePagerAdapter mBasePagerAdapter;

    @Override
    public int layoutId() {
        return R.layout.activity_ob_supervise_manage;
    }

    @Override
    protected LifePresenter initPresenter() {
        return new SuperviseManagePresenter(this);
    }

    @Override
    public boolean isReceiveEvent() {
        return true;
    }

    @Override
    public void bindData() {
    }

    @Override
    public void request() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        loadingLayout.showContent();
        tvTitleCenter.setText("群众监督");
        mCommunityId = App.instance.getCommunityId() + "";

        // Page order must match mTabTitle. Page i lists records for the type code passed to
        // fragment i: tab 0 uses 1, tab 1 uses 2 and tab 2 uses 4.
        mFragmentList.add(new SuperviseManageFragment(mCommunityId, 1));
        mFragmentList.add(new SuperviseManageFragment(mCommunityId, 2));
        mFragmentList.add(new SuperviseManageFragment(mCommunityId, 4));
        mBasePagerAdapter = new BasePagerAdapter(getSupportFragmentManager(), mFragmentList);
        customViewPager.setAdapter(mBasePagerAdapter);
        customViewPager.setScanScroll(false);
        // Builds one tab entity per title, with zeros for the other two arguments. The tab count
        // therefore follows mTabTitle, not mFragmentList.
        for (int i = 0; i < mTabTitle.length; i++) {
            mTabEntities.add(new TabEntity(mTabTitle[i], 0, 0));
        }
        commonTabLayout.setTabData(mTabEntities);
        // Setting the limit to the page count keeps all three fragments in memory when their tab
        // is left, instead of recreating them.
        customViewPager.setOffscreenPageLimit(mTabEntities.size());
    }

    @OnClick({R.id.imgTitleClose})
    public void onViewOnClick(View v) {
        switch (v.getId()) {
            case R.id.imgTitleClose:
                finish();
                break;
        }
    }

    @Override
    public void initEvent() {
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

    @Override
    public void obtainResidentSuperviseBack(List<ResidentSupervise> info) {

    }

    @Subscribe
    public void onEventRefresh(RefreshSuperviseEvent event) { // 收到事件切换到对应的标签页
        if (event == null) {
            return;
        }
        // Type 1 selects the second tab and type 2 the third. Any other type leaves the current
        // page unchanged, and a null event returns early above.
        if (event.getType() == 1) {
            commonTabLayout.setCurrentTab(1);
            customViewPager.setCurrentItem(1);
        } else if (event.getType() == 2) {
            commonTabLayout.setCurrentTab(2);
            customViewPager.setCurrentItem(2);
        }
    }

}
