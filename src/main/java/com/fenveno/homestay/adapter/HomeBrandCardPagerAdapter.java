/*
 * Supplies the brand-room cards shown in a ViewPager. Each page inflates a card layout, fills it
 * from one RoomListBean and opens a detail screen when tapped. Alongside the rooms it keeps
 * mViews, one slot per position that holds the live CardView or null. getCardViewAt exposes these
 * slots to the card transformer through the CardAdapter interface. setData resets both lists
 * together, so there is a slot for every page that instantiateItem may fill.
 */
package com.fenveno.homestay.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fenveno.homestay.R;
import com.fenveno.homestay.bean.user.RoomListBean;
import com.fenveno.homestay.moudle.detail.RoomDetailSingleActivity;
import com.fenveno.homestay.moudle.detail.multi.MultiRoomHomeActivity;
import com.fenveno.homestay.widget.RoundImageView;
import com.fenveno.homestay.widget.cardpager.CardAdapter;

import java.util.ArrayList;
import java.util.List;

public class HomeBrandCardPagerAdapter extends PagerAdapter implements CardAdapter {

    private List<RoomListBean> mRoomLists;
    private List<CardView> mViews;
    private float mBaseElevation;


    public HomeBrandCardPagerAdapter() {
        super();
        mRoomLists = new ArrayList<>();
        mViews = new ArrayList<>();
        // Starts with one empty slot so that getCardViewAt(0) returns null instead of throwing
        // before any data has been set.
        mViews.add(null);
    }

    @Override
    public float getBaseElevation() {
        return mBaseElevation;
    }

    @Override
    public CardView getCardViewAt(int position) {
        return mViews.get(position);
    }

    @Override
    public int getCount() {
        return mRoomLists.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_home_brand_card, container, false);
        container.addView(view);
        bind(mRoomLists.get(position), view);
        CardView cardView = view.findViewById(R.id.cardView);

        // The base elevation is read from the first card built and kept for later cards. Because 0
        // marks the unset state, a layout elevation of 0 is read again for each new card.
        if (mBaseElevation == 0) {
            mBaseElevation = cardView.getCardElevation();
        }

        // The maximum elevation is eight times the base, which leaves room to raise a card; a base
        // of 2 gives a maximum of 16.
        cardView.setMaxCardElevation(mBaseElevation * 8);
        // This relies on setData having sized mViews to the room count, because set() cannot grow
        // the list.
        mViews.set(position, cardView);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
        // Skips positions beyond the slot list, as when setData has replaced it with a shorter
        // one.
        if (position < mViews.size()) {
            mViews.set(position, null);
        }
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Returning POSITION_NONE makes the pager drop and rebuild every page on
        // notifyDataSetChanged, so new room data replaces the old cards.
        return POSITION_NONE;
    }

    private void bind(RoomListBean roomListBean, View view) {

        if (roomListBean == null) {
            return;
        }

        RoundImageView roundImageView = view.findViewById(R.id.roundImageView);
        TextView tvName = view.findViewById(R.id.tvRoomName);
        TextView tvRoomSummary = view.findViewById(R.id.tvRoomSummary);

        // Only the first photo is loaded. Without photos, the image view stays as it was inflated.
        if (roomListBean.getPhotos() != null && roomListBean.getPhotos().size() > 0) {
            Glide.with(view.getContext())
                    .load(roomListBean.getPhotos().get(0))
                    .error(R.mipmap.ic_homestay_list_default)
                    .placeholder(R.mipmap.ic_homestay_list_default)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(roundImageView);
        }

        tvName.setText(roomListBean.getTitle());
        tvRoomSummary.setText(roomListBean.getSummary());

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Business type 1 opens the single-room screen with the id passed as room_id, type
                // 2 opens the multi-room screen with it passed as buildding_id, and any other
                // value ignores the tap.
                if (roomListBean.getBusiness_type() == 1) {
                    Intent intent = new Intent(view.getContext(), RoomDetailSingleActivity.class);
                    intent.putExtra("room_id", roomListBean.getId() + "");
                    view.getContext().startActivity(intent);
                } else if (roomListBean.getBusiness_type() == 2) {
                    Intent intent = new Intent(view.getContext(), MultiRoomHomeActivity.class);
                    intent.putExtra("buildding_id", roomListBean.getId() + "");
                    view.getContext().startActivity(intent);
                }
            }
        });
    }

    public void setData(List<RoomListBean> rooms) {
        mViews.clear();
        mRoomLists.clear();
        mRoomLists.addAll(rooms);
        // Adds one empty slot per room, so mViews and mRoomLists stay the same length.
        for (int i = 0; i < rooms.size(); i++) {
            mViews.add(null);
        }
        notifyDataSetChanged();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
