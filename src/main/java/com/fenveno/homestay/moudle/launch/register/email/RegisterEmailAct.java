/*
 * Shows the email registration screen, which works like the phone screen but accepts any non-empty
 * trimmed address. A tap on the code button shows loading and asks RegisterEmailPresenter to send
 * a code with the fixed arguments "0" and "2". sendSuccess then ends the loading and opens
 * VertifyCodeEmailAct with the address. The right title opens LoginByEmailAct, and the phone link
 * switches back to RegisterAct; both finish this screen. mEmail, set by the text watcher, is the
 * state shared with the click handler and sendSuccess.
 */
package com.fenveno.homestay.moudle.launch.register.email;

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
import com.fenveno.homestay.moudle.launch.login.email.LoginByEmailAct;
import com.fenveno.homestay.moudle.launch.password.set.SetPasswordAct;
import com.fenveno.homestay.moudle.launch.register.RegisterAct;
import com.fenveno.homestay.moudle.launch.vertifyCode.email.VertifyCodeEmailAct;
import com.fenveno.homestay.utils.ResourceUtil;
import com.fenveno.homestay.widget.loadingbutton.LoadingButton;

public class RegisterEmailAct extends BaseActivity<RegisterEmailPresenter> implements RegisterEmailView {
    @BindView(R.id.imgTitleClose)
    ImageView imgTitleClose;
    @BindView(R.id.tvTitleRight)
    TextView tvTitleRight;
    @BindView(R.id.edEmailInput)
    EditText edEmailInput;
    @BindView(R.id.btnObtainCode)
    LoadingButton btnObtainCode;
    @BindView(R.id.tvRegisterProtocol)
    TextView tvRegisterProtocol;
    /**
     * Holds the last non-empty trimmed input from the email field.
     */
    private String mEmail;

    @Override
    protected LifePresenter initPresenter() {
        return new RegisterEmailPresenter(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitleRight.setText(ResourceUtil.getResourceString(R.string.login));

        String content = new String("注册即表示同意《掌控城用户服务协议》");
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(content);
        // Size 39, in pixels, covers the whole text.
        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(39), 0, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Characters from index 7 to the end get the color, and the first 7 keep the view's
        // default.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#282828")), 7, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvRegisterProtocol.setText(spannableStringBuilder);
    }

    @OnClick({R.id.btnObtainCode, R.id.imgTitleClose, R.id.tvTitleRight, R.id.tvRegisterProtocol, R.id.tvPhoneRegiste})
    public void onViewOnClick(View view) {
        switch (view.getId()) {
            case R.id.imgTitleClose:
                finish();
                break;
            case R.id.tvTitleRight:
                // Unlike on the phone screen, the login label here opens the email login screen
                // before finishing.
                startActivity(new Intent(this, LoginByEmailAct.class));
                finish();
                break;
            case R.id.btnObtainCode:
                // Loading ends in sendSuccess or sendFailed, and the presenter calls one of them
                // for each outcome of the request.
                btnObtainCode.showLoading();
                mPresenter.sendEmailVertifyCode(mEmail, "0", "2");
                break;
            case R.id.tvRegisterProtocol:
                // The agreement text stays enabled during this fetch; obtainProtocolBack opens the
                // page only when a Protocol arrives.
                mPresenter.obtainProtocol("aircity");
                break;
            case R.id.tvPhoneRegiste:
                Intent intent = new Intent(this, RegisterAct.class);
                startActivity(intent);
                finish();
                break;
        }
    }

    @Override
    public void initEvent() {
        edEmailInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().trim().length() > 0) {
                    mEmail = s.toString().trim();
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
        return R.layout.activity_register_email;
    }


    @Override
    public void request() {

    }

    @Override
    public void sendSuccess() {
        btnObtainCode.loadingComplete();
        Intent intent = new Intent(this, VertifyCodeEmailAct.class);
        // The extras use the keys "emial", "valid" and "form_code". "valid" repeats the "0" sent
        // with the request, and form_code is put as an int, not a String.
        intent.putExtra("emial", mEmail);
        intent.putExtra("valid", "0");
        intent.putExtra("form_code", 11);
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
        // The presenter calls this only with a fetched Protocol, so a page opens for each
        // successful fetch.
        if (back != null) {
            Intent intent = new Intent(this, WebviewAct.class);
            intent.putExtra("web_rul", back.getUrl());
            startActivity(intent);
        }
    }
}
