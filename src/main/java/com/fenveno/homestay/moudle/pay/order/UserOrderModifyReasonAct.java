/*
 * Lets the user pick a reason for an order status change and submit it. initData reads the order
 * id and status from the intent, turns a string-array resource into unselected reason entries and
 * shows them in a list. initEvent then tracks the picked entry, keeping mReasonStr for a preset or
 * switching to the free-text box for the last entry. Saving sends the status as the event,
 * together with the reason, through OrderPayPresenter.modifyOrderStatus. On success the screen
 * returns result code 101 and closes. Of the view callbacks, only modifyOrderStatusSuccess does
 * anything here.
 */
package com.fenveno.homestay.moudle.pay.order;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenveno.homestay.R;
import com.fenveno.homestay.adapter.OwnerOrderModifyReasonAdapter;
import com.fenveno.homestay.bean.owner.OrderStatusReason;
import com.fenveno.homestay.bean.owner.OwnerNeteaseAccount;
import com.fenveno.homestay.bean.user.OrderDetailUser;
import com.fenveno.homestay.bean.user.PayMethod;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.utils.ResourceUtil;
import com.fenveno.homestay.widget.loadingbutton.LoadingButton;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单取消理由
 */
public class UserOrderModifyReasonAct extends BaseActivity<OrderPayPresenter> implements OrderPayView {
    public static final String KEY_ORDER_REASON = "order_reason";
    /**
     * Intent extra holding the status; it picks the title and the reason list, and it is sent as
     * the event.
     */
    public static final String KEY_ORDER_STATUS = "order_status";
    /**
     * Intent extra holding the id of the order to change.
     */
    public static final String KEY_ORDER_ID = "order_id";
    @BindView(R.id.imgTitleClose)
    ImageView imgTitleClose;
    @BindView(R.id.tvTitleCenter)
    TextView tvTitleCenter;
    @BindView(R.id.tvTitleRight)
    TextView tvTitleRight;
    @BindView(R.id.tvReasonTip)
    TextView tvReasonTip;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rlOtherReason)
    RelativeLayout rlOtherReason;
    @BindView(R.id.etReason)
    EditText etReason;
    @BindView(R.id.tvInputCount)
    TextView tvInputCount;
    @BindView(R.id.lbSave)
    LoadingButton lbSave;

    /**
     * One entry per reason string, in resource order; the last entry stands for a typed reason.
     */
    private List<OrderStatusReason> mOrderStatusReasonList = new ArrayList<>();
    private String[] mReasonArray;
    private OwnerOrderModifyReasonAdapter mOwnerOrderModifyReasonAdapter;
    private String mOrderId;
    /**
     * Text of the picked preset reason. It is null before any pick and after the last entry is
     * picked, which makes saving read etReason instead.
     */
    private String mReasonStr;
    private String mOrderStatus;

    @Override
    public int layoutId() {
        return R.layout.activity_user_order_modify_reason;
    }

    @Override
    protected OrderPayPresenter initPresenter() {
        return new OrderPayPresenter(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitleCenter.setVisibility(View.VISIBLE);

        mOrderId = getIntent().getStringExtra(KEY_ORDER_ID);
        mOrderStatus = getIntent().getStringExtra(KEY_ORDER_STATUS);
        // Only "landlord_cancel" sets a title and a reason array here.
        if ("landlord_cancel".equals(mOrderStatus)) {
            tvTitleCenter.setText("取消预订");
            mReasonArray = ResourceUtil.getStringArray(R.array.user_order_cancel_reason);
        }

        for (int i = 0; i < mReasonArray.length; i++) {
            mOrderStatusReasonList.add(new OrderStatusReason(mReasonArray[i], false));
        }

        mOwnerOrderModifyReasonAdapter = new OwnerOrderModifyReasonAdapter(this, mOrderStatusReasonList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mOwnerOrderModifyReasonAdapter);
    }

    @Override
    public void request() {

    }

    @Override
    public void bindData() {

    }

    /**
     * The binding class routes both clicks here, and the view id picks the action.
     */
    @OnClick({R.id.imgTitleClose, R.id.lbSave})
    public void onViewOnClick(View view) {
        switch (view.getId()) {
            case R.id.imgTitleClose:
                finish();
                break;
            case R.id.lbSave:
                // the last entry ("other") takes its reason from the input field
                String reason = mReasonStr != null ? mReasonStr : etReason.getText().toString().trim();
                // The order status read from the intent is sent unchanged as the event.
                mPresenter.modifyOrderStatus(mOrderId, mOrderStatus, reason);
                break;

        }
    }

    @Override
    public void obtianOrderDetailSuccess(OrderDetailUser orderDetailUser) {

    }

    @Override
    public void deleteOrderSuccess() {

    }

    @Override
    public void obtainPaymentMethods(List<PayMethod> payMethods) {

    }

    @Override
    public void countdownFinish() {

    }

    @Override
    public void onTimeTick(String remindTime) {

    }

    @Override
    public void modifyOrderStatusSuccess() {
        // Result code 101 lets the starting screen see that the status changed.
        setResult(101);
        finish();
    }

    @Override
    public void obtainNeteaseAccountSuccess(OwnerNeteaseAccount ownerNeteaseAccount) {

    }

    @Override
    public void initEvent() {
        // With five reasons, positions 0 to 3 are presets and position 4 opens the text box.
        mOwnerOrderModifyReasonAdapter.setOnDataChangeListener(new OwnerOrderModifyReasonAdapter.OnDataChangeListener() {
            @Override
            public void save(Boolean status, int position) {
                // Preset reasons enable saving at once and hide the text box; the last position
                // shows the text box and enables saving only when it holds text.
                if (position < mOrderStatusReasonList.size() - 1) {
                    lbSave.setEnabled(true);
                    mReasonStr = mOrderStatusReasonList.get(position).getReason();
                    rlOtherReason.setVisibility(View.GONE);
                } else if (position == mOrderStatusReasonList.size() - 1) {
                    // Cleared so that a preset picked earlier is not sent once the typed reason is
                    // chosen.
                    mReasonStr = null;
                    lbSave.setEnabled(etReason.getText().toString().trim().length() > 0);
                    rlOtherReason.setVisibility(View.VISIBLE);
                }
            }
        });
        etReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the trimmed text, so "  ab " shows 2/50 and whitespace alone keeps saving
                // disabled.
                int inputCount = s.toString().trim().length();
                tvInputCount.setText(inputCount + "/" + 50);
                // Runs on every edit, whichever entry is picked, so the button state here depends
                // only on the typed text.
                if (inputCount > 0) {
                    lbSave.setEnabled(true);
                } else {
                    lbSave.setEnabled(false);
                }
            }
        });
    }
}
