/*
 * Spaces a two-column list of homestay cards.
 */
package com.fenveno.homestay.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 两列房源网格的间距：左列靠右留半个间距，右列靠左留半个间距，每项底部留一个间距
 */
public class HomestayItemItemDecoration extends RecyclerView.ItemDecoration {

    private final int mSpace;

    public HomestayItemItemDecoration(Context context) {
        // 12 dp converted to pixels and rounded, e.g. 36 at density 3.
        mSpace = (int) (context.getResources().getDisplayMetrics().density * 12 + 0.5f);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int column;
        // A staggered grid reports the column itself; otherwise even adapter positions are taken
        // as the left column.
        if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            column = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
        } else {
            column = parent.getChildAdapterPosition(view) % 2;
        }
        // The gap between columns is split in half on each side, e.g. 18 + 18 pixels at density 3,
        // and the outer edges get none.
        outRect.left = column == 0 ? 0 : mSpace / 2;
        outRect.right = column == 0 ? mSpace / 2 : 0;
        outRect.bottom = mSpace;
    }
}
