/*
 * Runs the email-and-password login screen. Two text watchers keep the trimmed email and password
 * in mEmail and mPassword, and they enable the login button only while both are non-empty.
 * Pressing login packs those two fields into a LoginAndRegistRequest for the LoginByPwPresenter.
 * The presenter was built with this activity as its LoginByPwView, so it reports back through
 * loginSuccess or showLoginError. The other clickable views only navigate: to register, phone
 * login, code login or password recovery.
 */
package com.fenveno.homestay.moudle.launch.login.email;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenveno.homestay.R;
import com.fenveno.homestay.bean.requestbody.LoginAndRegistRequest;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.moudle.launch.login.LoginAct;
import com.fenveno.homestay.moudle.launch.login.pwlogin.LoginByPwAct;
import com.fenveno.homestay.moudle.launch.login.pwlogin.LoginByPwPresenter;
import com.fenveno.homestay.moudle.launch.login.pwlogin.LoginByPwView;
import com.fenveno.homestay.moudle.launch.password.email.ForgetPasswordEmailAct;
import com.fenveno.homestay.moudle.launch.register.RegisterAct;
import com.fenveno.homestay.moudle.main.MainActivity;
import com.fenveno.homestay.utils.ResourceUtil;
import com.fenveno.homestay.widget.EditTextView;

public class LoginByEmailAct extends BaseActivity<LoginByPwPresenter> implements LoginByPwView {
    @BindView(R.id.imgTitleClose)
    ImageView imgTitleClose;
    @BindView(R.id.tvTitleRight)
    TextView tvTitleRight;
    @BindView(R.id.etInputEmail)
    EditText etInputEmail;
    @BindView(R.id.etInputPassword)
    EditTextView etInputPassword;
    @BindView(R.id.tvLoginByCode)
    TextView tvLoginByCode;
    @BindView(R.id.tvForgetPw)
    TextView tvForgetPw;
    @BindView(R.id.btnLogin)
    Button btnLogin;
    @BindView(R.id.tvShowError)
    TextView tvShowError;
    /**
     * Trimmed copies of the two inputs, kept by the watchers in initEvent. They are null until the
     * user first types, which TextUtils.isEmpty treats as empty.
     */
    private String mEmail;
    private String mPassword;

    @Override
    protected LifePresenter initPresenter() {
        // Passing this activity lets the presenter call loginSuccess and showLoginError below.
        return new LoginByPwPresenter(this);
    }

    @Override
    public void bindData() {

    }

    @Override
    public int layoutId() {
        return R.layout.activity_login_by_email;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The right title slot becomes a register link, and onViewOnClick opens RegisterAct when
        // it is tapped.
        tvTitleRight.setText(ResourceUtil.getResourceString(R.string.register));
    }

    @Override
    public void request() {

    }

    @OnClick({R.id.imgTitleClose, R.id.tvTitleRight, R.id.tvLoginByCode, R.id.tvForgetPw, R.id.btnLogin, R.id.tvLoginByPhone})
    public void onViewOnClick(View view) {
        switch (view.getId()) {
            case R.id.btnLogin:
                // The request uses the stored trimmed fields, not the raw EditText text, so
                // surrounding spaces are never sent.
                LoginAndRegistRequest request = new LoginAndRegistRequest();
                request.setEmail(mEmail);
                request.setPassword(mPassword);
                mPresenter.login(request);
                break;
            case R.id.imgTitleClose:
                finish();
                break;
            case R.id.tvTitleRight:
                startActivity(new Intent(this,RegisterAct.class));
                break;
            // Phone login finishes this screen, so Back does not return here. Code login below
            // keeps it on the back stack.
            case R.id.tvLoginByPhone:
                startActivity(new Intent(this, LoginByPwAct.class));
                finish();
                break;
            case R.id.tvLoginByCode:
                startActivity(new Intent(this, LoginAct.class));
                break;
            case R.id.tvForgetPw:
                Intent intentForgetPw = new Intent(this,ForgetPasswordEmailAct.class);
                // The forgot-password screen is launched with the value 12 under the "from_code"
                // key.
                intentForgetPw.putExtra("from_code", 12);
                startActivity(intentForgetPw);
                break;
        }
    }

    @Override
    public void initEvent() {
        etInputEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(s.toString().trim().length() > 0 && !TextUtils.isEmpty(mPassword)){
                    btnLogin.setEnabled(true);
                }else{
                    btnLogin.setEnabled(false);
                }
                mEmail = s.toString().trim();
            }


        });
        etInputPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(s.toString().trim().length() > 0 && !TextUtils.isEmpty(mEmail) && mEmail.length() > 0){
                    btnLogin.setEnabled(true);
                }else{
                    btnLogin.setEnabled(false);
                }
                mPassword = s.toString().trim();
            }
        });
    }

    @Override
    public void loginSuccess() {
        // Finishing after starting the main screen keeps the login screen out of the back stack.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void showLoginError() {
        // Nothing in this class hides the label again, so it stays visible through later edits.
        tvShowError.setVisibility(View.VISIBLE);
    }
}
