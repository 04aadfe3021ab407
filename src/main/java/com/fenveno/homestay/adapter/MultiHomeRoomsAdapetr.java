/*
 * Lists BuildingHomeRoom items as rows with the first photo, a title, a price and a select check
 * box. The check box is set from isAddCart, and user toggles are reported through
 * OnMultiRoomSelectListener as addToCard or deleteFromCard. A tap on the row reports onClickItem.
 * The adapter never writes isAddCart back, so the box state after a rebind comes only from the
 * data the caller keeps.
 */
package com.fenveno.homestay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fenveno.homestay.R;
import com.fenveno.homestay.bean.user.BuildingHomeRoom;
import com.fenveno.homestay.utils.AmountUtil;
import com.fenveno.homestay.widget.RoundImageView;

import java.util.List;

public class MultiHomeRoomsAdapetr extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context mContext;
    /**
     * Held by reference. The caller must notify the adapter after changing this list.
     */
    private List<BuildingHomeRoom> mBuildingHomeRoomList;
    public MultiHomeRoomsAdapetr(Context context, List<BuildingHomeRoom> buildingHomeRoomList) {
        this.mContext = context;
        this.mBuildingHomeRoomList = buildingHomeRoomList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_multi_room_single, parent, false);
        return new RoomHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        RoomHolder roomHolder = (RoomHolder) holder;
        final BuildingHomeRoom buildingHomeRoom = mBuildingHomeRoomList.get(position);
        // Without a first photo no load is started, so the recycled image view is cleared and shows
        // the default picture.
        if (buildingHomeRoom!= null && buildingHomeRoom.getPhotos() != null && buildingHomeRoom.getPhotos().size() > 0){
            // Shows the default picture while loading and again if the load fails.
            // DiskCacheStrategy.ALL caches both the fetched data and the decoded result on disk.
            Glide.with(mContext)
                    .load(buildingHomeRoom.getPhotos().get(0))
                    .error(R.mipmap.ic_homestay_list_default)
                    .placeholder(R.mipmap.ic_homestay_list_default)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(roomHolder.roundImageView);
        } else {
            Glide.with(mContext).clear(roomHolder.roundImageView);
            roomHolder.roundImageView.setImageResource(R.mipmap.ic_homestay_list_default);
        }
        roomHolder.tvRooName.setText((""+buildingHomeRoom.getTitle()));
        roomHolder.tvRoomAmount.setText("¥" +AmountUtil.divide100(buildingHomeRoom.getPrice()));

        // detach the recycled row's listener so restoring the state does not report the previous item
        roomHolder.cbSelect.setOnCheckedChangeListener(null);
        // Restores this item's selection while no listener is attached, so this call reports
        // nothing.
        roomHolder.cbSelect.setChecked(buildingHomeRoom.isAddCart());
        // Attached after the state is restored, so only user toggles reach the listener. It
        // captures this bind's position and room.
        roomHolder.cbSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (mOnMultiRoomSelectListener != null){
                    // Checking reports addToCard and unchecking reports deleteFromCard, each with
                    // the room and its position.
                    if (isChecked){
                        mOnMultiRoomSelectListener.addToCard(position, buildingHomeRoom);
                    }else{
                        mOnMultiRoomSelectListener.deleteFromCard(position, buildingHomeRoom);
                    }
                }
            }
        });
        // A tap anywhere on the row reports the room and its position, separately from the check
        // box.
        roomHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnMultiRoomSelectListener != null){
                    mOnMultiRoomSelectListener.onClickItem(position, buildingHomeRoom);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mBuildingHomeRoomList.size();
    }

    /**
     * Row holder whose fields are filled by ButterKnife.bind through the matching binding class.
     */
    class RoomHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.roundImageView)
        RoundImageView roundImageView;
        @BindView(R.id.tvRoomTip)
        TextView tvRoomTip;
        @BindView(R.id.tvRooName)
        TextView tvRooName;
        @BindView(R.id.tvRoomOther)
        TextView tvRoomOther;
        @BindView(R.id.tvRoomAmount)
        TextView tvRoomAmount;
        @BindView(R.id.cbSelect)
        CheckBox cbSelect;
        @BindView(R.id.llRoomNot)
        LinearLayout llRoomNot;

        public RoomHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Optional receiver for selection and tap events. While it is null, toggles and taps change
     * only the view.
     */
    private OnMultiRoomSelectListener mOnMultiRoomSelectListener;

    public void setOnMultiRoomSelectListener(OnMultiRoomSelectListener onMultiRoomSelectListener){
        this.mOnMultiRoomSelectListener = onMultiRoomSelectListener;
    }
    public interface OnMultiRoomSelectListener{
        void addToCard(int position, BuildingHomeRoom bean);
        void deleteFromCard(int position, BuildingHomeRoom bean);
        void onClickItem(int position, BuildingHomeRoom bean);
    }
}
