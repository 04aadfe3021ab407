/*
 * Lets an owner pick a reason for changing an order's status and then sends that change. The order
 * id and status arrive as intent extras, and the status picks both the title and the string array
 * that fills the reason list. Picking a row or typing in the free-text box sets the reason and
 * whether save is enabled. Save sends the status and reason through OrderDetailOwnerPresenter. A
 * successful change returns result code 101 and closes the screen; the other view callbacks are
 * left empty.
 */
package com.fenveno.homestay.moudle.owner.main.order.detail;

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
import com.fenveno.homestay.bean.owner.OwnerOrderDetail;
import com.fenveno.homestay.bean.user.UserNeteaseAccount;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.ResourceUtil;
import com.fenveno.homestay.widget.loadingbutton.LoadingButton;

import java.util.ArrayList;
import java.util.List;

public class OwnerOrderModifyReasonAct extends BaseActivity<OrderDetailOwnerPresenter> implements OrderDetailOwnerView {
    public static final String KEY_ORDER_ID = "order_id";
    public static final String KEY_ORDER_STATUS = "order_status";
    public static final String KEY_ORDER_REASON = "order_reason";
    @BindView(R.id.imgTitleClose)
    ImageView imgTitleClose;
    @BindView(R.id.tvTitleCenter)
    TextView tvTitleCenter;
    @BindView(R.id.tvTitleRight)
    TextView tvTitleRight;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.lbSave)
    LoadingButton lbSave;
    @BindView(R.id.tvReasonTip)
    TextView tvReasonTip;
    @BindView(R.id.rlOtherReason)
    RelativeLayout rlOtherReason;
    @BindView(R.id.tvInputCount)
    TextView tvInputCount;
    @BindView(R.id.etReason)
    EditText etReason;
    /**
     * Sent unchanged as the order id in the status request.
     */
    private String mOrderId;
    /**
     * Chooses the reason set in initData and is sent as the status event on save.
     */
    private String mOrderStatus;
    /**
     * The reason sent on save: either a fixed row's text or the free-text box's raw, untrimmed
     * content.
     */
    private String mReasonStr;
    private String[] mReasonArray;
    /**
     * One entry per string in mReasonArray, each starting unchecked. The last entry stands for a
     * typed reason.
     */
    private List<OrderStatusReason> mOrderStatusReasonList = new ArrayList<>();
    private OwnerOrderModifyReasonAdapter mOwnerOrderModifyReasonAdapter;

    @Override
    public int layoutId() {
        return R.layout.activity_owner_order_modify_reason;
    }

    @Override
    protected LifePresenter initPresenter() {
        // The presenter's callbacks come back to this activity through its OrderDetailOwnerView
        // methods.
        return new OrderDetailOwnerPresenter(this);
    }

    @Override
    public void request() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitleCenter.setVisibility(View.VISIBLE);
        mOrderId = getIntent().getStringExtra(KEY_ORDER_ID);
        mOrderStatus = getIntent().getStringExtra(KEY_ORDER_STATUS);
        // Only these two status values are handled, and each picks its title and reason array
        // together.
        if ("cancel".equals(mOrderStatus)) {
            tvTitleCenter.setText("拒绝预订");
            mReasonArray = ResourceUtil.getStringArray(R.array.owner_order_reject_reason);
        } else if ("reject".equals(mOrderStatus)) {
            tvTitleCenter.setText("取消预订");
            mReasonArray = ResourceUtil.getStringArray(R.array.owner_order_cancel_reason);
        }
        // For example, a four-string array gives rows 0 to 3, and initEvent treats row 3 as the
        // free-text choice.
        for (int i = 0; i < mReasonArray.length; i++) {
            mOrderStatusReasonList.add(new OrderStatusReason(mReasonArray[i], false));
        }
        mOwnerOrderModifyReasonAdapter = new OwnerOrderModifyReasonAdapter(this, mOrderStatusReasonList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mOwnerOrderModifyReasonAdapter);
    }

    @Override
    public void bindData() {

    }

    @Override
    public void initEvent() {
        // The adapter is created in initData, so this listener can only be set once initData has
        // run.
        mOwnerOrderModifyReasonAdapter.setOnDataChangeListener(new OwnerOrderModifyReasonAdapter.OnDataChangeListener() {
            @Override
            public void save(Boolean isChecked, int pos) {
                // Rows before the last carry a fixed reason, so save is enabled at once and the
                // free-text box is hidden. With four rows, taps on rows 0 to 2 land here.
                if (pos < mOrderStatusReasonList.size() - 1) {
                    lbSave.setEnabled(true);
                    mReasonStr = mOrderStatusReasonList.get(pos).getReason();
                    rlOtherReason.setVisibility(View.GONE);
                } else if (pos == (mOrderStatusReasonList.size() - 1)) {
                    // last entry is the free-text reason
                    mReasonStr = etReason.getText().toString();
                    // Saving is enabled only while the text box holds text.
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
                // The counter and the enabled state use the trimmed length, while mReasonStr keeps
                // the raw text. Typing "  ab " shows 2/50 and also stores the spaces.
                int inputCount = s.toString().trim().length();
                mReasonStr = s.toString();
                // The 50 shown is literal text, and no check in this method uses it.
                tvInputCount.setText(inputCount + "/50");
                if (inputCount > 0) {
                    lbSave.setEnabled(true);
                } else {
                    lbSave.setEnabled(false);
                }
            }
        });
    }

    @OnClick({R.id.imgTitleClose, R.id.lbSave})
    public void onViewOnClick(View view) {
        switch (view.getId()) {
            case R.id.imgTitleClose:
                // Closing this way sets no result, so the caller gets the default cancelled
                // result.
                finish();
                break;
            case R.id.lbSave:
                // The loading state is not cleared here; modifyOrderStatusSuccess ends it by
                // finishing the activity, modifyOrderStatusFailed by freeing the button.
                lbSave.showLoading();
                // Sends the chosen reason, or the text typed for the last entry.
                mPresenter.modifyOrderStatus(mOrderId, mOrderStatus, mReasonStr);
                break;
        }
    }

    @Override
    public void countdownFinish() {

    }

    @Override
    public void obtainOwnerOrderDetailSuccess(OwnerOrderDetail orderDetail) {

    }

    @Override
    public void onTimeTick(String minute) {

    }

    @Override
    public void obtainNeteaseAccountSuccess(UserNeteaseAccount data) {

    }

    @Override
    public void modifyOrderStatusSuccess() {
        // Result code 101 with no data intent is the only signal the caller gets that the status
        // changed.
        setResult(101);
        finish();
    }

    @Override
    public void modifyOrderStatusFailed() {
        // Ends the loading state started when save was pressed in onViewOnClick.
        lbSave.loadingComplete();
    }
}
