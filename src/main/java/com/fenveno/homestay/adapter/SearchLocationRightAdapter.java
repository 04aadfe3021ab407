/*
 * Shows the business areas of one chosen district as a list in which at most one row carries a
 * visible tick: the row whose id equals mSelectId. A tap stores that row's id, redraws every row
 * so the tick moves, and then reports the position and item to OnItemSelectListener. clearSelect
 * removes the tick without any callback. The list is held as given, so after changing it the
 * caller must call a notify method itself.
 */
package com.fenveno.homestay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenveno.homestay.R;
import com.fenveno.homestay.bean.user.SearchRecommendLocation;

import java.util.List;

/**
 * 商圈选择右侧：所选区域下的商圈，选中的一项打勾
 */
public class SearchLocationRightAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<SearchRecommendLocation.ItemsBean> mItemList;
    /**
     * Id of the ticked item, compared with each item's getId() on every bind; null means no row is
     * ticked.
     */
    private String mSelectId;

    public SearchLocationRightAdapter(Context context, List<SearchRecommendLocation.ItemsBean> itemList, String selectId) {
        mContext = context;
        mItemList = itemList;
        mSelectId = selectId;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_search_sort, parent, false);
        return new RightHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final SearchRecommendLocation.ItemsBean itemsBean = mItemList.get(position);
        RightHolder rightHolder = (RightHolder) holder;
        rightHolder.tvLeft.setText(itemsBean.getName() + "");
        // The null check keeps a cleared selection from calling equals on null. Any row that does
        // not match gets GONE, so a recycled row never keeps an old tick.
        if (mSelectId != null && mSelectId.equals(itemsBean.getId())) {
            rightHolder.imgRight.setVisibility(View.VISIBLE);
        } else {
            rightHolder.imgRight.setVisibility(View.GONE);
        }
        rightHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is stored before notifyDataSetChanged so that the rebind of all rows
                // already sees the new choice. The listener runs last, after the tick has moved.
                mSelectId = itemsBean.getId();
                notifyDataSetChanged();
                if (mOnItemSelectListener != null) {
                    mOnItemSelectListener.onSelect(position, itemsBean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    /**
     * 清除选中，不回调监听
     */
    public void clearSelect() {
        // With null, the check in onBindViewHolder fails for every row, so the full redraw hides
        // all ticks.
        mSelectId = null;
        notifyDataSetChanged();
    }

    class RightHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvLeft)
        TextView tvLeft;
        @BindView(R.id.imgRight)
        ImageView imgRight;

        public RightHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Optional; while it is null, taps still move the tick but report nothing.
     */
    private OnItemSelectListener mOnItemSelectListener;

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        mOnItemSelectListener = onItemSelectListener;
    }

    public interface OnItemSelectListener {
        void onSelect(int position, SearchRecommendLocation.ItemsBean itemsBean);
    }
}
