// Stand-in for the NetEase IM UI kit item binder (com.netease.nim.uikit.common.ui.recyclerview.holder.RecyclerViewHolder):
// one per item view, made by BaseMultiItemFetchLoadAdapter from the class registered for the view type.
package com.netease.nim.uikit.common.ui.recyclerview.holder;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewHolder<T extends RecyclerView.Adapter, V extends BaseViewHolder, K> {

    private final T adapter;

    public RecyclerViewHolder(T adapter) {
        this.adapter = adapter;
    }

    public T getAdapter() {
        return adapter;
    }

    public abstract void convert(V holder, K data, int position, boolean isScrolling);
}
