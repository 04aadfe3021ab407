/*
 * Collects a passport holder's name, passport number, sex and birthday and submits them for
 * verification, then opens the community registration screen if the server accepts them. Sex comes
 * from ChooseSexDialog and the birthday from TimePickerDialog. Each choice is kept as a raw
 * string, and refreshData renders both into the labels. Submitting checks only that name and
 * passport are non-empty before passing all four values to the shared presenter, whose answer
 * arrives in foreignIdentityBack.
 */
package com.fenveno.homestay.moudle.outbreak.identity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenveno.homestay.R;
import com.fenveno.homestay.bean.community.ForeignIdentityStatus;
import com.fenveno.homestay.bean.owner.OwnerIdentifyStatus;
import com.fenveno.homestay.bean.owner.OwnerIdentifyToken;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.moudle.outbreak.CommunityRegisterHomeAct;
import com.fenveno.homestay.utils.ResourceUtil;
import com.fenveno.homestay.utils.Toast;
import com.fenveno.homestay.widget.ChooseSexDialog;
import com.fenveno.homestay.widget.timepicker.TimePickerDialog;
import com.fenveno.homestay.widget.timepicker.data.Type;
import com.fenveno.homestay.widget.timepicker.listener.OnDateSetListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ForeignIdentityAct extends BaseActivity<CommunityIdentityHomePresenter> implements CommunityIdentityHomeView, OnDateSetListener {

    @BindView(R.id.imgTitleClose)
    ImageView imgTitleClose;
    @BindView(R.id.tvTitleRight)
    TextView tvTitleRight;
    @BindView(R.id.tvTitleCenter)
    TextView tvTitleCenter;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.etPassport)
    EditText etPassport;
    @BindView(R.id.tvSex)
    TextView tvSex;
    @BindView(R.id.tvBirthday)
    TextView tvBirthday;


    /**
     * Built on the first tap and reused afterwards.
     */
    private ChooseSexDialog mChooseSexDialog;
    /**
     * Raw value from ChooseSexDialog; it stays null until the user picks, and it is sent
     * unchanged.
     */
    private String mSexStr;
    /**
     * Storage and request format for the birthday, for example 20200131; sfBitrhday is used only
     * to format it for display.
     */
    private final SimpleDateFormat sf = new SimpleDateFormat("yyyyMMdd");
    private final SimpleDateFormat sfBitrhday = new SimpleDateFormat("yyyy年MM月dd日");
    /**
     * Null until a date is set, in which case the birthday is omitted from the request.
     */
    private String mBirthdayStr;

    private TimePickerDialog timePickerDialog;

    @Override
    protected LifePresenter initPresenter() {
        return new CommunityIdentityHomePresenter(this);
    }

    @Override
    public void initData(Bundle saveInstanceState) {
        tvTitleCenter.setVisibility(View.VISIBLE);
        tvTitleCenter.setText("请认证信息");
    }

    /**
     * Only the exact values "Male" and "Female" change tvSex, each to its localized string
     * resource; any other value leaves the label as it was.
     */
    private void refreshData() {
        if ("Male".equals(mSexStr)) {
            tvSex.setText(ResourceUtil.getResourceString(R.string.male));
        } else if ("Female".equals(mSexStr)) {
            tvSex.setText(ResourceUtil.getResourceString(R.string.female));
        }
        // The birthday passes through sf in both directions: 20200131 parses to that date, and
        // sfBitrhday then renders it with year, month and day characters. A parse failure is
        // logged and leaves the label unchanged.
        if (!TextUtils.isEmpty(mBirthdayStr)) {
            Date parse = null;
            try {
                parse = sf.parse(mBirthdayStr);
                String format = sfBitrhday.format(parse);
                tvBirthday.setText(format);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void bindData() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public int layoutId() {
        return R.layout.activity_ob_foreign_identity;
    }

    @Override
    public void request() {

    }


    /**
     * One handler covers the close icon, both selectors and the submit button, switching on the
     * view id.
     */
    @OnClick({R.id.imgTitleClose, R.id.tvSelectSex, R.id.tvSelectBirthday, R.id.lbIdentity})
    public void onViewOnClick(View view) {

        switch (view.getId()) {
            case R.id.imgTitleClose:
                finish();
                break;
            case R.id.tvSelectSex:
                showChangeSexDialog();
                break;
            case R.id.tvSelectBirthday:
                showTimeDialog();
                break;
            case R.id.lbIdentity:

                // Input is trimmed, so whitespace alone counts as empty. The name is checked
                // before the passport, so only the first missing field is reported and nothing is
                // sent.
                String rightUserName = etName.getText().toString().trim();
                if (TextUtils.isEmpty(rightUserName)) {
                    Toast.show("请输入姓名");
                    return;
                }
                String rightUserId = etPassport.getText().toString().trim();
                if (TextUtils.isEmpty(rightUserId)) {
                    Toast.show("请输入护照");
                    return;
                }

                // Sex and birthday are optional at this point and may be null.
                mPresenter.identityForeign(rightUserName, rightUserId, mSexStr, mBirthdayStr);

                break;
        }

    }

    @Override
    public void nationalIdentityBack(ForeignIdentityStatus status) {

    }

    @Override
    public void foreignIdentityBack(ForeignIdentityStatus status) {

        // On success the registration screen opens while this one stays in the back stack;
        // otherwise a toast asks the user to check the input.
        if (status.isIdentitySuccess()) {
            Intent intent = new Intent(this, CommunityRegisterHomeAct.class);
            startActivity(intent);
        } else {
            Toast.show("认证不通过，请检查您的输入是否正确");
        }

    }

    private void showChangeSexDialog() {
        if (mChooseSexDialog == null) {

            mChooseSexDialog = new ChooseSexDialog(this,
                    new ChooseSexDialog.ChooseSexCallBack() {
                        @Override
                        public void onSelect(String s, Dialog dialog) {
                            // The dialog closes before the choice is stored and rendered.
                            dialog.dismiss();

                            mSexStr = s;
                            refreshData();
                        }

                        // Cancelling keeps any earlier choice.
                        @Override
                        public void toCancel(Dialog dialog) {


                        }
                    });
        }
        mChooseSexDialog.show();


    }

    private void showTimeDialog() {
        // Built once, with this activity as the date callback and a year-month-day picker type.
        if (timePickerDialog == null) {
            timePickerDialog = new TimePickerDialog.Builder()
                    .setType(Type.YEAR_MONTH_DAY)
                    .setCallBack(this)
                    .build();
        }
        // Shown as a fragment under the tag year_month_day through the support fragment manager.
        timePickerDialog.show(getSupportFragmentManager(), "year_month_day");
    }

    /**
     * The picked epoch milliseconds become a yyyyMMdd string in the device's default time zone,
     * which drops the time of day, and the labels are then refreshed.
     */
    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        //生日
        mBirthdayStr = getDateToString(millseconds);
        refreshData();
    }

    /**
     * Formats with the shared sf instance, so the result always matches what refreshData parses
     * back.
     */
    public String getDateToString(long time) {
        Date d = new Date(time);
        return sf.format(d);
    }

    /**
     * This screen requests neither a token nor a status, so these callbacks stay empty.
     */
    @Override
    public void obtainIdentifyTokenSuccess(OwnerIdentifyToken ownerIdentifyToken) {

    }

    @Override
    public void obtainIdentifyResult(OwnerIdentifyStatus ownerIdentifyStatus) {

    }
}
