/*
 * Fallback holder for messages with no dedicated type: it shows a fixed layout and binds nothing
 * from the message.
 */
package com.fenveno.homestay.moudle.netease;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.fenveno.homestay.R;

/**
 * 未定义消息
 */
public class MsgViewHolderUnknown extends MsgViewHolderBase {

    public MsgViewHolderUnknown(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_unknown;
    }

    @Override
    public void inflateContentView() {

    }

    @Override
    public void bindContentView() {

    }

    @Override
    protected boolean isShowHeadImage() {
        // The avatar is hidden only in chat-room sessions; every other session type shows it.
        return message.getSessionType() != SessionTypeEnum.ChatRoom;
    }
}
