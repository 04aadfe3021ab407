/*
 * Left column of a location picker: shows area names and colors one of them as selected. The
 * current choice is kept as an id in mSelectId, not as a position. A tap stores the tapped area's
 * id, redraws every row so the old highlight clears, and passes both the position and the id to
 * OnItemSelectListener for the caller to act on.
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
import com.fenveno.homestay.bean.user.SearchRecommendLocation;
import com.fenveno.homestay.utils.ResourceUtil;

import java.util.List;

/**
 * 商圈选择左侧：区域列表。选中的一项高亮；没有选中的 id 时第一项高亮，与右侧默认展示的一致
 */
public class SearchLocationLeftAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<SearchRecommendLocation> mLocationList;
    private String mSelectId;

    public SearchLocationLeftAdapter(Context context, List<SearchRecommendLocation> locationList, String selectId) {
        mContext = context;
        mLocationList = locationList;
        mSelectId = selectId;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_search_location_left, parent, false);
        return new LeftHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final SearchRecommendLocation location = mLocationList.get(position);
        LeftHolder leftHolder = (LeftHolder) holder;
        leftHolder.tvName.setText(location.getName() + "");

        // With mSelectId null, only position 0 is highlighted. With mSelectId "12", only the row
        // whose id equals "12" is highlighted, and if no row matches, none is.
        boolean isSelect = mSelectId == null ? position == 0 : mSelectId.equals(location.getId());
        leftHolder.tvName.setTextColor(ResourceUtil.getResourceColor(isSelect ? R.color.text_4A9865 : R.color.text_28));

        leftHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSelectId = location.getId();
                // Every row is rebound because the previously highlighted row must return to the
                // normal color.
                notifyDataSetChanged();
                if (mOnItemSelectListener != null) {
                    // The position and id come from this row's bind; rebinding after each tap
                    // keeps the captured values current.
                    mOnItemSelectListener.onSelect(position, location.getId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mLocationList.size();
    }

    class LeftHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvName)
        TextView tvName;

        public LeftHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private OnItemSelectListener mOnItemSelectListener;

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        mOnItemSelectListener = onItemSelectListener;
    }

    public interface OnItemSelectListener {
        void onSelect(int position, String businessCircleLeftId);
    }
}
