/*
 * Shows the phone-number registration screen. The code button is enabled only while the trimmed
 * input is exactly 11 characters, and a tap asks RegisterPresenter to send a verification code.
 * The presenter answers through the RegisterView callbacks: sendFailed ends the button's loading,
 * and sendSuccess also opens VertifyCodeAct with the stored number. Tapping the agreement text
 * fetches a protocol URL the same way and opens it in WebviewAct; the text stays disabled until
 * the answer arrives. mPhone is the state shared by the text watcher, the click handler and
 * sendSuccess.
 */
package com.fenveno.homestay.moudle.launch.register;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenveno.homestay.R;
import com.fenveno.homestay.bean.Protocol;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.moudle.common.WebviewAct;
import com.fenveno.homestay.moudle.launch.password.set.SetPasswordAct;
import com.fenveno.homestay.moudle.launch.register.email.RegisterEmailAct;
import com.fenveno.homestay.moudle.launch.vertifyCode.VertifyCodeAct;
import com.fenveno.homestay.utils.ResourceUtil;
import com.fenveno.homestay.widget.loadingbutton.LoadingButton;

public class RegisterAct extends BaseActivity<RegisterPresenter> implements RegisterView {
    @BindView(R.id.imgTitleClose)
    ImageView imgTitleClose;
    @BindView(R.id.tvTitleRight)
    TextView tvTitleRight;
    @BindView(R.id.tvCountryNum)
    TextView tvCountryNum;
    @BindView(R.id.edPhoneInput)
    EditText edPhoneInput;
    @BindView(R.id.btnObtainCode)
    LoadingButton btnObtainCode;
    @BindView(R.id.tvRegisterProtocol)
    TextView tvRegisterProtocol;
    /**
     * Holds the last input that was exactly 11 characters after trimming. Only the text watcher
     * sets it, and it is read both when requesting the code and when handing the number to the
     * next screen.
     */
    private String mPhone;

    @Override
    protected LifePresenter initPresenter() {
        return new RegisterPresenter(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitleRight.setText(ResourceUtil.getResourceString(R.string.login));
        String content = new String("注册即表示同意《掌控城用户服务协议》");
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(content);
        // Size 39 covers the whole text. The one-argument AbsoluteSizeSpan takes the size in
        // pixels.
        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(39), 0, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Only characters from index 7 to the end get this color; the first 7 keep the view's own
        // text color.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#282828")), 7, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvRegisterProtocol.setText(spannableStringBuilder);
    }

    @OnClick({R.id.btnObtainCode, R.id.imgTitleClose, R.id.tvTitleRight, R.id.tvRegisterProtocol, R.id.tvEmailRegiste})
    public void onViewOnClick(View view) {
        switch (view.getId()) {
            case R.id.imgTitleClose:
                finish();
                break;
            case R.id.tvTitleRight:
                // The right title shows the login label, but here it only closes this screen, the
                // same as the close icon.
                finish();
                break;
            case R.id.btnObtainCode:
                // The loading state is cleared in sendSuccess or sendFailed.
                btnObtainCode.showLoading();
                mPresenter.obtainVertifyCode(mPhone);
                break;
            case R.id.tvRegisterProtocol:
                mPresenter.obtainProtocol("aircity");
                // Disabled so that repeated taps cannot start more requests. obtainProtocolBack
                // enables it again for both a result and a failure.
                tvRegisterProtocol.setEnabled(false);
                break;
            case R.id.tvEmailRegiste:
                Intent intent = new Intent(this, RegisterEmailAct.class);
                startActivity(intent);
                // Finishing leaves a single registration screen on the stack. The email screen
                // does the same when it switches back.
                finish();
                break;
        }
    }

    @Override
    public void initEvent() {
        edPhoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: "  12345678901 " trims to 11 characters and enables the button, while
                // 10 or 12 characters disable it. mPhone changes only in the 11-character case.
                if (s.toString().trim().length() == 11) {
                    mPhone = s.toString().trim();
                    btnObtainCode.setEnabled(true);
                } else
                    btnObtainCode.setEnabled(false);
            }
        });
    }

    @Override
    public void bindData() {

    }

    @Override
    public int layoutId() {
        return R.layout.activity_register;
    }


    @Override
    public void request() {

    }


    /**
     * 获取验证码 成功
     */
    @Override
    public void sendSuccess() {
        btnObtainCode.loadingComplete();
        Intent intent = new Intent(this, VertifyCodeAct.class);
        // The number is passed under the key "phone_number".
        intent.putExtra("phone_number", mPhone);
        startActivity(intent);
    }

    @Override
    public void sendFailed() {
        btnObtainCode.loadingComplete();
    }

    @Override
    public void toSetPassword() {
        startActivity(new Intent(this, SetPasswordAct.class));
    }


    @Override
    public void obtainProtocolBack(Protocol back) {
        // This runs before the null check, so a failed fetch, which the presenter reports as null,
        // still lets the user tap again.
        tvRegisterProtocol.setEnabled(true);
        if (back != null) {
            Intent intent = new Intent(this, WebviewAct.class);
            intent.putExtra("web_rul", back.getUrl());
            startActivity(intent);
        }
    }
}
