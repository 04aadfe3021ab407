/*
 * Drives the order-filling screen before payment. It reads the room id, the check-in and check-out
 * dates and the night count from the launching intent, then asks the presenter for both the room
 * details and a checkout quote. The quote fills the price rows, the total and the payment options,
 * and keeps the code and token that the reserve button later sends along with the guests. Guests
 * come back from CheckInPersonAct through onActivityResult. Once the bill is created, the gathered
 * data is passed on to OrderPayAct.
 */
package com.fenveno.homestay.moudle.detail.order.reserve;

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
import com.fenveno.homestay.R;
import com.fenveno.homestay.bean.user.CheckInPerson;
import com.fenveno.homestay.bean.user.CheckoutBill;
import com.fenveno.homestay.bean.user.CheckoutRoom;
import com.fenveno.homestay.bean.user.PayMethod;
import com.fenveno.homestay.bean.user.RoomDetail;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.moudle.detail.order.checkin.CheckInPersonAct;
import com.fenveno.homestay.moudle.pay.order.OrderPayAct;
import com.fenveno.homestay.utils.CalendarUtil;
import com.fenveno.homestay.utils.Toast;
import com.fenveno.homestay.widget.RoundImageView;
import com.fenveno.homestay.widget.loadingbutton.LoadingButton;

import java.io.Serializable;
import java.util.List;

/**
 * 描述: 订单填写界面
 */

public class ReserveOrderDetailActivity extends BaseActivity<ReserveOrderDetailPresenter> implements ReserveOrderDetailView {


    /**
     * Request code for the guest picker; onActivityResult accepts a result only when this code
     * comes back together with CODE_RESULT_ADD_PERSION.
     */
    public static final int CODE_REQUEST_ADD_PERSION = 100;
    public static final int CODE_RESULT_ADD_PERSION = 101;

    /**
     * The room id key is only read at start; the date and night keys are read at start and also
     * forwarded to OrderPayAct; the remaining keys are only written for OrderPayAct.
     */
    public static final String KEY_ROOM_ID = "key_room_id";
    public static final String KEY_CHECKIN_DATE = "key_checkin_date";
    public static final String KEY_CHECKOUT_DATE = "key_checkout_date";
    public static final String KEY_DAY_NUM = "key_day_num";
    public static final String KEY_ROOMDETAIL = "key_roomdetail";
    public static final String KEY_PAY_METHOD = "pay_method";
    public static final String KEY_TOTAL_AMOUNT = "total_amount";
    public static final String KEY_ROOM_PHOTO = "room_photo";
    public static final String KEY_ORDER_ID = "order_id";

    @BindView(R.id.imgTitleClose)
    ImageView imgTitleClose;
    @BindView(R.id.tvTitleCenter)
    TextView tvTitleCenter;
    @BindView(R.id.roundImageViewRoom)
    RoundImageView roundImageViewRoom;
    @BindView(R.id.tvRoomName)
    TextView tvRoomName;
    @BindView(R.id.tvRoomTip)
    TextView tvRoomTip;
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
    @BindView(R.id.tvAddCheckInPeople)
    TextView tvAddCheckInPeople;
    @BindView(R.id.llCheckInPeople)
    LinearLayout llCheckInPeople;
    @BindView(R.id.llPriceDetail)
    LinearLayout llPriceDetail;
    @BindView(R.id.tvTotalPriceTip)
    TextView tvTotalPriceTip;
    @BindView(R.id.tvRoomTotalPrice)
    TextView tvRoomTotalPrice;
    @BindView(R.id.tvReserve)
    LoadingButton tvReserve;

    private String mRoomId;
    private String mCheckInDate;
    private String mCheckOutDate;
    private int mDayNum; //住宿的晚数
    private String mAmount_formatted; //总价字符串
    private RoomDetail mRoomDetail; //房间详情

    private CalendarUtil mCalendarUtil;
    /**
     * Latest checkout quote. It stays null until checkoutRoomSuccess, and the reserve tap does
     * nothing while it is null.
     */
    private CheckoutRoom mCheckoutRoom;
    private float mTotalRoomPrice = 0;
    private float mTotalExtraPrice = 0;
    private float mPrePrice = 0;
    private float mServicePrice = 0;
    private float mTotalFee = 0;

    /**
     * Filled from the first quote that carries options and then kept, even if a later quote lists
     * different ones.
     */
    private List<PayMethod> mPayMethodList;
    private List<CheckInPerson> mCheckInfoList;//入住人列表

    @Override
    protected LifePresenter initPresenter() {
        return new ReserveOrderDetailPresenter(this);
    }


    @Override
    public void bindData() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitleCenter.setText("订单填写");
        imgTitleClose.setImageResource(R.mipmap.ic_close);
        tvReserve.setEnabled(true);
        mCalendarUtil = new CalendarUtil();

        mRoomId = getIntent().getStringExtra(KEY_ROOM_ID);
        mCheckInDate = getIntent().getStringExtra(KEY_CHECKIN_DATE);
        mCheckOutDate = getIntent().getStringExtra(KEY_CHECKOUT_DATE);
        // Falls back to 0 nights when the extra is missing.
        mDayNum = getIntent().getIntExtra(KEY_DAY_NUM, 0);


        // The button shows loading until the first of the two responses arrives, since both
        // success callbacks end the loading state.
        tvReserve.showLoading();


        // Without a room id neither request is sent and the button keeps loading.
        if (!TextUtils.isEmpty(mRoomId)) {
            mPresenter.obtainRoomDetail(mRoomId);
            // The room id must be numeric text here, or parseInt throws NumberFormatException; the
            // trailing 1 and null are passed through to the presenter unchanged.
            mPresenter.obtainPaymentMethods(Integer.parseInt(mRoomId), mCheckInDate, mCheckOutDate, 1, null);
        }

    }


    private void bindRoomDetail(RoomDetail response) {
        if (response != null) {
            List<String> photos = response.getPhotos();
            // Only the first photo is shown, and Glide caches it on disk in both original and
            // transformed form.
            if (photos != null && photos.size() > 0) {
                Glide.with(this)
                        .load(Uri.parse(response.getPhotos().get(0)))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(roundImageViewRoom);
            }
            // Concatenating with an empty string shows a null title as the text null instead of
            // throwing.
            tvRoomName.setText("" + response.getTitle());
            if (response.getRooms() != null) {
                StringBuffer sb = new StringBuffer();
                // Builds a summary from the bedroom, hall, toilet and kitchen counts plus
                // capacity; counts 2, 1, 1, 1 and capacity 4 give 2室1厅1卫1厨宜住4人.
                sb.append(response.getRooms().getBedroom() + "室")
                        .append(response.getRooms().getHall() + "厅")
                        .append(response.getRooms().getToilet() + "卫")
                        .append(response.getRooms().getKitchen() + "厨")
                        .append("宜住" + response.getPerson_capacity() + "人");
                tvRoomTip.setText(sb);
            }

        }
        // The date lines use the dates from the intent, not from the room response.
        String checkInText = mCalendarUtil.transMonthDay(mCheckInDate);
        tvCheckInDate.setText("" + checkInText);
        tvCehckInTime.setText(response.getCheckintime() + "之后入住");
        // Shows the night count from the intent, so 3 gives 3晚.
        tvDayNum.setText(mDayNum + "晚");
        String checkOutText = mCalendarUtil.transMonthDay(mCheckOutDate);
        tvCheckOutDate.setText("" + checkOutText);
        tvCheckOutTime.setText(response.getCheckouttime() + "之前退房");

    }

    @Override
    public void initEvent() {

    }

    @Override
    public int layoutId() {
        return R.layout.activity_reserve_order_detail;
    }

    @Override
    public void request() {

    }

    @OnClick({R.id.imgTitleClose, R.id.tvAddCheckInPeople, R.id.tvReserve})
    public void onViewOnClick(View view) {
        switch (view.getId()) {
            case R.id.imgTitleClose:
                finish();
                break;
            case R.id.tvAddCheckInPeople: //添加入住人

                Intent intent = new Intent(this, CheckInPersonAct.class);
                // The current guests are sent so the picker can start from them; with no guests no
                // extra is added.
                if (mCheckInfoList != null && mCheckInfoList.size() > 0) {
                    intent.putExtra("key_checkin_person", (Serializable) mCheckInfoList);
                }
                startActivityForResult(intent, CODE_REQUEST_ADD_PERSION);

                break;
            case R.id.tvReserve:

                // Booking needs at least one guest.
                if (mCheckInfoList == null || mCheckInfoList.size() == 0) {
                    Toast.show("请添加入住人");
                    return;
                }

                // Without a quote the tap is ignored silently; otherwise the quote's code and
                // token are sent together with the guest list.
                if (mCheckoutRoom != null) {
                    tvReserve.showLoading();
                    mPresenter.checkoutBills(mCheckoutRoom.getCode(), mCheckoutRoom.getToken(), mCheckInfoList);
                }
                break;
            default:
                break;
        }

    }


    private void refreshData(CheckoutRoom paymentData) {
        mCheckoutRoom = paymentData;
        if (paymentData.getPrice_breakdown() != null
                && paymentData.getPrice_breakdown().getPrice_items() != null
                && paymentData.getPrice_breakdown().getPrice_items().size() > 0) {

            // Old rows are cleared only when the new quote has items, so an empty breakdown leaves
            // the previous rows on screen.
            llPriceDetail.removeAllViews();
            for (CheckoutRoom.PriceBreakdownBean.PriceItemsBean item : paymentData.getPrice_breakdown().getPrice_items()) {
                // Each price item becomes one inflated row holding its title and formatted amount.
                View mPriceDetail = LayoutInflater.from(this).inflate(R.layout.layout_price_detail, null, false);
                TextView tvPrice2 = mPriceDetail.findViewById(R.id.tvPrice2);
                TextView tvPriceTip = mPriceDetail.findViewById(R.id.tvPriceTip);
                TextView tvPrice1 = mPriceDetail.findViewById(R.id.tvPrice1);
                tvPriceTip.setText("" + item.getTitle());
                tvPrice1.setText("" + item.getAmount_formatted());

                // An extension appears in brackets after the amount, so an extension x shows (x);
                // with none the field is blanked so no text lingers.
                if (TextUtils.isEmpty(item.getExtension())) {
                    tvPrice2.setText("");
                } else {
                    tvPrice2.setText("(" + item.getExtension() + ")");
                }


                llPriceDetail.addView(mPriceDetail);

            }
        }


        if (paymentData.getPrice_breakdown() != null
                && paymentData.getPrice_breakdown().getTotal() != null) {
            // The formatted total is saved for the pay screen as well as shown here.
            mAmount_formatted = paymentData.getPrice_breakdown().getTotal().getAmount_formatted();
            tvTotalPriceTip.setText("" + paymentData.getPrice_breakdown().getTotal().getTitle()); //总额提示,价格明细
            tvRoomTotalPrice.setText("" + paymentData.getPrice_breakdown().getTotal().getAmount_formatted()); //所有费用总额，房费+服务费

        }

        // Payment options are taken only while none are held yet.
        if (mPayMethodList == null|| mPayMethodList.size() == 0) {
            mPayMethodList = paymentData.getPayment_options();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as backing out of the picker with a cancelled result, keeps the
        // current guest list.
        if (requestCode == CODE_REQUEST_ADD_PERSION && resultCode == CODE_RESULT_ADD_PERSION) {
            // The list is read under the same key used when the picker was launched.
            mCheckInfoList = (List<CheckInPerson>) data.getSerializableExtra("key_checkin_person");
            refreshCheckInPerson(mCheckInfoList);
        }
    }

    private void refreshCheckInPerson(List<CheckInPerson> mCheckInfoList) {
        // A non-empty list replaces all rows and relabels the button 修改; a null or empty list
        // relabels it 添加 and clears the rows.
        if (mCheckInfoList != null && mCheckInfoList.size() > 0) {
            llCheckInPeople.removeAllViews();
            tvAddCheckInPeople.setText("修改");
            for (CheckInPerson item : mCheckInfoList) {
                View mCheckInPeoson = LayoutInflater.from(this).inflate(R.layout.layout_check_in_peoson, null, false);
                TextView tvName = mCheckInPeoson.findViewById(R.id.tvName);
                TextView tvNumAndType = mCheckInPeoson.findViewById(R.id.tvNumAndType);
                String name = "";
                String numAndType = "";
                // Guests of type idcard show one name and an ID-card number; any other type,
                // including null, shows first and last name with a passport label.
                if (item.getType() != null && item.getType().equals("idcard")) {
                    name = item.getInfo().getName();
                    numAndType = "身份证 " + item.getInfo().getNumber();
                } else {
                    name = item.getInfo().getFirstname() + " " + item.getInfo().getLastname();

                    numAndType = "护照 " + item.getInfo().getNumber();
                }
                tvName.setText(name);
                tvNumAndType.setText(numAndType);

                llCheckInPeople.addView(mCheckInPeoson);
            }

        } else {
            tvAddCheckInPeople.setText("添加");
            llCheckInPeople.removeAllViews();
        }


    }

    @Override
    public void checkoutRoomSuccess(CheckoutRoom response) {
        // Ends the loading state started in initData or by the reserve tap.
        tvReserve.loadingComplete();
        refreshData(response);

    }

    @Override
    public void checkoutBillSuccess(CheckoutBill response) {
        tvReserve.loadingComplete();
        // Forwards the room detail, dates, nights, payment options and formatted total gathered on
        // this screen.
        Intent intent = new Intent(this, OrderPayAct.class);

        intent.putExtra(KEY_ROOMDETAIL, mRoomDetail);
        intent.putExtra(KEY_CHECKIN_DATE, mCheckInDate);
        intent.putExtra(KEY_CHECKOUT_DATE, mCheckOutDate);
        intent.putExtra(KEY_DAY_NUM, mDayNum);
        intent.putExtra(KEY_PAY_METHOD, (Serializable) mPayMethodList);
        intent.putExtra(KEY_TOTAL_AMOUNT, mAmount_formatted);//总额

        // The room photo is only added when the bill's snapshot has at least one photo, and the
        // first one is used.
        if(response != null && response.getSnapshot() != null && response.getSnapshot().getPhotos() != null
                && response.getSnapshot().getPhotos().size() > 0){
            intent.putExtra(KEY_ROOM_PHOTO, response.getSnapshot().getPhotos().get(0));
        }

        // The order id is sent as text, so a numeric id 123 arrives as the string "123".
        intent.putExtra(KEY_ORDER_ID, response.getId() + "");

        startActivity(intent);
    }

    @Override
    public void obtainRoomDetailSuccess(RoomDetail response) {
        tvReserve.loadingComplete();

        // Kept so checkoutBillSuccess can pass it on to the pay screen.
        mRoomDetail = response;
        bindRoomDetail(response);

    }
}
