/*
 * Shows the guest's view of one order and drives the actions allowed in its current state. The
 * order id arrives as an intent extra, `initData` asks the presenter for the detail, and the
 * presenter's `obtianOrderDetailSuccess` callback stores it and calls `refreshData` to fill every
 * view. Each status value (1, 2, 4, 8, 16, 32) picks which status text, bottom buttons and
 * countdown are shown. The click handler reads the cached detail to decide what the left and right
 * buttons do. Cancel, delete and chat go through the presenter or other screens, which call back
 * into this screen through the `OrderPayView` methods.
 */
package com.fenveno.homestay.moudle.pay.order;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.netease.nim.uikit.impl.customization.DefaultP2PSessionCustomization;
import com.fenveno.homestay.R;
import com.fenveno.homestay.bean.owner.OwnerNeteaseAccount;
import com.fenveno.homestay.bean.user.OrderDetailUser;
import com.fenveno.homestay.bean.user.PayMethod;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.moudle.chat.P2PMsgActivity;
import com.fenveno.homestay.moudle.personal.PersonalCenterOwnerAct;
import com.fenveno.homestay.utils.CalendarUtil;
import com.fenveno.homestay.utils.ResourceUtil;
import com.fenveno.homestay.utils.SizeUtils;
import com.fenveno.homestay.widget.IosStyleDialog;
import com.fenveno.homestay.widget.RoundImageView;
import com.fenveno.homestay.widget.flowLayout.FlowLayout;
import com.fenveno.homestay.widget.flowLayout.NormalFlowLayout;
import com.fenveno.homestay.widget.flowLayout.TagAdapter;

import java.text.SimpleDateFormat;
import java.util.List;

public class OrderDetailUserAct extends BaseActivity<OrderPayPresenter> implements OrderPayView {
    @BindView(R.id.imgTitleClose)
    ImageView imgTitleClose;
    @BindView(R.id.tvTitleCenter)
    TextView tvTitleCenter;
    @BindView(R.id.tvTitleRight)
    TextView tvTitleRight;

    /**
     * Formats the remaining time as minutes and seconds only, so 125 seconds becomes 125000 ms and
     * prints as "02:05"; any hour part is not shown.
     */
    private SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("mm:ss");

    /**
     * Passed to showSureDialog to pick the message and the confirm action: 1 means cancel the
     * order and 2 means delete it.
     */
    public static final int DIALOG_STATUS_CANCEL = 1;
    public static final int DIALOG_STATUS_DELETE = 2;

    /**
     * Intent extra key under which the caller passes the order id that initData reads.
     */
    public static final String KEY_ORDER_ID = "order_id";
    @BindView(R.id.tvOrderStatus)
    TextView tvOrderStatus;
    @BindView(R.id.tvTimeTip)
    TextView tvTimeTip;
    @BindView(R.id.tvRoomAddress)
    TextView tvRoomAddress;
    @BindView(R.id.tvRoomName)
    TextView tvRoomName;
    @BindView(R.id.roundImageViewRoom)
    RoundImageView roundImageViewRoom;
    @BindView(R.id.tvCheckinTip)
    TextView tvCheckinTip;
    @BindView(R.id.tvRoomNum)
    TextView tvRoomNum;
    @BindView(R.id.tvCheckInDate)
    TextView tvCheckInDate;
    @BindView(R.id.tvCehckInTime)
    TextView tvCehckInTime;
    @BindView(R.id.tvDayNum)
    TextView tvDayNum;
    @BindView(R.id.tvCheckOutDate)
    TextView tvCheckOutDate;
    @BindView(R.id.tvCheckOutTime)
    TextView tvCheckOutTime;
    @BindView(R.id.tvCheckInRule)
    TextView tvCheckInRule;
    @BindView(R.id.roundImageViewAddress)
    RoundImageView roundImageViewAddress;
    @BindView(R.id.tvRoomAddressGPS)
    TextView tvRoomAddressGPS;
    @BindView(R.id.flowLayoutCheckinPeoson)
    NormalFlowLayout flowLayoutCheckinPeoson;
    @BindView(R.id.llPrice)
    LinearLayout llPrice;
    @BindView(R.id.roundImageViewOwner)
    RoundImageView roundImageViewOwner;
    @BindView(R.id.tvOwnerName)
    TextView tvOwnerName;
    @BindView(R.id.tvChat)
    TextView tvChat;
    @BindView(R.id.llOperate)
    LinearLayout llOperate;
    @BindView(R.id.tvTotalPrice)
    TextView tvTotalPrice;
    @BindView(R.id.tvRoomType)
    TextView tvRoomType;
    @BindView(R.id.tvPayAmount)
    TextView tvPayAmount;
    @BindView(R.id.tvPayAmountTip)
    TextView tvPayAmountTip;
    @BindView(R.id.llAmount)
    LinearLayout llAmount;
    @BindView(R.id.tvToLeft)
    TextView tvToLeft;
    @BindView(R.id.tvToRight)
    TextView tvToRight;
    @BindView(R.id.tvOrderNum)
    TextView tvOrderNum;
    @BindView(R.id.tvStatus2)
    TextView tvStatus2;

    //封装业务对象
    private OrderDetailUser mOrderDetailUser;
    /**
     * Read once from the launching intent and reused for reloads, payment, cancel and delete. The
     * cached detail declared above stays null until the first load succeeds, which is why every
     * click branch checks it first.
     */
    private String mOrderId;
    /**
     * Created in initData before the detail request is sent, so it already exists when refreshData
     * converts check-in and check-out dates.
     */
    private CalendarUtil mCalendarUtil;
    @Override
    public int layoutId() {
        return R.layout.activity_order_detail_user;
    }

    @Override
    protected LifePresenter initPresenter() {
        return new OrderPayPresenter(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitleCenter.setVisibility(View.VISIBLE);
        tvTitleCenter.setText("行程详情");

        mCalendarUtil = new CalendarUtil();
        // A missing extra leaves this null, and null is still passed to the presenter.
        mOrderId = getIntent().getStringExtra(KEY_ORDER_ID);
        mPresenter.obtainUserOrderDetail(mOrderId);
    }

    @Override
    public void request() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public void bindData() {

    }

    /**
     * Handles the title close button, the host avatar, the chat button and the two bottom buttons,
     * whose meaning depends on the order status that refreshData used when it labelled them.
     */
    @OnClick({R.id.imgTitleClose, R.id.tvChat, R.id.roundImageViewOwner, R.id.tvToLeft, R.id.tvToRight})
    public void onViewOnClick(View view) {
        switch (view.getId()) {
            case R.id.imgTitleClose:
                finish();
                break;
            // Opens the host's personal page, passing the host id as a string under "personal_id";
            // it does nothing until the detail and its host are loaded.
            case R.id.roundImageViewOwner:
                if (mOrderDetailUser != null) {
                    if (mOrderDetailUser.getHost()!=null) {

                        Intent intent = new Intent(this, PersonalCenterOwnerAct.class);
                        intent.putExtra("personal_id", "" + mOrderDetailUser.getHost().getId());
                        startActivity(intent);
                    }
                }
                break;
            case R.id.tvChat:
                if (mOrderDetailUser != null) {
                    if (mOrderDetailUser.getHost()!=null) {
                        // Only asks for the host's chat account here; the chat opens later in
                        // obtainNeteaseAccountSuccess when the presenter returns it.
                        mPresenter.obtainOwnerNeteaseAccount("" + mOrderDetailUser.getHost().getId());
                    }
                }
                break;
            case R.id.tvToLeft:
                if (mOrderDetailUser != null) {
                    // Statuses 1, 2 and 4 show the left button as cancel, and status 32 shows it
                    // as delete, matching the labels set in refreshData; other statuses do nothing
                    // here.
                    if (mOrderDetailUser.getStatus() == 1 || mOrderDetailUser.getStatus() == 2 || mOrderDetailUser.getStatus() == 4) {        //取消订单
                        showSureDialog(DIALOG_STATUS_CANCEL);
                    } else if (mOrderDetailUser.getStatus() == 32) {       //删除订单
                        showSureDialog(DIALOG_STATUS_DELETE);
                    }
                }

                break;
            case R.id.tvToRight:
                if (mOrderDetailUser != null) {
                    // Status 1 opens the payment screen with the same order id and closes this
                    // screen, so going back does not return to a stale unpaid view.
                    if (mOrderDetailUser.getStatus() == 1) {    //支付订单
                        Intent intent = new Intent(this, OrderPayAct.class);
                        intent.putExtra("order_id", mOrderId);
                        startActivity(intent);
                        finish();
                    } else if (mOrderDetailUser.getStatus() == 32) {        //再来一单
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds a modal confirm dialog that cannot be dismissed by tapping outside; an unknown status
     * leaves the message empty and the confirm button does nothing.
     */
    private void showSureDialog(int status) {
        String message = "";
        if (status == DIALOG_STATUS_CANCEL) {
            message = "确认取消订单？";
        } else if (status == DIALOG_STATUS_DELETE) {
            message = "确认删除行程？";
        }

        IosStyleDialog iosStyleDialog = new IosStyleDialog(this);
        iosStyleDialog.builder()
                .setMsg(message)
                .setCancelable(false)
                .setPositiveButton("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancelling does not call the presenter directly but opens the reason
                        // screen with request code 100; onActivityResult reloads the detail when
                        // it reports success.
                        if (status == DIALOG_STATUS_CANCEL) {
                            Intent intent = new Intent(OrderDetailUserAct.this, UserOrderModifyReasonAct.class);
                            intent.putExtra("order_id", mOrderId);
                            intent.putExtra("order_status", "landlord_cancel");
                            startActivityForResult(intent, 100);
                        } else if (status == DIALOG_STATUS_DELETE) {
                            // The presenter reports success through deleteOrderSuccess, which
                            // closes this screen.
                            mPresenter.deleteUserOrderDetail(mOrderId);
                        }
                    }
                }).setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iosStyleDialog.dismiss();
            }
        }).show();
    }

    /**
     * Called by the presenter's countdown. Status 2 gets the waiting-for-host text, and every
     * other status, including a detail that has not loaded yet, gets the auto-cancel-if-unpaid
     * text.
     */
    @Override
    public void onTimeTick(String time) {
        if (mOrderDetailUser != null && mOrderDetailUser.getStatus() == 2) {
            tvTimeTip.setText("剩余" + time + "等待房东确认");
        } else {
            tvTimeTip.setText("剩余" + time + "后未支付，订单将自动取消");
        }
    }

    @Override
    public void countdownFinish() {

    }

    /**
     * Second stage of the load started in initData or onActivityResult: keeps the detail for later
     * clicks and redraws the page.
     */
    @Override
    public void obtianOrderDetailSuccess(OrderDetailUser orderDetailUser) {
        mOrderDetailUser = orderDetailUser;
        refreshData(mOrderDetailUser);
    }

    @Override
    public void modifyOrderStatusSuccess() {

    }

    /**
     * Closes the screen once the presenter confirms the order was deleted.
     */
    @Override
    public void deleteOrderSuccess() {
        finish();
    }

    @Override
    public void obtainPaymentMethods(List<PayMethod> payMethods) {

    }

    /**
     * Opens a one-to-one chat with the host's account id, which the presenter returns after the
     * chat button asks for it.
     */
    @Override
    public void obtainNeteaseAccountSuccess(OwnerNeteaseAccount ownerNeteaseAccount) {
        P2PMsgActivity.start(this, ownerNeteaseAccount.getAccid(), new DefaultP2PSessionCustomization(), null);
    }

    /**
     * Fills the page in fixed sections: status-dependent header and buttons first, then room, stay
     * dates, static map, guests and fee lines. It runs again after each reload, so each section
     * must replace what it set before instead of adding to it.
     */
    private void refreshData(OrderDetailUser orderDetailUser) {
        mOrderDetailUser = orderDetailUser;
        int status = mOrderDetailUser.getStatus();
        // Status 1 is the only case that shows the pay button, the payable amount and the
        // countdown.
        if (status == 1) {
            tvOrderStatus.setText(ResourceUtil.getResourceString(R.string.status_order_unpay));
            tvToLeft.setVisibility(View.VISIBLE);
            tvToLeft.setText(R.string.order_to_cancel);
            tvToRight.setVisibility(View.VISIBLE);
            tvToRight.setText(R.string.order_to_pay);

            llAmount.setVisibility(View.VISIBLE);
            tvPayAmount.setText("¥" + orderDetailUser.getActual_amount());
            tvTimeTip.setVisibility(View.VISIBLE);
            int timeLeft = orderDetailUser.getTime_left();
            if (timeLeft > 0) {
                // The presenter counts in milliseconds. The tip text is set here at once so it
                // does not stay blank until the first tick.
                mPresenter.startCountDown(timeLeft * 1000);
                String time = mSimpleDateFormat.format(timeLeft * 1000);
                tvTimeTip.setText("剩余" + time + "后未支付，订单将自动取消");
            }

        } else if (status == 2) {
            // Status 2 keeps only the cancel button and counts down with the waiting-for-host
            // wording chosen again in onTimeTick.
            tvOrderStatus.setText(ResourceUtil.getResourceString(R.string.status_order_unconfirmed));
            tvToLeft.setText(R.string.order_to_cancel);
            tvToLeft.setVisibility(View.VISIBLE);
            tvToRight.setVisibility(View.GONE);
            tvTimeTip.setVisibility(View.VISIBLE);
            int timeLeft = orderDetailUser.getTime_left();
            if (timeLeft > 0) {
                mPresenter.startCountDown(timeLeft * 1000);
                String time = mSimpleDateFormat.format(timeLeft * 1000);
                tvTimeTip.setText("剩余" + time + "等待房东确认");
            }
        } else if (status == 4) {
            // Status 4 keeps only the cancel button and shows the secondary status name instead of
            // a countdown.
            tvOrderStatus.setText(ResourceUtil.getResourceString(R.string.status_order_uncheckin));
            tvToLeft.setText(R.string.order_to_cancel);
            tvToLeft.setVisibility(View.VISIBLE);
            tvToRight.setVisibility(View.GONE);
            tvStatus2.setVisibility(View.VISIBLE);
            tvStatus2.setText("" + orderDetailUser.getDefinite_name());
        } else if (status == 8) {
            // Statuses 8 and 16 hide the whole button row, so the bottom buttons cannot be clicked
            // in these states.
            tvOrderStatus.setText(ResourceUtil.getResourceString(R.string.status_order_checkin));
            llOperate.setVisibility(View.GONE);
            tvStatus2.setVisibility(View.VISIBLE);
            tvStatus2.setText("" + orderDetailUser.getDefinite_name());
        } else if (status == 16) {
            tvOrderStatus.setText(ResourceUtil.getResourceString(R.string.status_order_finish));
            llOperate.setVisibility(View.GONE);
            tvStatus2.setVisibility(View.VISIBLE);
            tvStatus2.setText("" + orderDetailUser.getDefinite_name());
            tvRoomAddress.setText("" + orderDetailUser.getSnapshot().getAddress());
        } else if (status == 32) {
            tvOrderStatus.setText(ResourceUtil.getResourceString(R.string.status_order_cancel));
            // Status 32 shows the button row again and relabels the buttons as delete on the left
            // and order-again on the right, matching the branches in onViewOnClick.
            llOperate.setVisibility(View.VISIBLE);
            tvToRight.setText(R.string.order_to_again);
            tvToLeft.setText(R.string.order_to_delete);
            tvStatus2.setVisibility(View.VISIBLE);
            tvStatus2.setText("" + orderDetailUser.getDefinite_name());
        }
        //房源信息
        if (orderDetailUser.getSnapshot() != null && orderDetailUser.getSnapshot().getPhotos() != null
                && !orderDetailUser.getSnapshot().getPhotos().isEmpty()) {
            // Only the first snapshot photo is shown, with the default list image while loading
            // and on failure.
            Glide.with(this)
                    .load(Uri.parse("" + orderDetailUser.getSnapshot().getPhotos().get(0)))
                    .error(R.mipmap.ic_homestay_list_default)
                    .placeholder(R.mipmap.ic_homestay_list_default)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(roundImageViewRoom);
        }
        tvRoomName.setText("" + orderDetailUser.getSnapshot().getTitle());
        // A summary such as "2人·3晚", two guests and three nights, built from the guest count and
        // the number of nights.
        tvCheckinTip.setText(orderDetailUser.getGuest_num() + "人·" + orderDetailUser.getDays() + "晚");
        if (orderDetailUser.getSnapshot() != null && orderDetailUser.getSnapshot().getRooms() != null) {
            StringBuffer stringBuffer = new StringBuffer();
            // Joins the room counts into one label, for example 2, 1, 1 and 1 gives "2室1厅1卫1厨".
            stringBuffer.append(orderDetailUser.getSnapshot().getRooms().getBedroom() + "室")
                    .append(orderDetailUser.getSnapshot().getRooms().getHall() + "厅")
                    .append(orderDetailUser.getSnapshot().getRooms().getToilet() + "卫")
                    .append(orderDetailUser.getSnapshot().getRooms().getKitchen() + "厨");
            tvRoomNum.setText(stringBuffer);
        }
        // Check-in and check-out dates go through CalendarUtil.transMonthDay; the times come from
        // the snapshot with "after" and "before" suffixes.
        String checkinDate = mCalendarUtil.transMonthDay(orderDetailUser.getCheckin());
        tvCheckInDate.setText("" + checkinDate);
        tvCehckInTime.setText(orderDetailUser.getSnapshot().getCheckintime() + "之后");
        tvDayNum.setText(orderDetailUser.getDays() + "晚");
        String checkoutData = mCalendarUtil.transMonthDay(orderDetailUser.getCheckout());
        tvCheckOutDate.setText("" + checkoutData);
        tvCheckOutTime.setText(mOrderDetailUser.getSnapshot().getCheckouttime() + "之前");


        //地址信息
        String lngLat = orderDetailUser.getSnapshot().getLng() + "," + orderDetailUser.getSnapshot().getLat();
        // The map image size is the 343×135 dp slot converted to pixels, so the static image
        // matches the view's density.
        String mapSize = SizeUtils.dp2px(343) + "*" + SizeUtils.dp2px(135);
        // The AMap static map request puts one red marker labelled A at the snapshot's longitude
        // and latitude, in that order, at zoom level 15.
        String mapMarker = "mid,0xFF0000,A:" + lngLat;
        Uri uri = Uri.parse("https://restapi.amap.com/v3/staticmap?zoom=15&markers=" + mapMarker + "&size=" + mapSize + "&key=YOUR_AMAP_KEY");
        Log.e("homestay_debug", uri.toString());
        Glide.with(this).load(uri)
                .error(R.mipmap.ic_homestay_list_default)
                .placeholder(R.mipmap.ic_homestay_list_default)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(roundImageViewAddress);

        //入住人信息
        List<OrderDetailUser.IdentitiesBean> checkinPeopleList = orderDetailUser.getIdentities();
        if (checkinPeopleList != null && checkinPeopleList.size() > 0) {
            // One tag per guest, using the guest's name from its info. An empty or null list
            // leaves the flow layout as it was.
            flowLayoutCheckinPeoson.setAdapter(new TagAdapter<OrderDetailUser.IdentitiesBean>(checkinPeopleList) {
                @Override
                public View getView(FlowLayout parent, int position, OrderDetailUser.IdentitiesBean identitiesBean) {
                    // Inflated with attachToRoot false, because the flow layout adds each returned
                    // view itself.
                    TextView textView = (TextView) LayoutInflater.from(OrderDetailUserAct.this).inflate(R.layout.layout_order_checkin_peoson, flowLayoutCheckinPeoson, false);
                    if (identitiesBean.getInfo() != null) {
                        textView.setText(identitiesBean.getInfo().getName());
                    }
                    return textView;
                }
            });
        }
        //费用明细
        List<OrderDetailUser.FeeBean> feeList = mOrderDetailUser.getFee();
        if (feeList != null && feeList.size() > 0) {
            // Clears earlier fee rows so a reload after cancelling does not duplicate them.
            llPrice.removeAllViews();
            for (OrderDetailUser.FeeBean feeBean : feeList) {
                // The entry typed "TOTAL" fills the total line instead of adding a row. A fee with
                // a null type would throw here.
                if (feeBean.getType().equals("TOTAL")) {
                    tvTotalPrice.setText("合计：¥ " + feeBean.getAmount());
                    continue;
                }
                View view = LayoutInflater.from(this).inflate(R.layout.item_room_fee, llPrice, false);
                TextView tvLeft = view.findViewById(R.id.tvLeft);
                TextView tvRight = view.findViewById(R.id.tvRight);
                StringBuffer stringBuffer = new StringBuffer();
                stringBuffer.append("" + feeBean.getTitle());
                // The optional extension text is shown in brackets after the title, for example
                // "清洁费(一次)".
                if (!TextUtils.isEmpty(feeBean.getExtension())) {
                    stringBuffer.append("(" + feeBean.getExtension() + ")");
                }
                tvLeft.setText(stringBuffer);
                tvRight.setText("¥" + feeBean.getAmount());
                llPrice.addView(view);
            }
        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 comes from the cancel confirmation. Only result code 101 triggers a
        // reload, which then redraws the page through obtianOrderDetailSuccess.
        if (requestCode == 100 && resultCode == 101) {
            mPresenter.obtainUserOrderDetail(mOrderId);
        }
    }
}
