/*
 * Base page holder: the banner adapter calls updateUI with the data item at the page's position
 * each time the page is bound.
 */
package com.fenveno.homestay.widget.banner.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 轮播图一页的 ViewHolder，updateUI 把该页数据显示到 itemView 上
 */
public abstract class Holder<T> extends RecyclerView.ViewHolder {

    public Holder(@NonNull View itemView) {
        super(itemView);
    }

    public abstract void updateUI(T data);
}
