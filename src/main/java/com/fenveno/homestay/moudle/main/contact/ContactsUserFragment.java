/*
 * Keeps the recent-conversation rows in one list that the adapter draws directly. onResume
 * replaces the whole list from the IM service's stored recent contacts, and the registered
 * observer patches single contacts as they change in between. Both paths end in refreshContacts,
 * which re-sorts and redraws. The observer is registered in initData and removed in onDestroy.
 * initData must run before either path fires, since refreshContacts uses the adapter that initData
 * creates.
 */
package com.fenveno.homestay.moudle.main.contact;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenveno.homestay.R;
import com.fenveno.homestay.adapter.ContactsUserAdapter;
import com.fenveno.homestay.bean.message.MsgOrderAttachment;
import com.fenveno.homestay.bean.message.MsgRoomAttachment;
import com.fenveno.homestay.moudle.BaseFragment;
import com.fenveno.homestay.moudle.LifePresenter;
import com.netease.nim.uikit.business.recent.RecentContactsCallback;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 消息：最近联系人列表（私信），点击进入单聊。
 */
public class ContactsUserFragment extends BaseFragment {

    @BindView(R.id.tvTitleCenter)
    TextView tvTitleCenter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Handed to the adapter by reference, so it is only ever edited in place; reassigning it would
     * leave the adapter drawing a stale list.
     */
    private List<RecentContact> mRecentContactList = new ArrayList<>();
    private ContactsUserAdapter mContactsUserAdapter;

    /**
     * A sent or received message, or a cleared unread count, replaces that contact's row.
     */
    private Observer<List<RecentContact>> mRecentContactObserver = new Observer<List<RecentContact>>() {
        @Override
        public void onEvent(List<RecentContact> recentContacts) {
            // Each changed contact drops every row with its contact id and is appended, then the
            // sort moves it into place. With rows A(time 5), B(time 3) and an event for B at time
            // 9, the list becomes A, B(9), then sorts to B(9), A(5).
            for (RecentContact changed : recentContacts) {
                // Walks backwards so that removing index i never shifts a row that has not been
                // checked yet.
                for (int i = mRecentContactList.size() - 1; i >= 0; i--) {
                    if (mRecentContactList.get(i).getContactId().equals(changed.getContactId())) {
                        mRecentContactList.remove(i);
                    }
                }
                mRecentContactList.add(changed);
            }
            refreshContacts();
        }
    };

    @Override
    public int layoutId() {
        return R.layout.fragment_contacts_user;
    }

    @Override
    protected LifePresenter initPresenter() {
        return null;
    }

    @Override
    public void initData() {
        tvTitleCenter.setVisibility(View.VISIBLE);
        tvTitleCenter.setText("消息");
        // The adapter asks this callback for a label by attachment class: a room attachment reads
        // [房源], an order attachment [订单], anything else [消息].
        mContactsUserAdapter = new ContactsUserAdapter(getActivity(), mRecentContactList, new RecentContactsCallback() {
            @Override
            public String getDigestOfTipMsg(RecentContact recent) {
                if (recent.getAttachment() instanceof MsgRoomAttachment) {
                    return "[房源]";
                } else if (recent.getAttachment() instanceof MsgOrderAttachment) {
                    return "[订单]";
                }
                return "[消息]";
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(mContactsUserAdapter);
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(mRecentContactObserver, true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every return, e.g. after the IM login finished or a chat was read.
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallback<List<RecentContact>>() {
            @Override
            public void onSuccess(List<RecentContact> recentContacts) {
                mRecentContactList.clear();
                mRecentContactList.addAll(recentContacts);
                refreshContacts();
            }

            @Override
            public void onFailed(int code) {

            }
        });
    }

    /**
     * Newest conversation first.
     */
    private void refreshContacts() {
        Collections.sort(mRecentContactList, new Comparator<RecentContact>() {
            @Override
            public int compare(RecentContact o1, RecentContact o2) {
                // Arguments are reversed to get descending time. Long.compare cannot overflow the
                // way a subtraction cast to int could, and Collections.sort is stable, so equal
                // times keep their order.
                return Long.compare(o2.getTime(), o1.getTime());
            }
        });
        mContactsUserAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(mRecentContactObserver, false);
    }

    @Override
    public void request() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public void bindData() {

    }
}
