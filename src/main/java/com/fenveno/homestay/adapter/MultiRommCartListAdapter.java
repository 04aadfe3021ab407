/*
 * Shows a read-only list of cart rooms, each with its first photo or a default picture, the title
 * and the price after a ¥ sign. There are no listeners, so the rows only display data from the
 * list held by reference.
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
import com.fenveno.homestay.bean.user.BuildingHomeRoom;
import com.fenveno.homestay.utils.AmountUtil;
import com.fenveno.homestay.widget.RoundImageView;

import java.util.List;

public class MultiRommCartListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context mContext;
    private List<BuildingHomeRoom> mBuildingHomeRoomList;

    public MultiRommCartListAdapter(Context context, List<BuildingHomeRoom> buildingHomeRoomList){
        this.mContext = context;
        this.mBuildingHomeRoomList = buildingHomeRoomList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With a null root, the layout_* attributes on the item's root are ignored and
        // RecyclerView supplies default layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_dialog_room_cart_list, null);
        return new CartListHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        CartListHolder cartListHolder = (CartListHolder) holder;
        BuildingHomeRoom homestayRoom = mBuildingHomeRoomList.get(position);
        // Only a room with at least one photo loads a picture from the network. The default
        // picture is the placeholder during the load and the fallback on error.
        if (homestayRoom != null && homestayRoom.getPhotos() != null && homestayRoom.getPhotos().size() > 0) {
            Glide.with(mContext)
                    .load(homestayRoom.getPhotos().get(0))
                    .error(R.mipmap.ic_homestay_list_default)
                    .placeholder(R.mipmap.ic_homestay_list_default)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(cartListHolder.roundImageView);
        } else {
            // Loading the default picture through Glide also replaces any pending request left on
            // a recycled view.
            Glide.with(mContext).load(R.mipmap.ic_homestay_list_default).into(cartListHolder.roundImageView);
        }
        cartListHolder.tvRoomName.setText(homestayRoom.getTitle());
        cartListHolder.tvRoomPrice.setText("¥" + AmountUtil.divide100(homestayRoom.getPrice()));
    }

    @Override
    public int getItemCount() {
        return mBuildingHomeRoomList.size();
    }

    /**
     * Row holder filled by ButterKnife.bind through the matching binding class.
     */
    class CartListHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.roundImageView)
        RoundImageView roundImageView;
        @BindView(R.id.tvRoomName)
        TextView tvRoomName;
        @BindView(R.id.tvRoomTip)
        TextView tvRoomTip;
        @BindView(R.id.tvRoomPrice)
        TextView tvRoomPrice;

        public CartListHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
