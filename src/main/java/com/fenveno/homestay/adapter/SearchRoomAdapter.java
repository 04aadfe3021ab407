/*
 * Binds each SearchRoom in the given list to a result row: the first photo loaded with Glide, the
 * title, the summary, a price prefixed with ¥, and a heart whose icon follows is_wish. Taps on the
 * row and on the heart go to OnSearchRoomListListener with the position and the bean. The adapter
 * never changes is_wish itself, so the heart only changes after the listener updates the bean and
 * the row is rebound.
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
import com.fenveno.homestay.bean.user.SearchRoom;
import com.fenveno.homestay.widget.RoundImageView;

import java.util.List;

/**
 * 房间搜索结果列表：首图、标题、简介、价格和收藏；点击与收藏交给 OnSearchRoomListListener
 */
public class SearchRoomAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Read on every bind and count, never copied; the owner must call a notify method after
     * changing it.
     */
    private List<SearchRoom> mSearchRoomList;

    public SearchRoomAdapter(Context context, List<SearchRoom> searchRoomList) {
        mContext = context;
        mSearchRoomList = searchRoomList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_search_room, parent, false);
        return new SearchRoomHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final SearchRoom searchRoom = mSearchRoomList.get(position);
        SearchRoomHolder searchRoomHolder = (SearchRoomHolder) holder;

        // Only the first photo is used; a null or empty photo list skips Glide entirely.
        if (searchRoom.getPhotos() != null && searchRoom.getPhotos().size() > 0) {
            // The default picture serves as the placeholder while loading and as the error image
            // if the load fails. DiskCacheStrategy.ALL caches both the downloaded data and the
            // resized result.
            Glide.with(mContext)
                    .load(searchRoom.getPhotos().get(0))
                    .error(R.mipmap.ic_homestay_list_default)
                    .placeholder(R.mipmap.ic_homestay_list_default)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(searchRoomHolder.roundImageView);
        } else {
            // Setting the default explicitly matters for recycled rows, which would otherwise keep
            // the previous room's photo.
            searchRoomHolder.roundImageView.setImageResource(R.mipmap.ic_homestay_list_default);
        }
        searchRoomHolder.tvRoomName.setText(searchRoom.getTitle() + "");
        // A null summary shows as empty text.
        searchRoomHolder.tvRoomSummary.setText(searchRoom.getSummary() == null ? "" : searchRoom.getSummary());
        searchRoomHolder.tvRoomAmount.setText("¥" + searchRoom.getPrice());
        // is_wish 1 已收藏
        if (searchRoom.getIs_wish() == 1) {
            // Any is_wish value other than 1, such as 0, falls to the outline heart below.
            searchRoomHolder.imgCollect.setImageResource(R.mipmap.ic_personal_owner_collect_select);
        } else {
            searchRoomHolder.imgCollect.setImageResource(R.mipmap.ic_roomdetail_collect);
        }

        searchRoomHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSearchRoomListListener != null) {
                    // Passes the bind-time position together with the bean, so the listener need
                    // not look the room up again.
                    mOnSearchRoomListListener.onClickItem(position, searchRoom);
                }
            }
        });
        // The heart has its own click listener, so a tap on it reaches onClickCollect and not the
        // row's onClickItem.
        searchRoomHolder.imgCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSearchRoomListListener != null) {
                    mOnSearchRoomListListener.onClickCollect(position, searchRoom);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mSearchRoomList.size();
    }

    class SearchRoomHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.roundImageView)
        RoundImageView roundImageView;
        @BindView(R.id.imgCollect)
        ImageView imgCollect;
        @BindView(R.id.tvRoomName)
        TextView tvRoomName;
        @BindView(R.id.tvRoomSummary)
        TextView tvRoomSummary;
        @BindView(R.id.tvRoomAmount)
        TextView tvRoomAmount;

        public SearchRoomHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private OnSearchRoomListListener mOnSearchRoomListListener;

    public void setOnSearchRoomListListener(OnSearchRoomListListener onSearchRoomListListener) {
        mOnSearchRoomListListener = onSearchRoomListListener;
    }

    public interface OnSearchRoomListListener {
        void onClickItem(int position, SearchRoom searchRoom);

        void onClickCollect(int position, SearchRoom searchRoom);
    }
}
