/*
 * Shows the logged-in user's orders as a list, and lets a row open a chat with that order's host.
 * initData checks login, asks the presenter for orders and builds the adapter once, around a list
 * that the fragment and the adapter share. The presenter answers through obtainUserJourney, which
 * refills that list in place. initEvent adds the row listener only when the adapter exists, so it
 * has to run after initData. A row's chat button asks the presenter for the host's chat account,
 * and obtainNeteaseAccountSuccess then opens the one-to-one chat.
 */
package com.fenveno.homestay.moudle.main.order;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.netease.nim.uikit.impl.customization.DefaultP2PSessionCustomization;
import com.fenveno.homestay.R;
import com.fenveno.homestay.adapter.UserJourneyAdapter;
import com.fenveno.homestay.bean.owner.OwnerNeteaseAccount;
import com.fenveno.homestay.bean.user.UserOrder;
import com.fenveno.homestay.event.JourneyRefreshEvent;
import com.fenveno.homestay.event.LoginState;
import com.fenveno.homestay.moudle.BaseFragment;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.moudle.chat.P2PMsgActivity;
import com.fenveno.homestay.moudle.main.mine.order.UserOrderAct;
import com.fenveno.homestay.utils.ResourceUtil;
import com.fenveno.homestay.utils.UserManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class UserJourneyFragment extends BaseFragment<UserJourneyPresenter> implements UserJourneyView {

    @BindView(R.id.rlReviews)
    RelativeLayout rlReviews;

    @BindView(R.id.tvToReview)
    TextView tvToReview;

    @BindView(R.id.recycleView)
    RecyclerView recyclerView;
    @BindView(R.id.tvReviewsTip)
    TextView tvReviewsTip;


    private List<UserOrder> mUserOrderList;
    private UserJourneyAdapter mUserJourneyAdapter;

    @Override
    public int layoutId() {
        return R.layout.fragment_user_journey;
    }

    @Override
    protected LifePresenter initPresenter() {
        return new UserJourneyPresenter(this);
    }

    @Override
    public void bindData() {

    }

    @OnClick({R.id.tvToReview})
    public void onViewOnClick(View view) {
        if (view.getId() == R.id.tvToReview) {
            Intent intent = new Intent(getActivity(), UserOrderAct.class);
            intent.putExtra("tab_position", 4);//待点评tab
            startActivity(intent);
        }
    }

    @Override
    public void initData() {
        // A logged-out user gets the no-login state only, with no request and no adapter, so
        // initEvent later attaches nothing.
        if (UserManager.isLogin()) {
            mPresenter.obtainUserOrders(7);
            tvReviewsTip.setText(Html.fromHtml("您有<font color=\"#4A9865\">8</font>条未评价的订单"));
            // Built only on the first logged-in call, so repeated calls after a login change reuse
            // the same list and adapter.
            if (mUserJourneyAdapter == null) {
                mUserOrderList = new ArrayList<>();
                mUserJourneyAdapter = new UserJourneyAdapter(getActivity(), mUserOrderList);
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                recyclerView.setAdapter(mUserJourneyAdapter);
            }

        } else {
            // Nothing is fetched in this branch, and rows from an earlier session are not cleared
            // here.
            showNoLogin(R.mipmap.ic_empty_journey, ResourceUtil.getResourceString(R.string.note_journey_no_login));
        }
    }

    @Override
    public void initEvent() {
        // Guarded because initData creates the adapter only when the user is logged in.
        if (mUserJourneyAdapter != null) {
            mUserJourneyAdapter.setOnUserOrderClickListener(new UserJourneyAdapter.OnUserOrderClickListener() {
                @Override
                public void onCall(final int position) {

                }

                @Override
                public void onChat(final int position) {
                    // The position indexes mUserOrderList directly, which works because it is the
                    // same list instance the adapter displays.
                    UserOrder userOrder = mUserOrderList.get(position);
                    if (userOrder != null && userOrder.getHost() != null) {
                        // The numeric host id becomes a string through concatenation, and the chat
                        // opens only after the account lookup succeeds.
                        mPresenter.obtainOwnerNeteaseAccount("" + userOrder.getHost().getId());
                    }
                }

                @Override
                public void onClickItem(int position) {

                }

            });
        }
    }

    @Override
    public boolean isReceiveEvent() {
        return true;
    }

    @Override
    public void obtainUserJourney(List<UserOrder> userJourneyList) {
        // A null or empty result switches to the empty state without clearing the list, so earlier
        // rows stay in mUserOrderList.
        if (userJourneyList != null && userJourneyList.size() > 0) {
            // The list is refilled in place because the adapter holds a reference to this
            // instance, and assigning a new list would leave the adapter showing the old data.
            mUserOrderList.clear();
            mUserOrderList.addAll(userJourneyList);
            mUserJourneyAdapter.notifyDataSetChanged();
        } else {
            showEmpty(R.mipmap.ic_empty_journey, ResourceUtil.getResourceString(R.string.note_empty_journey));
        }
    }

    @Override
    public void obtainNeteaseAccountSuccess(OwnerNeteaseAccount ownerNeteaseAccount) {
        // The account's accid is the chat target, and default session customization is used with
        // no extra argument.
        P2PMsgActivity.start(getActivity(), ownerNeteaseAccount.getAccid(), (new DefaultP2PSessionCustomization()), null);
    }

    @Subscribe
    public void onEventRefreshData(JourneyRefreshEvent event) {
        // Refetches with the same order type as initData, reusing the existing list and adapter.
        mPresenter.obtainUserOrders(7);
    }

    @Subscribe
    public void onEventLoginChange(LoginState event) {
        // Both are rerun in this order so that, after a login, the adapter exists before the row
        // listener is attached.
        initData();
        initEvent();
    }

    @Override
    public void onDestroyView() {
        // Dropping the adapter recycles every row, which stops the rows' countdowns.
        recyclerView.setAdapter(null);
        super.onDestroyView();
    }

    @Override
    public void request() {

    }

}
