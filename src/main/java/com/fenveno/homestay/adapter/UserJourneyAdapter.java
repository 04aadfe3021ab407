/*
 * Shows the user's orders as journey rows: a photo, the room title, a status label, a reminder
 * line, and chat and call actions. A row click opens the order detail screen. Each bind first
 * cancels any countdown the reused holder still runs, then fills the reminder by order status;
 * only an unpaid order with time left starts a new countdown, kept in the holder. onViewRecycled
 * and a per-bind token on the reminder view together stop an old countdown from writing into a row
 * that now shows another order.
 */
package com.fenveno.homestay.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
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
import com.fenveno.homestay.bean.user.UserOrder;
import com.fenveno.homestay.moudle.pay.order.OrderDetailUserAct;
import com.fenveno.homestay.utils.CalendarUtil;
import com.fenveno.homestay.utils.CountDownUtil;
import com.fenveno.homestay.utils.ResourceUtil;
import com.fenveno.homestay.widget.RoundImageView;

import java.util.List;

public class UserJourneyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These match the literal status values 1, 2 and 4 tested in onBindViewHolder; status 8 has no
     * constant here.
     */
    public static final int TYPE_UNPAY         =1;
    public static final int TYPE_UNCONFIRMED   =2;
    public static final int TYPE_OUNCHECKIN   =4;

    private Context   mContext;
    private List<UserOrder> mUserOrderList;
    private CalendarUtil mCalendarUtil;
    private String[] mHomeTypeArray;
    public UserJourneyAdapter(Context context, List<UserOrder> userOrderList) {
        this.mContext=context;
        this.mUserOrderList=userOrderList;
        mCalendarUtil=new CalendarUtil();
        mHomeTypeArray= ResourceUtil.getStringArray(R.array.homestay_type_array);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(mContext).inflate(R.layout.item_user_journey,parent,false);
        return new UserJouneyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final UserOrder userOrder=mUserOrderList.get(position);
        final UserJouneyHolder jouneyHolder= (UserJouneyHolder) holder;

        // The photo is only loaded when the snapshot has photos; otherwise the default image is shown.
        if(userOrder.getSnapshot() != null && userOrder.getSnapshot().getPhotos()!=null && userOrder.getSnapshot().getPhotos().size() > 0){
            // The URL comes from getPhoto, not from the snapshot's photo list checked above, and
            // is turned into a string first, so a null photo becomes the text null; placeholder
            // and error both use the same default picture.
            Glide.with(mContext).load(Uri.parse("" + userOrder.getPhoto())).error(R.mipmap.ic_homestay_list_default).placeholder(R.mipmap.ic_homestay_list_default).diskCacheStrategy(DiskCacheStrategy.ALL).into(jouneyHolder.roundImageView);
        }else{
            // Clearing cancels any load still pending for this reused view, so a late image from
            // the previous order cannot replace the default.
            Glide.with(mContext).clear(jouneyHolder.roundImageView);
            jouneyHolder.roundImageView.setImageResource(R.mipmap.ic_homestay_list_default);
        }
        // An empty title is shown when the snapshot is null.
        jouneyHolder.tvRoomName.setText(userOrder.getSnapshot() != null ? userOrder.getSnapshot().getTitle()+"" : "");
        // A fresh object on every bind; the countdown callback compares the tag with it by
        // identity, so ticks from a countdown started in an earlier bind of this holder are
        // dropped even if they arrive after cancel.
        final Object bindToken = new Object();
        jouneyHolder.tvRemindTime.setTag(bindToken);
        // A rebound row stops the countdown of the order it showed before.
        onViewRecycled(jouneyHolder);
        // For statuses other than 1, 2, 4 and 8 the status, reminder and call views keep what a
        // recycled holder last showed.
        if(userOrder.getStatus()==1){
            jouneyHolder.tvJourneyStatus.setText(ResourceUtil.getResourceString(R.string.status_order_unpay));
            jouneyHolder.tvCall.setVisibility(View.GONE);
            jouneyHolder.tvRemindTime.setTextColor(ResourceUtil.getResourceColor(R.color.text_price_red));
            jouneyHolder.tvRemindTime.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.ic_countdown_red),null,null,null);
            // time_left is multiplied by 1000 before startCountDown, so 90 becomes 90000. At 0 or
            // below no countdown starts, and tvRemindTime keeps whatever text it showed before,
            // since only the ticks set it in this branch.
            int time_left = userOrder.getTime_left();
            if(time_left>0){
                jouneyHolder.countDownUtil = new CountDownUtil();
                jouneyHolder.countDownUtil.startCountDown(time_left*1000, new CountDownUtil.OnCountDownListener() {
                    @Override
                    public void onTicking(String surplusTime) {
                        // After the holder is rebound, the tag holds a newer object and this tick
                        // is ignored.
                        if(jouneyHolder.tvRemindTime.getTag() != bindToken){
                            return;
                        }
                        jouneyHolder.tvRemindTime.setText("距离您支付结束还有"+surplusTime);
                    }

                    // Nothing happens on finish, so the text from the last tick stays until the
                    // row is bound again.
                    @Override
                    public void onCountdownFinish() {
                    }
                });
            }
        }else if(userOrder.getStatus()==2){
            jouneyHolder.tvJourneyStatus.setText(ResourceUtil.getResourceString(R.string.status_order_unconfirmed));
            jouneyHolder.tvCall.setVisibility(View.GONE);
            jouneyHolder.tvRemindTime.setTextColor(ResourceUtil.getResourceColor(R.color.color_b9));
            jouneyHolder.tvRemindTime.setCompoundDrawables(mContext.getResources().getDrawable(R.mipmap.ic_order_countdown),null,null,null);
            // Unlike status 1, the remaining time here is formatted once by
            // CalendarUtil.transForHM at bind time and does not change until the next bind.
            jouneyHolder.tvRemindTime.setText("距离房东确认还有"+ CalendarUtil.transForHM(userOrder.getTime_left()));
        }else if(userOrder.getStatus()==4){
            jouneyHolder.tvJourneyStatus.setText(ResourceUtil.getResourceString(R.string.status_order_uncheckin));
            // The call action is shown only for statuses 4 and 8; statuses 1 and 2 hide it.
            jouneyHolder.tvCall.setVisibility(View.VISIBLE);
            jouneyHolder.tvRemindTime.setTextColor(ResourceUtil.getResourceColor(R.color.color_b9));
            jouneyHolder.tvRemindTime.setCompoundDrawables(mContext.getResources().getDrawable(R.mipmap.ic_order_countdown),null,null,null);
            jouneyHolder.tvRemindTime.setText("距离您行程结束还有"+userOrder.getDay_left()+"天");
        }else if(userOrder.getStatus()==8){
            jouneyHolder.tvJourneyStatus.setText(ResourceUtil.getResourceString(R.string.status_order_checkin));
            jouneyHolder.tvCall.setVisibility(View.VISIBLE);
            jouneyHolder.tvRemindTime.setTextColor(ResourceUtil.getResourceColor(R.color.color_b9));
            jouneyHolder.tvRemindTime.setCompoundDrawables(null,null,null,null);
            // A non-empty definite name replaces the day count; null and empty both fall back to
            // the day text.
            if(!TextUtils.isEmpty(userOrder.getDefinite_name())){
                jouneyHolder.tvRemindTime.setText(userOrder.getDefinite_name());
            }else{
                jouneyHolder.tvRemindTime.setText("距离您的行程结束还有"+userOrder.getDay_left()+"天");
            }
        }

        // Each listener captures the position from this bind and is replaced on every rebind, so a
        // tap reports the row index last bound, not the order id.
        jouneyHolder.tvChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnUserOrderClickListener!=null) {
                    mOnUserOrderClickListener.onChat(position);
                }
            }
        });
        jouneyHolder.tvCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnUserOrderClickListener!=null) {
                    mOnUserOrderClickListener.onCall(position);
                }
            }
        });
        jouneyHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row tap does not go through the listener; it starts the detail screen
                // directly, passing the order id as a string extra under order_id.
                Intent intent = new Intent(mContext, OrderDetailUserAct.class);
                intent.putExtra("order_id", userOrder.getId() + "");
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * A recycled row stops its countdown.
     */
    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        // The cast holds because onCreateViewHolder builds only UserJouneyHolder. The cancelled
        // instance stays in the field and is cancelled again on the next bind unless an unpaid
        // order replaced it.
        CountDownUtil countDownUtil = ((UserJouneyHolder) holder).countDownUtil;
        if (countDownUtil != null) {
            countDownUtil.cancel();
        }
    }

    @Override
    public int getItemCount() {
        return mUserOrderList.size();
    }

    public void setOnUserOrderClickListener(OnUserOrderClickListener onUserOrderClickListener) {
        this.mOnUserOrderClickListener=onUserOrderClickListener;
    }

    private OnUserOrderClickListener mOnUserOrderClickListener;
    public interface OnUserOrderClickListener {
        void onClickItem(int position);
        void onChat(int position);
        void onCall(int position);
    }
    class UserJouneyHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tvJourneyStatus)
        TextView        tvJourneyStatus;
        @BindView(R.id.tvRoomName)
        TextView        tvRoomName;
        @BindView(R.id.roundImageView)
        RoundImageView  roundImageView;
        @BindView(R.id.tvRemindTime)
        TextView        tvRemindTime;
        @BindView(R.id.tvChat)
        TextView        tvChat;
        @BindView(R.id.tvCall)
        TextView        tvCall;
        /**
         * The countdown started for the row's current unpaid order, or a cancelled one left from
         * an earlier bind; it is null until the holder's first unpaid bind with time left.
         */
        CountDownUtil   countDownUtil;
        public UserJouneyHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
