/*
 * Shows one resident supervise record passed in through the launching Intent and lets the user act
 * on it. initData reads the record and a numeric type from the Intent, fills the labels and picks
 * which panel is visible from the type. The action buttons in onViewOnClick build a
 * DealSuperviseRequest with a new status and hand it to the presenter. When the presenter reports
 * success, dealSuperviseBack posts a RefreshSuperviseEvent and closes the screen. The record and
 * type fields are written once in initData and read later by the click handler and the callback.
 */
package com.fenveno.homestay.moudle.outbreak.manager.supervise.result;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenveno.homestay.R;
import com.fenveno.homestay.adapter.community.SuperviseDetail;
import com.fenveno.homestay.bean.community.ResidentSupervise;
import com.fenveno.homestay.bean.requestbody.DealSuperviseRequest;
import com.fenveno.homestay.event.community.RefreshSuperviseEvent;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.Toast;

import org.greenrobot.eventbus.EventBus;

public class SuperviseResultAct extends BaseActivity<SuperviseResultPresenter>
        implements SuperviseResultView {

    @BindView(R.id.tvTitleCenter)
    TextView tvTitleCenter;
    @BindView(R.id.tvHouseNum)
    TextView tvHouseNum;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvDemand)
    TextView tvDemand;
    @BindView(R.id.tvDoneTip)
    TextView tvDoneTip;
    @BindView(R.id.llDoing)
    LinearLayout llDoing;
    @BindView(R.id.etDoneContent)
    EditText etDoneContent;
    @BindView(R.id.llUndealOperation)
    LinearLayout llUndealOperation;
    @BindView(R.id.tvMethod)
    TextView tvMethod;

    /**
     * Record read from the Intent in initData. Its id is what both action buttons send, so they
     * rely on initData having found it.
     */
    private ResidentSupervise mResidentSupervise;
    /**
     * Screen mode from the Intent, 0 when the extra is absent. It chooses the visible panel and is
     * echoed back in the refresh event.
     */
    private int mType;

    /**
     * Intent extra keys a caller must use: the record goes in as a Serializable and the mode as an
     * int.
     */
    public static final String KEY_SUPERVISE_BEAN = "supervise_bean";
    public static final String KEY_SUPERVISE_TYPE = "supervise_type";

    @Override
    protected SuperviseResultPresenter initPresenter() {
        return new SuperviseResultPresenter(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitleCenter.setText("查看详情");
        mType = getIntent().getIntExtra(KEY_SUPERVISE_TYPE,0);
        mResidentSupervise = (ResidentSupervise) getIntent().getSerializableExtra(KEY_SUPERVISE_BEAN);
        // Without a record nothing is filled in, and every panel keeps its layout visibility
        // whatever the type.
        if(mResidentSupervise != null){
            if(mResidentSupervise.getHouse() != null){
                tvHouseNum.setText(mResidentSupervise.getHouse().getBuilding() + mResidentSupervise.getHouse().getHouse());
            }
            if(mResidentSupervise.getUser_material() != null){
                tvName.setText(mResidentSupervise.getUser_material().getName());
            }
            tvDemand.setText("监督内容：" + mResidentSupervise.getDescription());
            // Type 1 shows llUndealOperation, 2 hides it and shows llDoing, and 4 hides it and
            // shows tvDoneTip. Any other value, such as the default 0, leaves visibility as the
            // layout set it.
            if(mType == 1){
                llUndealOperation.setVisibility(View.VISIBLE);
            }else if(mType == 2){
                llUndealOperation.setVisibility(View.GONE);
                llDoing.setVisibility(View.VISIBLE);
            }else if(mType == 4){
                llUndealOperation.setVisibility(View.GONE);
                tvDoneTip.setVisibility(View.VISIBLE);
            }
        }

    }

    @OnClick({R.id.imgTitleClose,
            R.id.tvUndealCancel,R.id.tvUndealDo,R.id.tvCancel,
            R.id.tvDo})
    public void onViewOnClick(View v) {
        switch (v.getId()) {
            case R.id.imgTitleClose:
                finish();
                break;
            case R.id.tvCancel:
                finish();
                break;
            // Completes the record: a non-empty remark is required, then status 4 is sent with it.
            // The remark is not trimmed, so a remark of only spaces passes the check.
            case R.id.tvDo:
                String remark = etDoneContent.getText().toString();
                if(TextUtils.isEmpty(remark)){
                    Toast.show("请输入");
                    return;
                }
                DealSuperviseRequest request = new DealSuperviseRequest();
                request.setStatus(4);
                request.setRemark(remark);
                // Appending an empty string turns the id into the text form the presenter takes as
                // the record id.
                mPresenter.dealSupervise(mResidentSupervise.getId() + "",request);
                break;
            case R.id.tvUndealCancel:
                finish();
                break;
            // Sends status 2 with no remark and no confirmation step.
            case R.id.tvUndealDo:
                DealSuperviseRequest undealRequest = new DealSuperviseRequest();
                undealRequest.setStatus(2);
                mPresenter.dealSupervise(mResidentSupervise.getId() + "",undealRequest);
                break;
            default:

                break;
        }
    }

    @Override
    public void request() {

    }

    @Override
    public void bindData() {
    }

    @Override
    public void initEvent() {

    }

    @Override
    public int layoutId() {
        return R.layout.activity_ob_supervise_result;
    }

    @Override
    public void obtainSuperviseDetailBack(SuperviseDetail detail) {

    }

    @Override
    public void dealSuperviseBack() {
        // The event carries the screen's original type, not the status just sent. For example, a
        // type 1 screen that sent status 2 still posts 1.
        EventBus.getDefault().post(new RefreshSuperviseEvent(mType));
        finish();
    }
}
