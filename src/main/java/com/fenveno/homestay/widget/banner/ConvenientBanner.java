/*
 * Shows pages in a horizontal RecyclerView that a PagerSnapHelper settles one page at a time, with
 * a row of dot images below marking the current page. setPages installs the data and a PageAdapter
 * that inflates pages through the CBViewHolderCreator, and setPageIndicator supplies the two dot
 * images. Both rebuild the dots, so dots appear only once both have been given. mCurrentItem
 * changes only through selectPage. That runs when scrolling settles, or when the task started by
 * startTurning advances every three seconds and wraps back to the first page.
 */
package com.fenveno.homestay.widget.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.fenveno.homestay.widget.banner.holder.CBViewHolderCreator;
import com.fenveno.homestay.widget.banner.holder.Holder;
import com.fenveno.homestay.widget.banner.listener.OnItemClickListener;
import com.fenveno.homestay.widget.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图：横向一页一页滑动，底部圆点指示当前页，可自动翻页。
 * 用法：setPages(创建者, 数据).setPageIndicator(...).setOnItemClickListener(...)...
 */
public class ConvenientBanner<T> extends RelativeLayout {

    private static final long TURNING_INTERVAL = 3000;

    public enum PageIndicatorAlign {
        ALIGN_PARENT_RIGHT, CENTER_HORIZONTAL
    }

    private final RecyclerView mRecyclerView;
    private final LinearLayoutManager mLayoutManager;
    private final LinearLayout mIndicatorLayout;
    private final List<ImageView> mIndicatorViews = new ArrayList<>();
    private List<T> mDatas = new ArrayList<>();
    private CBViewHolderCreator mHolderCreator;
    private int[] mIndicatorIds;
    private int mCurrentItem;
    private boolean isTurning;
    private OnItemClickListener mOnItemClickListener;
    private OnPageChangeListener mOnPageChangeListener;

    /**
     * Reposts itself after each turn, so turning continues until stopTurning clears isTurning and
     * removes the pending post; with one page or none it stops posting. With 3 pages, current 2
     * goes to (2+1)%3 = 0.
     */
    private final Runnable mTurningTask = new Runnable() {
        @Override
        public void run() {
            if (isTurning && mDatas.size() > 1) {
                int next = (mCurrentItem + 1) % mDatas.size();
                // scrollToPosition jumps without animation, and selectPage then updates the dots
                // and listener directly.
                mRecyclerView.scrollToPosition(next);
                selectPage(next);
                postDelayed(this, TURNING_INTERVAL);
            }
        }
    };

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRecyclerView = new RecyclerView(context);
        mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        new PagerSnapHelper().attachToRecyclerView(mRecyclerView);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (mOnPageChangeListener != null) {
                    mOnPageChangeListener.onScrollStateChanged(recyclerView, newState);
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Once scrolling stops, the fully visible item is the page that settled.
                    // NO_POSITION means no item fits fully, and the selection is then left as it
                    // was.
                    int position = mLayoutManager.findFirstCompletelyVisibleItemPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        selectPage(position);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (mOnPageChangeListener != null) {
                    mOnPageChangeListener.onScrolled(recyclerView, dx, dy);
                }
            }
        });
        addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mIndicatorLayout = new LinearLayout(context);
        mIndicatorLayout.setOrientation(LinearLayout.HORIZONTAL);
        // 10dp margin around the dots. They start at bottom center, and setPageIndicatorAlign can
        // move them to the right.
        int margin = (int) (10 * getResources().getDisplayMetrics().density);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.addRule(CENTER_HORIZONTAL);
        lp.setMargins(margin, margin, margin, margin);
        addView(mIndicatorLayout, lp);
    }

    /**
     * 设置页面创建者和数据，回到第一页
     */
    public ConvenientBanner<T> setPages(CBViewHolderCreator holderCreator, List<T> datas) {
        mHolderCreator = holderCreator;
        // The list is kept by reference, so the adapter and dots read whatever it holds later.
        mDatas = datas;
        mCurrentItem = 0;
        // A new adapter each time rebinds all pages. mCurrentItem is reset first so the rebuilt
        // dots mark the first page.
        mRecyclerView.setAdapter(new PageAdapter());
        buildIndicators();
        return this;
    }

    /**
     * 指示点图片：[未选中, 选中]
     */
    public ConvenientBanner<T> setPageIndicator(int[] indicatorIds) {
        mIndicatorIds = indicatorIds;
        buildIndicators();
        return this;
    }

    public ConvenientBanner<T> setPageIndicatorAlign(PageIndicatorAlign align) {
        LayoutParams lp = (LayoutParams) mIndicatorLayout.getLayoutParams();
        lp.removeRule(ALIGN_PARENT_RIGHT);
        lp.removeRule(CENTER_HORIZONTAL);
        lp.addRule(align == PageIndicatorAlign.ALIGN_PARENT_RIGHT ? ALIGN_PARENT_RIGHT : CENTER_HORIZONTAL);
        mIndicatorLayout.setLayoutParams(lp);
        return this;
    }

    public ConvenientBanner<T> setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
        return this;
    }

    public ConvenientBanner<T> setOnPageChangeListener(OnPageChangeListener listener) {
        mOnPageChangeListener = listener;
        return this;
    }

    /**
     * 开始自动翻页
     */
    public void startTurning() {
        isTurning = true;
        // Any pending post is removed first, so repeated calls keep a single timer instead of
        // turning pages faster.
        removeCallbacks(mTurningTask);
        postDelayed(mTurningTask, TURNING_INTERVAL);
    }

    /**
     * 停止自动翻页
     */
    public void stopTurning() {
        isTurning = false;
        removeCallbacks(mTurningTask);
    }

    private void selectPage(int position) {
        // Selecting the page that is already current does nothing, so the dots and the listener
        // react only to real page changes.
        if (position == mCurrentItem) {
            return;
        }
        mCurrentItem = position;
        updateIndicators();
        if (mOnPageChangeListener != null) {
            mOnPageChangeListener.onPageSelected(position);
        }
    }

    private void buildIndicators() {
        mIndicatorLayout.removeAllViews();
        mIndicatorViews.clear();
        // Without both the dot images and the data no dots are shown; otherwise one dot is made
        // per data item.
        if (mIndicatorIds == null || mDatas == null) {
            return;
        }
        int padding = (int) (3 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < mDatas.size(); i++) {
            ImageView dot = new ImageView(getContext());
            dot.setPadding(padding, 0, padding, 0);
            mIndicatorLayout.addView(dot);
            mIndicatorViews.add(dot);
        }
        updateIndicators();
    }

    private void updateIndicators() {
        for (int i = 0; i < mIndicatorViews.size(); i++) {
            // Index 1 of mIndicatorIds is the selected image and index 0 the unselected one.
            mIndicatorViews.get(i).setImageResource(i == mCurrentItem ? mIndicatorIds[1] : mIndicatorIds[0]);
        }
    }

    private class PageAdapter extends RecyclerView.Adapter<Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Every page uses the same layout from the creator, and the creator wraps the inflated
            // view in its Holder.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(mHolderCreator.getLayoutId(), parent, false);
            return mHolderCreator.createHolder(itemView);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull final Holder holder, int position) {
            holder.updateUI(mDatas.get(position));
            // The position is read at click time rather than captured at bind time, so it matches
            // the page the view currently shows.
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(holder.getAdapterPosition());
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return mDatas == null ? 0 : mDatas.size();
        }
    }
}
