/*
 * ConvenientBanner forwards every scroll event here and calls onPageSelected only when the current
 * page index actually changes.
 */
package com.fenveno.homestay.widget.banner.listener;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 轮播图翻页回调：滑动状态和滑动距离原样转发，停稳到新的一页时回调 onPageSelected
 */
public interface OnPageChangeListener {
    void onScrollStateChanged(RecyclerView recyclerView, int newState);

    void onScrolled(RecyclerView recyclerView, int dx, int dy);

    void onPageSelected(int index);
}
