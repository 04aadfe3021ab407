/*
 * Shows one resident's health report, read whole from the launching Intent under
 * KEY_HEALTH_DETAIL, with no network request. initData fills the house number, name, phone and
 * temperature, and adds one inflated label for each listed symptom. It sets the two Hubei markers
 * from a numeric flag and shows the remark only when one is present. If the extra is absent, every
 * field keeps its layout default. The close icon finishes the activity.
 */
package com.fenveno.homestay.moudle.outbreak.manager.health.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenveno.homestay.R;
import com.fenveno.homestay.bean.community.HealthResident;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;

public class HealthDetailAct extends BaseActivity<HealthDetailPresenter> implements HealthDetailView {

    @BindView(R.id.tvTitleCenter)
    TextView tvTitleCenter;
    @BindView(R.id.tvTitleRight)
    TextView tvTitleRight;
    @BindView(R.id.tvHouseNum)
    TextView tvHouseNum;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.tvTemp)
    TextView tvTemp;
    @BindView(R.id.tvTempTip)
    TextView tvTempTip;
    @BindView(R.id.llsymptoms)
    LinearLayout llsymptoms;
    @BindView(R.id.tvHubeiYes)
    TextView tvHubeiYes;
    @BindView(R.id.tvHubeiNo)
    TextView tvHubeiNo;
    @BindView(R.id.tvNote)
    TextView tvNote;

    private HealthResident mHealthResident;
    /**
     * Launchers must put a Serializable HealthResident under this key.
     */
    public static final String KEY_HEALTH_DETAIL = "health_detail";

    @Override
    protected LifePresenter initPresenter() {
        return new HealthDetailPresenter(this);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_ob_health_detail;
    }

    @Override
    public void request() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitleCenter.setText("健康日报");
        // getSerializableExtra returns null when nothing was stored under the key, and the check
        // below handles that case.
        mHealthResident = (HealthResident) getIntent().getSerializableExtra(KEY_HEALTH_DETAIL);
        if (mHealthResident != null) {
            // Each nested part is checked on its own, so a missing house, profile or user leaves
            // only that field blank.
            if (mHealthResident.getHouse() != null) {
                // Building and house are joined with no separator, so "3" and "201" become "3201".
                String home = mHealthResident.getHouse().getBuilding() + mHealthResident.getHouse().getHouse();
                tvHouseNum.setText(home);
            }
            if (mHealthResident.getUser_material() != null) {
                tvName.setText(mHealthResident.getUser_material().getName());
            }
            if (mHealthResident.getUser() != null) {
                tvPhone.setText(mHealthResident.getUser().getPhone());
            }
            // The temperature is shown with a Celsius unit suffix.
            tvTemp.setText(mHealthResident.getTemperature() + "摄氏度");
            // The comparison is strict: 37.5 shows the tip but 37.3 itself does not. The tip is
            // only ever shown here, never hidden.
            if (mHealthResident.getTemperature() > 37.3) {
                tvTempTip.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(mHealthResident.getSymptom())) {
                // Symptoms are comma separated. "cough,,fever" gives three parts, and the empty
                // middle one is skipped below; split also drops trailing empty parts.
                String[] symptoms = mHealthResident.getSymptom().split(",");
                for (int i = 0; i < symptoms.length; i++) {
                    if (!TextUtils.isEmpty(symptoms[i])) {
                        // The label is inflated with no parent, so the layout's own layout_
                        // attributes are ignored and the params set below apply instead.
                        TextView textView = (TextView) LayoutInflater.from(this)
                                .inflate(R.layout.layout_ob_symptom_text, null);
                        textView.setText(symptoms[i]);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams
                                (LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        // A 20-pixel right margin spaces the labels apart in their row.
                        layoutParams.setMargins(0, 0, 20, 0);
                        textView.setLayoutParams(layoutParams);
                        // Views are only ever added, so running initData twice on one instance
                        // would duplicate the labels.
                        llsymptoms.addView(textView);
                    }
                }
            }
            // Three flag values are handled; any other value leaves both markers as the layout
            // sets them.
            if (mHealthResident.getIs_hubei() == 0) {
                tvHubeiYes.setVisibility(View.GONE);
                tvHubeiNo.setVisibility(View.VISIBLE);
            } else if (mHealthResident.getIs_hubei() == 1) {
                tvHubeiYes.setVisibility(View.VISIBLE);
                tvHubeiNo.setVisibility(View.GONE);
            } else if (mHealthResident.getIs_hubei() == -1) {
                tvHubeiYes.setVisibility(View.GONE);
                tvHubeiNo.setVisibility(View.GONE);
            }

            // A null or empty remark hides the note row entirely rather than showing the label
            // with nothing after it.
            if (TextUtils.isEmpty(mHealthResident.getRemark())) {
                tvNote.setVisibility(View.GONE);
            } else {
                tvNote.setVisibility(View.VISIBLE);
                tvNote.setText("备注信息：" + mHealthResident.getRemark());
            }
        }
    }

    @Override
    public void bindData() {

    }

    @Override
    public void initEvent() {

    }

    @OnClick({R.id.imgTitleClose})
    public void onViewOnClick(View view) {
        switch (view.getId()) {
            case R.id.imgTitleClose:
                finish();
                break;
        }
    }

}
