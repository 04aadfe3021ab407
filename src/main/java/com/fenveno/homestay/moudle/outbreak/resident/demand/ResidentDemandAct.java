/*
 * Screen where a resident types a personal demand and submits it for a house. Each edit enables
 * the save button only while the trimmed text is non-empty. Tapping save wraps that text in a
 * PersonalDemandRequest and hands it, with the house id taken from the launching intent, to
 * ResidentDemandPresenter. When the presenter reports success, the screen shows a toast and
 * closes.
 */
package com.fenveno.homestay.moudle.outbreak.resident.demand;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenveno.homestay.App;
import com.fenveno.homestay.R;
import com.fenveno.homestay.bean.requestbody.PersonalDemandRequest;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.Toast;
import com.fenveno.homestay.widget.loadingbutton.LoadingButton;

/**
 * 个人需求
 */
public class ResidentDemandAct extends BaseActivity<ResidentDemandPresenter> implements ResidentDemandView {

    @BindView(R.id.tvTitleCenter)
    TextView tvTitleCenter;
    @BindView(R.id.etInput)
    EditText etInput;
    @BindView(R.id.lbSave)
    LoadingButton lbSave;
    /**
     * The text watcher keeps a trimmed copy of the input here; it is null until the first edit.
     */
    private String mInput;
    private String mCommunityId = "";
    private String mResidentId = "";
    private String mHouseId = "";

    public static final String KEY_RESIDENT_ID = "resident_id";
    public static final String KEY_HOUSE_ID = "resident_id";

    @Override
    protected LifePresenter initPresenter() {
        return new ResidentDemandPresenter(this);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_ob_resident_demand;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitleCenter.setText("个人需求");
        mCommunityId = "" + App.instance.getCommunityId();
        // getStringExtra returns null when the extra is absent, so this can replace the empty
        // default with null.
        mHouseId = getIntent().getStringExtra(KEY_HOUSE_ID);
    }

    @Override
    public void initEvent() {
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming means input of only spaces, such as "   ", leaves mInput empty and
                // keeps save disabled.
                mInput = s.toString().trim();
                if(!TextUtils.isEmpty(mInput)){
                    lbSave.setEnabled(true);
                }else {
                    lbSave.setEnabled(false);
                }
            }
        });
    }

    @Override
    public void bindData() {

    }

    @Override
    public void request() {

    }

    @OnClick({R.id.imgTitleClose, R.id.lbSave})
    public void onViewOnClick(View v){
        int id = v.getId();
        if(id == R.id.imgTitleClose){
            finish();
        }else if(id == R.id.lbSave){
            PersonalDemandRequest request = new PersonalDemandRequest();
            // Only the description goes in the request body; the house id goes to the presenter as
            // a separate argument.
            request.setDescription(mInput);
            mPresenter.cratePersonalDemand(mHouseId, request);
        }
    }

    @Override
    public void createPersonalDemandBack() {
        // This runs only on the presenter's success path; failures go to handleError and the
        // screen stays open.
        Toast.show("提交成功");
        finish();
    }
}
