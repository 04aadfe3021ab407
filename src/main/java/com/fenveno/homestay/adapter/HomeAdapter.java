/*
 * Drives a home-screen list made of exactly three fixed sections: a card pager of brand rooms at
 * position 0, a near section at position 1 and a horizontal strip of recommended rooms at position
 * 2. getItemViewType maps each position to a section type, onCreateViewHolder inflates the
 * matching layout and holder, and onBindViewHolder attaches the two nested adapters this class
 * owns. Room data enters only through refreshRecommendData, which passes the same rooms to both
 * nested adapters, so those sections update without this outer adapter being notified.
 */
package com.fenveno.homestay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenveno.homestay.R;
import com.fenveno.homestay.bean.user.RoomListBean;
import com.fenveno.homestay.widget.RoundImageView;
import com.fenveno.homestay.widget.cardpager.ShadowTransformer;

import java.util.ArrayList;
import java.util.List;

public class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_HEADER_BRAND = 0;
    public static final int TYPE_HEADER_HEAR = 1;
    public static final int TYPE_HEADER_RECOMMEND = 2;

    private Context mContext;

    private HomeRecommendAdapter mHomeRecommendAdapter;
    private HomeBrandCardPagerAdapter mHomeBrandCardPagerAdapter;
    /**
     * This list is shared by reference with mHomeRecommendAdapter. It must be changed in place and
     * never reassigned, or the recommend strip would keep showing the old list.
     */
    private List<RoomListBean> mRoomDetailList = new ArrayList<>();

    public HomeAdapter(Context context) {
        mContext = context;
        mHomeRecommendAdapter = new HomeRecommendAdapter(context, mRoomDetailList);
        // Created once and reused on every bind, so the pager keeps its data when the brand
        // section is bound again.
        mHomeBrandCardPagerAdapter = new HomeBrandCardPagerAdapter();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder mViewHolder;
        if (viewType == TYPE_HEADER_BRAND) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_brand, parent, false);
            mViewHolder = new BrandHolder(view);
        } else if (viewType == TYPE_HEADER_HEAR) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_near, parent, false);
            mViewHolder = new NearViewHolder(view);
        } else if (viewType == TYPE_HEADER_RECOMMEND) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_recommend, parent, false);
            mViewHolder = new RecommendViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_recommend, parent, false);
            mViewHolder = new RecommendViewHolder(view);
        }
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == TYPE_HEADER_BRAND) {
            BrandHolder brandHolder = (BrandHolder) holder;
            // A new transformer is built on every bind of the brand section, tied to this holder's
            // pager and to the shared card adapter.
            ShadowTransformer mCardShadowTransformer = new ShadowTransformer(brandHolder.viewPager, mHomeBrandCardPagerAdapter);
            brandHolder.viewPager.setAdapter(mHomeBrandCardPagerAdapter);
            brandHolder.viewPager.setPageTransformer(false, mCardShadowTransformer);
            // Keeps three pages on each side of the current one attached, so the neighbouring
            // cards stay built while the user swipes.
            brandHolder.viewPager.setOffscreenPageLimit(3);
            mCardShadowTransformer.enableScaling(true);
        } else if (holder.getItemViewType() == TYPE_HEADER_HEAR) {
            NearViewHolder nearViewHolder = (NearViewHolder) holder;
        } else if (holder.getItemViewType() == TYPE_HEADER_RECOMMEND) {
            RecommendViewHolder recommendViewHolder = (RecommendViewHolder) holder;
            // Horizontal orientation turns the nested list into a sideways-scrolling strip. A
            // fresh layout manager is made on each bind because a layout manager can be attached
            // to only one RecyclerView.
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            recommendViewHolder.recyclerView.setLayoutManager(layoutManager);
            recommendViewHolder.recyclerView.setAdapter(mHomeRecommendAdapter);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0)
            return TYPE_HEADER_BRAND;
        if (position == 1)
            return TYPE_HEADER_HEAR;
        if (position == 2)
            return TYPE_HEADER_RECOMMEND;
        // Positions past 2 would fall back to the RecyclerView default of 0, the brand type. A
        // fixed count of 3 means this line is not reached.
        return super.getItemViewType(position);
    }

    /**
     * Replaces the recommend strip's items and the brand pager's cards with the same rooms. For
     * example, passing five rooms leaves mRoomDetailList holding those five, redraws the strip
     * with five tiles and rebuilds the pager with five cards. The argument must not be null,
     * because both addAll and setData read it.
     */
    public void refreshRecommendData(List<RoomListBean> roomListBeans) {
        mRoomDetailList.clear();
        mRoomDetailList.addAll(roomListBeans);
        mHomeRecommendAdapter.notifyDataSetChanged();
        mHomeBrandCardPagerAdapter.setData(roomListBeans);
    }

    @Override
    public int getItemCount() {
        // The home list always has three rows, one per section, whatever the room data holds.
        return 3;
    }

    class RecommendViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvItemTilte)
        TextView tvItemTilte;
        @BindView(R.id.tvItemTip)
        TextView tvItemTip;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;
        @BindView(R.id.tvLookMore)
        TextView tvLookMore;

        public RecommendViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class NearViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvItemTilte)
        TextView tvItemTilte;
        @BindView(R.id.tvItemTip)
        TextView tvItemTip;
        @BindView(R.id.roundImageView1)
        RoundImageView roundImageView1;
        @BindView(R.id.roundImageView2)
        RoundImageView roundImageView2;
        @BindView(R.id.roundImageView3)
        RoundImageView roundImageView3;
        @BindView(R.id.tvLookMore)
        TextView tvLookMore;

        public NearViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class BrandHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.viewPager)
        ViewPager viewPager;
        @BindView(R.id.tvLookMore)
        TextView tvLookMore;

        public BrandHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
