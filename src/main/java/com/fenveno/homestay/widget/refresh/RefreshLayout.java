/*
 * A SwipeRefreshLayout whose refreshComplete hides the spinner by calling setRefreshing(false);
 * all other behavior comes unchanged from the support widget.
 */
package com.fenveno.homestay.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 下拉刷新布局
 */
public class RefreshLayout extends SwipeRefreshLayout {

    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 结束刷新状态
     */
    public void refreshComplete() {
        setRefreshing(false);
    }
}
