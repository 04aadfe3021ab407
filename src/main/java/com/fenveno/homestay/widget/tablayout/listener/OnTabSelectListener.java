/*
 * Receives the zero-based position of a tapped tab from both tab layouts.
 */
package com.fenveno.homestay.widget.tablayout.listener;

/**
 * 标签点击回调：点了另一个标签 onTabSelect，点了当前标签 onTabReselect
 */
public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
