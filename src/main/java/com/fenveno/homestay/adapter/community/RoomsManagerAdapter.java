/*
 * Shows one row per CommunityFloor with its building name. A tap hands the raw building value to
 * OnBuildingClickListener, rather than a position or the whole bean. The receiver therefore
 * identifies the building by that name alone.
 */
package com.fenveno.homestay.adapter.community;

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
import com.fenveno.homestay.bean.community.CommunityFloor;

import java.util.List;

/**
 * 社区楼栋列表；点击楼栋把楼栋名称交给 OnBuildingClickListener
 */
public class RoomsManagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * The same list object the caller holds; the row order matches its index order.
     */
    private List<CommunityFloor> mCommunityFloorList;

    public RoomsManagerAdapter(Context context, List<CommunityFloor> communityFloorList) {
        mContext = context;
        mCommunityFloorList = communityFloorList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_ob_manage_rooms, parent, false);
        return new BuildingHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final CommunityFloor communityFloor = mCommunityFloorList.get(position);
        BuildingHolder buildingHolder = (BuildingHolder) holder;
        // The displayed text is the building value converted by concatenation, while the click
        // passes getBuilding unchanged.
        buildingHolder.tvGroup.setText(communityFloor.getBuilding() + "");
        // The listener field is read at click time, so a listener set after binding still receives
        // taps on rows already shown.
        buildingHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnBuildingClickListener != null) {
                    // Two floors with the same building name give the listener identical values,
                    // since nothing else from the bean is passed.
                    mOnBuildingClickListener.onClickBuilding(communityFloor.getBuilding());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mCommunityFloorList.size();
    }

    class BuildingHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvGroup)
        TextView tvGroup;

        public BuildingHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Optional; when it is null, taps on a building do nothing.
     */
    private OnBuildingClickListener mOnBuildingClickListener;

    public void setOnBuildingClickListener(OnBuildingClickListener onBuildingClickListener) {
        mOnBuildingClickListener = onBuildingClickListener;
    }

    public interface OnBuildingClickListener {
        void onClickBuilding(String buildingName);
    }
}
