/*
 * Rebuilds its child tags from a TagAdapter on every change and seeds its own selected set from
 * the adapter's preselection. A click updates that set by the max-count rule, then every child's
 * selected and checked state is reapplied from it, and finally the click listener is notified. The
 * set lives in the layout, so an adapter refresh discards selections made by clicking and restores
 * the adapter's list.
 */
package com.fenveno.homestay.widget.flowLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import java.util.HashSet;
import java.util.Set;

/**
 * 可选中的标签流式布局。setMaxSelectCount 设置最多选中几个（1 为单选，-1 不限），
 * 未设置时标签只展示、点击不改变选中状态。选中的标签 setSelected(true)，可勾选的标签同时 setChecked(true)。
 */
public class TagFlowLayout extends FlowLayout {

    private TagAdapter mTagAdapter;
    private int mMaxSelectCount = 0;
    private final Set<Integer> mSelectedPositions = new HashSet<>();
    private OnTagClickListener mOnTagClickListener;

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        mTagAdapter.setOnDataChangedListener(this::changeAdapter);
        changeAdapter();
    }

    public TagAdapter getAdapter() {
        return mTagAdapter;
    }

    public void setMaxSelectCount(int count) {
        mMaxSelectCount = count;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        mOnTagClickListener = listener;
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        removeAllViews();
        // Selected indexes are positions, so they reset along with the views; a preselected index
        // beyond the item count matches no child.
        mSelectedPositions.clear();
        mSelectedPositions.addAll(mTagAdapter.getPreCheckedList());
        for (int i = 0; i < mTagAdapter.getCount(); i++) {
            final int position = i;
            final View tagView = mTagAdapter.getView(this, i, mTagAdapter.getItem(i));
            addView(tagView);
            setChildChecked(tagView, mSelectedPositions.contains(i));
            // 只有点击事件还没被标签自己占用时才接管，标签内部自带点击的照常工作
            if (!tagView.hasOnClickListeners()) {
                tagView.setOnClickListener(v -> onTagClick(tagView, position));
            }
        }
    }

    private void onTagClick(View tagView, int position) {
        // With a max of 0 the set never changes, but the states are still reapplied and the
        // listener still fires.
        if (mMaxSelectCount != 0) {
            if (mSelectedPositions.contains(position)) {
                // Tapping a selected tag always deselects it, even in single-select mode.
                mSelectedPositions.remove(position);
            } else if (mMaxSelectCount == 1) {
                // Single-select replaces the previous choice instead of refusing the tap.
                mSelectedPositions.clear();
                mSelectedPositions.add(position);
            } else if (mMaxSelectCount < 0 || mSelectedPositions.size() < mMaxSelectCount) {
                mSelectedPositions.add(position);
            }
        }
        // 每次都按选中集合重设状态，可勾选的标签被点击时自己切换的状态也会被纠正
        for (int i = 0; i < getChildCount(); i++) {
            setChildChecked(getChildAt(i), mSelectedPositions.contains(i));
        }
        if (mOnTagClickListener != null) {
            mOnTagClickListener.onTagClick(tagView, position, this);
        }
    }

    private void setChildChecked(View view, boolean checked) {
        // setSelected drives selector drawables, and Checkable views such as CheckBox also get
        // their checked state set.
        view.setSelected(checked);
        if (view instanceof Checkable) {
            ((Checkable) view).setChecked(checked);
        }
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }
}
