// Stand-in for the NetEase IM UI kit message item base
// (com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase): inflates the content layout into the
// item view once, then binds each message.
package com.netease.nim.uikit.business.session.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.common.ui.recyclerview.holder.RecyclerViewHolder;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public abstract class MsgViewHolderBase extends RecyclerViewHolder<BaseMultiItemFetchLoadAdapter, BaseViewHolder, IMMessage> {

    protected Context context;
    protected View view;
    protected IMMessage message;

    public MsgViewHolderBase(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    protected abstract int getContentResId();

    protected abstract void inflateContentView();

    protected abstract void bindContentView();

    @Override
    public void convert(BaseViewHolder holder, IMMessage data, int position, boolean isScrolling) {
        if (view == null) {
            view = holder.itemView;
            context = view.getContext();
            if (getContentResId() != 0 && view instanceof ViewGroup) {
                // The content goes straight into the item view, whereas the UI kit's base wraps it
                // with avatar, name and time views.
                LayoutInflater.from(context).inflate(getContentResId(), (ViewGroup) view, true);
            }
            inflateContentView();
        }
        message = data;
        bindContentView();
    }
}
