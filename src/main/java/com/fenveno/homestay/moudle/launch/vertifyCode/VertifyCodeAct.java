/*
 * Runs the screen where a user types the code texted to a phone number. It reads the phone and a
 * mode value from the launching intent, starts the resend countdown on entry, and, once the code
 * input is complete, hands the code to the presenter. In phone-binding mode it goes as a profile
 * update; in any other mode it goes as a login/register request. The presenter answers through the
 * view callbacks below, which toggle the resend button, show errors, or move on to password
 * setting, the main screen, or back to the caller.
 */
package com.fenveno.homestay.moudle.launch.vertifyCode;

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

public class VertifyCodeAct extends BaseActivity<VertifyCodePresenter> implements VertifyCodeView {

    /**
     * Intent extra keys: the phone number to verify and which flow opened this screen.
     */
    public static final String KEY_PHONE_NUMBER="phone_number";
    public static final String KEY_FROM_CODE="from_code";

    /**
     * Mode values read from KEY_FROM_CODE; a missing extra reads as 0, which matches none of them
     * and so takes the login and main-screen branches.
     */
    public static final int CODE_FORGET_PASSWORD=12;
    public static final int CODE_BINDDING_PHONE=13;
    public static final int CODE_REGISTER=11;
    @BindView(R.id.focusPhoneCodeView)
    FocusPhoneCodeView focusPhoneCodeView;
    @BindView(R.id.tvSendTip)
    TextView tvSendTip;
    @BindView(R.id.tvResend)
    TextView tvResend;
    @BindView(R.id.imgTitleClose)
    ImageView imgTitleClose;
    @BindView(R.id.tvErrorTip)
    TextView tvErrorTip;

    /**
     * mValid is set only in forget-password mode and otherwise stays null; it is passed unchanged
     * whenever a new code is requested.
     */
    private String mPhone,mValid;
    private int mFromCode;


    @Override
    public void request() {

    }

    @Override
    public void bindData() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mPhone=getIntent().getStringExtra(KEY_PHONE_NUMBER);
        mFromCode=getIntent().getIntExtra(KEY_FROM_CODE,0);
        // The tip below says a code has already been sent, so the wait before resending begins at
        // once; later restarts come from the presenter after a successful resend.
        mPresenter.startCountDown();
        if (mFromCode==CODE_FORGET_PASSWORD){
            mValid="1";
        }
        tvSendTip.setText(ResourceUtil.getResourceString(R.string.tip_code_sent)+"+86 "+mPhone);
    }

    @Override
    public void initEvent() {
        focusPhoneCodeView.setInputFinishCompletedListener(new FocusPhoneCodeView.InputFinishCompletedListener() {
            @Override
            public void onInputFinish(String code) {
                // Binding mode sends phone and code as a profile update; every other mode,
                // including the default 0, goes through the combined login/register call.
                if (mFromCode==CODE_BINDDING_PHONE){
                    ModifyUserinfo modifyUserinfo=new ModifyUserinfo();
                    modifyUserinfo.setPhone(mPhone);
                    modifyUserinfo.setCode(code);
                    mPresenter.modifyUserinfo(modifyUserinfo);
                }else{
                    LoginAndRegistRequest loginAndRegistRequest=new LoginAndRegistRequest();
                    loginAndRegistRequest.setPhone(mPhone);
                    loginAndRegistRequest.setCode(code);
                    mPresenter.login(loginAndRegistRequest);
                }
            }
        });
    }

    @Override
    protected LifePresenter initPresenter() {
        return new VertifyCodePresenter(this);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_vertify_code;
    }

    @OnClick({R.id.tvResend,R.id.imgTitleClose})
    public void onViewOnClick(View view) {
        switch (view.getId()) {
            case R.id.tvResend:
                mPresenter.obtainVertifyCode(mPhone,mValid);
                break;

                case R.id.imgTitleClose:
                    finish();
                break;
        }
    }

    @Override
    public void sendSuccess() {

    }

    @Override
    public void loginSuccess() {
        // In forget-password mode the mode is forwarded to the password screen and this screen is
        // not finished, so it stays beneath; other modes open the main screen and close this one.
        if (mFromCode==CODE_FORGET_PASSWORD){
            Intent intent=new Intent(this,SetPasswordAct.class);
            intent.putExtra(KEY_FROM_CODE,CODE_FORGET_PASSWORD);
            startActivity(intent);
        }else{
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

    @Override
    public void setCaptchaButtonDisable() {
        // Only clicks are turned off and the colour greyed; the label text is left for onTick to
        // overwrite each second.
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
    public void onTick(String text) {
        tvResend.setText(text);
    }

    @Override
    public void vertifyCodeError() {
        // Nothing in this class hides the error tip again; clearing the input lets the user type a
        // fresh code.
        tvErrorTip.setVisibility(View.VISIBLE);
        focusPhoneCodeView.clearInput();
    }

    @Override
    public void modifySuccess() {
        // Hands result code 101 to a caller that started this screen for a result, then closes.
        setResult(101);
        finish();
    }

    @Override
    public void toSetPassword(LoginInfo loginInfo) {
        // Reached when the server reports a newly created account; unlike the forget-password
        // path, no mode extra is passed.
        startActivity(new Intent(this, SetPasswordAct.class));
    }


}
