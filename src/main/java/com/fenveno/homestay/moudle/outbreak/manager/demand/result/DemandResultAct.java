/*
 * Shows one resident demand passed in by intent and lets a manager move it to another status
 * through DemandResultPresenter. The demand and a type code are read once in initData, and the
 * type decides what follows. Type 1 sends status 2 at once. Type 2 shows llDoing so the user can
 * submit status 4 with a remark. Type 4 only shows the done tip. Each accepted update returns
 * through dealDemandBack, which posts a RefreshDemandEvent carrying the same type.
 */
package com.fenveno.homestay.moudle.outbreak.manager.demand.result;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenveno.homestay.R;
import com.fenveno.homestay.bean.community.ResidentDemand;
import com.fenveno.homestay.bean.requestbody.DealDemandRequest;
import com.fenveno.homestay.event.community.RefreshDemandEvent;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.Toast;

import org.greenrobot.eventbus.EventBus;

public class DemandResultAct extends BaseActivity<DemandResultPresenter> implements DemandResultView {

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

    /**
     * Intent extra keys: the caller puts an int under the type key and a Serializable
     * ResidentDemand under the bean key.
     */
    public static final String KEY_DEMAND_TYPE = "demand_type";
    public static final String KEY_DEMAND_BEAN = "demand_bean";

    /**
     * Defaults to 0 when the extra is absent; 0 matches none of the branches in initData, so only
     * the demand text is filled in.
     */
    private int mType;
    /**
     * Null when the bean extra is missing, in which case initData sets nothing but the title.
     */
    private ResidentDemand mResidentDemand;

    @Override
    public int layoutId() {
        return R.layout.activity_ob_demand_result;
    }

    @Override
    protected LifePresenter initPresenter() {
        return new DemandResultPresenter(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitleCenter.setText("需求详情");
        mType = getIntent().getIntExtra(KEY_DEMAND_TYPE, 0);
        mResidentDemand = (ResidentDemand) getIntent().getSerializableExtra(KEY_DEMAND_BEAN);
        if (mResidentDemand != null) {
            if (mResidentDemand.getHouse() != null) {
                tvHouseNum.setText(mResidentDemand.getHouse().getBuilding() + mResidentDemand.getHouse().getHouse());
            }
            if (mResidentDemand.getUser_material() != null) {
                tvName.setText(mResidentDemand.getUser_material().getName());
            }
            tvDemand.setText("需求内容：" + mResidentDemand.getDescription());

            // Type 1 needs no user input: opening the screen requests status 2 for this demand
            // right away, and the screen stays open after success because dealDemandBack only
            // finishes for type 2.
            if (mType == 1) {
                DealDemandRequest request = new DealDemandRequest();
                request.setStatus(2);
                mPresenter.dealDemand(mResidentDemand.getId() + "", request);
            } else if (mType == 2) {
                // Type 2 hides the done tip and shows llDoing, leading to the status 4 submit
                // handled in onViewOnClick.
                tvDoneTip.setVisibility(View.GONE);
                llDoing.setVisibility(View.VISIBLE);
            } else if (mType == 4) {
                tvDoneTip.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void bindData() {

    }

    @Override
    public void request() {

    }

    @Override
    public void initEvent() {

    }


    /**
     * Both close controls just finish the screen. tvDo reads the remark field; when it is empty,
     * only a toast is shown and nothing is sent. Otherwise status 4 goes out with the text as
     * remark, so typing "delivered" sends status 4 and remark "delivered" for this demand's id.
     */
    @OnClick({R.id.tvCancel,R.id.tvDo, R.id.imgTitleClose
    })
    public void onViewOnClick(View view) {
        switch (view.getId()) {
            case R.id.imgTitleClose:
            case R.id.tvCancel:
                finish();
                break;
            case R.id.tvDo:
                String content = etDoneContent.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    Toast.show("请输入处理方法");
                } else {
                    DealDemandRequest request = new DealDemandRequest();
                    request.setStatus(4);
                    request.setRemark(content);
                    // The numeric id is turned into the String that dealDemand takes.
                    mPresenter.dealDemand(mResidentDemand.getId() + "", request);
                }
                break;
        }
    }

    /**
     * Called only after the server accepts an update. The event carries mType so listeners can
     * tell which kind of update happened, and only type 2 closes the screen here.
     */
    @Override
    public void dealDemandBack() {
        EventBus.getDefault().post(new RefreshDemandEvent(mType));
        if (mType == 2) {
            finish();
        }
    }
}
