/*
 * Supplies the page layout id and wraps each inflated page view in a Holder.
 */
package com.fenveno.homestay.widget.banner.holder;

import android.view.View;

/**
 * 轮播图页面的创建者：getLayoutId 给出每页的布局，createHolder 用该布局的 View 创建 Holder
 */
public interface CBViewHolderCreator {
    Holder createHolder(View itemView);

    int getLayoutId();
}
