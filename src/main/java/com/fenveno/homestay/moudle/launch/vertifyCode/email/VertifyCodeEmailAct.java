/*
 * Runs the email verification-code screen. It reads the email address, a key and a from-code from
 * the launching Intent, starts the resend countdown through the presenter, and shows the address
 * under the sent-code message. When the code input reports a full code, the from-code picks the
 * request: binding an email sends a user-info change, and any other code sends a login/register
 * request. The presenter answers through the VertifyCodeEmailView callbacks below, which update
 * the resend link, show the error tip or move to the next screen.
 */
package com.fenveno.homestay.moudle.launch.vertifyCode.email;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenveno.homestay.R;
import com.fenveno.homestay.bean.LoginInfo;
import com.fenveno.homestay.bean.requestbody.LoginAndRegistRequest;
import com.fenveno.homestay.bean.requestbody.ModifyUserinfo;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.moudle.launch.password.set.SetPasswordAct;
import com.fenveno.homestay.moudle.main.MainActivity;
import com.fenveno.homestay.utils.ResourceUtil;
import com.fenveno.homestay.widget.FocusPhoneCodeView;

public class VertifyCodeEmailAct extends BaseActivity<VertifyCodeEmailPresenter> implements VertifyCodeEmailView {
    /**
     * Extra keys that a launching Intent must use; initData reads all three.
     */
    public final static String KEY_EMAIL="emial";
    public final static String KEY_VALID="valid";
    public final static String KEY_FROM_CODE="form_code";
    /**
     * Values for the KEY_FROM_CODE extra. A missing extra falls back to CODE_REGISTER.
     */
    public final static int CODE_REGISTER=0x0B;
    public final static int CODE_FORGET_PASSWORD=0x0C;
    public final static int CODE_BINDDING_EMAIL=0x0D;
    @BindView(R.id.focusEmailCodeView)
    FocusPhoneCodeView focusEmailCodeView;
    @BindView(R.id.tvSendTip)
    TextView tvSendTip;
    @BindView(R.id.tvResend)
    TextView tvResend;
    @BindView(R.id.imgTitleClose)
    ImageView imgTitleClose;
    @BindView(R.id.tvErrorTip)
    TextView tvErrorTip;
    private String mEmail;
    private String mValid;
    /**
     * Decides both which request onInputFinish sends and where loginSuccess navigates.
     */
    private int mFromCode;

    @Override
    protected VertifyCodeEmailPresenter initPresenter() {
        return new VertifyCodeEmailPresenter(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mEmail = getIntent().getStringExtra(KEY_EMAIL);
        mValid = getIntent().getStringExtra(KEY_VALID);
        mFromCode = getIntent().getIntExtra(KEY_FROM_CODE,CODE_REGISTER);
        // The countdown starts as soon as the screen opens, so the resend link shows the remaining
        // seconds from the start.
        mPresenter.startCountDown();
        tvSendTip.setText(ResourceUtil.getResourceString(R.string.email_vertifycode_sent)+"\n"+mEmail);
    }

    @Override
    public void bindData() {

    }

    @Override
    public int layoutId() {
        return R.layout.activity_vertify_code_email;
    }

    @Override
    public void request() {

    }

    @OnClick({R.id.tvResend,R.id.imgTitleClose})
    public void onViewOnClick(View view){
        switch (view.getId()){
            case R.id.tvResend:
                // On success the presenter calls sendSuccess, which disables the link and restarts
                // the countdown. On failure it stops the countdown and enables the link again.
                mPresenter.sendEmailVertifyCode(mEmail, mValid, "2");
                break;
            case R.id.imgTitleClose:
                finish();
                break;
        }
    }

    @Override
    public void initEvent() {
        focusEmailCodeView.setInputFinishCompletedListener(new FocusPhoneCodeView.InputFinishCompletedListener() {
            @Override
            public void onInputFinish(String result) {
                // Only the binding flow changes the user's info. Register and forget-password both
                // go through the login/register request.
                if (mFromCode==CODE_BINDDING_EMAIL){
                    ModifyUserinfo modifyUserinfo = new ModifyUserinfo();
                    modifyUserinfo.setEmail(mEmail);
                    modifyUserinfo.setEcode(result);
                    mPresenter.modifyUserinfo(modifyUserinfo);
                }else {
                    LoginAndRegistRequest loginAndRegistRequest = new LoginAndRegistRequest();
                    loginAndRegistRequest.setEmail(mEmail);
                    loginAndRegistRequest.setEcode(result);
                    mPresenter.login(loginAndRegistRequest);
                }
            }
        });
    }

    @Override
    public void loginSuccess() {
        // In the forget-password flow this screen is not finished, so it stays on the back stack
        // under SetPasswordAct. Every other flow opens MainActivity and closes this screen.
        if (mFromCode==CODE_FORGET_PASSWORD){
            Intent intent = new Intent(this, SetPasswordAct.class);
            intent.putExtra("from_code",CODE_FORGET_PASSWORD);
            startActivity(intent);
        }else {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

    @Override
    public void toSetPassword(LoginInfo loginInfo) {
        startActivity(new Intent(this, SetPasswordAct.class));
    }

    @Override
    public void setCaptchaButtonDisable() {
        tvResend.setClickable(false);
        tvResend.setTextColor(ResourceUtil.getResourceColor(R.color.text_97));
    }

    @Override
    public void setCaptchaButtonEnable() {
        tvResend.setText("重新发送验证码");
        tvResend.setTextColor(ResourceUtil.getResourceColor(R.color.text_28));
        tvResend.setClickable(true);
    }

    @Override
    public void onTick(String timeStr) {
        tvResend.setText(timeStr);
    }

    @Override
    public void vertifyCodeError() {
        tvErrorTip.setVisibility(View.VISIBLE);
        // Clearing the input lets the user type a fresh code, and the listener fires again on the
        // next complete entry.
        focusEmailCodeView.clearInput();
    }

    @Override
    public void sendSuccess() {
        setCaptchaButtonDisable();
        // The presenter reuses its single timer, so each successful resend restarts the same
        // countdown.
        mPresenter.startCountDown();
    }

    @Override
    public void modifySuccess() {
        // Result code 101 tells the calling screen that the email was bound before this screen
        // closes.
        setResult(101);
        finish();
    }
}
