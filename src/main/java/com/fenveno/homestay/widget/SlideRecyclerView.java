/*
 * Adds swipe-to-reveal menus to list items: a mostly horizontal drag on an item whose last child
 * extends past its right edge scrolls that item's content left to expose the child.
 * onInterceptTouchEvent decides whether to take the gesture and records the item under the finger.
 * onTouchEvent then scrolls that item and, on release, snaps it fully open or shut. mOpenItem
 * tracks the single open item, which is closed when another item is touched or when the adapter
 * reports a change or removal.
 */
package com.fenveno.homestay.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 侧滑菜单列表：条目根布局的最后一个子 View 若排在条目右边界之外（如删除按钮），
 * 左滑即可把它拉出来；松手时超过一半就停在打开状态，否则收回。同一时间只打开一项。
 */
public class SlideRecyclerView extends RecyclerView {

    private final int mTouchSlop;
    private View mTouchItem;
    private View mOpenItem;
    private float mDownX, mDownY, mLastX;
    private boolean isSliding;

    /**
     * Any data change or item removal scrolls the open item back and forgets it.
     */
    private final AdapterDataObserver mDataObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            closeMenu();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            closeMenu();
        }
    };

    public SlideRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        if (getAdapter() != null) {
            getAdapter().unregisterAdapterDataObserver(mDataObserver);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mDataObserver);
        }
    }

    private int menuWidth(View item) {
        if (!(item instanceof ViewGroup) || ((ViewGroup) item).getChildCount() < 2) {
            return 0;
        }
        ViewGroup group = (ViewGroup) item;
        // Menu width is how far the last child's right edge lies beyond the item's width; for
        // example, a 1080px item with a button ending at 1320 gives 240. Zero means the item
        // cannot slide.
        return Math.max(0, group.getChildAt(group.getChildCount() - 1).getRight() - group.getWidth());
    }

    private void closeMenu() {
        if (mOpenItem != null) {
            mOpenItem.scrollTo(0, 0);
            mOpenItem = null;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        float x = e.getX();
        float y = e.getY();
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = x;
                mDownY = y;
                isSliding = false;
                mTouchItem = findChildViewUnder(x, y);
                // Touching any other item closes the open one. Touching the open item leaves it
                // open, so it can be dragged back.
                if (mOpenItem != null && mOpenItem != mTouchItem) {
                    closeMenu();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = x - mDownX;
                float dy = y - mDownY;
                if (mTouchItem != null && menuWidth(mTouchItem) > 0
                        && Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)) {
                    isSliding = true;
                    mLastX = x;
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(e);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!isSliding || mTouchItem == null) {
            return super.onTouchEvent(e);
        }
        int menuWidth = menuWidth(mTouchItem);
        switch (e.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // Moving the finger left by d pixels raises scrollX by d, and the result is
                // clamped to 0..menuWidth.
                int scrollX = (int) (mTouchItem.getScrollX() + mLastX - e.getX());
                mTouchItem.scrollTo(Math.max(0, Math.min(menuWidth, scrollX)), 0);
                mLastX = e.getX();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Snaps open when at least half the menu is showing: with a 240px menu, scrollX
                // 120 opens and 119 closes.
                boolean open = mTouchItem.getScrollX() >= menuWidth / 2;
                mTouchItem.scrollTo(open ? menuWidth : 0, 0);
                mOpenItem = open ? mTouchItem : null;
                isSliding = false;
                break;
        }
        return true;
    }
}
