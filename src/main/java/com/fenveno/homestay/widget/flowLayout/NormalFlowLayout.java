/*
 * Display-only FlowLayout that rebuilds all its children from a TagAdapter whenever the adapter
 * signals a change; it ignores the adapter's selection data.
 */
package com.fenveno.homestay.widget.flowLayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 只用来展示的流式布局：按适配器逐项添加标签，没有选中状态
 */
public class NormalFlowLayout extends FlowLayout {

    private TagAdapter mTagAdapter;

    public NormalFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        // Registering changeAdapter means notifyDataChanged rebuilds this layout. The adapter
        // keeps a single listener, so the layout registered last is the one that refreshes.
        mTagAdapter.setOnDataChangedListener(this::changeAdapter);
        changeAdapter();
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        removeAllViews();
        for (int i = 0; i < mTagAdapter.getCount(); i++) {
            addView(mTagAdapter.getView(this, i, mTagAdapter.getItem(i)));
        }
    }
}
