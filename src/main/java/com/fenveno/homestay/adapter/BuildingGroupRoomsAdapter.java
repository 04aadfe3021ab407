/*
 * Shows a group's rooms as rows, each with a first-photo thumbnail, a status label for unpublished
 * rooms and a check box, so the user can pick rooms for a batch action. The selection lives on the
 * SingleGroupRoom objects in the caller's list, not in the adapter, so the caller reads the chosen
 * rooms from its own list. Tapping a row flips one room; changeSelectStatus sets every room at
 * once and redraws.
 */
package com.fenveno.homestay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fenveno.homestay.R;
import com.fenveno.homestay.bean.owner.SingleGroupRoom;
import com.fenveno.homestay.utils.ResourceUtil;
import com.fenveno.homestay.widget.RoundImageView;

import java.util.List;

/**
 * 房间批量操作：分组下的房间，点击切换选中；选中状态记在房间的 select 上
 */
public class BuildingGroupRoomsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<SingleGroupRoom> mSingleGroupRoomList;

    public BuildingGroupRoomsAdapter(Context context, List<SingleGroupRoom> singleGroupRoomList) {
        mContext = context;
        mSingleGroupRoomList = singleGroupRoomList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_building_group_room, parent, false);
        GroupRoomHolder holder = new GroupRoomHolder(view);
        // The row handles the tap, so the check box only shows the state.
        holder.cbSelect.setClickable(false);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final SingleGroupRoom singleGroupRoom = mSingleGroupRoomList.get(position);
        final GroupRoomHolder groupRoomHolder = (GroupRoomHolder) holder;

        // Status 0 shows a label: progress 100 means complete but not released (tip_no_release),
        // and any other progress, e.g. 60, means unfinished (tip_no_finish). Other statuses hide
        // the label, which a reused holder needs.
        if (singleGroupRoom.getStatus() == 0) {//房源信息未发布
            groupRoomHolder.tvStatus.setVisibility(View.VISIBLE);
            if (singleGroupRoom.getProgress() == 100) {
                groupRoomHolder.tvStatus.setText(ResourceUtil.getResourceString(R.string.tip_no_release));
            } else {
                groupRoomHolder.tvStatus.setText(ResourceUtil.getResourceString(R.string.tip_no_finish));
            }
        } else {
            groupRoomHolder.tvStatus.setVisibility(View.GONE);
        }

        // Only the first photo is shown; a null or empty list sets the default image directly,
        // which also replaces an image left over from a recycled holder.
        if (singleGroupRoom.getPhotos() != null && singleGroupRoom.getPhotos().size() > 0) {
            Glide.with(mContext)
                    .load(singleGroupRoom.getPhotos().get(0))
                    .error(R.mipmap.ic_homestay_list_default)
                    .placeholder(R.mipmap.ic_homestay_list_default)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(groupRoomHolder.roundImageView);
        } else {
            groupRoomHolder.roundImageView.setImageResource(R.mipmap.ic_homestay_list_default);
        }

        // Set on every bind because a recycled check box would otherwise still show the previous
        // room's state.
        groupRoomHolder.cbSelect.setChecked(singleGroupRoom.getSelect());
        groupRoomHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the model first and then copies it to this row's box, so model and box
                // agree without a notify call.
                singleGroupRoom.setSelect(!singleGroupRoom.getSelect());
                groupRoomHolder.cbSelect.setChecked(singleGroupRoom.getSelect());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mSingleGroupRoomList.size();
    }

    /**
     * 全选或全不选
     */
    public void changeSelectStatus(Boolean isSelectAll) {
        for (SingleGroupRoom singleGroupRoom : mSingleGroupRoomList) {
            singleGroupRoom.setSelect(isSelectAll);
        }
        // Every row may have changed, so the whole list is rebound.
        notifyDataSetChanged();
    }

    class GroupRoomHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.roundImageView)
        RoundImageView roundImageView;
        @BindView(R.id.tvStatus)
        TextView tvStatus;
        @BindView(R.id.cbSelect)
        CheckBox cbSelect;

        public GroupRoomHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
