/*
 * Shows one row per BuildingGroupRoom. Each row has the group name and then either an empty prompt
 * or a nested four-column grid of the group's rooms, with a toggle to expand or collapse it. Each
 * row's nested grid keeps its MultiGroupRoomAdapter in the RecyclerView tag, so a recycled row
 * reuses that adapter and only refreshes its data. Every user action goes to the one
 * OnGroupClickListener with the bound row position, and nothing is reported while that listener is
 * null. The expanded state is a flag on each BuildingGroupRoom, and the toggle writes it directly.
 */
package com.fenveno.homestay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzy.imagepicker.util.Utils;
import com.lzy.imagepicker.view.GridSpacingItemDecoration;
import com.fenveno.homestay.R;
import com.fenveno.homestay.bean.owner.BuildingGroupRoom;
import com.fenveno.homestay.bean.owner.SingleGroupRoom;
import com.fenveno.homestay.utils.ResourceUtil;

import java.util.List;

public class MultiHomeGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Held by reference, so changes the caller makes to this list appear only after a notify call.
     */
    private List<BuildingGroupRoom> mBuildingGroupRoomList;

    public MultiHomeGroupAdapter(Context context, List<BuildingGroupRoom> buildingGroupRoomList){
        this.mContext = context;
        this.mBuildingGroupRoomList = buildingGroupRoomList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false keeps the row's layout params and leaves
        // attaching to RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_multi_homestay_group, parent, false);
        return new GroupHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final GroupHolder groupHolder = (GroupHolder) holder;

        // The listeners set below capture this position and this group, so they report the values
        // from this bind.
        final BuildingGroupRoom buildingGroupRoom = mBuildingGroupRoomList.get(position);

        groupHolder.tvGroupName.setText(buildingGroupRoom.getName());
        // A group with at least one room gets the grid. A null or empty room list gets the empty
        // prompt.
        if (buildingGroupRoom.getItems() != null && buildingGroupRoom.getItems().size() > 0) {

            groupHolder.tvEmptyTip.setVisibility(View.GONE);
            groupHolder.llLabelRoom.setVisibility(View.VISIBLE);
            MultiGroupRoomAdapter multiGroupRoomAdapter;
            // A null tag means this holder's grid has not been set up yet. Each addItemDecoration
            // call adds another decoration, so setup runs once per holder.
            if (groupHolder.recyclerViewLabelRoom.getTag() == null){

                multiGroupRoomAdapter =  new MultiGroupRoomAdapter(mContext, buildingGroupRoom);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
                // The decoration's span count of 4 matches the grid's column count, and the 8 dp
                // spacing is converted to pixels.
                groupHolder.recyclerViewLabelRoom.addItemDecoration(new GridSpacingItemDecoration(4, Utils.dp2px(mContext, 8), false));
                groupHolder.recyclerViewLabelRoom.setLayoutManager(gridLayoutManager);
                groupHolder.recyclerViewLabelRoom.setAdapter(multiGroupRoomAdapter);
                // Stores the nested adapter on the view so later binds of a recycled row can fetch
                // it back.
                groupHolder.recyclerViewLabelRoom.setTag(multiGroupRoomAdapter);
            }else{
                multiGroupRoomAdapter = (MultiGroupRoomAdapter) groupHolder.recyclerViewLabelRoom.getTag();
                // A reused holder keeps its layout manager and decoration and only swaps in the
                // new group's rooms.
                multiGroupRoomAdapter.refreshData(buildingGroupRoom);
            }

            // The listener is replaced on every bind so room clicks report the row position of
            // this bind.
            multiGroupRoomAdapter.setOnMulTiGroupRoomListener(new MultiGroupRoomAdapter.OnMulTiGroupRoomListener() {
                @Override
                public void onClickItem(SingleGroupRoom singleGroupRoom) {
                    if (mOnGroupClickListener != null){
                        mOnGroupClickListener.onClickRoom(singleGroupRoom, position);
                    }
                }

                @Override
                public void onLongClickItem(SingleGroupRoom singleGroupRoom) {
                    if (mOnGroupClickListener != null){
                        mOnGroupClickListener.onLongClickRoom(singleGroupRoom, position);
                    }
                }
            });
            // More rooms than one row of four columns shows the toggle. For example, 5 rooms show
            // it and 4 rooms hide it.
            if (buildingGroupRoom.getItems().size() > 4){
                groupHolder.tvLookMore.setVisibility(View.VISIBLE);
            }else{
                groupHolder.tvLookMore.setVisibility(View.GONE);
            }
            groupHolder.tvLookMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnGroupClickListener != null){
                        mOnGroupClickListener.onOpenOrShrink(buildingGroupRoom.isOpen(), position, buildingGroupRoom.getName());
                    }
                }
            });
        } else {

            groupHolder.tvEmptyTip.setVisibility(View.VISIBLE);
            groupHolder.llLabelRoom.setVisibility(View.GONE);
        }

        // Set in both branches, but the prompt is visible only for a group with no rooms. A tap
        // asks the listener to add a room to this row.
        groupHolder.tvEmptyTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnGroupClickListener != null){
                    mOnGroupClickListener.onAddRoom(position);
                }
            }
        });

        // This is a snapshot taken at bind time. The click handler below flips this captured
        // value, so the row must be rebound before a second tap sees the new state.
        final Boolean isOpen = mBuildingGroupRoomList.get(position).isOpen();
        // An open group shows the collapse text with an up arrow. A closed group shows the
        // look-more text with a down arrow.
        if (isOpen){
            groupHolder.tvLookMore .setText(ResourceUtil.getResourceString(R.string.evaluate_pack));
            groupHolder.tvLookMore .setCompoundDrawablesWithIntrinsicBounds(0,0,R.mipmap.ic_arrow_gray_up,0);
        }else {
            groupHolder.tvLookMore .setText(ResourceUtil.getResourceString(R.string.look_more));
            groupHolder.tvLookMore .setCompoundDrawablesWithIntrinsicBounds(0,0,R.mipmap.ic_arrow_gray_down,0);
        }
        groupHolder.tvLookMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the flag on the list item itself, so the next bind draws the new state.
                mBuildingGroupRoomList.get(position).setOpen(!isOpen);
                // The listener is called only when opening a group whose rooms are not all loaded,
                // and then open is passed as true. For example, isOpen false with isLoadAll false
                // calls onOpenOrShrink(true, position, name). Collapsing, an already loaded group,
                // or a missing listener redraws locally instead.
                if (mOnGroupClickListener != null && !buildingGroupRoom.isLoadAll() && !isOpen){
                    mOnGroupClickListener.onOpenOrShrink(!isOpen, position, buildingGroupRoom.getName());
                }else{
                    // Rebinds every row, which refreshes the toggle text and the captured isOpen
                    // values.
                    notifyDataSetChanged();
                }
            }
        });

        groupHolder.imgGroupEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnGroupClickListener != null){
                    // Passes the group's current name so the rename can start from it.
                    mOnGroupClickListener.onEditGroupName(buildingGroupRoom.getName(), position);
                }
            }
        });

        groupHolder.tvEditGroupRooms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnGroupClickListener != null){
                    mOnGroupClickListener.onEditRoom(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mBuildingGroupRoomList.size();
    }
    /**
     * Row holder whose view fields are filled by ButterKnife.bind in the constructor.
     */
    class GroupHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.llGroupTip)
        LinearLayout llGroupTip;
        @BindView(R.id.tvGroupName)
        TextView tvGroupName;
        @BindView(R.id.tvGroupNum)
        TextView tvGroupNum;
        @BindView(R.id.tvEmptyTip)
        TextView tvEmptyTip;
        @BindView(R.id.llLabelRoom)
        LinearLayout llLabelRoom;
        @BindView(R.id.recyclerViewLabelRoom)
        RecyclerView recyclerViewLabelRoom;
        @BindView(R.id.tvLookMore)
        TextView tvLookMore;
        @BindView(R.id.imgGroupEdit)
        ImageView imgGroupEdit;
        @BindView(R.id.tvEditGroupRooms)
        TextView tvEditGroupRooms;

        public GroupHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The single receiver for all row actions. It may stay null, and each handler checks it before
     * calling.
     */
    private OnGroupClickListener mOnGroupClickListener;
    public void setOnGroupClickListener(OnGroupClickListener listener){
        this.mOnGroupClickListener = listener;
    }

    /**
     * Every callback carries the row position. onOpenOrShrink receives the group name as its third
     * argument.
     */
    public interface OnGroupClickListener{
        void onClickRoom(SingleGroupRoom singleGroupRoom, int position);
        void onLongClickRoom(SingleGroupRoom singleGroupRoom, int position);
        void onOpenOrShrink(Boolean open, int position, String id);
        void onAddRoom(int posiiton);
        void onEditGroupName(String name, int posiiton);
        void onEditRoom(int posiiton);
    }
}
