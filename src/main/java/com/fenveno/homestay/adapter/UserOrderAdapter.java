/*
 * Shows a list of user orders in a RecyclerView. Each row gets a room photo and title, a
 * room-layout summary, an avatar and name taken from the order's guest, and a status badge whose
 * text, color, background and action buttons depend on the order's status code. Rows come from a
 * single layout, and UserOrderHolder binds them through ButterKnife. onBindViewHolder reads the
 * list entry at the position and passes chat, call and evaluate taps to an optional listener. A
 * tap on the row itself opens the order detail screen directly. The list is stored as given, not
 * copied.
 */
package com.fenveno.homestay.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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
import com.fenveno.homestay.bean.user.UserOrder;
import com.fenveno.homestay.moudle.pay.order.OrderDetailUserAct;
import com.fenveno.homestay.utils.CalendarUtil;
import com.fenveno.homestay.utils.ResourceUtil;
import com.fenveno.homestay.widget.RoundImageView;

import java.util.List;

public class UserOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The status codes are powers of two, and each matches a literal that onBindViewHolder
     * compares against getStatus().
     */
    public static final int TYPE_UNPAY = 1;
    public static final int TYPE_UNCONFIRMED = 2;
    public static final int TYPE_OUNCHECKIN = 4;
    public static final int TYPE_CHECKIN = 8;
    public static final int TYPE_FINISH = 16;
    public static final int TYPE_CANCEL = 32;
    /**
     * Stays null until setOnUserOrderClickListener is called. Until then, chat, call and evaluate
     * taps do nothing.
     */
    private OnUserOrderClickListener mOnUserOrderClickListener;
    private Context mContext;
    private int mOrderType;
    private List<UserOrder> mUserOrderList;
    private CalendarUtil mCalendarUtil;
    private String[] mHomeTypeArray;

    public UserOrderAdapter(Context context, int orderType, List<UserOrder> userOrderList) {
        mContext = context;
        mOrderType = orderType;
        mUserOrderList = userOrderList;
        mCalendarUtil = new CalendarUtil();
        // The type-name array is read once here rather than on every bind.
        mHomeTypeArray = ResourceUtil.getStringArray(R.array.homestay_type_array);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view is inflated against parent so it gets the parent's layout params. attachToRoot
        // is false because RecyclerView attaches the view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_user_order, parent, false);
        return new UserOrderHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // onCreateViewHolder builds only UserOrderHolder whatever the view type, so this cast
        // matches every holder it returns.
        UserOrderHolder userHolder = (UserOrderHolder) holder;
        final UserOrder userOrder = mUserOrderList.get(position);
        // A remote image is requested only when the snapshot has at least one photo. Otherwise the
        // default image is loaded explicitly, so a recycled row does not keep the previous order's
        // picture.
        if (userOrder.getSnapshot()!=null && userOrder.getSnapshot().getPhotos() != null && userOrder.getSnapshot().getPhotos().size() > 0) {
            Glide.with(mContext).
                    load(Uri.parse(""+userOrder.getPhoto())).
                    error(R.mipmap.ic_homestay_list_default).
                    placeholder(R.mipmap.ic_homestay_list_default).
                    diskCacheStrategy(DiskCacheStrategy.ALL).
                    into(userHolder.roundImageViewRoom);
        } else {
            Glide.with(mContext).load(R.mipmap.ic_homestay_list_default).into(userHolder.roundImageViewRoom);
        }
        if (userOrder.getSnapshot() != null) {
            userHolder.tvRoomTitle.setText(""+userOrder.getSnapshot().getTitle());
        }
        if (userOrder.getSnapshot() != null && userOrder.getSnapshot().getRooms() != null) {
            // The counts are joined with fixed unit characters. For example, bedroom 2, hall 1,
            // toilet 1 and kitchen 1 give "2室1厅1卫1厨".
            StringBuffer buffer = new StringBuffer().append(userOrder.getSnapshot().getRooms().getBedroom() + "室")
                    .append(userOrder.getSnapshot().getRooms().getHall() + "厅")
                    .append(userOrder.getSnapshot().getRooms().getToilet() + "卫")
                    .append(userOrder.getSnapshot().getRooms().getKitchen() + "厨");
            userHolder.tvRoomType.setText(buffer);
        }
        // The avatar falls back to the default head image both while loading and on error.
        if (userOrder.getGuest()!=null){
            Glide.with(mContext).
                    load(Uri.parse(""+userOrder.getGuest().getAvatar())).
                    error(R.mipmap.ic_head_def).
                    placeholder(R.mipmap.ic_head_def).
                    diskCacheStrategy(DiskCacheStrategy.ALL).
                    into(userHolder.roundImageViewOwner);
             userHolder.tvOwnerName.setText(""+userOrder.getGuest().getUsername());
        }

        // Definite_name is the badge text by default. Statuses 1 and 2 replace it with a fixed
        // string, while the other statuses keep it.
        userHolder.tvStatus.setText(""+userOrder.getDefinite_name());
        // Each branch sets tvCall and tvEvaluate visibility explicitly, because a recycled holder
        // may still show the buttons from its previous order. A status outside these six values
        // sets no button or badge style here.
        if (userOrder.getStatus() == 1) {
            userHolder.tvCall.setVisibility(View.GONE);
            userHolder.tvEvaluate.setVisibility(View.GONE);
            userHolder.rlTop.setVisibility(View.VISIBLE);
            userHolder.tvStatus.setText(ResourceUtil.getResourceString(R.string.status_order_unpay));
            userHolder.tvStatus.setText(ResourceUtil.getResourceString(R.string.status_order_unpay));
            userHolder.tvStatus.setTextColor(ResourceUtil.getResourceColor(R.color.text_order_unpay));
            userHolder.tvStatus.setBackgroundResource(R.drawable.shape_user_order_unpay);
        } else if (userOrder.getStatus() == 2) {
            userHolder.tvCall.setVisibility(View.GONE);
            userHolder.tvEvaluate.setVisibility(View.GONE);
            userHolder.rlTop.setVisibility(View.VISIBLE);
            userHolder.tvStatus.setText(ResourceUtil.getResourceString(R.string.status_order_unconfirmed));
            userHolder.tvStatus.setText(ResourceUtil.getResourceString(R.string.status_order_unconfirmed));
            userHolder.tvStatus.setTextColor(ResourceUtil.getResourceColor(R.color.text_order_unconfirmed));
            userHolder.tvStatus.setBackgroundResource(R.drawable.shape_user_order_unconfirmed);
        } else if (userOrder.getStatus() == 4) {
            userHolder.tvCall.setVisibility(View.GONE);
            userHolder.tvEvaluate.setVisibility(View.GONE);
            userHolder.tvStatus.setTextColor(ResourceUtil.getResourceColor(R.color.text_order_uncheckin));
            userHolder.tvStatus.setBackgroundResource(R.drawable.shape_user_order_uncheckin);
        } else if (userOrder.getStatus() == 8) {
            // Status 8 is the only code that shows the call button. It reuses the uncheckin
            // background but has its own text color.
            userHolder.tvCall.setVisibility(View.VISIBLE);
            userHolder.tvEvaluate.setVisibility(View.GONE);
            userHolder.tvStatus.setTextColor(ResourceUtil.getResourceColor(R.color.text_order_checkin));
            userHolder.tvStatus.setBackgroundResource(R.drawable.shape_user_order_uncheckin);
        } else if (userOrder.getStatus() == 16) {
            userHolder.tvCall.setVisibility(View.GONE);
            userHolder.tvEvaluate.setVisibility(View.GONE);
            userHolder.tvStatus.setTextColor(ResourceUtil.getResourceColor(R.color.text_order_finish));
            userHolder.tvStatus.setBackgroundResource(R.drawable.shape_user_order_finish);

            // Offer a review only while the guest has not reviewed yet
            if (userOrder.getGuest_review_status() == -1 || userOrder.getGuest_review_status() == 0) {
                userHolder.tvEvaluate.setVisibility(View.VISIBLE);
            } else {
                userHolder.tvEvaluate.setVisibility(View.GONE);
            }

        } else if (userOrder.getStatus() == 32) {
            userHolder.tvCall.setVisibility(View.GONE);
            userHolder.tvEvaluate.setVisibility(View.GONE);
            userHolder.tvStatus.setTextColor(ResourceUtil.getResourceColor(R.color.text_order_cancel));
            userHolder.tvStatus.setBackgroundResource(R.drawable.shape_user_order_cancel);
        }
        // New listeners replace the old ones on every bind. Each one captures the position passed
        // to this bind call.
        userHolder.tvChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnUserOrderClickListener != null) {
                    mOnUserOrderClickListener.onChat(position);
                }
            }
        });
        userHolder.tvCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnUserOrderClickListener != null) {
                    mOnUserOrderClickListener.onCall(position);
                }
            }
        });

        userHolder.tvEvaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnUserOrderClickListener != null) {
                    mOnUserOrderClickListener.onEvaluate(position);
                }
            }
        });
        // A row tap bypasses the listener and starts OrderDetailUserAct. The order id is passed as
        // a String extra under "order_id".
        userHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, OrderDetailUserAct.class);
                intent.putExtra("order_id",""+userOrder.getId());
                mContext.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // The count is read from the stored list on each call, so it tracks changes the caller
        // makes to that same list.
        return mUserOrderList.size();
    }

    /**
     * Passing null turns the chat, call and evaluate callbacks off again.
     */
    public void setOnUserOrderClickListener(OnUserOrderClickListener onUserOrderClickListener) {
        mOnUserOrderClickListener = onUserOrderClickListener;
    }


    /**
     * A non-static inner class, so each holder keeps a reference to its adapter.
     */
    class UserOrderHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.tvStatus)
        TextView tvStatus;
        @BindView(R.id.roundImageViewRoom)
        RoundImageView roundImageViewRoom;
        @BindView(R.id.tvRoomTitle)
        TextView tvRoomTitle;
        @BindView(R.id.roundImageViewOwner)
        RoundImageView roundImageViewOwner;
        @BindView(R.id.tvOwnerName)
        TextView tvOwnerName;
        @BindView(R.id.tvChat)
        TextView tvChat;
        @BindView(R.id.tvCall)
        TextView tvCall;
        @BindView(R.id.tvEvaluate)
        TextView tvEvaluate;
        @BindView(R.id.tvRoomType)
        TextView tvRoomType;
        @BindView(R.id.rlTop)
        RelativeLayout rlTop;

        public UserOrderHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView through the matching ViewBinding class. A
            // missing id fails here, when the holder is created.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Each callback receives the adapter position that was captured when the row was last bound.
     */
    public interface OnUserOrderClickListener {
        void onClickItem(int position);

        void onChat(int position);

        void onCall(int position);

        void onEvaluate(int position);
    }
}
