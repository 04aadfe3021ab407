/*
 * Lists chat messages in a multi-type recycler adapter, with one view type per holder class. The
 * constructor numbers every holder class from MsgViewHolderFactory, and getViewType maps each
 * message to its holder class and then to that number. Which messages show a timestamp is kept as
 * a set of uuids: updateShowTimeItem walks a batch against an anchor message, and deleteItem can
 * pass a deleted message's timestamp to a neighbour. The adapter also stores per-message download
 * progress and a listener for holder events.
 */
package com.fenveno.homestay.moudle.netease;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.fenveno.homestay.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ChatMsgAdapter extends BaseMultiItemFetchLoadAdapter<IMMessage, BaseViewHolder>{

    private Map<Class<? extends MsgViewHolderBase>, Integer> holder2ViewType = new HashMap<>();
    private ViewHolderEventListener eventListener;

    /**
     * Uuids of the messages that currently show a timestamp; needShowTime reads this set.
     */
    private Set<String> timedItems = new HashSet<>();
    /**
     * The last message shown with a time, which anchors the next batch when updateShowTimeItem is
     * not started from the beginning.
     */
    private IMMessage lastShowTimeItem;

    private String messageId;

    public static interface ViewHolderEventListener {
        /**
         * 锚点项发送失败按钮事件处理
         * @param resendIMMessage 选定的重发消息
         */
        void onFailedBtnClick(IMMessage resendIMMessage);

        /**
         * 处理多选状态选中
         * @param position 选定的position
         * @param isChecked 是否是选定
         */
        void onCheckStateChanged(int position, Boolean isChecked);

        /**
         * 处理特殊的Footer点击
         * @param item 聊天记录
         */
        void onFooterClick(IMMessage item);

        /**
         * 处理ViewHolder的长按事件
         */
        boolean onViewHolderLongClick(View clickView, View viewHolderView, IMMessage item);
    }

    /**
     * No-op defaults. The long-click method returns false, so the press is not consumed.
     */
    public static class BaseViewHolderEventListener implements ViewHolderEventListener {

        @Override
        public void onFailedBtnClick(IMMessage resendIMMessage) {}

        @Override
        public void onCheckStateChanged(int position, Boolean isChecked) {}

        @Override
        public void onFooterClick(IMMessage item) {}

        @Override
        public boolean onViewHolderLongClick(View clickView, View viewHolderView, IMMessage item) {
            return false;
        }
    }



    /**
     * Keyed by uuid, so a message keeps its progress across rebinds of its row.
     */
    private Map<String, Float> progresses = new HashMap<>();  // message uuid -> progress


    private Container container;


    public ChatMsgAdapter(RecyclerView recyclerView, List<IMMessage> data, Container container){
        super(recyclerView, data);
        // View types start at 1. The first holder class gets 1, the second 2, and so on, all using
        // the same item layout.
        int viewType = 0;
        for (Class<? extends MsgViewHolderBase> vh : MsgViewHolderFactory.getAllViewHolders()) {
            viewType++;
            addItemType(viewType, R.layout.nim_message_item, vh);
            holder2ViewType.put(vh, viewType);
        }
        this.container = container;
    }

    @Override
    protected int getViewType(IMMessage item) {
        // The map value is unboxed, so the message's holder class must be one of those registered
        // in the constructor.
        return holder2ViewType.get(MsgViewHolderFactory.getViewHolderByType(item));
    }

    @Override
    protected String getItemKey(IMMessage imMessage) {
        return imMessage.getUuid();
    }

    public void setEventListener(ViewHolderEventListener eventListener) {
        this.eventListener = eventListener;
    }

    public ViewHolderEventListener getEventListener() {
        return eventListener;
    }

    public void deleteItem(IMMessage message, boolean isRelocateShowTime) {
        if (message == null) {
            return;
        }

        // Linear scan using isTheSame. With no match, index ends equal to the size (for example 5
        // for 5 items), and nothing is removed.
        int index = 0;
        for (IMMessage item : getData()) {
            if (item.isTheSame(message)) {
                break;
            }
            index++;
        }

        if (index < getDataSize()) {
            remove(index);
            if (isRelocateShowTime) {
                relocateShowTimeItemAfterDelete(message, index);
            }
        }

    }

    /**
     * 获取录音或文件下载的进度
     */
    public float getProgress(IMMessage item) {
        // A message with no recorded progress reports 0.
        Float progress = progresses.get(item.getUuid());
        return progress == null ? 0 : progress;
    }

    public void putProgress(IMMessage item, float value) {
        progresses.put(item.getUuid(), value);
    }


    public boolean needShowTime(IMMessage item) {
        return timedItems.contains(item.getUuid());
    }

    public void updateShowTimeItem(List<IMMessage> items, boolean fromStart, boolean updateShowTimeFlag) {
        // With fromStart the first eligible message always shows its time. Otherwise the walk
        // continues from the previous batch's anchor.
        IMMessage anchor = fromStart ? null : lastShowTimeItem;
        for (IMMessage message : items) {
            if (setShowTimeFlag(message, anchor)) {
                anchor = message;
            }
        }

        // When false, flags are still set, but the anchor found by the walk is not stored.
        if (updateShowTimeFlag) {
            lastShowTimeItem = anchor;
        }
    }

    /**
     * Returns whether the message shows its time, which makes it the anchor for the messages after
     * it.
     */
    private boolean setShowTimeFlag(IMMessage message, IMMessage anchor) {
        // 特殊类型的，总是不显示时间
        if (hideTimeAlways(message)) {
            setShowTime(message, false);
            return false;
        }

        if (anchor == null) { // 第一条要显示
            setShowTime(message, true);
            return true;
        }

        boolean isShowTime;
        long time = anchor.getTime();
        long now = message.getTime();
        // Identical timestamps show the time, and lastShowTimeItem is updated right here
        // regardless of the caller's flag.
        if (now - time == 0) {
            setShowTime(message, true);
            lastShowTimeItem = message;
            isShowTime = true;
        } else {
            // The gap is measured from the anchor, not from the previous message. With an interval
            // of 300000 and an anchor at 1000000, a message at 1200000 is hidden, while one at
            // 1300000 or later is shown and becomes the new anchor. A message older than the
            // anchor gives a negative gap and is hidden.
            if (now - time < NimUIKitImpl.getOptions().displayMsgTimeWithInterval) {
                setShowTime(message, false);
                isShowTime = false;
            } else {
                setShowTime(message, true);
                isShowTime = true;
            }
        }

        return isShowTime;
    }

    private void setShowTime(IMMessage item, boolean show) {
        if (show) {
            timedItems.add(item.getUuid());
        } else {
            timedItems.remove(item.getUuid());
        }
    }

    /**
     * Acts only when the deleted message showed a time. The flag passes to the message now at the
     * deleted index, or to the one before it when the last item was deleted.
     */
    private void relocateShowTimeItemAfterDelete(IMMessage delete, int deleteIndex) {
        if (!needShowTime(delete)) {
            return;
        }

        setShowTime(delete, false);
        if (getDataSize() <= 0) {
            lastShowTimeItem = null;
            return;
        }

        // after remove
        int index = deleteIndex == getDataSize() ? (deleteIndex - 1) : deleteIndex;
        IMMessage anchor = getItem(index);

        // A neighbour that never shows time does not take the flag. If the deleted message was
        // lastShowTimeItem, the anchor moves to the newest message still flagged, or stays null if
        // none is.
        if (hideTimeAlways(anchor)) {
            setShowTime(anchor, false);
            if (lastShowTimeItem == null || lastShowTimeItem == null || !(lastShowTimeItem.isTheSame(delete))) {
                return;
            }

            // trigger lastShowTimeItem relocate
            lastShowTimeItem = null;
            for (int i = getDataSize() - 1; i >= 0; i--) {
                IMMessage item = getItem(i);
                if (needShowTime(item)) {
                    lastShowTimeItem = item;
                    break;
                }
            }

            return;
        }

        setShowTime(anchor, true);
        // Skips the update when lastShowTimeItem points to some other message. It moves to the
        // neighbour only when it was null or was the deleted message.
        if ((lastShowTimeItem != null) && !(lastShowTimeItem == null || lastShowTimeItem.isTheSame(delete))) {
            return;
        }

        lastShowTimeItem = anchor;
    }

    /**
     * Chat-room messages and notification-type messages never show a timestamp.
     */
    private boolean hideTimeAlways(IMMessage message) {
        if (message.getSessionType() == SessionTypeEnum.ChatRoom) {
            return true;
        }

        switch (message.getMsgType()) {
            case notification:
                return true;
            default:
                return false;
        }
    }

    /**
     * Only stores the id; nothing else in this class reads messageId.
     */
    public void setUuid(String uuid){
        this.messageId = uuid;
    }

    public String getUuid() {
        return messageId;
    }

    public Container getContainer() {
        return container;
    }
}
