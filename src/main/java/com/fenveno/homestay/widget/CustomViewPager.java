/*
 * A ViewPager whose swipe handling can be switched off, while page changes made in code still
 * work.
 */
package com.fenveno.homestay.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 可关闭左右滑动的 ViewPager（关闭后只能通过 setCurrentItem 切换）
 */
public class CustomViewPager extends ViewPager {

    /**
     * Swiping is enabled by default.
     */
    private boolean isCanScroll = true;

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置是否可以左右滑动
     */
    public void setScanScroll(boolean isCanScroll) {
        this.isCanScroll = isCanScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When disabled, touches are not intercepted, so they reach the page's children instead of
        // moving pages.
        return isCanScroll && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When disabled, the pager consumes no touch, so touches go back to the parents.
        return isCanScroll && super.onTouchEvent(ev);
    }
}
