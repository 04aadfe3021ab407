/*
 * Holds the data list and a set of preselected positions. A flow layout registers itself as the
 * single change listener, and both notifyDataChanged and setSelectedList trigger its rebuild.
 */
package com.fenveno.homestay.widget.flowLayout;

import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 流式布局的数据适配器：getView 为每一项创建标签 View。
 * 数据列表按引用持有，改动后调用 notifyDataChanged 刷新布局。
 */
public abstract class TagAdapter<T> {

    private final List<T> mTagDatas;
    private final Set<Integer> mSelectedPositions = new HashSet<>();
    private OnDataChangedListener mOnDataChangedListener;

    public TagAdapter(List<T> datas) {
        mTagDatas = datas;
    }

    public int getCount() {
        // A null list reports zero items, so layouts build no tags from it.
        return mTagDatas == null ? 0 : mTagDatas.size();
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /**
     * 设置选中项（TagFlowLayout 中生效）
     */
    public void setSelectedList(int... positions) {
        // Replaces rather than merges: the previous preselection is dropped, duplicate positions
        // collapse in the set, and passing no positions clears it.
        mSelectedPositions.clear();
        for (int position : positions) {
            mSelectedPositions.add(position);
        }
        notifyDataChanged();
    }

    Set<Integer> getPreCheckedList() {
        return mSelectedPositions;
    }

    public void notifyDataChanged() {
        // Before a layout has registered, changes only update the stored data and nothing is
        // redrawn.
        if (mOnDataChangedListener != null) {
            mOnDataChangedListener.onChanged();
        }
    }

    void setOnDataChangedListener(OnDataChangedListener listener) {
        mOnDataChangedListener = listener;
    }

    interface OnDataChangedListener {
        void onChanged();
    }
}
