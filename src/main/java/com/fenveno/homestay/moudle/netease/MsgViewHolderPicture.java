/*
 * Shows an image chat message using the nim_message_item_picture layout. A tap opens
 * WatchMessagePictureActivity for this message.
 */
package com.fenveno.homestay.moudle.netease;

import com.netease.nim.uikit.business.session.activity.WatchMessagePictureActivity;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.fenveno.homestay.R;

/**
 * 图片消息显示ViewHolder
 */

public class MsgViewHolderPicture extends MsgViewHolderThumbBase {

    public MsgViewHolderPicture(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_picture;
    }

    @Override
    public void onItemClick() {
        WatchMessagePictureActivity.start(context, message);
    }

    @Override
    protected String thumbFromSourceFile(String path) {
        // The source file path is returned unchanged as the thumbnail path.
        return path;
    }
}
