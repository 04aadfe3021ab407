/*
 * Shows a list of saved rooms in a RecyclerView, one item_my_collect row per RoomListBean, with
 * the room's first photo, title and price. onCreateViewHolder inflates a row and wraps it in a
 * MyCollectHolder, whose views ButterKnife binds; onBindViewHolder fills that row from the list
 * entry at the position. Taps on the whole row and taps on the collect icon go, with the position
 * and the room, to the one listener set through setOnMyCollectItemListene; while no listener is
 * set, taps do nothing.
 */
package com.fenveno.homestay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fenveno.homestay.R;
import com.fenveno.homestay.bean.user.RoomListBean;
import com.fenveno.homestay.widget.RoundImageView;

import java.util.List;

/**
 * 我的收藏 adapter
 */
public class MyCollectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * The list is stored by reference, so entries the caller adds or removes show up in
     * getItemCount and on the next bind.
     */
    private List<RoomListBean> mRecommendRooms;

    private OnMyCollectItemListener mOnMyCollectItemListener;

    public MyCollectAdapter(Context context, List<RoomListBean> recommendRooms) {
        mContext = context;
        mRecommendRooms = recommendRooms;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_my_collect, parent, false);
        return new MyCollectHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        MyCollectHolder myCollectHolder = (MyCollectHolder) holder;

        // The room is read from the list on every bind, so the row always reflects the entry now
        // at this position.
        RoomListBean temp = mRecommendRooms.get(position);
        if (temp != null
                && temp.getPhotos() != null
                && temp.getPhotos().size() > 0) {
            // The first photo is turned into a string by concatenation and loaded with the default
            // image as both placeholder and error image, caching on disk with Glide's ALL
            // strategy.
            Glide.with(mContext)
                    .load("" + temp.getPhotos().get(0))
                    .error(R.mipmap.ic_homestay_list_default)
                    .placeholder(R.mipmap.ic_homestay_list_default)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(myCollectHolder.roundImageView);
        } else {
            // With no photos, the default image is loaded explicitly, so a recycled row does not
            // keep the previous room's picture.
            Glide.with(mContext).load(R.mipmap.ic_homestay_list_default).into(myCollectHolder.roundImageView);
        }

        myCollectHolder.tvRooName.setText(temp.getTitle());
        // The price is prefixed with a yen sign by concatenation, so a price of 199 shows as ¥199.
        myCollectHolder.tvRoomAmount.setText("¥" + temp.getPrice());

        // Both click listeners capture the position and room of this bind; the next bind of the
        // same row replaces them.
        myCollectHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnMyCollectItemListener != null) {
                    mOnMyCollectItemListener.onClickItem(position, temp);
                }
            }
        });

        //取消收藏
        myCollectHolder.imgCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnMyCollectItemListener != null) {
                    mOnMyCollectItemListener.onUnCollect(position, temp);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mRecommendRooms.size();
    }

    /**
     * Only one listener is kept: a later call replaces the earlier one, and passing null turns off
     * both callbacks for rows already bound as well, since they read this field when tapped.
     */
    public void setOnMyCollectItemListene(OnMyCollectItemListener onItemClickListener) {
        mOnMyCollectItemListener = onItemClickListener;
    }

    public interface OnMyCollectItemListener {
        void onClickItem(int position, RoomListBean roomListBean);

        void onUnCollect(int position, RoomListBean roomListBean);
    }

    class MyCollectHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.roundImageView)
        RoundImageView roundImageView;
        @BindView(R.id.imgCollect)
        ImageView imgCollect;
        @BindView(R.id.tvRooName)
        TextView tvRooName;
        @BindView(R.id.tvRoomAmount)
        TextView tvRoomAmount;

        public MyCollectHolder(@NonNull View itemView) {
            super(itemView);
            // Binding in the constructor runs the view lookups once per created row rather than on
            // every bind.
            ButterKnife.bind(this, itemView);
        }

    }
}
