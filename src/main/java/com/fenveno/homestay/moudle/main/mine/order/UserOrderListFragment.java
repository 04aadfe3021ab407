/*
 * Shows one tab's list of the user's orders, filtered by the status code the fragment was created
 * with. initData shows the loading state and asks the presenter for orders of mOrderType. The
 * presenter answers through obtainUserOrders, which refills the list the adapter already holds.
 * Item buttons open an evaluation screen or, through a second presenter request for the host's
 * chat account, a one-to-one chat. Pull-to-refresh repeats the order request.
 */
package com.fenveno.homestay.moudle.main.mine.order;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.netease.nim.uikit.impl.customization.DefaultP2PSessionCustomization;
import com.fenveno.homestay.R;
import com.fenveno.homestay.adapter.UserOrderAdapter;
import com.fenveno.homestay.bean.owner.OwnerNeteaseAccount;
import com.fenveno.homestay.bean.user.UserOrder;
import com.fenveno.homestay.moudle.BaseFragment;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.moudle.chat.P2PMsgActivity;
import com.fenveno.homestay.moudle.evaluate.UserEvaluateAct;
import com.fenveno.homestay.widget.SlideRecyclerView;
import com.fenveno.homestay.widget.refresh.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 用户订单列表
 */
public class UserOrderListFragment extends BaseFragment<UserOrderPresenter> implements UserOrderView, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Status code sent with the order request and given to the adapter; one of UserOrderAct's
     * TYPE_ORDER_ values when built there.
     */
    private int mOrderType = 0;

    private UserOrderAdapter mUserOrderAdapter;
    /**
     * The adapter is given this same list instance, so the list is only cleared and refilled,
     * never replaced.
     */
    private List<UserOrder> mUserOrderList = new ArrayList<UserOrder>();

    @BindView(R.id.slideRecycleView)
    SlideRecyclerView slideRecycleView;
    @BindView(R.id.loading_content)
    RefreshLayout refreshLayout;

    /**
     * Used by the system when it re-creates the fragment; onCreate takes the order type from the
     * arguments.
     */
    public UserOrderListFragment() {
    }

    /**
     * The order type is kept in a field set by this constructor and in the fragment arguments.
     */
    public UserOrderListFragment(int orderType) {
        this.mOrderType = orderType;
        Bundle arguments = new Bundle();
        arguments.putInt("order_type", orderType);
        setArguments(arguments);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment the system re-created has only its arguments, which hold the same type.
        mOrderType = getArguments().getInt("order_type");
    }

    @Override
    protected LifePresenter initPresenter() {
        return new UserOrderPresenter(this);
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_user_order_list;
    }

    @Override
    public void initData() {

        // Ended by the presenter's showContent call, on success and on failure alike.
        showLoading();

        mPresenter.obtainUserOrders(mOrderType);

        // Adapter and layout manager are made once per fragment instance; the list handed over
        // here is the one obtainUserOrders later refills.
        if (mUserOrderAdapter == null) {
            mUserOrderAdapter = new UserOrderAdapter(getActivity(), mOrderType, mUserOrderList);
            slideRecycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
            slideRecycleView.setAdapter(mUserOrderAdapter);
        }
    }

    @Override
    public void bindData() {

    }

    @Override
    public void request() {

    }

    @Override
    public void initEvent() {

        refreshLayout.setOnRefreshListener(this);

        // Needs the adapter made in initData; the positions passed to these callbacks index into
        // mUserOrderList.
        mUserOrderAdapter.setOnUserOrderClickListener(new UserOrderAdapter.OnUserOrderClickListener() {
            @Override
            public void onClickItem(int position) {

            }

            @Override
            public void onChat(int position) {

                UserOrder userOrder = mUserOrderList.get(position);
                if (userOrder != null && userOrder.getHost() != null) {

                    // The host id becomes a string, e.g. 15 gives "15"; the account arrives in
                    // obtainNeteaseAccountSuccess, and if the request fails no chat opens.
                    mPresenter.obtainOwnerNeteaseAccount("" + userOrder.getHost().getId());
                }

            }

            @Override
            public void onEvaluate(int position) {

                UserOrder userOrder = mUserOrderList.get(position);
                if (userOrder != null) {

                    Intent intent = new Intent(getActivity(), UserEvaluateAct.class);
                    intent.putExtra("order_id", "" + userOrder.getId());
                    // An order without a snapshot sends an empty room name.
                    intent.putExtra("room_name", userOrder.getSnapshot() != null ? "" + userOrder.getSnapshot().getTitle() : "");
                    intent.putExtra("evaluate_host", userOrder.getHost());
                    getActivity().startActivity(intent);
                }
            }

            @Override
            public void onCall(int position) {

            }

        });

    }

    @Override
    public void onRefresh() {
        // The refresh indicator is stopped at once, before the new orders arrive; the list changes
        // later, when obtainUserOrders runs.
        refreshLayout.refreshComplete();
        mPresenter.obtainUserOrders(mOrderType);
    }

    @Override
    public void obtainUserOrders(List<UserOrder> userOrderList) {

        // A null result leaves the current list on screen as it is; an empty one clears it.
        if (userOrderList != null) {

            mUserOrderList.clear();
            mUserOrderList.addAll(userOrderList);
            mUserOrderAdapter.notifyDataSetChanged();
        }   
    }

    @Override
    public void obtainNeteaseAccountSuccess(OwnerNeteaseAccount neteaseAccount) {

        // Opens a one-to-one chat whose target is the host's account id.
        P2PMsgActivity.start(getActivity(), neteaseAccount.getAccid(), new DefaultP2PSessionCustomization(), null);
    }
}
