/*
 * Shows the owner's homestay page: a three-tab bar over a pager of list fragments, or an empty
 * panel when there is nothing to show. initData requests the house list, and the success callbacks
 * switch between the content panel and the empty panel. The first time content appears, refresData
 * builds the three pages and the pager adapter. Selecting a tab moves the pager, both publish
 * buttons open HomestayPublishTypeAct, and a RefreshHomestayEvent reloads the list and can jump to
 * a given page.
 */
package com.fenveno.homestay.moudle.owner.main.homestay;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenveno.homestay.R;
import com.fenveno.homestay.adapter.HomestayListPagerAdapter;
import com.fenveno.homestay.bean.base.TabEntity;
import com.fenveno.homestay.bean.owner.OwnerHouse;
import com.fenveno.homestay.bean.requestbody.HomestayInfo;
import com.fenveno.homestay.event.RefreshHomestayEvent;
import com.fenveno.homestay.moudle.BaseFragment;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.moudle.owner.main.homestay.detail.HomestayPublishTypeAct;
import com.fenveno.homestay.widget.CustomViewPager;
import com.fenveno.homestay.widget.tablayout.CommonTabLayout;
import com.fenveno.homestay.widget.tablayout.listener.CustomTabEntity;
import com.fenveno.homestay.widget.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class OwnerHomestayFragment extends BaseFragment<OwnerHomestayPresenter> implements OwnerHomestayView {


    @BindView(R.id.commonTabLayout)
    CommonTabLayout commonTabLayout;
    @BindView(R.id.rlContent)
    RelativeLayout rlContent;
    @BindView(R.id.rlEmpty)
    RelativeLayout rlEmpty;
    @BindView(R.id.viewPager)
    CustomViewPager viewPager;
    /**
     * Tab index i maps to the page built with OwnerHomestayListFragment(i) in refresData, so these
     * titles must stay in the order of types 0, 1 and 2.
     */
    private String[] mTabTitle = {"未发布", "已发布", "已下架"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private List<OwnerHomestayListFragment> ownerHomestayListFragmentList = new ArrayList<>();
    private HomestayListPagerAdapter mHomestayListPagerAdapter;

    @Override
    protected LifePresenter initPresenter() {
        return new OwnerHomestayPresenter(this);
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_owner_homestay;
    }

    @Override
    public void initData() {
        viewPager.setScanScroll(false);
        // Sends -1, while each list page sends its own type, 0, 1 or 2.
        mPresenter.obtainHouseList(-1);
        for (int i = 0; i < mTabTitle.length; i++) {
            mTabEntities.add(new TabEntity(mTabTitle[i], 0, 0));
        }
        commonTabLayout.setTabData(mTabEntities);
    }

    @Override
    public boolean isReceiveEvent() {
        return true;
    }

    @Override
    public void initEvent() {
        commonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Only the pager is moved here; onEventRefreshHomestay sets both the tab and the
                // pager itself.
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    @Override
    public void request() {

    }

    @Override
    public void bindData() {

    }


    @Override
    public void refreshHouseList() {

    }

    @Override
    public void obtainHomestayListSuccess(List<HomestayInfo> homestayInfoList) {
        // A non-null list counts as content even when it is empty, unlike obtainHouseListSuccess:
        // this list holds rooms only, so an owner whose houses are buildings without rooms yet
        // still gets the pages.
        if (homestayInfoList != null) {
            rlContent.setVisibility(View.VISIBLE);
            rlEmpty.setVisibility(View.GONE);
            refresData();
        } else {
            rlContent.setVisibility(View.GONE);
            rlEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void obtainHouseListSuccess(int type, List<OwnerHouse> ownerHouseList) {
            // type is not read. Unlike obtainHomestayListSuccess, an empty list counts as no
            // content, so both a null list and a list of size 0 show rlEmpty.
            if (ownerHouseList != null && ownerHouseList.size() > 0) {
                rlContent.setVisibility(View.VISIBLE);
                rlEmpty.setVisibility(View.GONE);
                refresData();
            } else {
                rlContent.setVisibility(View.GONE);
                rlEmpty.setVisibility(View.VISIBLE);
            }
    }

    private void refresData() {
        // The size test makes the pages and the adapter get built only on the first call with
        // content; later calls keep the existing pager.
        if (ownerHomestayListFragmentList == null || ownerHomestayListFragmentList.size() == 0) {
            // The page order 0, 1, 2 equals the tab index, which onTabSelect relies on when it
            // calls setCurrentItem(position).
            ownerHomestayListFragmentList.add(new OwnerHomestayListFragment(0));
            ownerHomestayListFragmentList.add(new OwnerHomestayListFragment(1));
            ownerHomestayListFragmentList.add(new OwnerHomestayListFragment(2));

            // The pages are nested inside this fragment and are attached with
            // getChildFragmentManager().
            mHomestayListPagerAdapter = new HomestayListPagerAdapter(getChildFragmentManager(),ownerHomestayListFragmentList);
            viewPager.setAdapter(mHomestayListPagerAdapter);
        }
    }

    /**
     * Both ids reach the same branch through the case fall-through.
     */
    @OnClick({R.id.tvPublish, R.id.tvPublishNull})
    public void onViewOnClick(View view) {
        switch (view.getId()) {
            case R.id.tvPublish:
            case R.id.tvPublishNull:
                Intent intent = new Intent(getActivity(), HomestayPublishTypeAct.class);
                startActivity(intent);
                break;
        }
    }

    @Subscribe
    public void onEventRefreshHomestay(RefreshHomestayEvent event) {
        // A reload is always requested. page is optional; when it is non-null it is unboxed and
        // used as both the tab index and the pager index, so for example 1 selects 已发布.
        mPresenter.obtainHomestayList();
        Integer page = event.getPage();
        if(page!=null){
            commonTabLayout.setCurrentTab(page);
            viewPager.setCurrentItem(page);
        }
    }
}
