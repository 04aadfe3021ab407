/*
 * Lists rooms as selectable rows showing a first photo and a title. Each tap is posted on the
 * default EventBus as a ChatSelectRoomEvent carrying the room id as text and the row position, so
 * the adapter holds no listener of its own. Whatever subscribes to that event decides what a
 * selection does.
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
import com.fenveno.homestay.bean.user.RoomListBean;
import com.fenveno.homestay.event.ChatSelectRoomEvent;
import com.fenveno.homestay.widget.RoundImageView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChatRoomListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * The list is held by reference; each bind and getItemCount read it directly.
     */
    private List<RoomListBean> mRoomDetailList;

    public ChatRoomListAdapter(Context context, List<RoomListBean> roomDetailList) {
        this.mContext = context;
        this.mRoomDetailList = roomDetailList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemHomestay = LayoutInflater.from(mContext).inflate(R.layout.item_chat_room_list, parent, false);
        return new ChatRoomHolder(itemHomestay);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates ChatRoomHolder.
        final RoomListBean roomListBean = mRoomDetailList.get(position);
        ChatRoomHolder chatRoomHolder = (ChatRoomHolder) holder;

        // With no photo the default image is loaded, so a recycled view drops the previous room's image.
        if (roomListBean.getPhotos() != null && roomListBean.getPhotos().size() > 0) {
            // Only the first photo is shown, and the default image serves as both placeholder and
            // error image.
            Glide.with(mContext).
                    load(roomListBean.getPhotos().get(0)).
                    error(R.mipmap.ic_head_def).
                    placeholder(R.mipmap.ic_head_def).
                    diskCacheStrategy(DiskCacheStrategy.ALL).
                    into(chatRoomHolder.roundImageViewRoom);
        } else {
            Glide.with(mContext).
                    load(R.mipmap.ic_head_def).
                    into(chatRoomHolder.roundImageViewRoom);
        }
        // Concatenation shows a null title as the text null.
        chatRoomHolder.tvRoomTitle.setText(roomListBean.getTitle()+"");

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is posted as text, so id 57 becomes "57", and position is the index
                // captured at bind time, not one read at tap time.
                EventBus.getDefault().post(new ChatSelectRoomEvent(roomListBean.getId()+"", position));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Throws if the list passed to the constructor was null.
        return mRoomDetailList.size();
    }

    class ChatRoomHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.roundImageViewRoom)
        RoundImageView roundImageViewRoom;
        @BindView(R.id.tvRoomTitle)
        TextView tvRoomTitle;
        @BindView(R.id.tvRoomTip)
        TextView tvRoomTip;

        public ChatRoomHolder(@NonNull View itemView) {
            super(itemView);
            // Binds the three view fields once, when the holder is created.
            ButterKnife.bind(this, itemView);
        }
    }
}
