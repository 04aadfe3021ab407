/*
 * Collects a phone number and asks the server for a verification code, then opens the code-entry
 * screen with that number and the caller's from_code. initData reads the mode from the launching
 * intent and derives the valid argument from it. A text watcher keeps mPhone and the button's
 * enabled state current, and a button click shows loading and calls the presenter, whose callbacks
 * each end the loading. The title's right text opens registration and the close icon finishes the
 * screen.
 */
package com.fenveno.homestay.moudle.launch.password.forget;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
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
import com.fenveno.homestay.moudle.launch.register.RegisterAct;
import com.fenveno.homestay.moudle.launch.vertifyCode.VertifyCodeAct;
import com.fenveno.homestay.widget.loadingbutton.LoadingButton;

public class ForgetPasswordAct extends BaseActivity<FrogetPasswordPresenter> implements ForgetPasswordView{

    @BindView(R.id.tvQuestion)
    TextView tvQuestion;
    @BindView(R.id.tvTitleRight)
    TextView tvTitleRight;
    @BindView(R.id.imgTitleClose)
    ImageView imgTitleClose;

    @BindView(R.id.edPhoneInput)
    EditText edPhoneInput;
    @BindView(R.id.btnObtainCode)
    LoadingButton btnObtainCode;
    @BindView(R.id.tvErrorTip)
    TextView tvErrorTip;
    private String mPhone;
    private String mValid;
    private int mFromCode;

    @Override
    protected LifePresenter initPresenter() {
        // Hands this activity to the presenter, whose constructor accepts exactly this class.
        return new FrogetPasswordPresenter(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Without the extra the mode is 11; only 12 sets mValid to "1", and any other value leaves
        // it null. Example: launched with from_code 12 gives valid "1" and forwards 12 to the code
        // screen; launched without it gives valid null and forwards 11.
        mFromCode = getIntent().getIntExtra("from_code",11);
        if(mFromCode == 12){
            mValid = "1";
        }
    }

    @Override
    public int layoutId() {
        return R.layout.activity_forget_password;
    }

    @Override
    public void request() {

    }

    @OnClick({R.id.tvQuestion,R.id.tvTitleRight,R.id.imgTitleClose,R.id.btnObtainCode})
    public void onViewOnClick(View view){
        switch (view.getId()){
            case R.id.tvTitleRight:
                startActivity(new Intent(ForgetPasswordAct.this, RegisterAct.class));
                break;
            case R.id.btnObtainCode:
                btnObtainCode.showLoading();
                // Sends the trimmed number last stored by the watcher and the mode-derived valid
                // value, which may be null.
                mPresenter.obtainVertifyCode(mPhone, mValid);
                break;
            case R.id.imgTitleClose:
                finish();
                break;
        }
    }

    @Override
    public void initEvent() {
        edPhoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Whitespace-only input counts as empty and disables the button; mPhone keeps its
                // last non-empty value after the field is cleared.
                if(editable.toString().trim().length() > 0){
                    mPhone = editable.toString().trim();
                    btnObtainCode.setEnabled(true);
                }else {
                    btnObtainCode.setEnabled(false);
                }
            }
        });
    }

    @Override
    public void bindData() {

    }

    @Override
    public void sendSuccess() {
        // Loading ends first; the code screen gets the number under "phone_number" and the same
        // mode under "from_code", and this screen stays on the back stack.
        btnObtainCode.loadingComplete();
        Intent intent = new Intent(ForgetPasswordAct.this, VertifyCodeAct.class);
        intent.putExtra("phone_number", mPhone);
        intent.putExtra("from_code", mFromCode);
        startActivity(intent);
    }

    @Override
    public void phoneNoRegister() {
        // Reached on a 404 from the server; ends loading and reveals the error tip, with no
        // handleError message.
        btnObtainCode.loadingComplete();
        tvErrorTip.setVisibility(View.VISIBLE);
    }

    @Override
    public void sendFailed() {
        // The presenter shows the failure through handleError right after this call.
        btnObtainCode.loadingComplete();
    }
}
