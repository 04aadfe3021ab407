/*
 * Supplies one tab's title and its two icon resource ids to CommonTabLayout.
 */
package com.fenveno.homestay.widget.tablayout.listener;

/**
 * CommonTabLayout 的一个标签：标题和选中 / 未选中图标（图标为 0 时只显示文字）
 */
public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
