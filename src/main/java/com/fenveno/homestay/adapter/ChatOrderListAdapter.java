/*
 * Shows orders as list rows, each with the first snapshot photo, a title, a room summary line and
 * a colored status badge; unpaid and unconfirmed orders also get a live remaining-time countdown.
 * onBindViewHolder picks the badge and any countdown by exact status value and stores the running
 * CountDownUtil on the holder, and onViewRecycled cancels it. That holder field is the shared link
 * between binding and recycling. Row taps go to the listener set through
 * setOnOrderItemClickListener, if one is set.
 */
package com.fenveno.homestay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fenveno.homestay.R;
import com.fenveno.homestay.bean.user.OrderDetailUser;
import com.fenveno.homestay.utils.CountDownUtil;
import com.fenveno.homestay.utils.ResourceUtil;
import com.fenveno.homestay.widget.RoundImageView;

import java.util.List;

public class ChatOrderListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * The list is held by reference, not copied; getItemCount and every bind read it directly, so
     * changes the caller makes show only after the adapter is notified.
     */
    private List<OrderDetailUser> mOrderDetailUser;
    /**
     * The status codes are distinct powers of two but are matched with ==, so only these exact six
     * values select a badge.
     */
    public static final int TYPE_UNPAY = 1;//待付款
    public static final int TYPE_UNCONFIRMED = 2;//待确认
    public static final int TYPE_OUNCHECKIN = 4;//待入住
    public static final int TYPE_CHECKIN = 8;//已入住
    public static final int TYPE_FINISH = 16;//已完成
    public static final int TYPE_CANCEL = 32;//已取消



    public ChatOrderListAdapter(Context context, List<OrderDetailUser> orderDetailUsers) {
        this.mContext = context;
        this.mOrderDetailUser = orderDetailUsers;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses one layout whatever the viewType; attachToRoot is false because
        // RecyclerView attaches the view itself.
        View itemOrder = LayoutInflater.from(mContext).inflate(R.layout.item_chat_msg_order, parent, false);
        return new ChatOrderListHolder(itemOrder);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ChatOrderListHolder chatOrderListHolder = (ChatOrderListHolder) holder;

        final OrderDetailUser orderDetailUser = mOrderDetailUser.get(position);

        // The photo loads only when a snapshot with a non-empty photo list exists; otherwise the
        // default image is loaded, so a recycled row drops the earlier photo. Appending an empty
        // string hands Glide a String, and a null first entry becomes the text null.
        if (orderDetailUser.getSnapshot() != null && orderDetailUser.getSnapshot().getPhotos() != null && orderDetailUser.getSnapshot().getPhotos().size() > 0) {
            Glide.with(mContext).
                    load(orderDetailUser.getSnapshot().getPhotos().get(0)+"").
                    error(R.mipmap.ic_homestay_list_default).
                    placeholder(R.mipmap.ic_homestay_list_default).
                    diskCacheStrategy(DiskCacheStrategy.ALL).
                    into(chatOrderListHolder.roundImageViewRoom);
        } else {
            Glide.with(mContext).load(R.mipmap.ic_homestay_list_default).into(chatOrderListHolder.roundImageViewRoom);
        }

        if (orderDetailUser.getSnapshot() != null) {
            // Concatenation shows a null title as the text null.
            chatOrderListHolder.tvRoomTitle.setText(orderDetailUser.getSnapshot().getTitle()+"");
        }

        if (orderDetailUser.getSnapshot() != null && orderDetailUser.getSnapshot().getRooms() != null) {
            // Appends the room counts, then the price and the capacity; for example, bedroom 2,
            // hall 1, toilet 1, kitchen 1, price 288 and capacity 4 give 2室1厅1卫1厨 · ¥288/晚 · 4人.
            StringBuffer sb = new StringBuffer().
                    append(orderDetailUser.getSnapshot().getRooms().getBedroom() + "室").
                    append(orderDetailUser.getSnapshot().getRooms().getHall() + "厅").
                    append(orderDetailUser.getSnapshot().getRooms().getToilet() + "卫").
                    append(orderDetailUser.getSnapshot().getRooms().getKitchen() + "厨").
                    append(" · ¥").
                    append(orderDetailUser.getSnapshot().getPrice() + "/晚 · ").
                    append(orderDetailUser.getSnapshot().getPerson_capacity() + "人");
            chatOrderListHolder.tvRoomTip.setText(sb);
        }

        // The field is cleared before a branch is chosen, so a countdown left from this holder's
        // previous item fails the identity check in its onTicking and stops writing to tvTime.
        chatOrderListHolder.countDownUtil = null;
        if (orderDetailUser.getStatus() == TYPE_UNPAY) {
            chatOrderListHolder.tvStatus.setText(ResourceUtil.getResourceString(R.string.status_order_unpay));
            chatOrderListHolder.tvStatus.setTextColor(ResourceUtil.getResourceColor(R.color.text_order_unpay));
            chatOrderListHolder.tvStatus.setBackgroundResource(R.drawable.shape_user_order_unpay);

            chatOrderListHolder.tvTime.setVisibility(View.VISIBLE);
            // time_left is multiplied by 1000 for startCountDown, so 90 becomes 90000; a value of
            // zero or below starts no countdown.
            int downTime = orderDetailUser.getTime_left();
            if (downTime > 0) {
                // Each bind starts a new countdown, stopped when the row is recycled; it writes
                // only while the holder still shows this item.
                final CountDownUtil countDownUtil = new CountDownUtil();
                chatOrderListHolder.countDownUtil = countDownUtil;
                countDownUtil.startCountDown(downTime * 1000, new CountDownUtil.OnCountDownListener() {

                    @Override
                    public void onTicking(String time) {
                        if (chatOrderListHolder.countDownUtil == countDownUtil) {
                            chatOrderListHolder.tvTime.setText("剩余" + time);
                        }
                    }

                    @Override
                    public void onCountdownFinish() {

                    }
                });
            }
        } else if (orderDetailUser.getStatus() == TYPE_UNCONFIRMED) {
            chatOrderListHolder.tvStatus.setText(ResourceUtil.getResourceString(R.string.status_order_unconfirmed));
            chatOrderListHolder.tvStatus.setTextColor(ResourceUtil.getResourceColor(R.color.text_order_unconfirmed));
            chatOrderListHolder.tvStatus.setBackgroundResource(R.drawable.shape_user_order_unconfirmed);

            chatOrderListHolder.tvTime.setVisibility(View.VISIBLE);
            // Same countdown handling as the unpaid branch, including the identity check on the
            // holder field before each tick writes.
            int downTime = orderDetailUser.getTime_left();
            if (downTime > 0) {
                final CountDownUtil countDownUtil = new CountDownUtil();
                chatOrderListHolder.countDownUtil = countDownUtil;
                countDownUtil.startCountDown(downTime * 1000, new CountDownUtil.OnCountDownListener() {

                    @Override
                    public void onTicking(String time) {
                        if (chatOrderListHolder.countDownUtil == countDownUtil) {
                            chatOrderListHolder.tvTime.setText("剩余" + time);
                        }
                    }

                    @Override
                    public void onCountdownFinish() {

                    }
                });
            }
        } else if (orderDetailUser.getStatus() == TYPE_OUNCHECKIN) {
            chatOrderListHolder.tvStatus.setText(ResourceUtil.getResourceString(R.string.status_order_uncheckin));
            chatOrderListHolder.tvStatus.setTextColor(ResourceUtil.getResourceColor(R.color.text_order_uncheckin));
            chatOrderListHolder.tvStatus.setBackgroundResource(R.drawable.shape_user_order_uncheckin);
            // Statuses without a countdown hide tvTime with INVISIBLE, which keeps its space in
            // the layout, rather than GONE.
            chatOrderListHolder.tvTime.setVisibility(View.INVISIBLE);
        } else if (orderDetailUser.getStatus() == TYPE_CHECKIN) {
            chatOrderListHolder.tvStatus.setText(ResourceUtil.getResourceString(R.string.status_order_checkin));
            chatOrderListHolder.tvStatus.setTextColor(ResourceUtil.getResourceColor(R.color.text_order_checkin));
            chatOrderListHolder.tvStatus.setBackgroundResource(R.drawable.shape_user_order_checkin);
            chatOrderListHolder.tvTime.setVisibility(View.INVISIBLE);
        } else if (orderDetailUser.getStatus() == TYPE_FINISH) {
            chatOrderListHolder.tvStatus.setText(ResourceUtil.getResourceString(R.string.status_order_finish));
            chatOrderListHolder.tvStatus.setTextColor(ResourceUtil.getResourceColor(R.color.text_order_finish));
            chatOrderListHolder.tvStatus.setBackgroundResource(R.drawable.shape_user_order_finish);
            chatOrderListHolder.tvTime.setVisibility(View.INVISIBLE);
        } else if (orderDetailUser.getStatus() == TYPE_CANCEL) {
            chatOrderListHolder.tvStatus.setText(ResourceUtil.getResourceString(R.string.status_order_cancel));
            chatOrderListHolder.tvStatus.setTextColor(ResourceUtil.getResourceColor(R.color.text_order_cancel));
            chatOrderListHolder.tvStatus.setBackgroundResource(R.drawable.shape_user_order_cancel);
            chatOrderListHolder.tvTime.setVisibility(View.INVISIBLE);
        }

        // A new listener is set on each bind and captures this row's item, so a tap reports the
        // item last bound to the view. The listener field is read at tap time, so a listener set
        // after binding still gets taps.
        chatOrderListHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnOrderItemClickListener != null) {
                    mOnOrderItemClickListener.onClickItem(orderDetailUser);
                }
            }
        });
    }

    /**
     * A recycled row stops its countdown; so does every row when the screen drops the adapter.
     */
    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        // The cast holds because onCreateViewHolder only creates ChatOrderListHolder; only rows
        // that started a countdown have a non-null field here.
        CountDownUtil countDownUtil = ((ChatOrderListHolder) holder).countDownUtil;
        if (countDownUtil != null) {
            countDownUtil.cancel();
        }
    }

    @Override
    public int getItemCount() {
        // Throws if the list passed to the constructor was null.
        return mOrderDetailUser.size();
    }

    /**
     * Fields bound with @BindView are filled by ButterKnife, so they must stay non-private.
     */
    class ChatOrderListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rlTop)
        RelativeLayout rlTop;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.tvStatus)
        TextView tvStatus;
        @BindView(R.id.roundImageViewRoom)
        RoundImageView roundImageViewRoom;
        @BindView(R.id.tvRoomTitle)
        TextView tvRoomTitle;
        @BindView(R.id.tvRoomTip)
        TextView tvRoomTip;
        /**
         * Countdown for the current binding, or null when the item's status or time starts none.
         * It is shared between the ticking check in onBindViewHolder and the cancel in
         * onViewRecycled.
         */
        CountDownUtil countDownUtil;

        public ChatOrderListHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields once per holder, so later binds only update their
            // contents.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Optional; while it is null, taps are ignored.
     */
    private OnOrderItemClickListener mOnOrderItemClickListener;

    public void setOnOrderItemClickListener(OnOrderItemClickListener listener) {
        this.mOnOrderItemClickListener = listener;
    }

    public interface OnOrderItemClickListener {
        /**
         * Receives the bound OrderDetailUser object itself, not its position.
         */
        void onClickItem(OrderDetailUser orderDetailUser);
    }
}
