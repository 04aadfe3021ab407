/*
 * Shows a video message as a thumbnail through the thumb base class, and tapping it opens
 * WatchVideoActivity with the message.
 */
package com.fenveno.homestay.moudle.netease;

import com.netease.nim.uikit.business.session.activity.WatchVideoActivity;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.media.BitmapDecoder;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.fenveno.homestay.R;

public class MsgViewHolderVideo extends MsgViewHolderThumbBase {

    public MsgViewHolderVideo(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void onItemClick() {
        WatchVideoActivity.start(context, message);
    }

    @Override
    public String thumbFromSourceFile(String path) {
        // Extracts a thumbnail from the video at path into the attachment's save path, returning
        // that path on success and null when extraction fails.
        String thumbPath = ((VideoAttachment) message.getAttachment()).getThumbPathForSave();
        boolean success = BitmapDecoder.extractThumbnail(path, thumbPath);
        return success ? thumbPath : null;
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_video;
    }
}
