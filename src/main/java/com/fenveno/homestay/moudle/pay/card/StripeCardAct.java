/*
 * Pays an order by card through Stripe. The screen lists the customer's saved cards, read through
 * a CustomerSession whose ephemeral key the presenter fetches from the backend, and offers a card
 * input for a new card. Either path ends in pay(), which asks the presenter for a bill, then for a
 * payment intent for that bill and card, and finally has Stripe confirm the intent; Stripe reports
 * the outcome through onActivityResult. mPaymentMethodId carries the chosen card across these
 * asynchronous steps, and the loading button stays busy from the first step until a success or
 * failure callback ends it.
 */
package com.fenveno.homestay.moudle.pay.card;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenveno.homestay.R;
import com.fenveno.homestay.adapter.StripeCardAdapter;
import com.fenveno.homestay.bean.user.CreateBill;
import com.fenveno.homestay.bean.user.PaySecret;
import com.fenveno.homestay.event.PaySuccessEvent;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.moudle.pay.PayResultAct;
import com.fenveno.homestay.widget.loadingbutton.LoadingButton;
import com.stripe.android.ApiResultCallback;
import com.stripe.android.CustomerSession;
import com.stripe.android.EphemeralKeyProvider;
import com.stripe.android.EphemeralKeyUpdateListener;
import com.stripe.android.PaymentConfiguration;
import com.stripe.android.PaymentIntentResult;
import com.stripe.android.Stripe;
import com.stripe.android.StripeError;
import com.stripe.android.model.ConfirmPaymentIntentParams;
import com.stripe.android.model.PaymentMethod;
import com.stripe.android.model.PaymentMethodCreateParams;
import com.stripe.android.model.StripeIntent;
import com.stripe.android.view.CardInputWidget;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 银行卡支付（Stripe）：选一张已保存的卡或输入新卡，为订单创建账单和支付意向后确认支付；成功后通知订单支付页
 * 并进入支付结果页。
 */
public class StripeCardAct extends BaseActivity<StripeCardPresenter> implements StripeCardView {

    /**
     * Intent extra keys read in initData; KEY_ROOM_PHOTO is also the extra key passed on to
     * PayResultAct.
     */
    public static final String KEY_ORDER_ID = "order_id";
    public static final String KEY_PAYMENT_TYPE = "payment_type";
    public static final String KEY_ROOM_PHOTO = "room_photo";

    @BindView(R.id.tvTitleCenter)
    TextView tvTitleCenter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.cardInputWidget)
    CardInputWidget cardInputWidget;
    @BindView(R.id.lbPay)
    LoadingButton lbPay;

    private String mOrderId;
    private String mPaymentType;
    private String mRoomPhotoUrl;
    private Stripe mStripe;
    private List<PaymentMethod> mPaymentMethodList = new ArrayList<>();
    private StripeCardAdapter mStripeCardAdapter;
    /**
     * Stripe's request for an ephemeral key, answered when the backend returns one.
     */
    private EphemeralKeyUpdateListener mKeyUpdateListener;
    /**
     * The card being paid with.
     */
    private String mPaymentMethodId;

    @Override
    public int layoutId() {
        return R.layout.activity_stripe_card;
    }

    @Override
    protected LifePresenter initPresenter() {
        return new StripeCardPresenter(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitleCenter.setVisibility(View.VISIBLE);
        tvTitleCenter.setText("银行卡支付");
        lbPay.setText("确认支付");
        mOrderId = getIntent().getStringExtra(KEY_ORDER_ID);
        mPaymentType = getIntent().getStringExtra(KEY_PAYMENT_TYPE);
        mRoomPhotoUrl = getIntent().getStringExtra(KEY_ROOM_PHOTO);
        // The publishable key is read from PaymentConfiguration, so that configuration must
        // already hold it when this screen opens.
        mStripe = new Stripe(getApplicationContext(), PaymentConfiguration.getInstance(this).getPublishableKey());
        // The adapter shares mPaymentMethodList, so request() refills that same list and then only
        // notifies the adapter.
        mStripeCardAdapter = new StripeCardAdapter(this, mPaymentMethodList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mStripeCardAdapter);
    }

    @Override
    public void initEvent() {
        // A saved card pays at once.
        mStripeCardAdapter.setOnStripeCardSelectListener(new StripeCardAdapter.OnStripeCardSelectListener() {
            @Override
            public void selectCard(int position) {
                // position indexes mPaymentMethodList, the same list the adapter renders.
                pay(mPaymentMethodList.get(position).id);
            }
        });
    }

    @Override
    public void bindData() {

    }

    /**
     * The customer's saved cards, read by Stripe with an ephemeral key from the backend.
     */
    @Override
    public void request() {
        // The provider runs whenever Stripe needs a key. It stores Stripe's listener and asks the
        // presenter, whose answer comes back through obtainIssueKeySuccess or obtainIssueKeyFailed
        // and is handed to that stored listener.
        CustomerSession.initCustomerSession(this, new EphemeralKeyProvider() {
            @Override
            public void createEphemeralKey(String apiVersion, EphemeralKeyUpdateListener keyUpdateListener) {
                mKeyUpdateListener = keyUpdateListener;
                mPresenter.obtianIssueKey(apiVersion);
            }
        });
        // Retrieval waits on the key exchange set up above. On success the list is replaced in
        // place, so cards from an earlier load never pile up as duplicates.
        CustomerSession.getInstance().getPaymentMethods(PaymentMethod.Type.Card, new CustomerSession.PaymentMethodsRetrievalListener() {
            @Override
            public void onPaymentMethodsRetrieved(List<PaymentMethod> paymentMethods) {
                mPaymentMethodList.clear();
                mPaymentMethodList.addAll(paymentMethods);
                mStripeCardAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int errorCode, String errorMessage, StripeError stripeError) {

            }
        });
    }

    @OnClick({R.id.imgTitleClose, R.id.lbPay})
    public void onViewOnClick(View view) {
        switch (view.getId()) {
            case R.id.imgTitleClose:
                finish();
                break;
            case R.id.lbPay:
                // A new card becomes a Stripe payment method first.
                PaymentMethodCreateParams params = cardInputWidget.getPaymentMethodCreateParams();
                if (params == null) {
                    toast("请输入正确的银行卡信息");
                    return;
                }
                // The button stays loading on through pay(); only the error branch here ends it
                // before pay() is reached.
                lbPay.showLoading();
                mStripe.createPaymentMethod(params, new ApiResultCallback<PaymentMethod>() {
                    @Override
                    public void onSuccess(PaymentMethod paymentMethod) {
                        pay(paymentMethod.id);
                    }

                    @Override
                    public void onError(Exception e) {
                        lbPay.loadingComplete();
                        toast(e.getMessage());
                    }
                });
                break;
        }
    }

    /**
     * Bill, then payment intent, then Stripe confirms the intent with the card.
     */
    private void pay(String paymentMethodId) {
        // Stored because createBillSuccess and createPaymentIntentSuccess arrive later and need
        // the same card id.
        mPaymentMethodId = paymentMethodId;
        lbPay.showLoading();
        // The bill id in the reply is what createBillSuccess uses to request the payment intent.
        mPresenter.createBills(mOrderId, mPaymentType);
    }

    @Override
    public void obtainIssueKeySuccess(String stripeKeyJson) {
        // Passes the key JSON to the listener Stripe supplied in createEphemeralKey.
        mKeyUpdateListener.onKeyUpdate(stripeKeyJson);
    }

    @Override
    public void obtainIssueKeyFailed(String message) {
        mKeyUpdateListener.onKeyUpdateFailure(0, message);
    }

    @Override
    public void createBillSuccess(CreateBill createBill) {
        // The bill id is turned into text by concatenation before it goes into the intent request.
        mPresenter.createPaymentIntent(createBill.getId() + "", mPaymentMethodId);
    }

    @Override
    public void createPaymentIntentSuccess(PaySecret paySecret) {
        // Confirmation pairs the same card with the intent's client secret. Stripe may show its
        // own authentication screen, and it reports back through onActivityResult.
        mStripe.confirmPayment(this, ConfirmPaymentIntentParams.createWithPaymentMethodId(mPaymentMethodId, paySecret.getClient_secret()));
    }

    @Override
    public void payFailed() {
        lbPay.loadingComplete();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mStripe.onPaymentResult(requestCode, data, new ApiResultCallback<PaymentIntentResult>() {
            @Override
            public void onSuccess(PaymentIntentResult result) {
                lbPay.loadingComplete();
                // Only a Succeeded intent counts as paid. Any other status leaves the user on this
                // screen to pick another card.
                if (result.getIntent().getStatus() == StripeIntent.Status.Succeeded) {
                    paySuccess();
                } else {
                    toast("支付未成功，请更换银行卡");
                }
            }

            @Override
            public void onError(Exception e) {
                lbPay.loadingComplete();
                toast(e.getMessage());
            }
        });
    }

    /**
     * OrderPayAct closes on the event; the result page shows the room.
     */
    private void paySuccess() {
        // The event is posted before this screen finishes, and the room photo URL is forwarded
        // under the same extra key.
        EventBus.getDefault().post(new PaySuccessEvent());
        Intent intent = new Intent(this, PayResultAct.class);
        intent.putExtra(KEY_ROOM_PHOTO, mRoomPhotoUrl);
        startActivity(intent);
        finish();
    }
}
