/*
 * Builds one message list from the IM service. request lists the recent contacts, and loadSession
 * reads each contact's one-to-one history. Only sessions that hold at least one invitation,
 * quarantine or city-closure attachment are kept. Each kept session has its unread count cleared
 * and its messages merged into the shared list, which is sorted again, newest first, before the
 * adapter refreshes. Each session answers on its own callback, so the list grows as sessions
 * arrive. Tapping an item opens either the invitation dialog, whose accept goes to
 * InvitedPresenter, or a read-only notice dialog.
 */
package com.fenveno.homestay.moudle.outbreak.message.invited;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenveno.homestay.R;
import com.fenveno.homestay.adapter.community.CommunitySessionAdapter;
import com.fenveno.homestay.bean.community.AcceptInvited;
import com.fenveno.homestay.bean.community.CommunityInvited;
import com.fenveno.homestay.bean.community.MessageClosedCity;
import com.fenveno.homestay.bean.community.MessageQuarantine;
import com.fenveno.homestay.bean.message.CommunityCloseAttachment;
import com.fenveno.homestay.bean.message.CommunityInvitedAttachment;
import com.fenveno.homestay.bean.message.CommunityQuarantineAttachment;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.moudle.outbreak.invited.InvitedPresenter;
import com.fenveno.homestay.moudle.outbreak.invited.InvitedView;
import com.fenveno.homestay.widget.IosStyleDialog;
import com.fenveno.homestay.widget.dialog.OBInvitedDialog;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 社区消息：社区发来的邀请、隔离、封城通知和公告（IM 消息）。邀请可在此接受，其它通知点开查看全文。
 */
public class MessageInvitedAct extends BaseActivity<InvitedPresenter> implements InvitedView {

    @BindView(R.id.tvTitleCenter)
    TextView tvTitleCenter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Shared with the adapter; newest message first.
     */
    private List<IMMessage> mMessageList = new ArrayList<>();
    /**
     * Null until initData creates it; initEvent and every session callback use it afterwards.
     */
    private CommunitySessionAdapter mCommunitySessionAdapter;

    @Override
    public int layoutId() {
        return R.layout.activity_ob_message_invited;
    }

    @Override
    protected LifePresenter initPresenter() {
        return new InvitedPresenter(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitleCenter.setText("消息");
        mCommunitySessionAdapter = new CommunitySessionAdapter(this, mMessageList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mCommunitySessionAdapter);
    }

    @Override
    public void initEvent() {
        mCommunitySessionAdapter.setOnOperateMessageListener(new CommunitySessionAdapter.OnOperateMessageListener() {
            @Override
            public void onClickInvited(CommunityInvited communityInvited) {
                // Null items are ignored, so no dialog opens without data; the notice branch has
                // no such check and shows whatever text it gets.
                if (communityInvited != null) {
                    showInvitedDialog(communityInvited);
                }
            }

            @Override
            public void onClickQuarantine(MessageQuarantine quarantine) {
                if (quarantine != null) {
                    // Quarantine and closure notices show only their content, under a fixed title.
                    showMessageDialog("隔离", quarantine.getContent());
                }
            }

            @Override
            public void onClickClosedCity(MessageClosedCity closedCity) {
                if (closedCity != null) {
                    showMessageDialog("封城", closedCity.getContent());
                }
            }

            @Override
            public void onClickNotice(String content) {
                showMessageDialog("公告", content);
            }
        });
    }

    @Override
    public void bindData() {

    }

    /**
     * The community messages come from the accounts that sent community notices: every such session is
     * listed, its plain texts as announcements, and its unread count is cleared.
     */
    @Override
    public void request() {
        // Every recent contact is queried; the filtering happens per session in loadSession.
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallback<List<RecentContact>>() {
            @Override
            public void onSuccess(List<RecentContact> recentContacts) {
                for (RecentContact recentContact : recentContacts) {
                    loadSession(recentContact.getContactId());
                }
            }

            @Override
            public void onFailed(int code) {

            }
        });
    }

    private void loadSession(final String account) {
        // Reads the contact's history as a one-to-one session. Each call answers on its own, so
        // sessions may be merged in any order.
        NIMClient.getService(MsgService.class).queryMessageList(account, SessionTypeEnum.P2P, 0, 100)
                .setCallback(new RequestCallback<List<IMMessage>>() {
                    @Override
                    public void onSuccess(List<IMMessage> imMessages) {
                        // A session with no community attachment is left untouched, including its
                        // unread count.
                        if (!isCommunitySession(imMessages)) {
                            return;
                        }
                        // Unread marks are cleared as soon as the session is loaded here, before
                        // the user opens any message.
                        NIMClient.getService(MsgService.class).clearUnreadCount(account, SessionTypeEnum.P2P);
                        // All messages of a matching session are added, plain texts included, not
                        // only those that carry an attachment.
                        mMessageList.addAll(imMessages);
                        Collections.sort(mMessageList, new Comparator<IMMessage>() {
                            @Override
                            public int compare(IMMessage o1, IMMessage o2) {
                                // The swapped arguments put the newest first. For times 5 and 9,
                                // comparing (5, 9) returns 1, so 9 comes before 5.
                                return Long.compare(o2.getTime(), o1.getTime());
                            }
                        });
                        // The whole list is redrawn, since the sort may move every row.
                        mCommunitySessionAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailed(int code) {

                    }
                });
    }

    private boolean isCommunitySession(List<IMMessage> imMessages) {
        // One matching attachment anywhere in the session is enough; a session of plain text only
        // returns false, and so does an empty list.
        for (IMMessage imMessage : imMessages) {
            if (imMessage.getAttachment() instanceof CommunityInvitedAttachment
                    || imMessage.getAttachment() instanceof CommunityQuarantineAttachment
                    || imMessage.getAttachment() instanceof CommunityCloseAttachment) {
                return true;
            }
        }
        return false;
    }

    private void showInvitedDialog(final CommunityInvited info) {
        OBInvitedDialog invitedDialog = new OBInvitedDialog(this);
        invitedDialog.showOBInvitedDialog(info);
        invitedDialog.setOnInvitedListener(new OBInvitedDialog.OnInvitedListener() {
            @Override
            public void onAcceptInvited(CommunityInvited invited) {
                // Accepts with the id of the invitation the dialog was opened for, together with
                // the fixed value 1; the listener's own argument is not used.
                mPresenter.acceptInvited(info.getId(), 1);
            }
        });
    }

    private void showMessageDialog(String title, String content) {
        // The dialog only informs; its single button gets no listener.
        new IosStyleDialog(this).builder()
                .setTitle(title)
                .setMsg(content)
                .setPositiveButton("知道了", null)
                .show();
    }

    @OnClick(R.id.imgTitleClose)
    public void onViewOnClick(View view) {
        switch (view.getId()) {
            case R.id.imgTitleClose:
                finish();
                break;
        }
    }

    @Override
    public void obtainInvitedListBack(List<CommunityInvited> credits) {

    }

    @Override
    public void acceptInvitedSuccess(AcceptInvited bean) {
        // Only a toast confirms acceptance; the message list is not reloaded.
        toast("已接受邀请");
    }
}
