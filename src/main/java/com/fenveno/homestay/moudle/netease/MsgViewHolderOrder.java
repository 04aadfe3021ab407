/*
 * Renders a chat message whose attachment carries an order as JSON, turning it into a card with
 * room title, photo, status badge, countdown text and action buttons. inflateContentView looks up
 * the views in the layout named by getContentResId, and bindContentView needs those fields set.
 * bindContentView parses the JSON with Gson into an OrderDetailUser, then branches first on
 * App.instance.mRole and then on the order status code. The branches decide what the badge and
 * countdown show, whether the bottom action bar appears, and what its buttons do. Taps open
 * detail, pay or reject screens with the order id, or post a confirm event on EventBus.
 */
package com.fenveno.homestay.moudle.netease;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.fenveno.homestay.App;
import com.fenveno.homestay.R;
import com.fenveno.homestay.bean.message.MsgOrderAttachment;
import com.fenveno.homestay.bean.user.OrderDetailUser;
import com.fenveno.homestay.event.OperateOrderEvent;
import com.fenveno.homestay.moudle.owner.main.order.detail.OrderDetailOwnerAct;
import com.fenveno.homestay.moudle.owner.main.order.detail.OwnerOrderModifyReasonAct;
import com.fenveno.homestay.moudle.pay.order.OrderDetailUserAct;
import com.fenveno.homestay.moudle.pay.order.OrderPayAct;
import com.fenveno.homestay.utils.CalendarUtil;
import com.fenveno.homestay.utils.ResourceUtil;
import com.fenveno.homestay.widget.RoundImageView;

import org.greenrobot.eventbus.EventBus;

public class MsgViewHolderOrder extends MsgViewHolderBase {
    /**
     * These view fields are null until inflateContentView runs, and bindContentView dereferences
     * them without checks.
     */
    TextView tvRoomStatus;
    TextView tvRoomName;
    RoundImageView roundImageViewRoom;
    TextView tvRoomInstallation;
    TextView tvRoomPriceTip;
    TextView tvCountDown;
    RelativeLayout rlBottom;
    TextView tvToRight;
    TextView tvToLeft;

    public MsgViewHolderOrder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        tvRoomStatus = findViewById(R.id.tvRoomStatus);
        tvRoomName = findViewById(R.id.tvRoomName);
        roundImageViewRoom = findViewById(R.id.roundImageViewRoom);
        tvRoomInstallation = findViewById(R.id.tvRoomInstallation);
        tvRoomPriceTip = findViewById(R.id.tvRoomPriceTip);
        tvCountDown = findViewById(R.id.tvCountDown);
        rlBottom = findViewById(R.id.rlBottom);
        tvToRight = findViewById(R.id.tvToRight);
        tvToLeft = findViewById(R.id.tvToLeft);
    }

    @Override
    public void bindContentView() {
        // A non-order attachment, or an order attachment with empty JSON, leaves every view as it
        // was.
        if (message.getAttachment() instanceof MsgOrderAttachment) {
            String json = ((MsgOrderAttachment)message.getAttachment()).getMsgOrder();//获取消息体对象中的业务数据
            if (!TextUtils.isEmpty(json)) {
                // The lines below call getSnapshot() without a null check, so the JSON must
                // contain a snapshot object.
                final OrderDetailUser orderDetailUser = new Gson().fromJson(json, OrderDetailUser.class);
                tvRoomName.setText("" + orderDetailUser.getSnapshot().getTitle());
                // Only the first photo is loaded, and the default room drawable shows while it
                // loads and if it fails.
                if (orderDetailUser.getSnapshot().getPhotos() != null && orderDetailUser.getSnapshot().getPhotos().size() > 0) {
                    Glide.with(context).load(orderDetailUser.getSnapshot().getPhotos().get(0)).error(R.mipmap.ic_homestay_list_default).placeholder(R.mipmap.ic_homestay_list_default).diskCacheStrategy(DiskCacheStrategy.ALL).into(roundImageViewRoom);
                }
                //设置点击订单事件
                contentContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The role is read when the tap happens, not when the card is bound, and a
                        // role other than 1 or 2 makes the tap do nothing.
                        if (App.instance.mRole == 1) {
                            Intent intent = new Intent(context, OrderDetailUserAct.class);
                            // The concatenation turns the id into a String, so the detail screen
                            // receives "order_id" as a String extra.
                            intent.putExtra("order_id", "" + orderDetailUser.getId());
                            context.startActivity(intent);
                        } else if (App.instance.mRole == 2) {
                            Intent intent = new Intent(context, OrderDetailOwnerAct.class);
                            intent.putExtra("order_id", "" + orderDetailUser.getId());
                            context.startActivity(intent);
                        }
                    }
                });
                //设置操作显隐
                if (App.instance.mRole == 1) {
                    rlBottom.setVisibility(View.VISIBLE);

                } else if (App.instance.mRole == 2) {
                    rlBottom.setVisibility(View.GONE);
                }
                //设置订单状态显示
                if (orderDetailUser.getStatus() == 1) {
                    tvRoomStatus.setText(ResourceUtil.getResourceString(R.string.status_order_unpay));
                    tvRoomStatus.setTextColor(ResourceUtil.getResourceColor(R.color.text_order_unpay));
                    tvRoomStatus.setBackgroundResource(R.drawable.shape_user_order_unpay);

                    tvCountDown.setVisibility(View.VISIBLE);
                    tvCountDown.setTextColor(ResourceUtil.getResourceColor(R.color.text_price_red));
                    tvCountDown.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_countdown_red, 0);
                    // The deadline comes from time_until, formatted by CalendarUtil.transForHM.
                    // The suffix means "pay before", and the red clock icon sits on the right.
                    String time = CalendarUtil.transForHM(orderDetailUser.getTime_until());
                    tvCountDown.setText(time + "之前支付");
                    if (App.instance.mRole == 1) {
                        rlBottom.setVisibility(View.VISIBLE);
                        //房客可以操作去支付
                        tvToRight.setText(R.string.order_to_pay);
                        // The listener replaces whatever an earlier bind set on tvToRight, so this
                        // pay action replaces any confirm action from a status-2 card.
                        tvToRight.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(context, OrderPayAct.class);
                                intent.putExtra("order_id", "" + orderDetailUser.getId());
                                context.startActivity(intent);
                            }
                        });
                    } else if (App.instance.mRole == 2) {
                        rlBottom.setVisibility(View.GONE);
                        //房东无法操作订单
                    }
                } else if (orderDetailUser.getStatus() == 2) {
                    tvRoomStatus.setText(ResourceUtil.getResourceString(R.string.status_order_unconfirmed));
                    tvRoomStatus.setTextColor(ResourceUtil.getResourceColor(R.color.text_order_unconfirmed));
                    tvRoomStatus.setBackgroundResource(R.drawable.shape_user_order_unconfirmed);
                    if (App.instance.mRole == 1) {
                        rlBottom.setVisibility(View.GONE);
                        //房客无法操作订单
                    } else if (App.instance.mRole == 2) {
                        rlBottom.setVisibility(View.VISIBLE);
                        //房东可以拒绝或接受订单
                        tvToLeft.setVisibility(View.VISIBLE);
                        tvToLeft.setText(R.string.room_to_refuse);
                        tvToRight.setText(R.string.order_receive);
                        tvToLeft.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(context, OwnerOrderModifyReasonAct.class);
                                intent.putExtra("order_id", "" + orderDetailUser.getId());
                                // The "reject" value under "order_status" tells the reason screen
                                // which operation it is collecting a reason for.
                                intent.putExtra("order_status", "reject");
                                context.startActivity(intent);
                            }
                        });
                        tvToRight.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Accepting opens no screen. It posts an OperateOrderEvent
                                // carrying "confirm" and the parsed order to the default EventBus,
                                // and that event's subscribers carry out the action.
                                OperateOrderEvent event = new OperateOrderEvent();
                                event.setOperateStatus("confirm");
                                event.setOrderDetailUser(orderDetailUser);
                                EventBus.getDefault().post(event);

                            }
                        });
                    }
                    // The countdown here uses a grey colour with the clock icon on the left,
                    // unlike the red right-hand icon in status 1. The suffix means "confirm
                    // before".
                    tvCountDown.setVisibility(View.VISIBLE);
                    tvCountDown.setTextColor(ResourceUtil.getResourceColor(R.color.color_b9));
                    tvCountDown.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_order_countdown, 0, 0, 0);
                    tvCountDown.setText(CalendarUtil.transForHM(Integer.valueOf(orderDetailUser.getTime_until())) + "之前确认");
                } else if (orderDetailUser.getStatus() == 4) {
                    // Neither role gets actions in status 4, so the bar is hidden without a role
                    // check.
                    tvRoomStatus.setText(ResourceUtil.getResourceString(R.string.status_order_uncheckin));
                    tvRoomStatus.setTextColor(ResourceUtil.getResourceColor(R.color.text_order_uncheckin));
                    tvRoomStatus.setBackgroundResource(R.drawable.shape_user_order_uncheckin);
                    rlBottom.setVisibility(View.GONE);
                    tvCountDown.setVisibility(View.VISIBLE);
                    tvCountDown.setTextColor(ResourceUtil.getResourceColor(R.color.color_b9));
                    tvCountDown.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_order_countdown, 0, 0, 0);
                    // This shows the check-in date formatted by CalendarUtil.transMD, followed by
                    // the word for "check in".
                    tvCountDown.setText(CalendarUtil.transMD(orderDetailUser.getCheckin()) + "入住");

                } else if (orderDetailUser.getStatus() == 8) {
                    // In statuses 8, 16 and 32, only role 1 hides the bar in the branch. Role 2's
                    // bar is already GONE from the role check above the status branches.
                    tvRoomStatus.setText(ResourceUtil.getResourceString(R.string.status_order_checkin));
                    tvRoomStatus.setTextColor(ResourceUtil.getResourceColor(R.color.text_order_checkin));
                    tvCountDown.setVisibility(View.GONE);
                    // Status 8 reuses the background shape of status 4 while keeping its own text
                    // colour.
                    tvRoomStatus.setBackgroundResource(R.drawable.shape_user_order_uncheckin);
                    if (App.instance.mRole == 1) {
                        rlBottom.setVisibility(View.GONE);
                    }

                } else if (orderDetailUser.getStatus() == 16) {
                    tvRoomStatus.setText(ResourceUtil.getResourceString(R.string.status_order_finish));
                    tvRoomStatus.setTextColor(ResourceUtil.getResourceColor(R.color.text_order_finish));
                    tvRoomStatus.setBackgroundResource(R.drawable.shape_user_order_finish);
                    tvCountDown.setVisibility(View.GONE);
                    if (App.instance.mRole == 1) {
                        rlBottom.setVisibility(View.GONE);
                    }
                } else if (orderDetailUser.getStatus() == 32) {
                    tvRoomStatus.setText(ResourceUtil.getResourceString(R.string.status_order_cancel));
                    tvRoomStatus.setTextColor(ResourceUtil.getResourceColor(R.color.text_order_cancel));
                    tvRoomStatus.setBackgroundResource(R.drawable.shape_user_order_cancel);
                    tvCountDown.setVisibility(View.GONE);
                    if (App.instance.mRole == 1) {
                        rlBottom.setVisibility(View.GONE);
                    }
                }

            }
        }

    }

    /**
     * This layout supplies every id that inflateContentView looks up.
     */
    @Override
    public int getContentResId() {
        return R.layout.item_msg_view_order;
    }

}
