/*
 * Shows a landlord's orders in a RecyclerView, one item_owner_order row per OwnerOrder.
 * onBindViewHolder fills the row from the order at that position: the room photo and title from
 * the order's snapshot, the guest count and nights, the host's avatar and name, then a status
 * label, colours and button visibility chosen by comparing the status with the TYPE_ constants.
 * Checked-in orders whose check-in or check-out date is today, as judged by CalendarUtil, get an
 * extra tag. Taps on chat, call, evaluate and the whole row go to a single
 * OnUserOrderClickListener.
 */
package com.fenveno.homestay.adapter;

import android.content.Context;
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
import com.fenveno.homestay.bean.owner.OwnerOrder;
import com.fenveno.homestay.utils.CalendarUtil;
import com.fenveno.homestay.utils.ResourceUtil;
import com.fenveno.homestay.widget.RoundImageView;

import java.util.List;

/**
 * 房东移动端-我的订单
 */
public class OwnerOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Status codes are distinct powers of two, from 1 to 32, and onBindViewHolder matches an
     * order's status against them one at a time.
     */
    public static final int TYPE_UNPAY = 1;//未支付
    public static final int TYPE_UNCONFIRMED = 2;//待确认
    public static final int TYPE_OUNCHECKIN = 4;//待入住
    public static final int TYPE_CHECKIN = 8;//已入住
    public static final int TYPE_FINISH = 16;//已完成
    public static final int TYPE_CANCEL = 32;//已取消

    private Context mContext;
    private List<OwnerOrder> mOwnerOrderList;
    /**
     * In the shown code, this is used only to compare an order's check-in and check-out dates with
     * today.
     */
    private CalendarUtil mCalendarUtil;
    private String[] mHomeTypeArray;
    private OnUserOrderClickListener mOnUserOrderClickListener;

    public OwnerOrderAdapter(Context context, List<OwnerOrder> ownerOrderList) {
        mContext = context;
        mOwnerOrderList = ownerOrderList;
        mCalendarUtil = new CalendarUtil();
        mHomeTypeArray = ResourceUtil.getStringArray(R.array.homestay_type_array);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_owner_order, parent, false);
        return new UserOrderHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        UserOrderHolder userOrderHolder = (UserOrderHolder) holder;

        // The order is held in a final local so the row-tap callback can read its id later.
        final OwnerOrder ownerOrder = mOwnerOrderList.get(position);


        // A missing photo leaves the recycled image untouched; the title line below shows an
        // empty title when the snapshot is null.
        if (ownerOrder.getSnapshot() != null
                && ownerOrder.getSnapshot().getPhotos() != null
                && ownerOrder.getSnapshot().getPhotos().size() > 0) {
            // The first photo is made a string and parsed as a Uri before loading, with the
            // default room image as placeholder and error image.
            Glide.with(mContext)
                    .load(Uri.parse("" + ownerOrder.getSnapshot().getPhotos().get(0)))
                    .error(R.mipmap.ic_homestay_list_default)
                    .placeholder(R.mipmap.ic_homestay_list_default)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(userOrderHolder.roundImageViewRoom);
        } else {
            Glide.with(mContext).load(R.mipmap.ic_homestay_list_default).into(userOrderHolder.roundImageViewRoom);
        }

        userOrderHolder.tvRoomTitle.setText(ownerOrder.getSnapshot() != null
                ? "" + ownerOrder.getSnapshot().getTitle() : "");
        // Guest count and nights are joined with Chinese units, so 2 guests for 3 nights reads
        // 2人·3晚.
        userOrderHolder.tvCheckinTip.setText(
                ownerOrder.getGuest_num() + "人" + "·"
                        + ownerOrder.getDays() + "晚");

        // When the host is null, the avatar and the name keep whatever this row showed before.
        if (ownerOrder.getHost() != null) {
            Glide.with(mContext)
                    .load(Uri.parse("" + ownerOrder.getHost().getAvatar()))
                    .error(R.mipmap.ic_head_def)
                    .placeholder(R.mipmap.ic_head_def)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(userOrderHolder.roundImageViewOwner);

            userOrderHolder.tvOwnerName.setText("" + ownerOrder.getHost().getUsername());
        }

        // Every status branch sets the status text and its colours; rlTop is shown by the layout
        // and set visible again only by the unpaid and unconfirmed branches.
        userOrderHolder.tvCheckStatus.setVisibility(View.GONE);
        // Each branch compares the status for equality with one constant. A value that matches
        // none of the six, such as 3, runs no branch and leaves the status text and buttons as the
        // row last had them.
        if (ownerOrder.getStatus() == TYPE_UNPAY) {//待支付
            userOrderHolder.tvCall.setVisibility(View.GONE);
            userOrderHolder.tvEvaluate.setVisibility(View.GONE);

            userOrderHolder.rlTop.setVisibility(View.VISIBLE);
            userOrderHolder.tvStatus.setText(ResourceUtil.getResourceString(R.string.status_order_unpay));
            userOrderHolder.tvStatus.setTextColor(ResourceUtil.getResourceColor(R.color.text_order_unpay));
            userOrderHolder.tvStatus.setBackgroundResource(R.drawable.shape_user_order_unpay);
        } else if (ownerOrder.getStatus() == TYPE_UNCONFIRMED) {//待确认
            userOrderHolder.tvCall.setVisibility(View.GONE);
            userOrderHolder.tvEvaluate.setVisibility(View.GONE);

            userOrderHolder.rlTop.setVisibility(View.VISIBLE);
            userOrderHolder.tvStatus.setText(ResourceUtil.getResourceString(R.string.status_order_unconfirmed));
            userOrderHolder.tvStatus.setTextColor(ResourceUtil.getResourceColor(R.color.text_order_unconfirmed));
            userOrderHolder.tvStatus.setBackgroundResource(R.drawable.shape_user_order_unconfirmed);
        } else if (ownerOrder.getStatus() == TYPE_OUNCHECKIN) {//待入住
            userOrderHolder.tvCall.setVisibility(View.GONE);
            userOrderHolder.tvEvaluate.setVisibility(View.GONE);

            userOrderHolder.tvStatus.setText(ResourceUtil.getResourceString(R.string.status_order_uncheckin));
            userOrderHolder.tvStatus.setTextColor(ResourceUtil.getResourceColor(R.color.text_order_uncheckin));
            userOrderHolder.tvStatus.setBackgroundResource(R.drawable.shape_user_order_uncheckin);
        } else if (ownerOrder.getStatus() == TYPE_CHECKIN) {//已入住
            // Checked-in is the only status that shows the call button; every other branch hides
            // it.
            userOrderHolder.tvCall.setVisibility(View.VISIBLE);
            userOrderHolder.tvEvaluate.setVisibility(View.GONE);

            userOrderHolder.tvStatus.setText(ResourceUtil.getResourceString(R.string.status_order_checkin));
            userOrderHolder.tvStatus.setTextColor(ResourceUtil.getResourceColor(R.color.text_order_checkin));
            userOrderHolder.tvStatus.setBackgroundResource(R.drawable.shape_user_order_uncheckin);

            if (mCalendarUtil.compareWithTodayStr(ownerOrder.getCheckin() + "") == 0) {
                // tvCheckStatus is hidden before the status checks and shown here only for
                // today's dates.
                userOrderHolder.tvCheckStatus.setVisibility(View.VISIBLE);
                userOrderHolder.tvCheckStatus.setText(ResourceUtil.getResourceString(R.string.today_checkin));
            }

            // When check-in and check-out are both today, this check runs second, so the check-out
            // text replaces the check-in text.
            if (mCalendarUtil.compareWithTodayStr(ownerOrder.getCheckout() + "") == 0) {
                userOrderHolder.tvCheckStatus.setVisibility(View.VISIBLE);
                userOrderHolder.tvCheckStatus.setText(ResourceUtil.getResourceString(R.string.today_checkout));
            }

        } else if (ownerOrder.getStatus() == TYPE_FINISH) {//已完成
            userOrderHolder.tvCall.setVisibility(View.GONE);
            userOrderHolder.tvEvaluate.setVisibility(View.GONE);

            userOrderHolder.tvStatus.setText(ResourceUtil.getResourceString(R.string.status_order_finish));
            userOrderHolder.tvStatus.setTextColor(ResourceUtil.getResourceColor(R.color.text_order_finish));
            userOrderHolder.tvStatus.setBackgroundResource(R.drawable.shape_user_order_finish);

            // A landlord review status of -1 or 0 shows the evaluate button; any other value, such
            // as 1, hides it.
            if (ownerOrder.getLandlord_review_status() == -1
                    || ownerOrder.getLandlord_review_status() == 0) {
                userOrderHolder.tvEvaluate.setVisibility(View.VISIBLE);
            } else {
                userOrderHolder.tvEvaluate.setVisibility(View.GONE);
            }

        } else if (ownerOrder.getStatus() == TYPE_CANCEL) {//已取消
            userOrderHolder.tvCall.setVisibility(View.GONE);
            userOrderHolder.tvEvaluate.setVisibility(View.GONE);

            userOrderHolder.tvStatus.setText(ResourceUtil.getResourceString(R.string.status_order_cancel));
            userOrderHolder.tvStatus.setTextColor(ResourceUtil.getResourceColor(R.color.text_order_cancel));
            userOrderHolder.tvStatus.setBackgroundResource(R.drawable.shape_user_order_cancel);
        }

        // Chat, call and evaluate report only the position, while a row tap also passes the order
        // id as text; each callback checks for a listener only at tap time.
        userOrderHolder.tvChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnUserOrderClickListener != null) {
                    mOnUserOrderClickListener.onChat(position);
                }
            }
        });

        userOrderHolder.tvCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnUserOrderClickListener != null) {
                    mOnUserOrderClickListener.onCall(position);
                }
            }
        });

        userOrderHolder.tvEvaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnUserOrderClickListener != null) {
                    mOnUserOrderClickListener.onEvaluate(position);
                }
            }
        });

        userOrderHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnUserOrderClickListener != null) {
                    // The id is turned into text by concatenation, so an id of 1024 is passed as
                    // "1024".
                    mOnUserOrderClickListener.onClickItem(position, ownerOrder.getId() + "");
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mOwnerOrderList.size();
    }

    /**
     * Only one listener is kept; a later call replaces it for every row, including rows already
     * bound.
     */
    public void setOnUserOrderClickListener(OnUserOrderClickListener onUserOrderClickListener) {
        mOnUserOrderClickListener = onUserOrderClickListener;
    }

    public interface OnUserOrderClickListener {
        void onClickItem(int position, String orderId);

        void onCall(int position);

        void onChat(int position);

        void onEvaluate(int position);
    }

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
        @BindView(R.id.tvOrderAmount)
        TextView tvOrderAmount;
        @BindView(R.id.tvCheckinTip)
        TextView tvCheckinTip;
        @BindView(R.id.tvCheckStatus)
        TextView tvCheckStatus;
        @BindView(R.id.rlTop)
        RelativeLayout rlTop;

        public UserOrderHolder(@NonNull View itemView) {
            super(itemView);
            // Binding here runs the thirteen view lookups once per created row, not on every bind.
            ButterKnife.bind(this, itemView);
        }

    }

}
