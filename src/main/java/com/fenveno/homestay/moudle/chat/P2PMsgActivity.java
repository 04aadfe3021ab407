/*
 * Runs a one-to-one IM chat with one peer account. History is loaded once in request, incoming
 * messages are filtered to this peer, and sent messages are appended after the send succeeds. All
 * three paths feed the shared mMessages list that the adapter draws. Room and order cards come
 * back from the picker screens as EventBus events and go out as custom messages. The landlord's
 * approval and order acceptance go through the presenter, and a successful approval is sent back
 * to the guest as a new room card.
 */
package com.fenveno.homestay.moudle.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.fenveno.homestay.R;
import com.fenveno.homestay.bean.message.MsgOrderAttachment;
import com.fenveno.homestay.bean.message.MsgRoomAttachment;
import com.fenveno.homestay.bean.user.RoomListBean;
import com.fenveno.homestay.event.ApprovalRoomEvent;
import com.fenveno.homestay.event.OperateOrderEvent;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.moudle.chat.orderlist.ChatOrderAct;
import com.fenveno.homestay.moudle.chat.roomlist.ChooseRoomAct;
import com.fenveno.homestay.moudle.netease.ChatMsgAdapter;
import com.fenveno.homestay.utils.Base64Util;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.impl.customization.DefaultP2PSessionCustomization;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 单聊：与房东或房客的私信。文字消息，以及从 ChooseRoomAct / ChatOrderAct 选来的房源卡片和订单卡片；
 * 房东在卡片上的预先同意和接单也在这里提交。
 */
public class P2PMsgActivity extends BaseActivity<P2PMsgPresenter> implements P2PMsgView {

    /**
     * Intent extra key for the peer account; start writes it and initData reads it.
     */
    public static final String KEY_ACCOUNT = "account";

    @BindView(R.id.tvTitleCenter)
    TextView tvTitleCenter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.etMessage)
    EditText etMessage;

    /**
     * The peer's IM account; the session id of every message shown here.
     */
    private String mAccount;
    private String mUserName;
    private String mAvatarUrl;
    /**
     * The same list instance is handed to the adapter, so adding to it and then calling
     * notifyDataSetChanged is how new messages reach the screen.
     */
    private List<IMMessage> mMessages = new ArrayList<>();
    private ChatMsgAdapter mChatMsgAdapter;

    /**
     * Starts the chat with account. The customization and the anchor message are accepted for the
     * callers' sake; the chat always opens on the latest messages.
     */
    public static void start(Context context, String account, DefaultP2PSessionCustomization customization, IMMessage anchor) {
        // The intent carries only the account; the customization and anchor parameters are not put
        // into it.
        Intent intent = new Intent(context, P2PMsgActivity.class);
        intent.putExtra(KEY_ACCOUNT, account);
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK, or Android refuses the start.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Messages from the peer arrive here; those of other sessions are left to the contact list.
     */
    private Observer<List<IMMessage>> mIncomingObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> imMessages) {
            List<IMMessage> newMessages = new ArrayList<>();
            for (IMMessage imMessage : imMessages) {
                // Only messages whose session id equals the peer account are kept. If a batch
                // holds three messages and one is from this peer, one is appended and the other
                // two are ignored.
                if (mAccount.equals(imMessage.getSessionId())) {
                    newMessages.add(imMessage);
                }
            }
            if (newMessages.size() > 0) {
                appendMessages(newMessages);
                // The peer's new messages are on screen, so their unread count is cleared at once
                // and not left for the conversation list.
                NIMClient.getService(MsgService.class).clearUnreadCount(mAccount, SessionTypeEnum.P2P);
            }
        }
    };

    @Override
    public int layoutId() {
        return R.layout.activity_p2p_msg;
    }

    @Override
    protected LifePresenter initPresenter() {
        return new P2PMsgPresenter(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Every later call keys on this account, so it has to be set before the adapter, the
        // observer or the history query use it.
        mAccount = getIntent().getStringExtra(KEY_ACCOUNT);
        // Names are stored Base64 encoded; without a profile the account itself is shown.
        UserInfo userInfo = NimUIKit.getUserInfoProvider().getUserInfo(mAccount);
        if (userInfo != null) {
            mAvatarUrl = userInfo.getAvatar();
            if (!TextUtils.isEmpty(userInfo.getName())) {
                // Decoded only when the name is non-empty; otherwise mUserName stays null and the
                // title falls back to the account.
                mUserName = Base64Util.decode(userInfo.getName());
            }
        }
        tvTitleCenter.setVisibility(View.VISIBLE);
        tvTitleCenter.setText(TextUtils.isEmpty(mUserName) ? mAccount : mUserName);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the activity's own message list and a Container for this peer's P2P
        // session.
        mChatMsgAdapter = new ChatMsgAdapter(recyclerView, mMessages, new Container(this, mAccount, SessionTypeEnum.P2P));
        recyclerView.setAdapter(mChatMsgAdapter);
    }

    @Override
    public void initEvent() {
        // The observer is registered here and unregistered in onDestroy with false; the two calls
        // must stay paired, or the observer keeps receiving after the screen is gone.
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(mIncomingObserver, true);
    }

    @Override
    public void bindData() {

    }

    @Override
    public void request() {
        // Loads up to 100 stored messages of this P2P session once, when the screen starts.
        NIMClient.getService(MsgService.class).queryMessageList(mAccount, SessionTypeEnum.P2P, 0, 100)
                .setCallback(new RequestCallback<List<IMMessage>>() {
                    @Override
                    public void onSuccess(List<IMMessage> imMessages) {
                        // History is added to whatever the list already holds, then the adapter
                        // redraws and the view scrolls to the newest item.
                        mMessages.addAll(imMessages);
                        mChatMsgAdapter.updateShowTimeItem(mMessages, true, true);
                        mChatMsgAdapter.notifyDataSetChanged();
                        scrollToBottom();
                    }

                    @Override
                    public void onFailed(int code) {

                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing on every resume also covers messages that arrived while the screen was in the
        // background.
        NIMClient.getService(MsgService.class).clearUnreadCount(mAccount, SessionTypeEnum.P2P);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(mIncomingObserver, false);
    }

    @Override
    public boolean isReceiveEvent() {
        // Returning true opts this screen into the events that the @Subscribe methods below
        // handle.
        return true;
    }

    @OnClick({R.id.imgTitleClose, R.id.tvSend, R.id.tvSendRoom, R.id.tvSendOrder})
    public void onViewOnClick(View view) {
        switch (view.getId()) {
            case R.id.imgTitleClose:
                finish();
                break;
            case R.id.tvSend:
                // Trimmed, so input made only of spaces counts as empty and sends nothing.
                String text = etMessage.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    return;
                }
                // Text messages are built here; card messages go through sendCard instead.
                sendMessage(MessageBuilder.createTextMessage(mAccount, SessionTypeEnum.P2P, text));
                break;
            case R.id.tvSendRoom:
                // The peer's rooms, picked with dates, come back as a MsgRoomAttachment.
                Intent intentRoom = new Intent(this, ChooseRoomAct.class);
                intentRoom.putExtra(ChooseRoomAct.KEY_PERSONAL_ID, mAccount);
                intentRoom.putExtra(ChooseRoomAct.KEY_AVATAR_URL, mAvatarUrl);
                intentRoom.putExtra(ChooseRoomAct.KEY_USER_NAME, mUserName);
                startActivity(intentRoom);
                break;
            case R.id.tvSendOrder:
                // The orders between the two users come back as a MsgOrderAttachment.
                Intent intentOrder = new Intent(this, ChatOrderAct.class);
                intentOrder.putExtra(ChatOrderAct.KEY_PERSONAL_ID, mAccount);
                startActivity(intentOrder);
                break;
        }
    }

    /**
     * The sender gets no receive event for its own message, so it is added here once sent.
     */
    private void sendMessage(final IMMessage imMessage) {
        NIMClient.getService(MsgService.class).sendMessage(imMessage, false).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
                // A text message has no attachment, so only a sent text clears the input; sending
                // a card leaves the typed draft alone.
                if (imMessage.getAttachment() == null) {
                    etMessage.setText("");
                }
                // Appended only after the server confirms the send. If it fails, the message is
                // never shown and the user sees the toast instead.
                appendMessages(Collections.singletonList(imMessage));
            }

            @Override
            public void onFailed(int code) {
                toast("发送失败");
            }
        });
    }

    private void sendCard(MsgAttachment attachment) {
        // Wraps a room or order attachment in a custom message to the same peer and sends it
        // through the shared send path.
        sendMessage(MessageBuilder.createCustomMessage(mAccount, SessionTypeEnum.P2P, attachment));
    }

    private void appendMessages(List<IMMessage> imMessages) {
        mMessages.addAll(imMessages);
        // Only the newly added messages are passed to the time-label update, while the notify
        // redraws the whole list.
        mChatMsgAdapter.updateShowTimeItem(imMessages, false, true);
        mChatMsgAdapter.notifyDataSetChanged();
        scrollToBottom();
    }

    private void scrollToBottom() {
        // Guard for an empty list, where the last position would be -1.
        if (mMessages.size() > 0) {
            recyclerView.scrollToPosition(mMessages.size() - 1);
        }
    }

    /**
     * 发送房源卡片（ChooseRoomAct 选好房源和日期后发出）
     */
    @Subscribe
    public void onEventRoomCard(MsgRoomAttachment msgRoomAttachment) {
        // The room picker posts the chosen card, which is sent to the peer as a custom message.
        sendCard(msgRoomAttachment);
    }

    /**
     * 发送订单卡片（ChatOrderAct 选好订单后发出）
     */
    @Subscribe
    public void onEventOrderCard(MsgOrderAttachment msgOrderAttachment) {
        // The order picker posts the chosen card, which takes the same custom-message send path.
        sendCard(msgOrderAttachment);
    }

    /**
     * 房东在房源卡片上点了同意
     */
    @Subscribe
    public void onEventApprovalRoom(ApprovalRoomEvent approvalRoomEvent) {
        // The card's room bean is passed along so approvalRoomSuccess can send it back once the
        // server accepts.
        mPresenter.approvalRoom(approvalRoomEvent.getRoom_id(), approvalRoomEvent.getCheckin(),
                approvalRoomEvent.getCheckout(), approvalRoomEvent.getRoomListBean());
    }

    /**
     * 房东在订单卡片上点了接单
     */
    @Subscribe
    public void onEventOperateOrder(OperateOrderEvent operateOrderEvent) {
        // The order id is turned into a string for the request, and the operate status is passed
        // on unchanged as the event name.
        mPresenter.modifyOrderStatus(operateOrderEvent.getOrderDetailUser().getId() + "", operateOrderEvent.getOperateStatus());
    }

    /**
     * The approved room goes back to the guest as a new card, which shows the approved badge and the
     * guest's booking button.
     */
    @Override
    public void approvalRoomSuccess(RoomListBean roomListBean) {
        // Sets the flag on the bean that came from the event before it is serialized, so the new
        // card carries the approved state.
        roomListBean.setApproval(true);
        MsgRoomAttachment msgRoomAttachment = new MsgRoomAttachment();
        // The whole bean goes into the attachment as JSON text.
        msgRoomAttachment.setMsgRoom(new Gson().toJson(roomListBean));
        sendCard(msgRoomAttachment);
    }

    @Override
    public void modifyOrderStatusSuccess() {
        // Only a toast confirms the acceptance; no message is sent and the list is not changed.
        toast("已接单");
    }
}
