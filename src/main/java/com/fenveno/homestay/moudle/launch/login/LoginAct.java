/*
 * Phone-number login screen that requests a verification code. The text watcher stores the number
 * and enables the code button once the trimmed input is 11 characters. A click asks LoginPresenter
 * for a code, and on success sendSuccess opens VertifyCodeAct with that number. The title actions
 * close the screen or open registration, and another link switches to password login.
 */
package com.fenveno.homestay.moudle.launch.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.moudle.launch.login.pwlogin.LoginByPwAct;
import com.fenveno.homestay.moudle.launch.password.set.SetPasswordAct;
import com.fenveno.homestay.moudle.launch.register.RegisterAct;
import com.fenveno.homestay.moudle.launch.vertifyCode.VertifyCodeAct;
import com.fenveno.homestay.utils.ResourceUtil;

public class LoginAct extends BaseActivity<LoginPresenter> implements LoginView {

    @BindView(R.id.imgTitleClose)
    ImageView imgTitleClose;
    @BindView(R.id.tvTitleRight)
    TextView tvTitleRight;
    @BindView(R.id.tvCountryNum)
    TextView tvCountryNum;
    @BindView(R.id.edPhoneInput)
    EditText edPhoneInput;
    @BindView(R.id.btnObtainCode)
    Button btnObtainCode;
    @BindView(R.id.tvLoginByPw)
    TextView tvLoginByPw;
    /**
     * Holds the last input whose trimmed length was 11; shorter or longer edits keep the old value
     * but disable the button that sends it.
     */
    private String mPhone;

    @Override
    protected LifePresenter initPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    public void bindData() {
    }

    @Override
    public int layoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The right title slot doubles as the register link handled in onViewOnClick.
        tvTitleRight.setText(ResourceUtil.getResourceString(R.string.register));
    }

    @Override
    public void request() {
    }

    @OnClick({R.id.tvTitleRight, R.id.imgTitleClose, R.id.btnObtainCode, R.id.tvLoginByPw})
    public void onViewOnClick(View view) {
        switch (view.getId()) {
            case R.id.imgTitleClose:
                finish();
                break;
            case R.id.tvTitleRight:
                startActivity(new Intent(this, RegisterAct.class));
                break;
            case R.id.btnObtainCode:
                // Sends mPhone as set by the text watcher; the presenter answers with sendSuccess
                // or handleError.
                mPresenter.obtainVertifyCode(mPhone);
                break;
            case R.id.tvLoginByPw:
                startActivity(new Intent(this, LoginByPwAct.class));
                break;
            default:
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
                // Trimming first means "  12345678901  " still counts as 11 characters and enables
                // the button, while 10 or 12 characters disable it.
                if (s.toString().trim().length() == 11) {
                    mPhone = s.toString().trim();
                    btnObtainCode.setEnabled(true);
                } else {
                    btnObtainCode.setEnabled(false);
                }
            }
        });
    }

    @Override
    public void sendSuccess() {
        Intent i = new Intent(this, VertifyCodeAct.class);
        // Passes the stored number under the "phone_number" extra key.
        i.putExtra("phone_number", mPhone);
        startActivity(i);
    }

    @Override
    public void toSetPassword() {
        startActivity(new Intent(this, SetPasswordAct.class));
    }
}
