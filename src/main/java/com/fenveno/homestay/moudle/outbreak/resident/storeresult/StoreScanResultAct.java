/*
 * Shows the result of a resident scanning a store code. The store id comes from the launching
 * intent, the presenter loads the store's name and address into the labels, and the current time
 * is stamped as the result time. The enter and out buttons each send a check-in for that same
 * store id through the presenter, which answers through obtainStoreMessageBack and
 * storeCheckInBack.
 */
package com.fenveno.homestay.moudle.outbreak.resident.storeresult;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenveno.homestay.R;
import com.fenveno.homestay.bean.community.StoreMessage;
import com.fenveno.homestay.bean.requestbody.StoreCheckInRequest;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.CalendarUtil;

/**
 * 居民-店铺扫码结果
 */
public class StoreScanResultAct extends BaseActivity<StoreScanResultPresenter> implements StoreScanResultView {
    /**
     * Intent extra the caller must set to the store id; it is read once in initData.
     */
    public static final String KEY_STORE_ID = "store_id";
    @BindView(R.id.tvTitleCenter)
    TextView tvTitleCenter;
    @BindView(R.id.tvQRCodeTime)
    TextView tvQRCodeTime;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    /**
     * Shared by the load in initData and both check-in buttons. If the extra is absent,
     * getStringExtra replaces the empty default with null and that null is passed on.
     */
    private String mStoreId = "";

    @Override
    protected LifePresenter initPresenter() {
        return new StoreScanResultPresenter(this);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_ob_store_scan_result;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitleCenter.setText("我的扫码结果");
        mStoreId = getIntent().getStringExtra(KEY_STORE_ID);
        // The load runs asynchronously, so the labels are filled later in obtainStoreMessageBack,
        // not here.
        mPresenter.obtainStoreMessage(mStoreId);
        String nowDate = CalendarUtil.getNowDate();
        // An empty time from CalendarUtil leaves the label with its layout text.
        if (!TextUtils.isEmpty(nowDate))
            tvQRCodeTime.setText("扫码结果生成时间："+nowDate);
    }

    @Override
    public void bindData() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public void request() {

    }

    @OnClick({R.id.imgTitleClose, R.id.tvOut, R.id.tvEnter})
    public void onViewOnClick(View view) {
        switch (view.getId()) {
            case R.id.imgTitleClose:
                finish();
                break;
            case R.id.tvEnter:
                // Enter sends action 1 and out sends action 2; each tap builds a new request
                // object.
                StoreCheckInRequest storeCheckInRequest = new StoreCheckInRequest();
                storeCheckInRequest.setAction(1);
                mPresenter.storeCheckIn(mStoreId,storeCheckInRequest);
                break;
            case R.id.tvOut:
                StoreCheckInRequest storeCheckInRequest1 = new StoreCheckInRequest();
                storeCheckInRequest1.setAction(2);
                mPresenter.storeCheckIn(mStoreId,storeCheckInRequest1);
                break;
        }
    }

    /**
     * 返回商铺信息
     * @param storeMessage
     */
    @Override
    public void obtainStoreMessageBack(StoreMessage storeMessage) {
        // A null message leaves both labels as they were laid out.
        if (storeMessage!=null){
            tvName.setText(""+storeMessage.getName());
            tvAddress.setText(""+storeMessage.getAddress());
        }
    }

    /**
     * 上报数据成功
     */
    @Override
    public void storeCheckInBack() {
        // The screen closes only on success; a failed check-in leaves it open with its error shown.
        finish();
    }
}
