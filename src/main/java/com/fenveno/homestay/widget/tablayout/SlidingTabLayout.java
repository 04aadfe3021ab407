/*
 * Keeps a horizontally scrolling strip of text tabs in step with a ViewPager. setViewPager builds
 * one tab per title in the inner LinearLayout and registers a page listener. A tab click only
 * moves the pager; the pager's onPageSelected then calls updateTabs. updateTabs recolors the tabs,
 * scrolls the chosen tab toward the middle and invalidates the view so dispatchDraw moves the bar
 * under it.
 */
package com.fenveno.homestay.widget.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.fenveno.homestay.R;
import com.fenveno.homestay.widget.tablayout.listener.OnTabSelectListener;

/**
 * 与 ViewPager 联动的标签栏：点标签切页，翻页时标签跟着选中；标签多时可横向滚动
 */
public class SlidingTabLayout extends HorizontalScrollView {

    private final LinearLayout mTabsContainer;
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mIndicatorHeight;
    private final int mIndicatorWidth;
    private final int mTabPadding;
    private ViewPager mViewPager;
    private int mCurrentTab;
    private OnTabSelectListener mListener;

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fill-viewport stretches the tab container to at least the view's width, so the weights
        // spread a few tabs over the whole strip. With many tabs the container grows wider than
        // the view and scrolls.
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        setWillNotDraw(false);
        float density = getResources().getDisplayMetrics().density;
        mIndicatorHeight = (int) (2 * density);
        mIndicatorWidth = (int) (20 * density);
        mTabPadding = (int) (12 * density);
        mIndicatorPaint.setColor(ContextCompat.getColor(context, R.color.text_4A9865));
        mTabsContainer = new LinearLayout(context);
        // The only direct child, because a HorizontalScrollView accepts just one; all tabs go into
        // this container.
        addView(mTabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * 绑定 ViewPager，titles 与页面一一对应
     */
    public void setViewPager(ViewPager viewPager, String[] titles) {
        mViewPager = viewPager;
        mTabsContainer.removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tab.setPadding(mTabPadding, 0, mTabPadding, 0);
            tab.setText(titles[i]);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The pager's current item, not mCurrentTab, decides between select and
                    // reselect. setCurrentItem leads to onPageSelected, which restyles the tabs,
                    // and onTabSelect is reported after that call returns.
                    if (mViewPager.getCurrentItem() != position) {
                        mViewPager.setCurrentItem(position);
                        if (mListener != null) {
                            mListener.onTabSelect(position);
                        }
                    } else if (mListener != null) {
                        mListener.onTabReselect(position);
                    }
                }
            });
            // Wrap-content width plus weight 1 means each tab keeps its padded title width. Any
            // space left over in the stretched container is shared out equally.
            mTabsContainer.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 1));
        }
        // Swipes and programmatic page changes restyle the tabs through this listener, just as
        // clicks do.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateTabs(position);
            }
        });
        // onPageSelected fires only on a change, so the tabs are synced here once to the page
        // already showing.
        updateTabs(viewPager.getCurrentItem());
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    private void updateTabs(int current) {
        mCurrentTab = current;
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) mTabsContainer.getChildAt(i);
            tab.setSelected(i == current);
            tab.setTextColor(ContextCompat.getColor(getContext(), i == current ? R.color.text_28 : R.color.text_97));
        }
        View tab = mTabsContainer.getChildAt(current);
        if (tab != null) {
            // Centers the tab in the visible strip. A tab at left 600 px, 200 px wide, in a 1000
            // px strip scrolls to 600 - 400 = 200. HorizontalScrollView clamps the value, so a
            // negative result near the first tab ends at 0.
            scrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // getChildAt gives null for an index outside the tabs, so no bar is drawn before
        // setViewPager has built any tabs. The bar is drawn after super so it lies over them.
        View tab = mTabsContainer.getChildAt(mCurrentTab);
        if (tab != null) {
            int center = (tab.getLeft() + tab.getRight()) / 2;
            canvas.drawRect(center - mIndicatorWidth / 2f, getHeight() - mIndicatorHeight,
                    center + mIndicatorWidth / 2f, getHeight(), mIndicatorPaint);
        }
    }
}
