/*
 * A seven-column grid measured at the full height of all its rows, so month views can sit inside a
 * scrolling parent.
 */
package com.fenveno.homestay.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 月历网格：7列，高度随内容全部展开（放在列表里使用，自身不滚动）
 */
public class CalendarGirdView extends GridView {

    public CalendarGirdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNumColumns(7);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST with the largest size lets the grid measure every row
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // Integer.MAX_VALUE >> 2 is the largest size a MeasureSpec can hold, because its top two
        // bits carry the mode; the width spec is passed on unchanged.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
