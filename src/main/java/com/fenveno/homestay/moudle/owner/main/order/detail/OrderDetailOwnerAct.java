package com.fenveno.homestay.moudle.owner.main.order.detail;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.fenveno.homestay.bean.owner.OwnerOrderDetail;
import com.fenveno.homestay.bean.user.UserNeteaseAccount;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.moudle.chat.P2PMsgActivity;
import com.fenveno.homestay.moudle.detail.order.evaluate.LookEvaluateAct;
import com.fenveno.homestay.moudle.personal.PersonalCenterUserAct;
import com.fenveno.homestay.utils.CalendarUtil;
import com.fenveno.homestay.utils.ResourceUtil;
import com.fenveno.homestay.widget.RoundImageView;
import com.fenveno.homestay.widget.flowLayout.FlowLayout;
import com.fenveno.homestay.widget.flowLayout.NormalFlowLayout;
import com.fenveno.homestay.widget.flowLayout.TagAdapter;
import com.fenveno.homestay.widget.loadingbutton.LoadingButton;

import java.text.SimpleDateFormat;
import java.util.List;

public class OrderDetailOwnerAct extends BaseActivity<OrderDetailOwnerPresenter> implements OrderDetailOwnerView {

    public static final String KEY_ORDER_ID="order_id";

    public static final int STATUS_UNPAY=1;     //待支付
    public static final int STATUS_UNCONFIRMED=2;     //待确认
    public static final int STATUS_UNCHECKIN=4;     //待入住
    public static final int STATUS_CHECKIN=8;     //已入住
    public static final int STATUS_FINISH=16;     //已完成
    public static final int STATUS_CANCEL=32;     //已取消


    @BindView(R.id.tvTitleCenter)
    TextView tvTitleCenter;
    @BindView(R.id.imgTitleClose)
    ImageView imgTitleClose;
    @BindView(R.id.tvTitleRight)
    TextView tvTitleRight;
    @BindView(R.id.tvStatusTip)
    TextView tvStatusTip;
    @BindView(R.id.tvCause)
    TextView tvCause;
    @BindView(R.id.tvOrderStatus)
    TextView tvOrderStatus;
    @BindView(R.id.roundImageViewRoom)
    RoundImageView roundImageViewRoom;
    @BindView(R.id.tvRoomTitle)
    TextView tvRoomTitle;
    @BindView(R.id.tvCheckinTip)
    TextView tvCheckinTip;
    @BindView(R.id.tvBookTime)
    TextView tvBookTime;
    @BindView(R.id.roundImageViewGuest)
    RoundImageView roundImageViewGuest;
    @BindView(R.id.tvGuestName)
    TextView tvGuestName;
    @BindView(R.id.tvIdentity)
    TextView tvIdentity;
    @BindView(R.id.tvJoinTime)
    TextView tvJoinTime;
    @BindView(R.id.tvUserEvaluate)
    TextView tvUserEvaluate;
    @BindView(R.id.tvEvaluate)
    TextView tvEvaluate;
    @BindView(R.id.tvOrderNum)
    TextView tvOrderNum;
    @BindView(R.id.flowLayoutCheckinPeoson)
    NormalFlowLayout flowLayoutCheckinPeoson;
    @BindView(R.id.tvCheckInTime)
    TextView tvCheckInTime;
    @BindView(R.id.tvCheckOutTime)
    TextView tvCheckOutTime;
    @BindView(R.id.llPrice)
    LinearLayout llPrice;
    @BindView(R.id.tvOrderAmount)
    TextView tvOrderAmount;
    @BindView(R.id.tvAmount)
    TextView tvAmount;
    @BindView(R.id.llBottom)
    LinearLayout llBottom;
    @BindView(R.id.tvCall)
    TextView tvCall;
    @BindView(R.id.tvChat)
    TextView tvChat;
    @BindView(R.id.lbLeft)
    LoadingButton lbLeft;
    @BindView(R.id.lbRight)
    LoadingButton lbRight;


    private SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("mm:ss");
    private CalendarUtil mCalendarUtil;

    private String mOrderId;  //订单id
    private int mOrderStatus; //订单状态
    private OwnerOrderDetail mOwnerOrderDetail;  //订单详情

    @Override
    protected LifePresenter initPresenter() {
        return new OrderDetailOwnerPresenter(this);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_order_detail_owner;
    }

    @Override
    public void request() {

    }

    @Override
    public void initData(Bundle bundle) {
        tvTitleCenter.setVisibility(View.VISIBLE);
        tvTitleCenter.setText("订单详情");

        mCalendarUtil=new CalendarUtil();

        // The order id comes from the launching intent under KEY_ORDER_ID. The same key is used to
        // pass it on to the reason screen.
        mOrderId=getIntent().getStringExtra(KEY_ORDER_ID);

        // Everything on screen is filled later by obtainOwnerOrderDetailSuccess. Until then the
        // layout defaults are shown.
        mPresenter.obtainOwnerOrderDetail(mOrderId);
    }

    @Override
    public void bindData() {

    }

    @Override
    public void initEvent() {

    }

    @OnClick({2131296799, 2131297273, 2131297751, 2131297586, 2131297575, 2131297750, 2131296848, 2131296854,
            2131297328, 2131297989})
    public void onViewOnClick(View view) {
        switch (view.getId()) {
            case R.id.imgTitleClose:
                finish();
                break;

            case R.id.lbLeft: //接单
                // Accepting only acts while the order awaits confirmation. In any other status
                // this button does nothing.
                if(mOrderStatus==STATUS_UNCONFIRMED){
                    mPresenter.modifyOrderStatus(mOrderId,"confirm",null);
                }
                break;

            case R.id.lbRight: //拒单
                //打开填写原因界面
                Intent intent=new Intent(this, OwnerOrderModifyReasonAct.class);
                intent.putExtra(KEY_ORDER_ID,mOrderId);
                // The reason screen gets "cancel" while the order is unconfirmed and "reject"
                // while it awaits check-in. In any other status no order_status extra is sent.
                if(mOrderStatus==STATUS_UNCONFIRMED){
                    intent.putExtra("order_status","cancel");
                }else if(mOrderStatus==STATUS_UNCHECKIN){
                    intent.putExtra("order_status","reject");
                }
                // Request code 100 is paired with result code 101 in onActivityResult, which
                // reloads the order.
                startActivityForResult(intent,100);
                break;


            case R.id.roundImageViewGuest:
            case R.id.tvLookGuest:
                if(mOwnerOrderDetail!=null&&mOwnerOrderDetail.getGuest()!=null){
                    Intent intent1=new Intent(this, PersonalCenterUserAct.class);
                    // The "" prefix turns the id into text for the intent extra. The guest must be
                    // non-null, which is checked above.
                    intent1.putExtra("personal_id",""+mOwnerOrderDetail.getGuest().getId());
                    startActivity(intent1);
                }
                break;

            case R.id.tvChat:
                if(mOwnerOrderDetail!=null&&mOwnerOrderDetail.getGuest()!=null){
                    // The chat account is fetched first. The chat screen opens only in
                    // obtainNeteaseAccountSuccess, with the returned accid.
                    mPresenter.obtainUserNeteaseAccount(""+mOwnerOrderDetail.getGuest().getId());
                }

                break;

            case R.id.tvUserEvaluate:
                Intent intent3=new Intent(this,LookEvaluateAct.class);
                intent3.putExtra("order_id",mOrderId);
                startActivity(intent3);
                break;

        }
    }

    @Override
    public void onTimeTick(String time) {
        tvStatusTip.setText("剩余："+time);
    }

    @Override
    public void countdownFinish() {
        //倒计时结束回调
        //刷新页面
        mPresenter.obtainOwnerOrderDetail(mOrderId);
    }

    @Override
    public void obtainOwnerOrderDetailSuccess(OwnerOrderDetail orderDetail) {
        // Store the detail before refreshData runs, because refreshData reads the review status
        // from this field rather than from its argument.
        mOwnerOrderDetail=orderDetail;
        refreshData(orderDetail);
    }

    @Override
    public void modifyOrderStatusSuccess() {
        //确认订单成功   刷新页面
        mPresenter.obtainOwnerOrderDetail(mOrderId);

    }

    @Override
    public void modifyOrderStatusFailed() {

    }

    @Override
    public void obtainNeteaseAccountSuccess(UserNeteaseAccount userNeteaseAccount) {
        // A new default session customization is built for every chat opened from this screen.
        P2PMsgActivity.start(this, userNeteaseAccount.getAccid(),
                new DefaultP2PSessionCustomization(), null);
    }

    private void refreshData(OwnerOrderDetail orderDetail){
        //订单状态
        mOrderStatus=orderDetail.getStatus();

        // Statuses are separate power-of-two values but are compared with ==, so exactly one
        // branch runs. A status matching none of them leaves every view as the previous refresh
        // left it.
        if(mOrderStatus==STATUS_UNPAY){
            tvOrderStatus.setText(ResourceUtil.getResourceString(R.string.status_order_unpay));

            //剩余时间大于0时开始倒计时
            int closeTime=orderDetail.getTime_left();

            if(closeTime>0){
                // Time left is in seconds and the countdown takes milliseconds, so 90 seconds
                // becomes 90000. The countdown only starts when the value is positive. Zero or
                // negative leaves the tip hidden.
                mPresenter.startCountDown(closeTime*1000);
                tvStatusTip.setVisibility(View.VISIBLE);
            }

            // Unpaid orders show no action bar. The owner only sees the remaining-time tip.
            llBottom.setVisibility(View.GONE);

        }else if(mOrderStatus==STATUS_UNCONFIRMED){
            tvOrderStatus.setText(ResourceUtil.getResourceString(R.string.status_order_unconfirmed));

            llBottom.setVisibility(View.VISIBLE);
            lbLeft.setText(ResourceUtil.getResourceString(R.string.order_receive));
            lbRight.setText(ResourceUtil.getResourceString(R.string.order_refuse));

            //待确认    接单  拒单

            tvCall.setVisibility(View.GONE);

            //剩余时间大于0时开始倒计时
            int closeTime=orderDetail.getTime_left();

            if(closeTime>0){
                mPresenter.startCountDown(closeTime*1000);
                tvStatusTip.setVisibility(View.VISIBLE);
            }

            llBottom.setVisibility(View.VISIBLE);



        }else if(mOrderStatus==STATUS_UNCHECKIN){
            tvOrderStatus.setText(ResourceUtil.getResourceString(R.string.status_order_uncheckin));

            llBottom.setVisibility(View.VISIBLE);
            lbLeft.setText(ResourceUtil.getResourceString(R.string.order_modify));
            lbRight.setText(ResourceUtil.getResourceString(R.string.order_cancel));

            //待入住    取消  修改

            tvCall.setVisibility(View.VISIBLE);
            // Orders awaiting check-in have no countdown, so the tip is hidden even if an earlier
            // status had shown it.
            tvStatusTip.setVisibility(View.GONE);

        }else if(mOrderStatus==STATUS_CHECKIN){
            tvOrderStatus.setText(ResourceUtil.getResourceString(R.string.status_order_checkin));

            //已入住    不显示按钮
            tvCall.setVisibility(View.VISIBLE);
            tvStatusTip.setVisibility(View.GONE);

            llBottom.setVisibility(View.GONE);

        }else if(mOrderStatus==STATUS_FINISH){
            tvOrderStatus.setText(ResourceUtil.getResourceString(R.string.status_order_finish));

            //已完成   不显示按钮
            tvCall.setVisibility(View.GONE);
            tvStatusTip.setVisibility(View.GONE);

            llBottom.setVisibility(View.GONE);

        }else if(mOrderStatus==STATUS_CANCEL){
            tvOrderStatus.setText(ResourceUtil.getResourceString(R.string.status_order_cancel));

            //已取消   不显示按钮
            tvCall.setVisibility(View.GONE);
            tvStatusTip.setVisibility(View.GONE);

            llBottom.setVisibility(View.GONE);
        }

        // Only the first snapshot photo is shown. With no snapshot, a null list or an empty list,
        // the room image is left untouched.
        if(orderDetail.getSnapshot()!=null&&orderDetail.getSnapshot().getPhotos()!=null
                &&!orderDetail.getSnapshot().getPhotos().isEmpty()){
            Glide.with(this)
                    .load(Uri.parse("" +orderDetail.getSnapshot().getPhotos().get(0)))
                    .error(R.mipmap.ic_homestay_list_default)
                    .placeholder(R.mipmap.ic_homestay_list_default)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(roundImageViewRoom);
        }

        //民宿名称
        if(orderDetail!=null&&orderDetail.getSnapshot()!=null){
            // String concatenation turns a null title into the text "null" rather than throwing.
            tvRoomTitle.setText(""+orderDetail.getSnapshot().getTitle());
        }

        //房客住店人数
        tvCheckinTip.setText(orderDetail.getGuest_num()+"人·"+orderDetail.getDays()+"晚");

        //房客评价
        if(mOwnerOrderDetail.getGuest_review_status()==2){
            tvUserEvaluate.setVisibility(View.VISIBLE);
        }

        //入住离店时间
        String checkIn=mCalendarUtil.transShowDate(""+orderDetail.getCheckin());
        String checkOut=mCalendarUtil.transShowDate(""+orderDetail.getCheckout());
        tvBookTime.setText(checkIn+"-"+checkOut);

        //房客信息
        if(orderDetail.getGuest()!=null){
            //房客头像
            if(!TextUtils.isEmpty(orderDetail.getGuest().getAvatar())) {
                Glide.with(this)
                        .load(Uri.parse("" + orderDetail.getGuest().getAvatar()))
                        .error(R.mipmap.ic_head_def)
                        .placeholder(R.mipmap.ic_head_def)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(roundImageViewGuest);
            }

            tvGuestName.setText(""+orderDetail.getGuest().getName());
            // Only the value 1 counts as verified. Any other value shows the unverified text.
            if (orderDetail.getGuest().getIs_realauth() == 1) {
                tvIdentity.setText(ResourceUtil.getResourceString(R.string.tip_identified));
            }else{
                tvIdentity.setText(ResourceUtil.getResourceString(R.string.tip_unidentify));
            }

            String joinTime=mCalendarUtil.timeTransYMD(orderDetail.getGuest().getCreated_at());
            tvJoinTime.setText(joinTime);
        }

        //订单信息
        tvOrderNum.setText(""+orderDetail.getId());

        List<OwnerOrderDetail.IdentitiesBean> list=orderDetail.getIdentities();
        // The adapter is replaced only when identities exist. A null or empty list keeps whatever
        // adapter the layout already had.
        if(list!=null&&list.size()>0){
            flowLayoutCheckinPeoson.setAdapter(new TagAdapter<OwnerOrderDetail.IdentitiesBean>(list) {
                @Override
                public View getView(FlowLayout parent, int position, OwnerOrderDetail.IdentitiesBean identitiesBean) {
                    TextView tvPeoson;
                    tvPeoson= (TextView) LayoutInflater.from(OrderDetailOwnerAct.this)
                            .inflate(R.layout.layout_order_checkin_peoson,flowLayoutCheckinPeoson,false);
                    // An identity without info yields a tag with the layout's default text instead
                    // of a name.
                    if(identitiesBean.getInfo()!=null){
                        tvPeoson.setText(identitiesBean.getInfo().getName());
                    }
                    return tvPeoson;
                }
            });
        }

        //入住离店时间
        String startTime=mCalendarUtil.dateTransYMD(orderDetail.getCheckin());
        tvCheckInTime.setText(startTime);
        String endTime=mCalendarUtil.dateTransYMD(orderDetail.getCheckout());
        tvCheckOutTime.setText(endTime);

        //预定时间
        String created=mCalendarUtil.timeTransYMD(orderDetail.getCreated_at());
        tvBookTime.setText(created);

        //费用
        if(orderDetail.getFee()!=null&&orderDetail.getFee().size()>0){
            // Clear the old rows first, since every refresh rebuilds the list and would otherwise
            // append duplicates.
            llPrice.removeAllViews();
            for (OwnerOrderDetail.FeeBean feeBean:orderDetail.getFee()) {
                // The TOTAL entry fills the sum line instead of becoming a row. All other types
                // each add one row in server order. getType() must be non-null here.
                if(feeBean.getType().equals("TOTAL")){
                    // The no-break space keeps the currency sign and the amount on one line.
                    tvAmount.setText("合计："+"\u00A5 "+feeBean.getAmount());
                }else {
                    View itemView = LayoutInflater.from(this).inflate(R.layout.item_room_fee, llPrice, false);
                    TextView tvLeft = itemView.findViewById(R.id.tvLeft);
                    TextView tvRight = itemView.findViewById(R.id.tvRight);
                    tvLeft.setText("" + feeBean.getTitle());
                    StringBuffer stringBuilder = new StringBuffer();
                    // A row reads like "¥120(2 nights)": amount first, then the extension in
                    // brackets only when it is not empty.
                    stringBuilder.append("\u00A5"+feeBean.getAmount());
                    if(!TextUtils.isEmpty(feeBean.getExtension())){
                        stringBuilder.append("("+feeBean.getExtension()+")");
                    }
                    tvRight.setText(stringBuilder);

                    llPrice.addView(itemView);
                }
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 100 returning 101 reloads the order. Cancelling the reason screen or
        // returning any other code keeps the current data.
        if(requestCode==100&&resultCode==101){
            //刷新页面
            mPresenter.obtainOwnerOrderDetail(mOrderId);
        }
    }
}
