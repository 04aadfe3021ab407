/*
 * Shows the rooms of one building as cards, copying the rooms from a BuildingGroupRoom into its
 * own list and showing at most four while the building is not open. Each card shows the title, a
 * completion tip for status 0, and the first photo or a default image. Taps and long presses pass
 * the room to one optional listener, and refreshData swaps in a new building and reloads the list.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fenveno.homestay.R;
import com.fenveno.homestay.bean.owner.BuildingGroupRoom;
import com.fenveno.homestay.bean.owner.SingleGroupRoom;
import com.fenveno.homestay.utils.ResourceUtil;
import com.fenveno.homestay.widget.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class MultiGroupRoomAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;

    private BuildingGroupRoom mBuildingGroupRoom;

    /**
     * The adapter's own list, cleared and refilled on construction and refresh, so later changes
     * to the source list do not show until refreshData.
     */
    private List<SingleGroupRoom> mBuildingRooms = new ArrayList<>();

    public MultiGroupRoomAdapter(Context context, BuildingGroupRoom buildingGroupRoom) {
        mContext = context;
        mBuildingGroupRoom = buildingGroupRoom;
        mBuildingRooms.clear();
        // getItems must not return null, since addAll throws on a null collection.
        mBuildingRooms.addAll(buildingGroupRoom.getItems());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_multi_group_room, parent, false);
        return new GroupRoomHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Indexes the copy, which may hold more rooms than getItemCount reports while the building
        // is closed.
        final SingleGroupRoom singleGroupRoom = mBuildingRooms.get(position);
        GroupRoomHolder groupRoomHolder = (GroupRoomHolder) holder;
        groupRoomHolder.tvRoomName.setText(singleGroupRoom.getTitle());
        if(singleGroupRoom.getStatus() == 0){//房源信息填写未完成
            groupRoomHolder.tvStatus.setVisibility(View.VISIBLE);
            // Progress must equal exactly 100; any other value, such as 80, shows the unfinished
            // tip.
            if(singleGroupRoom.getProgress() == 100){//100%,但是未发布
                groupRoomHolder.tvStatus.setText(ResourceUtil.getResourceString(R.string.tip_no_release));
            }else{
                groupRoomHolder.tvStatus.setText(ResourceUtil.getResourceString(R.string.tip_no_finish));
            }
        }else if(singleGroupRoom.getStatus() == 2){
            //状态为2时不改变tvStatus
        } else {
            // Every status other than 0 and 2 hides the tip.
            groupRoomHolder.tvStatus.setVisibility(View.GONE);
        }
        // With no photos the default image is shown.
        if(singleGroupRoom.getPhotos() != null && singleGroupRoom.getPhotos().size() > 0){
            // Only the first photo is loaded, with the default image shown while loading and on
            // failure, and results are cached on disk.
            Glide.with(mContext)
                    .load(singleGroupRoom.getPhotos().get(0))
                    .error(R.mipmap.ic_homestay_list_default)
                    .placeholder(R.mipmap.ic_homestay_list_default)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(groupRoomHolder.roundImageView);
        } else {
            Glide.with(mContext)
                    .load(R.mipmap.ic_homestay_list_default)
                    .into(groupRoomHolder.roundImageView);
        }

        // Listeners are set on every bind, so a recycled card passes the room now bound to it.
        groupRoomHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnMulTiGroupRoomListener != null) {
                    mOnMulTiGroupRoomListener.onClickItem(singleGroupRoom);
                }
            }
        });
        groupRoomHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mOnMulTiGroupRoomListener != null) {
                    mOnMulTiGroupRoomListener.onLongClickItem(singleGroupRoom);
                }
                // Returning true consumes the long press, so it does not also fire a click.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        // For example, with 6 rooms an open building shows 6 cards and a closed one shows 4, while
        // with 3 rooms both show 3.
        if(mBuildingGroupRoom.isOpen()){
            return mBuildingRooms.size();
        }else{
            return mBuildingRooms.size()<=4 ?  mBuildingRooms.size() : 4;
        }
    }

    class GroupRoomHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.roundImageView)
        RoundImageView roundImageView;
        @BindView(R.id.tvRoomName)
        TextView tvRoomName;
        @BindView(R.id.tvStatus)
        TextView tvStatus;

        public GroupRoomHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnMulTiGroupRoomListener(OnMulTiGroupRoomListener mOnMulTiGroupRoomListener) {
        this.mOnMulTiGroupRoomListener = mOnMulTiGroupRoomListener;
    }

    /**
     * Null until set; clicks and long presses are then ignored, though long presses are still
     * consumed.
     */
    private OnMulTiGroupRoomListener mOnMulTiGroupRoomListener;

    public interface OnMulTiGroupRoomListener {
        void onLongClickItem(SingleGroupRoom singleGroupRoom);

        void onClickItem(SingleGroupRoom singleGroupRoom);
    }

    /**
     * Replaces the building, so isOpen is read from the new one, then refills the copy and redraws
     * every row.
     */
    public void refreshData(BuildingGroupRoom buildingGroupRoom){
        this.mBuildingGroupRoom = buildingGroupRoom;
        mBuildingRooms.clear();
        mBuildingRooms.addAll(buildingGroupRoom.getItems());
        notifyDataSetChanged();
    }
}
