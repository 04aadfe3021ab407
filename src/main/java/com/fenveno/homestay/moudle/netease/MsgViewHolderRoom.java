/*
 * Renders a chat message whose attachment carries a room as a JSON string. The string is parsed
 * with Gson into a RoomListBean, whose date range, title, first photo and approval flag fill the
 * card. Tapping the card opens the room detail screen. The action button depends on
 * App.instance.mRole: role 1 opens a reservation order screen with the stay dates, and role 2
 * posts an ApprovalRoomEvent on the default EventBus. bindContentView relies on the views looked
 * up in inflateContentView.
 */
package com.fenveno.homestay.moudle.netease;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.fenveno.homestay.App;
import com.fenveno.homestay.R;
import com.fenveno.homestay.bean.message.MsgRoomAttachment;
import com.fenveno.homestay.bean.user.RoomListBean;
import com.fenveno.homestay.event.ApprovalRoomEvent;
import com.fenveno.homestay.moudle.detail.RoomDetailActivity;
import com.fenveno.homestay.moudle.detail.order.reserve.ReserveOrderDetailActivity;
import com.fenveno.homestay.utils.CalendarUtil;
import com.fenveno.homestay.widget.RoundImageView;

import org.greenrobot.eventbus.EventBus;

public class MsgViewHolderRoom extends MsgViewHolderBase {
    TextView tvRoomCalendar;
    TextView tvRoomStatus;
    TextView tvRoomName;
    RoundImageView roundImageViewRoom;
    TextView tvRoomInstallation;
    TextView tvRoomPriceTip;
    TextView tvToRight;
    RelativeLayout rlBootom;

    /**
     * Kept per holder and reused on every bind to format the start and end times for the calendar
     * label.
     */
    private CalendarUtil mCalendarUtil = new CalendarUtil();

    public MsgViewHolderRoom(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.item_msg_view_room;
    }

    @Override
    public void inflateContentView() {
        tvRoomCalendar = findViewById(R.id.tvRoomCalendar);
        tvRoomStatus = findViewById(R.id.tvRoomStatus);
        tvRoomName = findViewById(R.id.tvRoomName);
        roundImageViewRoom = findViewById(R.id.roundImageViewRoom);
        tvRoomInstallation = findViewById(R.id.tvRoomInstallation);
        tvRoomPriceTip = findViewById(R.id.tvRoomPriceTip);
        tvToRight = findViewById(R.id.tvToRight);
        rlBootom = findViewById(R.id.rlBootom);

    }

    @Override
    public void bindContentView() {
        // Only MsgRoomAttachment messages are bound; any other attachment type leaves the views
        // untouched.
        if (message.getAttachment() instanceof MsgRoomAttachment) {
            String msgRoom = ((MsgRoomAttachment) message.getAttachment()).getMsgRoom();
            // A null or empty JSON string skips binding entirely, so no listeners are set.
            if (!TextUtils.isEmpty(msgRoom)) {
                Gson gson = new Gson();
                RoomListBean roomListBean = gson.fromJson(msgRoom, RoomListBean.class);
                // The status label is shown only for approved rooms and removed from layout
                // otherwise.
                tvRoomStatus.setVisibility(roomListBean.getApproval() ? View.VISIBLE : View.GONE);
                StringBuffer sb = new StringBuffer();
                // Both ends go through the same month-day formatter and are joined as "start-end".
                sb.append(mCalendarUtil.dateTransMD(roomListBean.getStartTime()))
                        .append("-")
                        .append(mCalendarUtil.dateTransMD(roomListBean.getEndTime()));
                tvRoomCalendar.setText(sb);
                // Concatenating with "" converts the title to a String, so a null title shows as
                // the text "null".
                tvRoomName.setText(roomListBean.getTitle() + "");
                // Only the first photo is loaded, with the default mipmap shown while loading and
                // on error; with no photos, no load request is made.
                if (roomListBean.getPhotos() != null && roomListBean.getPhotos().size() > 0) {
                    Glide.with(context)
                            .load(roomListBean.getPhotos().get(0))
                            .error(R.mipmap.ic_homestay_list_default)
                            .placeholder(R.mipmap.ic_homestay_list_default)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(roundImageViewRoom);
                }
                // The room id is passed as a string under "room_id".
                contentContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, RoomDetailActivity.class);
                        intent.putExtra("room_id", roomListBean.getId() + "");
                        context.startActivity(intent);
                    }
                });
                // The role is read here for the label and read again inside the click handler, so
                // a click uses the role current at click time.
                if (App.instance.mRole == 1) {
                    tvToRight.setText(R.string.room_to_boking);
                } else if (App.instance.mRole == 2) {
                    // For role 2, an approved room hides the bottom bar; an unapproved one shows
                    // it with the approval label.
                    if (roomListBean.getApproval()) {
                        rlBootom.setVisibility(View.GONE);
                    } else {
                        rlBootom.setVisibility(View.VISIBLE);
                        tvToRight.setText(R.string.room_to_approval);

                    }
                }
                tvToRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (App.instance.mRole == 1) {
                            // The check-in and check-out extras are the bean's start and end
                            // times, and the day count is always 1.
                            Intent intent = new Intent(context, ReserveOrderDetailActivity.class);
                            intent.putExtra("key_room_id",roomListBean.getId() + "");
                            intent.putExtra("key_checkin_date",roomListBean.getStartTime());
                            intent.putExtra("key_checkout_date",roomListBean.getEndTime());
                            intent.putExtra("key_day_num", 1);
                            context.startActivity(intent);
                        } else if (App.instance.mRole == 2) {
                            // Role 2 does not navigate; the event carries the id, the dates and
                            // the whole bean for whichever subscriber handles approval.
                            ApprovalRoomEvent approvalRoomEvent = new ApprovalRoomEvent();
                            approvalRoomEvent.setRoom_id(roomListBean.getId());
                            approvalRoomEvent.setCheckin(roomListBean.getStartTime());
                            approvalRoomEvent.setCheckout(roomListBean.getEndTime());
                            approvalRoomEvent.setRoomListBean(roomListBean);
                            EventBus.getDefault().post(approvalRoomEvent);
                        }
                    }
                });
            }
        }
    }


    /**
     * Both bubble background overrides return 0, so left and right messages get the same value.
     */
    @Override
    protected int leftBackground() {
        return 0;
    }

    @Override
    protected int rightBackground() {
        return 0;
    }
}
