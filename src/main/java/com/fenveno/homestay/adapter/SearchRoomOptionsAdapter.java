/*
 * Shows each SearchOption as a text label whose colour marks whether that option is currently set.
 * A tap reports only the position, so the caller looks the option up in its own list. A colour
 * change appears only after the caller updates select and notifies the adapter, because nothing
 * here writes to the list.
 */
package com.fenveno.homestay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenveno.homestay.R;
import com.fenveno.homestay.bean.user.SearchOption;
import com.fenveno.homestay.utils.ResourceUtil;

import java.util.List;

/**
 * 搜索页顶部的筛选项（日期、位置、筛选、排序）；已设置的项高亮，点击回调位置
 */
public class SearchRoomOptionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * The same list object the caller holds; each bind reads getOptions and getSelect from it.
     */
    private List<SearchOption> mSearchOptionList;

    public SearchRoomOptionsAdapter(Context context, List<SearchOption> searchOptionList) {
        mContext = context;
        mSearchOptionList = searchOptionList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_search_room_option, parent, false);
        return new OptionHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        SearchOption searchOption = mSearchOptionList.get(position);
        OptionHolder optionHolder = (OptionHolder) holder;
        optionHolder.tvOptions.setText(searchOption.getOptions());
        // Boolean.TRUE.equals treats a null select the same as false, so an option that was never
        // set draws in the unselected colour without a null check.
        boolean isSelect = Boolean.TRUE.equals(searchOption.getSelect());
        // Selected labels take text_4A9865 and the rest take text_28. Both branches set a colour,
        // so a recycled label never keeps the wrong one.
        optionHolder.tvOptions.setTextColor(ResourceUtil.getResourceColor(isSelect ? R.color.text_4A9865 : R.color.text_28));
        optionHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSearchOptionSelectListener != null) {
                    // With no listener registered, the tap does nothing at all.
                    mOnSearchOptionSelectListener.onSelect(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mSearchOptionList.size();
    }

    class OptionHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvOptions)
        TextView tvOptions;

        public OptionHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private OnSearchOptionSelectListener mOnSearchOptionSelectListener;

    public void setOnSearchOptionSelectListener(OnSearchOptionSelectListener onSearchOptionSelectListener) {
        mOnSearchOptionSelectListener = onSearchOptionSelectListener;
    }

    public interface OnSearchOptionSelectListener {
        void onSelect(int position);
    }
}
