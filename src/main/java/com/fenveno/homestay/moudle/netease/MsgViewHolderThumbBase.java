/*
 * Fills the bubble's thumbnail for messages backed by a file. bindContentView chooses a path and
 * Glide loads it; subclasses only decide how to derive a thumbnail from the source file.
 */
package com.fenveno.homestay.moudle.netease;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.fenveno.homestay.R;

import java.io.File;

/**
 * Picture and video messages: shows the attachment's saved thumbnail, or the one thumbFromSourceFile
 * makes from the file itself.
 */
public abstract class MsgViewHolderThumbBase extends MsgViewHolderBase {

    protected ImageView thumbnail;

    public MsgViewHolderThumbBase(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        thumbnail = findViewById(R.id.message_item_thumb_thumbnail);
    }

    @Override
    public void bindContentView() {
        // The cast requires every message bound here to carry a FileAttachment, otherwise it
        // throws ClassCastException.
        FileAttachment attachment = (FileAttachment) message.getAttachment();
        String thumbPath = attachment.getThumbPath();
        // A saved thumbnail wins. The source file is used only when there is no thumbnail path and
        // a file path exists.
        if (TextUtils.isEmpty(thumbPath) && !TextUtils.isEmpty(attachment.getPath())) {
            thumbPath = thumbFromSourceFile(attachment.getPath());
        }
        // No thumbnail leaves the default picture.
        Glide.with(context)
                .load(thumbPath == null ? null : new File(thumbPath))
                .error(R.mipmap.ic_homestay_list_default)
                .placeholder(R.mipmap.ic_homestay_list_default)
                .into(thumbnail);
    }

    /**
     * Returns the path of a thumbnail for the file at path, or null when none could be made.
     */
    protected abstract String thumbFromSourceFile(String path);
}
