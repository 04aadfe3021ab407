/*
 * Lets an owner change a contact phone number: the current number arrives as an intent extra and
 * pre-fills the input, and input is checked before IdentityPhonePresenter is asked to send a code
 * or submit the change. The presenter calls back through IdentityPhoneView to lock the send
 * button, show countdown text, unlock it again and close the screen on success. A text watcher
 * copies the typed code into mVertifyCode and enables the confirm button. The confirm click reads
 * that field, not the EditText, so initEvent must have run before it.
 */
package com.fenveno.homestay.moudle.owner.Identify.phone;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.Toast;

public class IdentityPhoneAct extends BaseActivity<IdentityPhonePresenter> implements IdentityPhoneView {

    @BindView(R.id.imgTitleClose)
    ImageView imgTitleClose;
    @BindView(R.id.edPhoneInput)
    EditText edPhoneInput;
    @BindView(R.id.etVertifyCode)
    EditText etVertifyCode;
    @BindView(R.id.tvTitleCenter)
    TextView tvTitleCenter;
    @BindView(R.id.tvTitleRight)
    TextView tvTitleRight;
    @BindView(R.id.tvCountryNum)
    TextView tvCountryNum;
    @BindView(R.id.tvSend)
    TextView tvSend;
    @BindView(R.id.tvSure)
    TextView tvSure;
    /**
     * Intent extra key for the current phone number, read in initData.
     */
    public static final String KEY_PHONE = "key_phone";
    /**
     * Passed to setResult as the result code in modifyPhoneSuccess.
     */
    public static final int REQUEST_MODIFY = 101;

    /**
     * Trimmed text of the code field, kept current by the watcher in initEvent; null until the
     * field is first edited.
     */
    private String mVertifyCode;
    /**
     * Original number from the intent, or null when the extra is absent.
     */
    private String mOwnerPhone;

    @Override
    protected LifePresenter initPresenter() {
        return new IdentityPhonePresenter(this);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_identify_phone;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitleCenter.setVisibility(View.VISIBLE);
        tvTitleCenter.setText("修改联系方式");
        // With no extra this is null, and phone.equals(null) is false, so the same-number check
        // below never blocks a send.
        mOwnerPhone = getIntent().getStringExtra(KEY_PHONE);
        if (!TextUtils.isEmpty(mOwnerPhone)) {
            edPhoneInput.setText(mOwnerPhone);
        }
    }

    @Override
    public void bindData() {

    }

    /**
     * tvSend and tvCountryNum share one path, which requests a code. tvSure submits the change.
     */
    @OnClick({R.id.imgTitleClose, R.id.tvCountryNum, R.id.tvSend, R.id.tvSure})
    public void onViewOnClick(View v) {
        switch (v.getId()) {
            case R.id.imgTitleClose:
                finish();
                break;
            case R.id.tvSend:
            case R.id.tvCountryNum:
                String phone = edPhoneInput.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    Toast.show("请输入手机号");
                    return;
                }
                // Only the character count is checked after trimming the ends: "1380000000" (10
                // chars) is rejected, while any 11 characters pass.
                if (phone.length() != 11) {
                    Toast.show("请输入正确手机号");
                    return;
                }
                // Blocks requesting a code for the number already on file.
                if (phone.equals(mOwnerPhone)) {
                    Toast.show("您输入的手机号与原手机号一致");
                    return;
                }
                mPresenter.obtainVertifyCode(phone);
                break;
            case R.id.tvSure:
                String phone1 = edPhoneInput.getText().toString().trim();
                if (TextUtils.isEmpty(phone1)) {
                    Toast.show("请输入手机号");
                    return;
                }
                if (phone1.length() != 11) {
                    Toast.show("请输入正确手机号");
                    return;
                }
                // With a number but no typed code, the click does nothing and shows no message.
                if (!TextUtils.isEmpty(phone1) && !TextUtils.isEmpty(mVertifyCode)) {
                    mPresenter.modifyIdentifyMessage(phone1, mVertifyCode);
                }
                break;
        }
    }

    @Override
    public void initEvent() {
        // Enables tvSure only while the trimmed code is non-empty. For example, "  " trims to ""
        // and disables it.
        etVertifyCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mVertifyCode = s.toString().trim();
                if (!TextUtils.isEmpty(mVertifyCode)) {
                    tvSure.setEnabled(true);
                } else {
                    tvSure.setEnabled(false);
                }
            }
        });
    }

    @Override
    public void setCaptchaButtonDisable() {
        // Only clickability changes. The label is then replaced by the countdown text from onTick.
        tvSend.setClickable(false);
    }

    @Override
    public void setCaptchaButtonEnable() {
        // Called when the countdown ends, so the countdown text is replaced before the button
        // works again.
        tvSend.setText("重新发送验证码");
        tvSend.setClickable(true);
    }

    @Override
    public void onTick(String timeRemain) {
        // Receives text already formatted by the presenter, such as the remaining seconds plus a
        // suffix.
        tvSend.setText(timeRemain);
    }

    @Override
    public void modifyPhoneSuccess() {
        // Sets the result before finish so the caller gets it when this screen closes.
        setResult(REQUEST_MODIFY);
        finish();
    }

    @Override
    public void request() {

    }
}
