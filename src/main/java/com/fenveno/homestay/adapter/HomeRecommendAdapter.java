/*
 * Lists recommended rooms as image tiles, one for each entry in a list it receives and stores
 * without copying; the caller changes that list and then notifies this adapter. Each bind loads
 * the room's first photo with Glide, or the default image, and sets a click listener that opens
 * the single-room or the multi-room screen depending on the room's business type.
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
import com.fenveno.homestay.moudle.detail.RoomDetailSingleActivity;
import com.fenveno.homestay.moudle.detail.multi.MultiRoomHomeActivity;
import com.fenveno.homestay.widget.RoundImageView;

import java.util.List;

public class HomeRecommendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Held by reference, and getItemCount reads its size on each call, so the list must not change
     * without this adapter being notified.
     */
    private List<RoomListBean> mRoomDetailList;

    public HomeRecommendAdapter(Context context, List<RoomListBean> roomDetailList) {
        mContext = context;
        mRoomDetailList = roomDetailList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder mViewHolder;
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recommend_image, parent, false);
        mViewHolder = new RecommendHolder(view);
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RecommendHolder recommendHolder = (RecommendHolder) holder;
        final RoomListBean roomListBean = mRoomDetailList.get(position);
        // Only the first photo is shown. Without photos, the default image is shown instead.
        if (roomListBean != null && roomListBean.getPhotos() != null && roomListBean.getPhotos().size() > 0) {
            Glide.with(mContext)
                    .load(roomListBean.getPhotos().get(0))
                    .error(R.mipmap.ic_homestay_list_default)
                    .placeholder(R.mipmap.ic_homestay_list_default)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(recommendHolder.roundImageView);
        } else {
            // Loading a null model still makes Glide replace whatever a recycled holder was
            // showing with the default image.
            Glide.with(mContext)
                    .load((String) null)
                    .error(R.mipmap.ic_homestay_list_default)
                    .placeholder(R.mipmap.ic_homestay_list_default)
                    .into(recommendHolder.roundImageView);
        }

        // The listener is set again on each bind because holders are recycled and must point at
        // the room they now show.
        recommendHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 1 goes to the single-room screen with the id string as room_id, and type 2
                // goes to the multi-room screen with it as buildding_id. Other values do nothing.
                if (roomListBean.getBusiness_type() == 1) {
                    Intent intent = new Intent(v.getContext(), RoomDetailSingleActivity.class);
                    intent.putExtra("room_id", roomListBean.getId() + "");
                    v.getContext().startActivity(intent);
                } else if (roomListBean.getBusiness_type() == 2) {
                    Intent intent = new Intent(v.getContext(), MultiRoomHomeActivity.class);
                    intent.putExtra("buildding_id", roomListBean.getId() + "");
                    v.getContext().startActivity(intent);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return mRoomDetailList.size();
    }

    /**
     * Holds one tile's views, which ButterKnife.bind looks up when the holder is built.
     */
    class RecommendHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvRecommendTip)
        TextView tvRecommendTip;
        @BindView(R.id.roundImageView)
        RoundImageView roundImageView;

        public RecommendHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
