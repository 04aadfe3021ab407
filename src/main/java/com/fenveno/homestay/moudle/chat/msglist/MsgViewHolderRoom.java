/*
 * A chat message view holder built on the uikit base holder and its adapter; it inflates and binds
 * nothing and returns 0 as its content layout id.
 */
package com.fenveno.homestay.moudle.chat.msglist;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class MsgViewHolderRoom extends MsgViewHolderBase{
    public MsgViewHolderRoom(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindContentView() {

    }

    @Override
    public int getContentResId() {
        return 0;
    }

    @Override
    public void inflateContentView() {

    }

}
