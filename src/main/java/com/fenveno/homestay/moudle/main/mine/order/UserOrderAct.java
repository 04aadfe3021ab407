/*
 * Hosts the user's order screen: a title bar, a sliding tab strip and a pager with six order-list
 * pages, one per order status. initData reads the starting tab from the launching intent and
 * builds the six UserOrderListFragment pages once, in the same order as mTabTitle. It then wires
 * the pager to the tab strip before selecting the start tab. Each page loads and shows its own
 * orders through its own presenter, so this activity's view callbacks do no work.
 */
package com.fenveno.homestay.moudle.main.mine.order;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenveno.homestay.R;
import com.fenveno.homestay.adapter.BasePagerAdapter;
import com.fenveno.homestay.bean.owner.OwnerNeteaseAccount;
import com.fenveno.homestay.bean.user.UserOrder;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.widget.CustomViewPager;
import com.fenveno.homestay.widget.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 用户订单
 */
public class UserOrderAct extends BaseActivity<UserOrderPresenter> implements UserOrderView {

    /**
     * Tab labels; index i labels the page added i-th in initData, so this array and the fragment
     * list must keep the same length and order.
     */
    private String[] mTabTitle = {"全部", "待确认", "待入住", "入住中", "已完成", "已取消"};
    /**
     * Page selected after setup; read from the KEY_TAB_PSOTION extra, and 0 (the first page) when
     * the extra is absent.
     */
    private int mTabPosition = 0;

    private List<Fragment> mUserOrderListFragmentList;
    private BasePagerAdapter mBasePagerAdapter;

    @BindView(R.id.tvTitleCenter)
    TextView tvTitleCenter;
    @BindView(R.id.slidingTabLayout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.customViewPager)
    CustomViewPager customViewPager;


    /**
     * Order status codes handed to each page and on to TradeRepository.obtainUserOrders; for
     * example the page at index 2 requests status 4.
     */
    public static final int TYPE_ORDER_ALL = 0;         //全部
    public static final int TYPE_ORDER_UNCONFIRMED = 3; //待确认
    public static final int TYPE_ORDER_UNCHECKIN = 4;   //待入住
    public static final int TYPE_ORDER_CHECKIN = 8;     //入住中
    public static final int TYPE_ORDER_FINISH = 16;     //已完成
    public static final int TYPE_ORDER_CANCEL = 32;     //已取消

    /**
     * Intent extra a caller sets to open on a given tab; for example 2 opens the third page, the
     * one built with TYPE_ORDER_UNCHECKIN.
     */
    public static final String KEY_TAB_PSOTION = "tab_position";

    @Override
    protected LifePresenter initPresenter() {
        return new UserOrderPresenter(this);
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_user_order;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        tvTitleCenter.setText("订单");

        mTabPosition = getIntent().getIntExtra(KEY_TAB_PSOTION, 0);

        showContent();

        // Pages and adapter are built only once; if initData runs again the existing pages stay
        // and only the selected tab is reset below.
        if (mUserOrderListFragmentList == null || mUserOrderListFragmentList.size() == 0) {

            mUserOrderListFragmentList = new ArrayList<>();
            mUserOrderListFragmentList.add(new UserOrderListFragment(TYPE_ORDER_ALL));
            mUserOrderListFragmentList.add(new UserOrderListFragment(TYPE_ORDER_UNCONFIRMED));
            mUserOrderListFragmentList.add(new UserOrderListFragment(TYPE_ORDER_UNCHECKIN));
            mUserOrderListFragmentList.add(new UserOrderListFragment(TYPE_ORDER_CHECKIN));
            mUserOrderListFragmentList.add(new UserOrderListFragment(TYPE_ORDER_FINISH));
            mUserOrderListFragmentList.add(new UserOrderListFragment(TYPE_ORDER_CANCEL));

            mBasePagerAdapter = new BasePagerAdapter(getSupportFragmentManager(), mUserOrderListFragmentList);
            customViewPager.setAdapter(mBasePagerAdapter);
            // A limit equal to the six tabs keeps every page held by the pager as the user swipes
            // away from it.
            customViewPager.setOffscreenPageLimit(mTabTitle.length);
            // Runs after setAdapter, so the pager already has its six pages when the tab strip is
            // attached to it.
            slidingTabLayout.setViewPager(customViewPager, mTabTitle);
        }

        // Runs on every call, also when the pages already exist.
        customViewPager.setCurrentItem(mTabPosition);

    }

    @Override
    public void bindData() {

    }

    @Override
    public void request() {

    }

    @Override
    public void initEvent() {

    }

    @OnClick({R.id.imgTitleClose})
    public void onViewOnClick(View v) {
        switch (v.getId()) {
            case R.id.imgTitleClose:

                // The close icon in the title bar ends the screen.
                finish();

                break;
        }
    }

    /**
     * Orders reach each UserOrderListFragment through that fragment's own presenter, so this
     * callback has nothing to do here.
     */
    @Override
    public void obtainUserOrders(List<UserOrder> userOrderList) {

    }

    @Override
    public void obtainNeteaseAccountSuccess(OwnerNeteaseAccount neteaseAccount) {

    }
}
