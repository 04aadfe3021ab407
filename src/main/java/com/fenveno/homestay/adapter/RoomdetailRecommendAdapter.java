/*
 * Shows recommended rooms in a RecyclerView, each with its first photo, title and price. Tapping a
 * row opens RoomDetailActivity with the room's id as the string extra "room_id". The adapter uses
 * the caller's list object directly, so the item count follows that list's size.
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
import com.fenveno.homestay.bean.user.RoomListBean;
import com.fenveno.homestay.moudle.detail.RoomDetailActivity;
import com.fenveno.homestay.widget.RoundImageView;

import java.util.List;

public class RoomdetailRecommendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * This is the caller's list, not a copy.
     */
    private List<RoomListBean> mRecommendRooms;

    public RoomdetailRecommendAdapter(Context context, List<RoomListBean> recommendRoomlist) {
        mContext = context;
        mRecommendRooms = recommendRoomlist;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_roomdetail_recommend_room, parent, false);
        return new RecommendHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Entries must not be null: the check below guards only the photo, while the title, price
        // and click lines use the entry directly.
        final RoomListBean roomListBean = mRecommendRooms.get(position);
        RecommendHolder mRecommendHolder = (RecommendHolder) holder;

        //展示图片
        if (roomListBean != null && roomListBean.getPhotos() != null && roomListBean.getPhotos().size() > 0) {
            // Concatenation with an empty string turns the first photo into a String before Glide
            // loads it.
            Glide.with(mContext).load("" + roomListBean.getPhotos().get(0)).error(R.mipmap.ic_homestay_list_default)
                    .placeholder(R.mipmap.ic_homestay_list_default)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(mRecommendHolder.roundImageView);
        } else {
            // Loads the bundled default image when there is no entry or no photo.
            Glide.with(mContext).load(R.mipmap.ic_homestay_list_default).into(mRecommendHolder.roundImageView);
        }

        mRecommendHolder.tvRoomTitle.setText(roomListBean.getTitle());
        // The price is shown unscaled after the yuan sign: 288 displays as "¥288".
        mRecommendHolder.tvRoomAmount.setText("¥" + roomListBean.getPrice());

        //详情页面
        mRecommendHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, RoomDetailActivity.class);
                // The id is passed as a String, so the detail screen must read "room_id" as a
                // string extra.
                intent.putExtra("room_id", roomListBean.getId() + "");
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mRecommendRooms.size();
    }

    class RecommendHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.roundImageView)
        RoundImageView roundImageView;
        @BindView(R.id.tvRoomTitle)
        TextView tvRoomTitle;
        /**
         * This view is bound, but this adapter never sets its text.
         */
        @BindView(R.id.tvRoomTypeTip)
        TextView tvRoomTypeTip;
        @BindView(R.id.tvRoomAmount)
        TextView tvRoomAmount;

        public RecommendHolder(@NonNull View itemView) {
            super(itemView);
            // The fields are filled here, before onBindViewHolder reads them.
            ButterKnife.bind(this, itemView);
        }
    }
}
