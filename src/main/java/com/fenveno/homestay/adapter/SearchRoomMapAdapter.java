/*
 * Binds each SearchRoom to a card showing its first photo, title and ¥ price, the same way the
 * list adapter does but without the summary or the heart. A tap opens a detail screen chosen by
 * business_type and passes the room's id as a String extra. The adapter has no listener, so it
 * starts the activity from mContext itself.
 */
package com.fenveno.homestay.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.fenveno.homestay.bean.user.SearchRoom;
import com.fenveno.homestay.moudle.detail.RoomDetailSingleActivity;
import com.fenveno.homestay.moudle.detail.multi.MultiRoomHomeActivity;
import com.fenveno.homestay.widget.RoundImageView;

import java.util.List;

/**
 * 地图模式下的房间卡片，与地图上的 Marker 按下标对应；点击进入房间或整栋民宿详情
 */
public class SearchRoomMapAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Shared with the caller as given; getItemCount reads its current size each time.
     */
    private List<SearchRoom> mSearchRoomList;

    public SearchRoomMapAdapter(Context context, List<SearchRoom> searchRoomList) {
        mContext = context;
        mSearchRoomList = searchRoomList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_search_room_map, parent, false);
        return new RoomCardHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final SearchRoom searchRoom = mSearchRoomList.get(position);
        RoomCardHolder roomCardHolder = (RoomCardHolder) holder;

        // With a null or empty photo list, the default picture is set explicitly so a reused card
        // does not show another room's photo.
        if (searchRoom.getPhotos() != null && searchRoom.getPhotos().size() > 0) {
            Glide.with(mContext)
                    .load(searchRoom.getPhotos().get(0))
                    .error(R.mipmap.ic_homestay_list_default)
                    .placeholder(R.mipmap.ic_homestay_list_default)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(roomCardHolder.roundImageView);
        } else {
            roomCardHolder.roundImageView.setImageResource(R.mipmap.ic_homestay_list_default);
        }
        roomCardHolder.tvRoomName.setText(searchRoom.getTitle() + "");
        // The price is shown after ¥ exactly as getPrice returns it, with no formatting; for
        // example, 288 becomes ¥288.
        roomCardHolder.tvRoomAmount.setText("¥" + searchRoom.getPrice());

        roomCardHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // business_type 1 单间，2 整栋
                if (searchRoom.getBusiness_type() == 1) {
                    // The single-room screen receives the id under the key room_id; the
                    // empty-string concatenation turns the id into a String.
                    Intent intent = new Intent(mContext, RoomDetailSingleActivity.class);
                    intent.putExtra("room_id", searchRoom.getId() + "");
                    mContext.startActivity(intent);
                } else if (searchRoom.getBusiness_type() == 2) {
                    // The whole-building screen gets the same id under the key buildding_id, so
                    // the receiver must read that exact key. Any business_type other than 1 or 2
                    // makes the tap do nothing.
                    Intent intent = new Intent(mContext, MultiRoomHomeActivity.class);
                    intent.putExtra("buildding_id", searchRoom.getId() + "");
                    mContext.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mSearchRoomList.size();
    }

    class RoomCardHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.roundImageView)
        RoundImageView roundImageView;
        @BindView(R.id.tvRoomName)
        TextView tvRoomName;
        @BindView(R.id.tvRoomAmount)
        TextView tvRoomAmount;

        public RoomCardHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
