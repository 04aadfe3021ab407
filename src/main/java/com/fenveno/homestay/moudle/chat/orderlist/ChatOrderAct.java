/*
 * Lists the orders for a personal id so the user can pick one to share. The id from the launching
 * intent goes to ChatOrderPresenter, whose success callback refills the list the RecyclerView
 * adapter shows. Tapping an order turns it into a MsgOrderAttachment, posts it on the default
 * EventBus and closes the screen. Tapping the background view closes the screen without posting
 * anything. bindData creates the list and adapter, and obtainUserOrderSuccess fills that same list
 * in place.
 */
package com.fenveno.homestay.moudle.chat.orderlist;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.fenveno.homestay.R;
import com.fenveno.homestay.adapter.ChatOrderListAdapter;
import com.fenveno.homestay.bean.message.MsgOrderAttachment;
import com.fenveno.homestay.bean.user.OrderDetailUser;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChatOrderAct extends BaseActivity<ChatOrderPresenter>  implements ChatOrderView{

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Read from the KEY_PERSONAL_ID extra, so it is null if the launcher left that extra out, and
     * it is passed on as is.
     */
    private String mPersonalId;
    private ChatOrderListAdapter mChatOrderListAdapter;
    /**
     * Backing list shared with the adapter; it is cleared and refilled, never replaced, so the
     * adapter keeps seeing the same instance.
     */
    private List<OrderDetailUser> mOrderDetailUserList;

    /**
     * Intent extra key that launchers must use to pass the personal id.
     */
    public static final String KEY_PERSONAL_ID = "personal_id";

    @Override
    public int layoutId() {
        return R.layout.activity_chat_order_list;
    }

    @Override
    protected LifePresenter initPresenter() {
        return new ChatOrderPresenter(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mPersonalId= getIntent().getStringExtra(KEY_PERSONAL_ID);
        // Passes 0 as the first argument, unchanged, together with the id; the result comes back
        // through obtainUserOrderSuccess.
        mPresenter.obtainUserOrdersByOwner(0,mPersonalId);
    }

    @Override
    public void request() {

    }

    @Override
    public void bindData() {

        // The list and adapter are built once; a repeated bindData call reuses them and only
        // installs a new click listener.
        if (mChatOrderListAdapter == null) {
            mOrderDetailUserList = new ArrayList<>();
            mChatOrderListAdapter = new ChatOrderListAdapter(this, mOrderDetailUserList);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(mChatOrderListAdapter);
        }
        if (mChatOrderListAdapter != null) {
            mChatOrderListAdapter.setOnOrderItemClickListener(new ChatOrderListAdapter.OnOrderItemClickListener() {
                @Override
                public void onClickItem(OrderDetailUser orderDetailUser) {
                    // The tapped order is serialized with Gson into the attachment before posting,
                    // so receivers get it as a JSON string.
                    MsgOrderAttachment msgOrderAttachment=new MsgOrderAttachment();
                    msgOrderAttachment.setMsgOrder(new Gson().toJson(orderDetailUser));
                    EventBus.getDefault().post(msgOrderAttachment);
                    ChatOrderAct.this.finish();
                }
            });
        }

    }

    @Override
    public void initEvent() {

    }

    @Override
    protected void onDestroy() {
        // Dropping the adapter recycles every row, which stops the rows' countdowns.
        recyclerView.setAdapter(null);
        super.onDestroy();
    }

    @OnClick({R.id.viewBg})
    public void onViewOnClick(View view) {
        switch (view.getId()) {
            case R.id.viewBg:
                this.finish();
                break;

        }
    }

    @Override
    public void obtainUserOrderSuccess(List<OrderDetailUser> orderDetailUserList) {
        // A null or empty result leaves the current rows on screen untouched.
        if(orderDetailUserList!=null&&orderDetailUserList.size()>0) {
            mOrderDetailUserList.clear();
            mOrderDetailUserList.addAll(orderDetailUserList);
            mChatOrderListAdapter.notifyDataSetChanged();
        }
    }
}
