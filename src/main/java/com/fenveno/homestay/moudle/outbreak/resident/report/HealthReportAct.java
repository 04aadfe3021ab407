/*
 * Collects a health declaration for one house. The user enters a temperature, picks rbCheck1 or
 * rbCheck2, ticks symptom buttons, adds an optional note and submits through
 * HealthReportPresenter. Listeners set in initEvent store the chosen symptoms in the mSymptomStr
 * fields and the region choice in mCheckstatus. The submit click reads those fields to build a
 * HealthRepostRequest. The house id is read once from the launching intent in initData and passed
 * with every submit. On success the presenter calls back healthRepostSelfSuccess, which shows a
 * toast and closes the screen.
 */
package com.fenveno.homestay.moudle.outbreak.resident.report;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenveno.homestay.R;
import com.fenveno.homestay.bean.requestbody.HealthRepostRequest;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.Toast;
import com.fenveno.homestay.widget.loadingbutton.LoadingButton;

/**
 * 健康申报
 */
public class HealthReportAct extends BaseActivity<HealthReportPresenter> implements HealthReportView, CompoundButton.OnCheckedChangeListener {

    /**
     * Intent extra key under which the launcher passes the house id; it is read in initData.
     */
    public static final String KEY_HOUSE_ID = "house_id";

    /**
     * HealthReportAct_ViewBinding fills each annotated field from the layout view with the same
     * id, and unbind sets them back to null.
     */
    @BindView(R.id.tvTitleCenter)
    TextView tvTitleCenter;
    @BindView(R.id.etTemp)
    EditText etTemp;
    @BindView(R.id.etNote)
    EditText etNote;
    @BindView(R.id.rbIdentity1)
    RadioButton rbIdentity1;
    @BindView(R.id.rbIdentity2)
    RadioButton rbIdentity2;
    @BindView(R.id.rbIdentity3)
    RadioButton rbIdentity3;
    @BindView(R.id.rbIdentity4)
    RadioButton rbIdentity4;
    @BindView(R.id.rbIdentity5)
    RadioButton rbIdentity5;
    @BindView(R.id.rbIdentity6)
    RadioButton rbIdentity6;
    @BindView(R.id.rgCheck)
    RadioGroup rgCheck;
    @BindView(R.id.lbSubmit)
    LoadingButton lbSubmit;
    @BindView(R.id.cbProtocol)
    CheckBox cbProtocol;

    /**
     * 疫区
     */
    private int mCheckstatus = 0;
    /**
     * 发热
     */
    private String mSymptomStr1 = "";
    /**
     * 感冒
     */
    private String mSymptomStr2 = "";
    /**
     * 发烧
     */
    private String mSymptomStr3 = "";
    /**
     * 干咳
     */
    private String mSymptomStr4 = "";
    /**
     * 其它症状
     */
    private String mSymptomStr5 = "";
    /**
     * 无
     */
    private String mSymptomStr6 = "";
    /**
     * House id taken from the intent extra; it is null when the extra is missing and is passed to
     * the presenter as it is.
     */
    private String mHouseId;
    @Override
    protected LifePresenter initPresenter() {
        // The presenter keeps this activity as its view so it can report success or errors back
        // here.
        return new HealthReportPresenter(this);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_ob_health_report;
    }

    @Override
    public void bindData() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitleCenter.setText("健康申报");
        mHouseId = getIntent().getStringExtra(KEY_HOUSE_ID);
    }

    /**
     * The view binding routes only the title close icon here, through a debouncing listener, and
     * it closes the screen without submitting.
     */
    @OnClick({R.id.imgTitleClose})
    public void onViewOnClick(View v) {
        int id = v.getId();
        if (id == R.id.imgTitleClose) {
            finish();
        }
    }


    @Override
    public void initEvent() {
        // All six symptom buttons share this activity's onCheckedChanged, which tells them apart
        // by view id.
        rbIdentity1.setOnCheckedChangeListener(this);
        rbIdentity2.setOnCheckedChangeListener(this);
        rbIdentity3.setOnCheckedChangeListener(this);
        rbIdentity4.setOnCheckedChangeListener(this);
        rbIdentity5.setOnCheckedChangeListener(this);
        rbIdentity6.setOnCheckedChangeListener(this);
        // rbCheck1 maps to 1 and rbCheck2 to 0. Any other id leaves mCheckstatus unchanged, and
        // with no selection it keeps its default of 0.
        rgCheck.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rbCheck1) {
                    mCheckstatus = 1;
                } else if (checkedId == R.id.rbCheck2) {
                    mCheckstatus = 0;
                }
            }
        });

        // Submitting is possible only while the protocol box is ticked; unticking it disables the
        // submit button again.
        cbProtocol.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                lbSubmit.setEnabled(isChecked);
            }
        });

        lbSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Text that Float.parseFloat rejects, such as "36..5", is treated like empty input.
                String temp = etTemp.getText().toString().trim();
                if (TextUtils.isEmpty(temp)) {
                    Toast.show("请输入体温");
                    return;
                }
                float temperature;
                try {
                    temperature = Float.parseFloat(temp);
                } catch (NumberFormatException e) {
                    Toast.show("请输入体温");
                    return;
                }
                // The temperature is sent as parsed, with no range check, so values such as 39.5
                // or 0 both go through.
                HealthRepostRequest request = new HealthRepostRequest();
                request.setTemperature(temperature);
                request.setIs_hubei(mCheckstatus);
                // Joins the checked symptom labels in fixed button order, each followed by a
                // comma. The 无 choice is not appended, so picking it sends no symptom.
                StringBuffer stringBuffer = new StringBuffer();
                if (!TextUtils.isEmpty(mSymptomStr1)) {
                    stringBuffer.append(mSymptomStr1);
                    stringBuffer.append(",");
                }
                if (!TextUtils.isEmpty(mSymptomStr2)) {
                    stringBuffer.append(mSymptomStr2);
                    stringBuffer.append(",");
                }
                if (!TextUtils.isEmpty(mSymptomStr3)) {
                    stringBuffer.append(mSymptomStr3);
                    stringBuffer.append(",");
                }
                if (!TextUtils.isEmpty(mSymptomStr4)) {
                    stringBuffer.append(mSymptomStr4);
                    stringBuffer.append(",");
                }
                if (!TextUtils.isEmpty(mSymptomStr5)) {
                    stringBuffer.append(mSymptomStr5);
                    stringBuffer.append(",");
                }
                // The last character is the trailing comma and is cut off. For example, 发热 and 干咳
                // give 发热,干咳, with length 6, which substring(0, 5) turns into 发热,干咳. When nothing
                // is checked the buffer is empty and setSymptom is not called.
                if (!TextUtils.isEmpty(stringBuffer.toString().trim())) {
                    request.setSymptom(stringBuffer.substring(0, stringBuffer.toString().trim().length() - 1));
                }
                // A blank note is left unset rather than sent as an empty remark.
                String note = etNote.getText().toString().trim();
                if (!TextUtils.isEmpty(note)) {
                    request.setRemark(note);
                }
                // The presenter reports the outcome back through healthRepostSelfSuccess or
                // handleError.
                mPresenter.healthRepostSelf(mHouseId,request);
            }
        });
    }


    @Override
    public void request() {

    }


    /**
     * Keeps 无 exclusive of the other symptoms. Checking any of buttons 1 to 5 unchecks
     * rbIdentity6, and checking rbIdentity6 unchecks buttons 1 to 5 and clears their labels. Each
     * setChecked call that changes a button re-enters this method for that button with isChecked
     * false, which also empties its label.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.getId() == R.id.rbIdentity1) {
            if (isChecked) {
                // Unchecking rbIdentity6 re-enters this method for rbIdentity6 with isChecked
                // false, and that branch changes nothing.
                rbIdentity6.setChecked(false);
                mSymptomStr1 = "发热";
            } else {
                mSymptomStr1 = "";
            }
        } else if (buttonView.getId() == R.id.rbIdentity2) {
            if (isChecked) {
                rbIdentity6.setChecked(false);
                mSymptomStr2 = "感冒";
            } else {
                mSymptomStr2 = "";
            }
        } else if (buttonView.getId() == R.id.rbIdentity3) {
            if (isChecked) {
                rbIdentity6.setChecked(false);
                mSymptomStr3 = "发烧";
            } else {
                mSymptomStr3 = "";
            }
        } else if (buttonView.getId() == R.id.rbIdentity4) {
            if (isChecked) {
                rbIdentity6.setChecked(false);
                mSymptomStr4 = "干咳";
            } else {
                mSymptomStr4 = "";
            }
        } else if (buttonView.getId() == R.id.rbIdentity5) {
            if (isChecked) {
                rbIdentity6.setChecked(false);
                mSymptomStr5 = "其它症状";
            } else {
                mSymptomStr5 = "";
            }
        } else if (buttonView.getId() == R.id.rbIdentity6) {
            if (isChecked) {
                rbIdentity1.setChecked(false);
                rbIdentity2.setChecked(false);
                rbIdentity3.setChecked(false);
                rbIdentity4.setChecked(false);
                rbIdentity5.setChecked(false);

                mSymptomStr1 = "";
                mSymptomStr2 = "";
                mSymptomStr3 = "";
                mSymptomStr4 = "";
                mSymptomStr5 = "";
                mSymptomStr6 = "无";
            }
        }
    }

    @Override
    public void healthRepostSelfSuccess() {
        Toast.show("申报成功");
        finish();
    }
}
