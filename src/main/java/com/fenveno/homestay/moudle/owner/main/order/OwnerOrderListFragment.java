/*
 * One page of the owner's orders, filtered by a single status. initData shows loading and asks the
 * presenter for that status, and the answer returns through obtianOwnerOrders or handleError. Pull
 * to refresh repeats the request without the loading view. mOwnerOrderList is shared with the
 * adapter and refilled in place. Row actions lead to chat, which first fetches the guest's chat
 * account, to the evaluation screen, or to order detail.
 */
package com.fenveno.homestay.moudle.owner.main.order;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.netease.nim.uikit.impl.customization.DefaultP2PSessionCustomization;
import com.fenveno.homestay.R;
import com.fenveno.homestay.adapter.OwnerOrderAdapter;
import com.fenveno.homestay.bean.owner.OwnerOrder;
import com.fenveno.homestay.bean.user.UserNeteaseAccount;
import com.fenveno.homestay.moudle.BaseFragment;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.moudle.chat.P2PMsgActivity;
import com.fenveno.homestay.moudle.evaluate.OwnerEvaluateAct;
import com.fenveno.homestay.moudle.owner.main.order.detail.OrderDetailOwnerAct;
import com.fenveno.homestay.utils.http.APIException;
import com.fenveno.homestay.widget.SlideRecyclerView;
import com.fenveno.homestay.widget.refresh.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class OwnerOrderListFragment extends BaseFragment<OwnerOrderPresenter> implements OwnerOrderView, SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.slideRecycleView)
    SlideRecyclerView slideRecycleView;

    @BindView(R.id.loading_content)
    RefreshLayout refreshLayout;

    private OwnerOrderAdapter mOwnerOrderAdapter;

    /**
     * The adapter is built on this same list instance, so results are copied into it rather than
     * assigned; a new list would leave the adapter showing the old rows.
     */
    private List<OwnerOrder> mOwnerOrderList = new ArrayList<>();
    private int mOrderType;

    /**
     * Used by the system when it re-creates the fragment; onCreate takes the status from the
     * arguments.
     */
    public OwnerOrderListFragment() {
    }

    /**
     * mOrderType is also kept in the arguments, so the system re-creates this fragment with its
     * status after process death.
     */
    public OwnerOrderListFragment(int orderType) {
        this.mOrderType = orderType;
        Bundle arguments = new Bundle();
        arguments.putInt("order_type", orderType);
        setArguments(arguments);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment the system re-created has only its arguments, which hold the same status.
        mOrderType = getArguments().getInt("order_type");
    }

    @Override
    protected LifePresenter initPresenter() {
        return new OwnerOrderPresenter(this);
    }


    @Override
    public void bindData() {

    }

    @Override
    public void request() {

    }

    @Override
    public void initData() {
        showLoading();
        mPresenter.obtainOwnerOrders(mOrderType);
        // The adapter and layout manager are set up only once, so a later initData only repeats
        // the request.
        if (mOwnerOrderAdapter == null) {
            mOwnerOrderAdapter = new OwnerOrderAdapter(getActivity(), mOwnerOrderList);
            slideRecycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
            slideRecycleView.setAdapter(mOwnerOrderAdapter);
        }
    }

    @Override
    public void initEvent() {
        refreshLayout.setOnRefreshListener(this);

        // mOwnerOrderAdapter is set only in initData, so this needs initData to have run first on
        // this instance.
        mOwnerOrderAdapter.setOnUserOrderClickListener(new OwnerOrderAdapter.OnUserOrderClickListener() {
            @Override
            public void onCall(int position) {

            }

            @Override
            public void onChat(int position) {
                // The position indexes mOwnerOrderList, the same list the adapter shows.
                OwnerOrder order = mOwnerOrderList.get(position);

                if (order != null && order.getGuest() != null) {
                    // The guest id becomes a string by concatenation, and the chat opens later in
                    // obtainNeteaseAccountSuccess when the lookup succeeds.
                    mPresenter.obtainUserNeteaseAccount("" + order.getGuest().getId());
                }

            }

            @Override
            public void onEvaluate(int position) {
                OwnerOrder order = mOwnerOrderList.get(position);
                Intent intent = new Intent(getActivity(), OwnerEvaluateAct.class);
                intent.putExtra("order_id", "" + order.getId());
                // With no snapshot, the room name is an empty string.
                intent.putExtra("room_name", order.getSnapshot() != null ? "" + order.getSnapshot().getTitle() : "");
                intent.putExtra("evaluate_guest", order.getGuest());
                getActivity().startActivity(intent);

            }

            @Override
            public void onClickItem(int position, String orderId) {
                // The id comes from the adapter as a string, not from mOwnerOrderList.
                Intent intent = new Intent(getActivity(), OrderDetailOwnerAct.class);
                intent.putExtra("order_id", orderId);
                getActivity().startActivity(intent);
            }
        });

    }

    @Override
    public void onRefresh() {
        // The refresh layout shows its own indicator, so no showLoading is needed here.
        mPresenter.obtainOwnerOrders(mOrderType);
    }

    @Override
    public void obtianOwnerOrders(List<OwnerOrder> orderList) {
        // Runs for the first load as well as for a pull, so any refresh indicator ends once
        // results arrive.
        refreshLayout.refreshComplete();
        // A null result leaves the old rows in place; an empty one clears the list.
        if (orderList != null) {
            mOwnerOrderList.clear();
            mOwnerOrderList.addAll(orderList);
            mOwnerOrderAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void handleError(APIException e, boolean isRefresh) {
        // A failed pull to refresh keeps the list shown and says so in a toast.
        super.handleError(e, isRefresh || refreshLayout.isRefreshing());
        // The indicator is stopped after the base class has handled the error, so it ends on
        // failure as well.
        refreshLayout.refreshComplete();
    }

    @Override
    public void obtainNeteaseAccountSuccess(UserNeteaseAccount account) {
        // The guest's accid picks the peer, and the default session customization is used with no
        // extra argument.
        P2PMsgActivity.start(getActivity(), account.getAccid(), new DefaultP2PSessionCustomization(), null);
    }


    @Override
    public int layoutId() {
        return R.layout.fragment_owner_order_list;
    }


}
