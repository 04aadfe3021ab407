/*
 * Shows the owner's orders as six tabs in a pager linked to a sliding tab strip. Each tab holds an
 * OwnerOrderListFragment for one order status. initData builds the pages and adapter only once,
 * and each title lines up with its page by index. The order callbacks here are empty, because each
 * list fragment loads and shows its own orders through its own presenter.
 */
package com.fenveno.homestay.moudle.owner.main.order;

import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenveno.homestay.R;
import com.fenveno.homestay.adapter.BasePagerAdapter;
import com.fenveno.homestay.bean.owner.OwnerOrder;
import com.fenveno.homestay.bean.user.UserNeteaseAccount;
import com.fenveno.homestay.moudle.BaseFragment;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.widget.CustomViewPager;
import com.fenveno.homestay.widget.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class OwnerOrderFragment extends BaseFragment<OwnerOrderPresenter> implements OwnerOrderView {

    /**
     * Status codes that each page passes on to OwnerOrderPresenter.obtainOwnerOrders. The page
     * order in initData sets the tab order, not these numbers, so UNCONFIRMED (3) is the second
     * tab.
     */
    public static final int TYPE_ORDER_ALL = 0;

    public static final int TYPE_ORDER_UNCHECKIN = 4;

    public static final int TYPE_ORDER_CHECKIN = 8;

    public static final int TYPE_ORDER_FINISH = 16;

    public static final int TYPE_ORDER_CANCEL = 32;

    public static final int TYPE_ORDER_UNCONFIRMED = 3;

    @BindView(R.id.slidingTabLayout)
    SlidingTabLayout slidingTabLayout;

    @BindView(R.id.customViewPager)
    CustomViewPager customViewPager;

    /**
     * Index i here titles page i of the list built in initData, so adding a status means adding
     * both a title and a page in the same position.
     */
    private String[] mTabTitle = {"全部", "待确认", "待入住", "入住中", "已完成", "已取消"};

    private BasePagerAdapter mBasePagerAdapter;

    private List<Fragment> mOwnerOrderListFragmentList;

    @Override
    protected LifePresenter initPresenter() {
        return new OwnerOrderPresenter(this);
    }


    @OnClick({})
    public void onViewOnClick(View view) {

        int id = view.getId();

    }

    @Override
    public void bindData() {

    }

    @Override
    public void request() {

    }

    @Override
    public void initData() {
        showContent();

        // Pages are built only while the list is null or empty, so calling initData again on the
        // same instance adds no duplicate pages and keeps the adapter.
        if (mOwnerOrderListFragmentList == null || mOwnerOrderListFragmentList.size() == 0) {
            mOwnerOrderListFragmentList = new ArrayList<>();

            mOwnerOrderListFragmentList.add(new OwnerOrderListFragment(TYPE_ORDER_ALL));
            mOwnerOrderListFragmentList.add(new OwnerOrderListFragment(TYPE_ORDER_UNCONFIRMED));
            mOwnerOrderListFragmentList.add(new OwnerOrderListFragment(TYPE_ORDER_UNCHECKIN));
            mOwnerOrderListFragmentList.add(new OwnerOrderListFragment(TYPE_ORDER_CHECKIN));
            mOwnerOrderListFragmentList.add(new OwnerOrderListFragment(TYPE_ORDER_FINISH));
            mOwnerOrderListFragmentList.add(new OwnerOrderListFragment(TYPE_ORDER_CANCEL));

            // The child fragment manager keeps the pages nested in this fragment rather than in
            // the activity.
            mBasePagerAdapter = new BasePagerAdapter(getChildFragmentManager(), mOwnerOrderListFragmentList);
            // A limit of 6 is at least the 5 other pages on either side, so once a page is created
            // the pager keeps it instead of destroying and reloading it on tab switches.
            customViewPager.setOffscreenPageLimit(mTabTitle.length);
            customViewPager.setAdapter(mBasePagerAdapter);
            // The strip takes its titles from mTabTitle and follows the pager, so the two stay in
            // step when either is swiped or tapped.
            slidingTabLayout.setViewPager(customViewPager, mTabTitle);
        }

    }

    @Override
    public void initEvent() {

    }

    @Override
    public void obtianOwnerOrders(List<OwnerOrder> orderList) {

    }


    @Override
    public void obtainNeteaseAccountSuccess(UserNeteaseAccount account) {

    }

    @Override
    public int layoutId() {
        return R.layout.fragment_owner_order;
    }


}
