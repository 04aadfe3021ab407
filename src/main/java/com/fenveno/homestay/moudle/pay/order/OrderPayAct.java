/*
 * Checkout screen for an order that already exists. It reads the room, stay dates, night count,
 * formatted amount, order id and an optional payment-method list from the launching Intent, and
 * shows them beside a countdown driven by the presenter. The user picks one method from a list in
 * which the selection logic keeps at most one entry flagged default. The pay button dispatches on
 * the chosen method's type: cards go to StripeCardAct, and GooglePay runs the Google Pay flow in
 * place. Leaving through the close icon or Back goes through a confirmation dialog, and a
 * PaySuccessEvent closes the screen; initEvent relies on the adapter that initData creates.
 */
package com.fenveno.homestay.moudle.pay.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.wallet.AutoResolveHelper;
import com.google.android.gms.wallet.IsReadyToPayRequest;
import com.google.android.gms.wallet.PaymentDataRequest;
import com.google.android.gms.wallet.PaymentsClient;
import com.google.android.gms.wallet.Wallet;
import com.google.android.gms.wallet.WalletConstants;
import com.google.gson.Gson;
import com.fenveno.homestay.R;
import com.fenveno.homestay.adapter.PaymentMethodAdapter;
import com.fenveno.homestay.bean.owner.OwnerNeteaseAccount;
import com.fenveno.homestay.bean.user.OrderDetailUser;
import com.fenveno.homestay.bean.user.PayMethod;
import com.fenveno.homestay.bean.user.RoomDetail;
import com.fenveno.homestay.event.PaySuccessEvent;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.moudle.pay.card.StripeCardAct;
import com.fenveno.homestay.utils.CalendarUtil;
import com.fenveno.homestay.utils.Toast;
import com.fenveno.homestay.widget.IosStyleDialog;
import com.fenveno.homestay.widget.loadingbutton.LoadingButton;
import com.stripe.android.GooglePayConfig;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付
 */
public class OrderPayAct extends BaseActivity<OrderPayPresenter> implements OrderPayView {

    public static final String KEY_PAYMENT_TYPE = "payment_type";
    @BindView(R.id.tvTitleCenter)
    TextView tvTitleCenter;
    @BindView(R.id.tvCountDown)
    TextView tvCountDown;
    @BindView(R.id.tvOrderRoom)
    TextView tvOrderRoom;
    @BindView(R.id.tvOrderDate)
    TextView tvOrderDate;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvTitleRight)
    TextView tvTitleRight;
    @BindView(R.id.imgTitleClose)
    ImageView imgTitleClose;
    @BindView(R.id.lbPay)
    LoadingButton lbPay;
    private CalendarUtil mCalendarUtil;
    private RoomDetail mRoomDetail;
    private String mCheckInDate;
    private String mCheckOutDate;
    private int mDayNum;
    private int mTotalAmount = 0;
    /**
     * Display text for the amount; bindData shows it on the pay button only when it is non-empty.
     */
    private String mAmount_formatted;
    /**
     * Created once and refilled in place by initData and obtainPaymentMethods, never reassigned,
     * so the reference passed to the adapter always names this same object.
     */
    private List<PayMethod> mPayMethodList = new ArrayList<>();
    private PaymentMethodAdapter mPaymentMethodAdapter;
    /**
     * Forwarded to StripeCardAct and to OrderDetailUserAct. If the extra is absent the field stays
     * null and null is forwarded.
     */
    private String mOrderId;
    /**
     * Null until the user taps a method in the list. The pay button will not proceed while it is
     * null, even when a loaded entry is already flagged default.
     */
    private PayMethod mCurrentPayMethod;
    private String mRoomPhotoUrl;

    /**
     * Request code passed to AutoResolveHelper, so the Google Pay outcome comes back to this
     * activity tagged with it.
     */
    private static final int LOAD_PAYMENT_DATA_REQUEST_CODE = 53;
    /**
     * Rebuilt on every GooglePay tap by payGoogle. isReadyToPay and payWithGoogle both use it, so
     * it must be set before either runs.
     */
    private PaymentsClient paymentsClient;

    @Override
    protected LifePresenter initPresenter() {
        return new OrderPayPresenter(this);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_order_pay;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitleCenter.setVisibility(View.VISIBLE);
        tvTitleCenter.setText("订单支付");
        mCalendarUtil = new CalendarUtil();
        // The extra keys must match the ones the launching screen writes. A missing string extra
        // leaves its field null, and a missing day count becomes 0.
        mRoomDetail = (RoomDetail) this.getIntent().getSerializableExtra("key_roomdetail");
        mCheckInDate = this.getIntent().getStringExtra("key_checkin_date");
        mCheckOutDate = this.getIntent().getStringExtra("key_checkout_date");
        mDayNum = this.getIntent().getIntExtra("key_day_num", 0);
        mAmount_formatted = this.getIntent().getStringExtra("total_amount");
        mOrderId = this.getIntent().getStringExtra("order_id");
        mRoomPhotoUrl = this.getIntent().getStringExtra("room_photo");

        // Unchecked cast of the serialized list. When it is null or empty, the methods are fetched
        // from the presenter and arrive later through obtainPaymentMethods.
        List<PayMethod> payMethods = (List<PayMethod>) this.getIntent().getSerializableExtra("pay_method");
        if (payMethods != null && payMethods.size() > 0) {
            mPayMethodList.addAll(payMethods);
        } else {
            mPresenter.obtainPaymentMethods("zh_CN", "CNY", null);
        }
        mPaymentMethodAdapter = new PaymentMethodAdapter(this, mPayMethodList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mPaymentMethodAdapter);

        // 30 * 60 * 1000 = 1,800,000 ms, a 30-minute countdown; its ticks reach tvCountDown
        // through onTimeTick.
        mPresenter.startCountDown(30 * 60 * 1000);
    }

    @OnClick({R.id.imgTitleClose, R.id.lbPay})
    public void onViewOnClick(View v) {

        switch (v.getId()) {
            case R.id.imgTitleClose:
                showSureDialog();
                break;
            case R.id.lbPay:
                if (mCurrentPayMethod == null) {
                    Toast.show("请选择支付方式");
                    return;
                }
                // Matching on the type string is exact and case-sensitive, and a type not listed
                // here falls through without any action.
                switch (mCurrentPayMethod.getType()) {
                    case "Card":
                        // Card payment continues in StripeCardAct. This screen is not finished
                        // here, so it stays underneath that screen.
                        Intent intent = new Intent(this, StripeCardAct.class);
                        intent.putExtra("order_id", this.mOrderId);
                        intent.putExtra("payment_type", mCurrentPayMethod.getType());
                        intent.putExtra("room_photo", this.mRoomPhotoUrl);
                        startActivity(intent);
                        break;
                    case "Alipay":
                        break;
                    case "WeChatPay":
                        break;
                    case "GooglePay":
                        payGoogle();
                        break;
                }
                break;
        }
    }

    /**
     * Builds a fresh client, then issues the readiness check and the payment request back to back.
     * The payment request does not wait for the asynchronous readiness answer. Only a
     * JSONException is caught in each step.
     */
    private void payGoogle() {

        paymentsClient =
                Wallet.getPaymentsClient(
                        this,
                        new Wallet.WalletOptions.Builder()
                                .setEnvironment(WalletConstants.ENVIRONMENT_TEST)
                                .build());

        try {
            isReadyToPay();
        } catch (JSONException e) {
        }

        try {
            payWithGoogle();
        } catch (JSONException e) {
            Log.e("OrderPayAct", "catch=" + new Gson().toJson(e));
            e.printStackTrace();
        }
    }

    /**
     * The dialog is not cancelable, so only its two buttons close it. Continuing just dismisses
     * it; giving up opens the order detail for mOrderId and finishes this screen, so Back from the
     * detail screen does not return here.
     */
    private void showSureDialog() {
        final IosStyleDialog dialog = new IosStyleDialog(this);
        dialog.builder()
                .setTitle("确认放弃支付吗？")
                .setMsg("已为您生成订单，请尽快完成支付，超时支付订单将被取消")
                .setCancelable(false)
                .setPositiveButton("继续支付", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                }).setNegativeButton("暂时放弃", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(OrderPayAct.this, OrderDetailUserAct.class);
                intent.putExtra("order_id", mOrderId);
                startActivity(intent);
                finish();
            }
        }).show();
    }

    @Override
    public void initEvent() {
        // The adapter reports the tapped position. The handler sets the flags, records the current
        // method and redraws the whole list.
        mPaymentMethodAdapter.setOnChangePayMethodListener(new PaymentMethodAdapter.OnChangePayMethodListener() {
            @Override
            public void changePayMethod(int position) {

                // A position outside the list is ignored. Picking the item that is already default
                // keeps the flags and makes it the current method.
                if (position < mPayMethodList.size()) {

                    // Example: flags [true, false, false] and a tap on position 2 give [false,
                    // false, true]; a tap on position 0 leaves them unchanged.
                    if (!mPayMethodList.get(position).isIs_default()) {
                        for (int i = 0; i < mPayMethodList.size(); i++) {
                            mPayMethodList.get(i).setIs_default(false);
                        }
                        mPayMethodList.get(position).setIs_default(true);
                    }
                    mCurrentPayMethod = mPayMethodList.get(position);

                    mPaymentMethodAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void request() {

    }

    @Override
    public void bindData() {
        if (mRoomDetail != null) {
            if (mRoomDetail.getRooms() != null) {
                StringBuffer roomText = new StringBuffer();
                roomText.append(mRoomDetail.getRooms().getBedroom() + "室")
                        .append(mRoomDetail.getRooms().getHall() + "厅")
                        .append(mRoomDetail.getRooms().getToilet() + "卫")
                        .append(mRoomDetail.getRooms().getKitchen() + "厨")
                        .append("宜住" + mRoomDetail.getPerson_capacity() + "人");
                tvOrderRoom.setText(roomText);
            }

            StringBuffer dateText = new StringBuffer();
            // Both dates are reformatted by CalendarUtil and joined with the night count, so a
            // missing date extra reaches transMonthDay as null.
            String checkinTime = mCalendarUtil.transMonthDay(mCheckInDate);
            String checkOutTime = mCalendarUtil.transMonthDay(mCheckOutDate);
            dateText.append(checkinTime).append("-")
                    .append(checkOutTime).append("共")
                    .append(mDayNum + "").append("晚上");
            tvOrderDate.setText(dateText);

            // Without a formatted amount, the button keeps the label from its layout.
            if (!TextUtils.isEmpty(mAmount_formatted)) {
                lbPay.setText("确认支付 " + mAmount_formatted);
            }
        }
    }

    @Override
    public void onTimeTick(String countdownText) {
        tvCountDown.setText(countdownText);

    }

    @Override
    public void countdownFinish() {

    }

    @Override
    public boolean isReceiveEvent() {
        return true;
    }

    @Override
    public void obtianOrderDetailSuccess(OrderDetailUser orderDetailUser) {

    }

    @Override
    public void deleteOrderSuccess() {

    }

    @Override
    public void modifyOrderStatusSuccess() {

    }

    @Override
    public void obtainNeteaseAccountSuccess(OwnerNeteaseAccount ownerNeteaseAccount) {

    }

    /**
     * Replaces the contents rather than appending, so a repeated response does not duplicate
     * entries.
     */
    @Override
    public void obtainPaymentMethods(List<PayMethod> payMethods) {
        mPayMethodList.clear();
        mPayMethodList.addAll(payMethods);
        mPaymentMethodAdapter.notifyDataSetChanged();
    }

    /**
     * Back is consumed here: the dialog is shown and super is not called. In this class, the
     * activity finishes only through the dialog's give-up button or a PaySuccessEvent.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showSureDialog();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Finishes the screen on each PaySuccessEvent delivered to this subscriber.
     */
    @Subscribe
    public void onEventPaySuccess(PaySuccessEvent paySuccessEvent) {
        finish();
    }


    /**
     * Hands the loadPaymentData task to AutoResolveHelper. It shows the Google Pay sheet when the
     * task needs user interaction and reports the outcome to this activity under
     * LOAD_PAYMENT_DATA_REQUEST_CODE.
     */
    private void payWithGoogle() throws JSONException {
        AutoResolveHelper.resolveTask(
                paymentsClient.loadPaymentData(createPaymentDataRequest()),
                this,
                LOAD_PAYMENT_DATA_REQUEST_CODE);
    }

    /**
     * Asks asynchronously whether the device can pay with the card methods from
     * createIsReadyToPayRequest. The answer comes to a completion listener and does not block the
     * caller.
     */
    private void isReadyToPay() throws JSONException {
        IsReadyToPayRequest request = createIsReadyToPayRequest();
        paymentsClient
                .isReadyToPay(request)
                .addOnCompleteListener(
                        new OnCompleteListener<Boolean>() {
                            @Override
                            public void onComplete(@NonNull Task<Boolean> task) {
                                task.isSuccessful();
                            }
                        });
    }

    @NonNull
    private IsReadyToPayRequest createIsReadyToPayRequest() throws JSONException {
        JSONArray allowedAuthMethods = new JSONArray();
        allowedAuthMethods.put("PAN_ONLY");
        allowedAuthMethods.put("CRYPTOGRAM_3DS");

        JSONArray allowedCardNetworks = new JSONArray();
        allowedCardNetworks.put("AMEX");
        allowedCardNetworks.put("DISCOVER");
        allowedCardNetworks.put("JCB");
        allowedCardNetworks.put("MASTERCARD");
        allowedCardNetworks.put("VISA");

        JSONObject cardParams = new JSONObject();
        cardParams.put("allowedAuthMethods", allowedAuthMethods);
        cardParams.put("allowedCardNetworks", allowedCardNetworks);

        return IsReadyToPayRequest.fromJson(cardParams.toString());
    }

    @NonNull
    private PaymentDataRequest createPaymentDataRequest() throws JSONException {
        // The tokenization parameters come from Stripe's GooglePayConfig, so the token Google Pay
        // returns is issued for Stripe as the gateway.
        JSONObject tokenizationSpec = new GooglePayConfig(this).getTokenizationSpecification();
        // A single card method: both auth methods, five networks, and a required full-format
        // billing address that includes a phone number.
        JSONObject cardPaymentMethod =
                new JSONObject()
                        .put("type", "CARD")
                        .put(
                                "parameters",
                                new JSONObject()
                                        .put(
                                                "allowedAuthMethods",
                                                new JSONArray()
                                                        .put("PAN_ONLY")
                                                        .put("CRYPTOGRAM_3DS"))
                                        .put(
                                                "allowedCardNetworks",
                                                new JSONArray()
                                                        .put("AMEX")
                                                        .put("DISCOVER")
                                                        .put("JCB")
                                                        .put("MASTERCARD")
                                                        .put("VISA"))
                                        .put("billingAddressRequired", true)
                                        .put(
                                                "billingAddressParameters",
                                                new JSONObject()
                                                        .put("format", "FULL")
                                                        .put("phoneNumberRequired", true)))
                        .put("tokenizationSpecification", tokenizationSpec);

        // Top-level request at API version 2.0 with the one card method; it also requires the
        // payer's email from the sheet.
        return PaymentDataRequest.fromJson(
                new JSONObject()
                        .put("apiVersion", 2)
                        .put("apiVersionMinor", 0)
                        .put("allowedPaymentMethods", new JSONArray().put(cardPaymentMethod))
                        .put(
                                "transactionInfo",
                                new JSONObject()
                                        .put("totalPrice", "10.00")
                                        .put("totalPriceStatus", "FINAL")
                                        .put("currencyCode", "USD"))
                        .put("merchantInfo", new JSONObject().put("merchantName", "Example Merchant"))
                        .put("emailRequired", true)
                        .toString());
    }
}
