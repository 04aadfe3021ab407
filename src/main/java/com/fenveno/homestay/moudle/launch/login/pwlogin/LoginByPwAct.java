/*
 * Password login screen. Each edit to the phone or password field caches the trimmed text and
 * enables the login button only when the phone is 11 characters long and the password is not
 * empty. Pressing login wraps the cached values in a LoginAndRegistRequest for LoginByPwPresenter.
 * The presenter calls back loginSuccess, which opens MainActivity and closes this screen, or
 * showLoginError, which reveals the error text. The other taps close the screen or open
 * registration, code login, email login or password recovery.
 */
package com.fenveno.homestay.moudle.launch.login.pwlogin;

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
import com.fenveno.homestay.moudle.launch.login.email.LoginByEmailAct;
import com.fenveno.homestay.moudle.launch.password.forget.ForgetPasswordAct;
import com.fenveno.homestay.moudle.launch.register.RegisterAct;
import com.fenveno.homestay.moudle.main.MainActivity;
import com.fenveno.homestay.utils.ResourceUtil;
import com.fenveno.homestay.widget.EditTextView;

/**
 * 密码登陆  界面
 */
public class LoginByPwAct extends BaseActivity<LoginByPwPresenter> implements LoginByPwView {

    @BindView(R.id.imgTitleClose)
    ImageView imgTitleClose;
    @BindView(R.id.tvTitleRight)
    TextView tvTitleRight;
    @BindView(R.id.etInputPhone)
    EditText etInputPhone;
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
     * Trimmed phone text cached by the phone watcher. It is null until that field is first edited,
     * and both the password watcher and the login click read it.
     */
    private String mPhone;
    /**
     * Trimmed password cached by the password watcher; a password made only of spaces is stored as
     * an empty string.
     */
    private String mPassword;

    @Override
    protected LifePresenter initPresenter() {
        // Passing this lets the presenter call back loginSuccess and showLoginError on this
        // screen.
        return new LoginByPwPresenter(this);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_login_by_pw;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The title bar's right text serves as the link to registration, which onViewOnClick
        // handles under tvTitleRight.
        tvTitleRight.setText(ResourceUtil.getResourceString(R.string.register));
    }

    @Override
    public void bindData() {

    }

    /**
     * One handler serves all six tappable views and picks the action by view id. tvLoginByEmail
     * has no field in this class and is bound only for its click.
     */
    @OnClick({R.id.imgTitleClose, R.id.tvTitleRight, R.id.tvLoginByCode, R.id.tvForgetPw, R.id.btnLogin,
            R.id.tvLoginByEmail})
    public void onViewOnClick(View view) {
        switch (view.getId()) {
            case R.id.imgTitleClose:
                finish();
                break;
            case R.id.tvTitleRight:
                startActivity(new Intent(this, RegisterAct.class));
                break;
            case R.id.tvLoginByCode:
                startActivity(new Intent(this, LoginAct.class));
                break;
            case R.id.tvLoginByEmail:
                startActivity(new Intent(this, LoginByEmailAct.class));
                break;

            case R.id.tvForgetPw:
                Intent intent = new Intent(this, ForgetPasswordAct.class);
                intent.putExtra("from_code", 12);
                startActivity(intent);
                break;
            case R.id.btnLogin:
                // Sends the values last cached by the watchers rather than reading the fields
                // again. Both are trimmed, so a typed " 13800000000 " goes out as "13800000000".
                LoginAndRegistRequest request = new LoginAndRegistRequest();
                request.setPhone(mPhone);
                request.setPassword(mPassword);

                mPresenter.login(request);
                break;
            default:
                break;
        }
    }

    @Override
    public void initEvent() {

        etInputPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The check uses the password cached by the other watcher, so the button is
                // enabled only when both fields pass. For example, phone "13800000000" with
                // password "a" enables it, while a 10-character phone or a blank password disables
                // it.
                if (s.toString().trim().length() == 11 && !TextUtils.isEmpty(mPassword)) {
                    btnLogin.setEnabled(true);
                } else {
                    btnLogin.setEnabled(false);
                }

                // Cached after the check, so the password watcher sees this value on its next
                // change.
                mPhone = s.toString().trim();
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
                // Mirrors the phone check. The isEmpty test comes first, so the length call never
                // runs on a null mPhone before the phone field has been edited.
                if (s.toString().trim().length() > 0 && !TextUtils.isEmpty(mPhone) && mPhone.length() == 11) {
                    btnLogin.setEnabled(true);
                } else {
                    btnLogin.setEnabled(false);
                }

                mPassword = s.toString().trim();
            }
        });

    }

    @Override
    public void request() {

    }

    @Override
    public void loginSuccess() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing this activity after starting MainActivity means pressing back from the main
        // screen does not return here.
        finish();
    }

    @Override
    public void showLoginError() {
        // Only shows the error text; nothing in this class hides it again, so it stays visible
        // through later edits.
        tvShowError.setVisibility(View.VISIBLE);
    }
}
