/*
 * Shows a text message: the body TextView is found once per item view and set to the message
 * content on every bind.
 */
package com.fenveno.homestay.moudle.netease;

import android.widget.TextView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.fenveno.homestay.R;

/**
 * 文本消息
 */
public class MsgViewHolderText extends MsgViewHolderBase {

    private TextView tvBody;

    public MsgViewHolderText(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_text;
    }

    @Override
    public void inflateContentView() {
        tvBody = findViewById(R.id.nim_message_item_text_body);
    }

    @Override
    public void bindContentView() {
        // getContent holds the text of a text message, and MsgViewHolderFactory always routes text
        // messages here.
        tvBody.setText(message.getContent());
    }
}
