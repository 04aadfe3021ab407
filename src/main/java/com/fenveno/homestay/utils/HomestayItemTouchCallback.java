/*
 * Lets photos in the homestay photo grid be reordered by dragging, moving items inside the shared
 * photo list that the adapter renders. ItemTouchHelper calls getMovementFlags to allow a drag,
 * onMove for each step, and clearView when the drag ends. Only positions inside mPhotoList are
 * draggable or valid targets, and swiping is not enabled.
 */
package com.fenveno.homestay.utils;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.fenveno.homestay.adapter.HomestayPhotoAdapter;
import com.fenveno.homestay.bean.owner.HomestayPhoto;

import java.util.Collections;
import java.util.List;

/**
 * 房源照片长按拖动排序。最后一格是“添加”，不能拖动，也不能被换位。
 */
public class HomestayItemTouchCallback extends ItemTouchHelper.Callback {

    private final HomestayPhotoAdapter mAdapter;
    private final List<HomestayPhoto> mPhotoList;
    private ListOrderChangeListener mListOrderChangeListener;

    public HomestayItemTouchCallback(Context context, HomestayPhotoAdapter adapter, List<HomestayPhoto> photoList) {
        mAdapter = adapter;
        mPhotoList = photoList;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Positions at or past the list size, i.e. the add cell after the photos, get no drag
        // flags.
        if (viewHolder.getAdapterPosition() >= mPhotoList.size()) {
            return 0;
        }
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        // Negative positions appear while a holder is being removed or not yet laid out, and
        // targets past the list are the add cell.
        if (from < 0 || to < 0 || from >= mPhotoList.size() || to >= mPhotoList.size()) {
            return false;
        }
        // Adjacent swaps move one item and shift the rest by one place, e.g. moving 0 to 2 in [A,
        // B, C] gives [B, C, A], which matches notifyItemMoved.
        if (from < to) {
            for (int i = from; i < to; i++) {
                Collections.swap(mPhotoList, i, i + 1);
            }
        } else {
            for (int i = from; i > to; i--) {
                Collections.swap(mPhotoList, i, i - 1);
            }
        }
        mAdapter.notifyItemMoved(from, to);
        if (mListOrderChangeListener != null) {
            // The listener hears every step of a drag, so it can fire several times during one
            // drag.
            mListOrderChangeListener.change();
        }
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // 排序结束后整体刷新，首张的“封面”提示和点击位置跟着新顺序走
        mAdapter.notifyDataSetChanged();
    }

    public void setListOrderChangeListener(ListOrderChangeListener listener) {
        mListOrderChangeListener = listener;
    }

    public interface ListOrderChangeListener {
        void change();
    }
}
