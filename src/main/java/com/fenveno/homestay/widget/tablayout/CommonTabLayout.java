/*
 * Shows a row of equal-width text tabs, each with optional icons above its title, and draws a
 * short colored bar under the selected tab. setTabData copies the entities and rebuilds the
 * children through notifyDataSetChanged, which builds child i from entity i. setCurrentTab and tab
 * clicks both store mCurrentTab and restyle every child in updateTabs. updateTabs then invalidates
 * the view so dispatchDraw moves the bar.
 */
package com.fenveno.homestay.widget.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fenveno.homestay.R;
import com.fenveno.homestay.widget.tablayout.listener.CustomTabEntity;
import com.fenveno.homestay.widget.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 等分宽度的标签栏，当前标签文字加深并在底部画指示线。
 * setCurrentTab 只改显示，不回调监听；点击标签才回调 OnTabSelectListener。
 */
public class CommonTabLayout extends LinearLayout {

    /**
     * Own copy of the caller's entities, so later changes to the caller's list show only after
     * another setTabData. updateTabs reads entry i for child i.
     */
    private final List<CustomTabEntity> mTabEntities = new ArrayList<>();
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mIndicatorHeight;
    private final int mIndicatorWidth;
    private int mCurrentTab;
    private OnTabSelectListener mListener;

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        float density = getResources().getDisplayMetrics().density;
        // Pixel sizes from dp: at density 3 the bar is 6 px tall and 60 px wide. The cast
        // truncates, so density 1.5 gives 3 and 30.
        mIndicatorHeight = (int) (2 * density);
        mIndicatorWidth = (int) (20 * density);
        mIndicatorPaint.setColor(ContextCompat.getColor(context, R.color.text_4A9865));
    }

    public void setTabData(ArrayList<CustomTabEntity> tabEntities) {
        mTabEntities.clear();
        mTabEntities.addAll(tabEntities);
        notifyDataSetChanged();
    }

    /**
     * 按当前数据重建标签
     */
    public void notifyDataSetChanged() {
        // Old tabs are dropped first so a second call does not append a duplicate row. mCurrentTab
        // is kept, so it may point past the new tab count; then no tab is styled as selected and
        // dispatchDraw draws no bar.
        removeAllViews();
        for (int i = 0; i < mTabEntities.size(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tab.setText(mTabEntities.get(i).getTabTitle());
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is captured per tab. A click on another tab restyles first and
                    // then calls onTabSelect, while a click on the selected tab only reports
                    // onTabReselect. With no listener set, a click still changes the selection.
                    if (mCurrentTab != position) {
                        setCurrentTab(position);
                        if (mListener != null) {
                            mListener.onTabSelect(position);
                        }
                    } else if (mListener != null) {
                        mListener.onTabReselect(position);
                    }
                }
            });
            // Width 0 with weight 1 splits the row's width equally among the tabs, whatever the
            // length of their titles.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        updateTabs();
    }

    public void setCurrentTab(int currentTab) {
        mCurrentTab = currentTab;
        updateTabs();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    private void updateTabs() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            boolean selected = i == mCurrentTab;
            CustomTabEntity entity = mTabEntities.get(i);
            // An icon id of 0 passed to setCompoundDrawablesWithIntrinsicBounds sets no drawable,
            // which leaves just the text.
            int icon = selected ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon();
            tab.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
            tab.setSelected(selected);
            tab.setTextColor(ContextCompat.getColor(getContext(), selected ? R.color.text_28 : R.color.text_97));
        }
        // The bar is not a child view, so this invalidate is what makes dispatchDraw repaint it
        // under the new tab.
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The bar is drawn after super so it lies over the tabs. Example: a tab spanning 0 to 360
        // px with a 60 px bar gives center 180 and a rect from 150 to 210, sitting
        // mIndicatorHeight pixels high on the bottom edge.
        super.dispatchDraw(canvas);
        if (mCurrentTab >= 0 && mCurrentTab < getChildCount()) {
            View tab = getChildAt(mCurrentTab);
            int center = (tab.getLeft() + tab.getRight()) / 2;
            canvas.drawRect(center - mIndicatorWidth / 2f, getHeight() - mIndicatorHeight,
                    center + mIndicatorWidth / 2f, getHeight(), mIndicatorPaint);
        }
    }
}
